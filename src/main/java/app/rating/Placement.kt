/*
 * Places in the UI that can request a rating prompt; MENU is the only one.
 */
package app.rating

enum class Placement {
    MENU,
}
