/*
 * Application entry point that builds the injection graph, fills its own fields and wires app-wide
 * parts together at start. Storage is set up first, then injection runs, then the framework's
 * onCreate. After that, the session's activity callbacks are registered and the premium-state
 * handler is given the server and connection managers. Sessions are started only in the app's main
 * process.
 */
package com

import android.app.Application
import app.account.SessionManager
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.session.ServerSessionManager
import app.util.ProcessUtils
import app.vpn.VpnConnectionState
import billing.VpnDisconnectHandler
import com.protonvpn.android.utils.ServerManager
import com.protonvpn.android.utils.Storage
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * The application: holds the app's component (built once, on first use), injects itself before
 * anything else starts, registers the activity callbacks and links the premium state to the VPN
 * managers.
 */
@HiltAndroidApp
class PrimeApp : Application(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var serverSessionManager: ServerSessionManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var premiumStateHolder: VpnDisconnectHandler

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var vpnConnectionState: VpnConnectionState

    /**
     * The lambda runs on the first generatedComponent call, which onCreate makes right after
     * Storage.init.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // The singletons built by the injection below read Storage, so it is set up first.
        Storage.init(this)
        (generatedComponent() as AppComponent).inject(this)
        super.onCreate()

        registerActivityLifecycleCallbacks(serverSessionManager.activityCallbacks)
        // Runs in every process of the app, unlike the session start below.
        premiumStateHolder.attachManagers(serverManager, vpnConnectionState)
        // In other processes the callbacks and the manager link are still set up, but neither
        // session is started or logged.
        if (ProcessUtils.isMainProcess(this)) {
            serverSessionManager.startSession()
            sessionManager.startSession(this)
        }
    }
}
