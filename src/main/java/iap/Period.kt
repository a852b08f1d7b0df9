/*
 * A single yearly period; its fallback price is stored as both micros and text, and the two must
 * agree.
 */
package iap

import model.PeriodUnit
import model.SubProduct

/**
 * The subscription periods on sale, each with its product id and the fallback price shown
 * until Play answers with the product details.
 */
enum class Period(val product: SubProduct) {
    /**
     * 29_990_000 micros is 29.99 in whole currency units.
     */
    YEAR_SUB(
        SubProduct(
            id = "year_sub",
            priceAmountMicros = 29_990_000L,
            priceAmountFormatted = "$29.99",
            freeTrialPeriod = null,
            type = "subs",
            period = PeriodUnit.YEAR
        )
    )
}
