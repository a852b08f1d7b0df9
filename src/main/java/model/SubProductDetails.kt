/*
 * Holds one product's details and derives the price, currency and trial days from them.
 */
package model

/**
 * Product details as the premium screens show them: trial length, price and billing period.
 * freeTrialPeriod is an ISO-8601 period such as "P3D" or "P1W".
 */
data class SubProductDetails(
    val productId: String,
    val priceAmountMicros: Long,
    val priceAmountFormatted: String,
    val priceCurrencyCode: String,
    val freeTrialPeriod: String?,
    val productType: String,
    val period: PeriodUnit = PeriodUnit.MONTH
) {
    val currency: String get() = priceCurrencyCode

    /**
     * Example: 29990000 micros gives 29.99.
     */
    val price: Double get() = priceAmountMicros / 1e6

    /** Days of the free trial, 0 without one (or when the period cannot be read). */
    val trialDays: Int get() = trialDaysOf(freeTrialPeriod)

    private companion object {
        fun trialDaysOf(period: String?): Int {
            // Short or malformed text returns 0 instead of throwing.
            if (period.isNullOrEmpty() || period.length < 3 || period[0] != 'P') return 0
            // Takes the number between P and the last letter: P1W gives 1, while P1Y2M fails to
            // parse and gives 0.
            val quantity = period.substring(1, period.lastIndex).toIntOrNull() ?: return 0
            // Months and years are counted as 30 and 365 days, so P1M gives 30.
            return when (period.last()) {
                'D' -> quantity
                'W' -> quantity * 7
                'M' -> quantity * 30
                'Y' -> quantity * 365
                else -> 0
            }
        }
    }
}
