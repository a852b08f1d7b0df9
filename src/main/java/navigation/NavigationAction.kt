/*
 * Closed set of screen destinations; the nested Servers class lets a screen match all its own
 * actions in one branch.
 */
package navigation

/**
 * Where a server list screen goes next. [Servers] actions are handled by the screen that shows
 * them; the others by the common base fragment.
 */
sealed class NavigationAction {
    /** Leave the list. */
    object Back : NavigationAction()

    /** Open the premium screen. */
    object Upgrade : NavigationAction()

    /** Return to the main screen. */
    object Main : NavigationAction()

    sealed class Servers : NavigationAction() {
        /** Open the servers of the country with ISO code [country]. */
        data class Country(val country: String) : Servers()
    }
}
