/*
 * Makes sure the server list is in memory before any screen in its layout is created, then sets
 * the content view.
 */
package com.garrilia.ui

import android.os.Bundle
import app.ui.binding.ActivityPrimeMainBinding
import app.vpn.VpnStateMonitor
import com.protonvpn.android.ui.home.ServerListUpdater
import com.protonvpn.android.utils.ServerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Host of the main navigation graph (main screen, menu, support and server lists). It loads the
 * shipped server list before the screens read it.
 */
@AndroidEntryPoint
class PrimeMainActivity : PrimeHiltActivityBase() {

    @Inject
    lateinit var serverListUpdater: ServerListUpdater

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var vpnStateMonitor: VpnStateMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt fills the injected fields in super.onCreate, so this call must come after it. It
        // must also come before setContentView inflates the fragments that read the list.
        serverListUpdater.ensureServerList(this)
        setContentView(ActivityPrimeMainBinding.inflate(layoutInflater).root)
    }
}
