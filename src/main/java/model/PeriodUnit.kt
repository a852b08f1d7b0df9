/*
 * Subscription lengths a product can have; SubProduct defaults to MONTH.
 */
package model

enum class PeriodUnit {
    MONTH,
    YEAR
}
