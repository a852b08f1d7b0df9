/*
 * A count plus a unit; the letter builds ISO-8601 text, so 3 and DAY become P3D.
 */
package model

data class BillingPeriod(val quantity: Int, val unit: BillingPeriodUnit)

enum class BillingPeriodUnit(val letter: Char) {
    DAY('D'),
    WEEK('W'),
    MONTH('M'),
    YEAR('Y')
}
