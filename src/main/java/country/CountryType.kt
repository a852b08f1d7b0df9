/*
 * Two-value country classification, with one constant for each remote string.
 */
package country

/**
 * Read from remote config ("country_paying_type": "paying" or "regular").
 */
enum class CountryType {
    PAYING_COUNTRY,
    REGULAR_COUNTRY,
}
