/*
 * Launches a view intent for a URI from any context, and logs instead of crashing when nothing
 * handles it.
 */
package com.protonvpn.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Opens [uri] in the app that handles it (the browser for web links). A device without such an
 * app leaves the call without effect.
 */
fun Context.openUrl(uri: Uri) {
    // NEW_TASK is needed when the context is not an activity, such as the application or a
    // service.
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app to open %s", uri)
    }
}
