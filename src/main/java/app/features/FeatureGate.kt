/*
 * There is one instance per app, so every reader and writer shares this SharedPreferences object
 * and sees writes made through it at once.
 */
package app.features

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The feature gate's store: its own SharedPreferences file.
 */
@Singleton
class FeatureGate @Inject constructor(@ApplicationContext context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS_NAME = "feature_gate"
    }
}
