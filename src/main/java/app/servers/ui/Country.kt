/*
 * Models each row a server list can show as one of three sealed subtypes, so a `when` over Country
 * is exhaustive; PrimeServersAdapter picks a row layout per subtype and compares rows by
 * data-class equality.
 */
package app.servers.ui

import androidx.annotation.DrawableRes

/**
 * Rows of the server lists. [code] is the country's ISO code; isConnected marks the chosen
 * location.
 */
sealed class Country {
    /**
     * Shared by every row, so the adapter can set the selected mark without knowing the subtype.
     */
    abstract val isConnected: Boolean

    /** The fastest server, picked by the app. */
    data class Fastest(override val isConnected: Boolean) : Country()

    /** A country with several servers; opens its server list. */
    data class Group(
        val code: String,
        @DrawableRes val icon: Int,
        val name: String,
        val serverCount: Int,
        override val isConnected: Boolean
    ) : Country()

    /** One server. */
    data class Server(
        val code: String,
        @DrawableRes val icon: Int,
        val name: String,
        val isPremium: Boolean,
        override val isConnected: Boolean
    ) : Country()
}
