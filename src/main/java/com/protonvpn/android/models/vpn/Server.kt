/*
 * Plain data for one server, plus the protocol-name parsing that turns a stored name into a
 * VpnProtocol.
 */
package com.protonvpn.android.models.vpn

import androidx.annotation.DrawableRes

/**
 * One VPN server of the shipped server list. [flag] is the ISO code of its country, [flagImage]
 * the drawable of that country's flag.
 */
data class Server(
    val serverName: String,
    val flag: String,
    @DrawableRes val flagImage: Int,
    val domain: String,
    val isPremiumServer: Boolean,
    /** Current load in percent; the fastest server is the one with the lowest load. */
    val load: Int,
    val protocol: VpnProtocol
)

/**
 * Tunnel protocol a server is reached with; each one has its own VPN service.
 */
enum class VpnProtocol {
    OPENVPN,
    IKEV2;

    companion object {
        /**
         * The name is trimmed and compared without regard to case, so " ikev2 " gives IKEV2. Any
         * other name, including an empty one, falls back to OPENVPN.
         */
        fun fromName(name: String): VpnProtocol =
            values().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) } ?: OPENVPN
    }
}
