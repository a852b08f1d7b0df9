/*
 * Tells Hilt how to build the app's account, server list and VPN objects as application-wide
 * singletons. Each provider calls one constructor, and Dagger fills in the arguments from the
 * other providers here or elsewhere in the graph. Every provider is @Singleton, so shared inputs
 * are the same instance in every object that takes them. This covers UserData, VpnStateMonitor,
 * DispatcherScope, ServerRepository and ServerManager. The graph must stay free of cycles. For
 * example, ProfileRepository needs VpnStateMachine, which needs ServerRepository, which needs the
 * server event handler, which needs CityRepository.
 */
package app.modules

import app.account.SessionManager
import app.account.SessionRepository
import api.PremiumSource
import app.concurrent.DispatcherScope
import app.concurrent.ErrorHandlerLazy
import app.servers.CityRepository
import app.servers.CountryRepository
import app.servers.ServerRepository
import app.servers.events.ServerEvent
import app.vpn.AuthRepository
import app.vpn.ProfileRepository
import app.vpn.VpnConnectionState
import app.vpn.VpnErrorHandler
import app.vpn.VpnStateMonitor
import app.vpn.backend.VpnStateMachine
import com.protonvpn.android.components.VpnNotificationManager
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.ui.home.ServerListUpdater
import com.protonvpn.android.utils.ServerManager
import com.protonvpn.android.utils.UserSettingsProvider
import com.protonvpn.android.utils.VpnStateHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import timber.log.Timber
import javax.inject.Singleton

/**
 * Builds the app's session, server and VPN singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * SessionManager receives the same ServerListUpdater instance that VpnErrorHandler gets, so
     * both work with one updater.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        sessionRepository: SessionRepository,
        serverListUpdater: ServerListUpdater
    ): SessionManager = SessionManager(sessionRepository, serverListUpdater)

    /**
     * Has no dependencies, so it is a leaf of the graph and can be built first.
     */
    @Provides
    @Singleton
    fun provideSessionRepository(): SessionRepository = SessionRepository()

    /**
     * Building the updater first builds ServerRepository, and through it the server event handler,
     * CityRepository and CountryRepository.
     */
    @Provides
    @Singleton
    fun provideServerListUpdater(
        serverRepository: ServerRepository,
        serverManager: ServerManager,
        userData: UserData,
        vpnStateMonitor: VpnStateMonitor
    ): ServerListUpdater = ServerListUpdater(serverRepository, serverManager, userData, vpnStateMonitor)

    /**
     * The repository reports unreadable lines of the server list through this handler.
     */
    @Provides
    @Singleton
    fun provideServerRepository(errorHandler: ErrorHandlerLazy<ServerEvent>): ServerRepository =
        ServerRepository(errorHandler)

    /**
     * Server list events that reach the handler are logged; the handler is made on the first one.
     */
    @Provides
    @Singleton
    fun provideErrorHandlerLazy(cityRepository: CityRepository): ErrorHandlerLazy<ServerEvent> =
        ErrorHandlerLazy { { event -> Timber.w("server list event %s", event) } }

    /**
     * Shares the one DispatcherScope and UserData with the VPN objects below.
     */
    @Provides
    @Singleton
    fun provideCityRepository(
        dispatcherScope: DispatcherScope,
        countryRepository: CountryRepository,
        userData: UserData
    ): CityRepository = CityRepository(dispatcherScope, countryRepository, userData)

    /**
     * Every object that takes a DispatcherScope gets this single instance.
     */
    @Provides
    @Singleton
    fun provideDispatcherScope(): DispatcherScope = DispatcherScope()

    @Provides
    @Singleton
    fun provideCountryRepository(userData: UserData, vpnStateMonitor: VpnStateMonitor): CountryRepository =
        CountryRepository(userData, vpnStateMonitor)

    /**
     * PremiumSource is not provided in this module, so another module in the component must bind
     * it.
     */
    @Provides
    @Singleton
    fun provideUserData(billingStatus: PremiumSource): UserData = UserData(billingStatus)

    /**
     * A single monitor is handed to the updater, the repositories, the notification manager and
     * the settings provider alike.
     */
    @Provides
    @Singleton
    fun provideVpnStateMonitor(): VpnStateMonitor = VpnStateMonitor()

    @Provides
    @Singleton
    fun provideServerManager(userData: UserData): ServerManager = ServerManager(userData)

    /**
     * Asking for the connection state also builds VpnErrorHandler, which has the widest set of
     * inputs, so most of this module is built on the first request.
     */
    @Provides
    @Singleton
    fun provideVpnConnectionState(
        userData: UserData,
        profileRepository: ProfileRepository,
        dispatcherScope: DispatcherScope,
        vpnErrorHandler: VpnErrorHandler,
        vpnStateMonitor: VpnStateMonitor,
        notificationManager: VpnNotificationManager
    ): VpnConnectionState = VpnConnectionState(
        userData, profileRepository, dispatcherScope, vpnErrorHandler, vpnStateMonitor, notificationManager
    )

    @Provides
    @Singleton
    fun provideProfileRepository(
        userData: UserData,
        dispatcherScope: DispatcherScope,
        vpnStateMachine: VpnStateMachine,
        serverManager: ServerManager
    ): ProfileRepository = ProfileRepository(userData, dispatcherScope, vpnStateMachine, serverManager)

    /**
     * The state machine reads servers through the same ServerRepository that feeds the server
     * list.
     */
    @Provides
    @Singleton
    fun provideVpnStateMachine(serverRepository: ServerRepository, userData: UserData): VpnStateMachine =
        VpnStateMachine(serverRepository, userData)

    /**
     * The arguments are passed to the constructor in the order the parameters are declared.
     * Reordering parameters of the same type here would silently swap them.
     */
    @Provides
    @Singleton
    fun provideVpnErrorHandler(
        serverRepository: ServerRepository,
        vpnStateMachine: VpnStateMachine,
        userData: UserData,
        vpnStateHolder: VpnStateHolder,
        serverManager: ServerManager,
        vpnStateMonitor: VpnStateMonitor,
        serverListUpdater: ServerListUpdater,
        notificationManager: VpnNotificationManager,
        dispatcherScope: DispatcherScope,
        profileRepository: ProfileRepository
    ): VpnErrorHandler = VpnErrorHandler(
        serverRepository, vpnStateMachine, userData, vpnStateHolder, serverManager, vpnStateMonitor,
        serverListUpdater, notificationManager, dispatcherScope, profileRepository
    )

    @Provides
    @Singleton
    fun provideVpnStateHolder(
        serverRepository: ServerRepository,
        userData: UserData,
        vpnStateMonitor: VpnStateMonitor
    ): VpnStateHolder = VpnStateHolder(serverRepository, userData, vpnStateMonitor)

    /**
     * Notification manager and settings provider both observe the single VpnStateMonitor.
     */
    @Provides
    @Singleton
    fun provideNotificationManager(
        vpnStateMonitor: VpnStateMonitor,
        userSettingsProvider: UserSettingsProvider
    ): VpnNotificationManager = VpnNotificationManager(vpnStateMonitor, userSettingsProvider)

    @Provides
    @Singleton
    fun provideUserSettingsProvider(
        vpnStateMonitor: VpnStateMonitor,
        authRepository: AuthRepository
    ): UserSettingsProvider = UserSettingsProvider(vpnStateMonitor, authRepository)

    /**
     * Has no dependencies, like SessionRepository.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(): AuthRepository = AuthRepository()
}
