/*
 * Supplies settings from Firebase Remote Config and uses built-in defaults until the first fetch
 * completes. Construction starts fetchAndActivate, and its completion sets the ready relay. After
 * that, getStringValue reads from Remote Config. The lazy properties turn those strings into enums
 * and keep the first value they read.
 */
package remoteconfig

import android.content.Context
import app.rating.RatingType
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jakewharton.rxrelay3.BehaviorRelay
import country.CountryType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class RemoteConfigRepository @Inject constructor(
        @ApplicationContext private val context: Context
) {

    // Becomes true once the remote values have been fetched; until then the local defaults are used
    private val readyState: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * remoteConfig is a getter with no backing field, so using it here before its declaration
     * works.
     */
    init {
        Timber.d("initalize")
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        remoteConfig.setDefaultsAsync(defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this::onConfigFetched)
    }

    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()


    /**
     * This is evaluated once: if it is first read before the fetch completes, the default "bad"
     * fixes BAD_RATING for this instance. Any unknown string throws.
     */
    val ratingBehavior: RatingType by lazy {
        when(val value = getStringValue("rating_behavior")) {
            "bad" -> RatingType.BAD_RATING
            "good" -> RatingType.GOOD_RATING
            else -> throw RuntimeException("Unexpected value returned $value")
        }
    }

    private val countryType: CountryType by lazy {
        when(val value = getStringValue("country_paying_type")) {
            "paying" -> CountryType.PAYING_COUNTRY
            "regular" -> CountryType.REGULAR_COUNTRY
            else -> throw RuntimeException("Unexpected value returned $value")
        }
    }

    private fun getStringValue(key: String): String {
        return if (readyState.value == true) {
            remoteConfig.getString(key)
        } else {
            // A key missing from defaults gives the string "null", which the callers' when
            // branches reject by throwing.
            defaults[key].toString()
        }
    }

    private fun onConfigFetched(task: Task<Boolean>) {
        Timber.d("onComplete: ${if (task.isSuccessful) task.result else task.exception}")
        // The state becomes ready whether the fetch succeeded or failed, so later reads go to
        // Remote Config either way.
        readyState.accept(true)
    }

    companion object {
        private val defaults = hashMapOf<String, Any>()

        init {
            defaults["rating_behavior"] = "bad"
            defaults["country_paying_type"] = "regular"
        }
    }
}
