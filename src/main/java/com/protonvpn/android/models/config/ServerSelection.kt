package com.protonvpn.android.models.config

/**
 * The location the user picked: a country, and optionally one server of it. A null selection
 * means the fastest server overall.
 */
data class ServerSelection(
    val country: String,
    val serverName: String? = null
)
