/*
 * Backs a delegated property with one nullable field, which a lifecycle observer nulls when the
 * owner is destroyed or, for a Fragment, when its view is destroyed. The constructor registers the
 * observer, getValue and setValue only read and write that field, and autoCleared is the entry
 * point for `by` delegation.
 */
package com.dalnelin.library.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that is dropped when its owner is done with it: for a Fragment when its view is
 * destroyed, for an Activity (or any other LifecycleOwner) when it is destroyed. Reading it while
 * unset throws.
 */
class AutoClearedValue<T : Any>(owner: LifecycleOwner) : ReadWriteProperty<LifecycleOwner, T> {
    private var value: T? = null

    init {
        val clearOnDestroy = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                value = null
            }
        }
        if (owner is Fragment) {
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(lifecycleOwner: LifecycleOwner) {
                    // Observing with the fragment as owner keeps this running across view
                    // recreations. Each new view lifecycle gets the same clearing observer, and
                    // the null that follows a destroyed view is skipped.
                    owner.viewLifecycleOwnerLiveData.observe(owner) { viewOwner ->
                        viewOwner?.lifecycle?.addObserver(clearOnDestroy)
                    }
                }
            })
        } else {
            owner.lifecycle.addObserver(clearOnDestroy)
        }
    }

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while it is not set")

    override fun setValue(thisRef: LifecycleOwner, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T : Any> LifecycleOwner.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
