/*
 * Besides the settled off and on states, two in-between states cover connecting and disconnecting.
 */
package ui

/**
 * What the main screen shows for the VPN connection.
 */
enum class UiState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
