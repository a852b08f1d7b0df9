/*
 * Wraps one private SharedPreferences file behind typed getters and setters keyed by string. init
 * must run before any get or save, since the file handle is set only there. Saves use apply, so
 * they return at once and write to disk in the background.
 */
package com.protonvpn.android.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide key/value store over one SharedPreferences file. PrimeApp initialises it before
 * anything reads it.
 */
object Storage {

    private const val PREFS_NAME = "prime_storage"

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // The application context is used so the store does not keep an activity alive.
        preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    fun saveInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun saveLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun saveBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
