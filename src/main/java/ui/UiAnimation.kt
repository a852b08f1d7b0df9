package ui

/**
 * Segments of the main screen's status animation (res/raw/prime_status.json, 90 frames):
 * [minFrame]..[maxFrame], looped while the state lasts when [loop] is true.
 */
enum class UiAnimation(val minFrame: Int, val maxFrame: Int, val loop: Boolean) {
    /** Pulsing while the tunnel comes up. */
    CONNECTING(0, 30, true),

    /** Grows into the connected look and stays there. */
    CONNECTED(30, 60, false),

    /** Shrinks back to the idle look. */
    DISCONNECTED(60, 90, false)
}
