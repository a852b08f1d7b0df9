/*
 * VpnStateMachine moves between these states and VpnStateMonitor publishes them; DISABLED is the
 * starting state.
 */
package app.vpn

/**
 * States of the VPN connection, in the order a connection moves through them.
 */
enum class VpnState {
    DISABLED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
