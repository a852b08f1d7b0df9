/*
 * Persists rating state through Storage under three keys. They hold the last selected star count,
 * the counter GoodRatingPrompt uses to alternate, and the timestamp of the last automatic prompt
 * used for the 48-hour cooldown.
 */
package app.rating

import com.protonvpn.android.utils.Storage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingStorage @Inject constructor() {
    var lastRating: Int
        get() = Storage.getInt("last_rating")
        set(value) = Storage.saveInt("last_rating", value)

    var rateUsCount: Int
        get() = Storage.getInt("rate_us_count")
        set(value) = Storage.saveInt("rate_us_count", value)

    /**
     * The caller picks the default. The prompts pass -1, so a missing date reads as long past.
     */
    fun getLastDate(defaultValue: Long): Long =
        Storage.getLong("rate_us_last_date", defaultValue)

    fun setLastDate(value: Long) {
        Storage.saveLong("rate_us_last_date", value)
    }
}
