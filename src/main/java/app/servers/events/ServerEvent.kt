package app.servers.events

/**
 * Events about the server list.
 */
sealed class ServerEvent {
    /** The list was (re)loaded; [countryCount] countries are now known. */
    data class ListUpdated(val countryCount: Int) : ServerEvent()

    /** A line of the list could not be read and was skipped. */
    data class InvalidLine(val line: String) : ServerEvent()
}
