/*
 * Saves and reads the time the consent dialog was last shown, under one fixed storage key; the
 * reader supplies the default for when nothing was saved.
 */
package app.ads2

import com.protonvpn.android.utils.Storage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsentTimestampStorage @Inject constructor() {
    fun setLastConsentShown(time: Long) = Storage.saveLong("last_consent_shown", time)

    fun getLastConsentShown(defaultValue: Long): Long =
        Storage.getLong("last_consent_shown", defaultValue)
}
