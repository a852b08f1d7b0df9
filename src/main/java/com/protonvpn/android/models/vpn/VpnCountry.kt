package com.protonvpn.android.models.vpn

import androidx.annotation.DrawableRes

/**
 * A country of the server list with all of its servers. [flag] is the country's ISO code.
 */
data class VpnCountry(
    val flag: String,
    val countryName: String,
    @DrawableRes val flagImage: Int,
    val serverList: List<Server>
)
