/*
 * Selects which prompt RatingManager builds, read from the remote config ratingBehavior value.
 */
package app.rating

enum class RatingType {
    BAD_RATING,
    GOOD_RATING,
}
