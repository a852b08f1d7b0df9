package model

/**
 * A subscription product as the app configures it (id and fallback price), before Play answers
 * with its details.
 */
data class SubProduct(
    val id: String,
    val priceAmountMicros: Long,
    val priceAmountFormatted: String,
    val freeTrialPeriod: String?,
    val type: String,
    val period: PeriodUnit = PeriodUnit.MONTH
)
