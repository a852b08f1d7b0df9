/*
 * Each static method assigns one dependency to the matching PrimeApp field. Because this class is
 * in a different package, those fields must be public. Each InjectedFieldSignature string names
 * the field its method writes. The calls do not depend on each other and may run in any order.
 * Nothing checks for an earlier value, so a second call replaces the field.
 */
package app.di;

import com.PrimeApp;
import com.protonvpn.android.utils.ServerManager;

import app.account.SessionManager;
import app.session.ServerSessionManager;
import app.vpn.VpnConnectionState;
import billing.VpnDisconnectHandler;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes PrimeApp's injected fields directly, with no null check.
 */
@DaggerGenerated
@QualifierMetadata
public final class PrimeAppMembersInjector {
    @InjectedFieldSignature("com.PrimeApp.serverSessionManager")
    public static void injectServerSessionManager(PrimeApp instance,
            ServerSessionManager serverSessionManager) {
        instance.serverSessionManager = serverSessionManager;
    }

    @InjectedFieldSignature("com.PrimeApp.sessionManager")
    public static void injectSessionManager(PrimeApp instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    @InjectedFieldSignature("com.PrimeApp.premiumStateHolder")
    public static void injectPremiumStateHolder(PrimeApp instance,
            VpnDisconnectHandler premiumStateHolder) {
        instance.premiumStateHolder = premiumStateHolder;
    }

    @InjectedFieldSignature("com.PrimeApp.serverManager")
    public static void injectServerManager(PrimeApp instance, ServerManager serverManager) {
        instance.serverManager = serverManager;
    }

    @InjectedFieldSignature("com.PrimeApp.vpnConnectionState")
    public static void injectVpnConnectionState(PrimeApp instance,
            VpnConnectionState vpnConnectionState) {
        instance.vpnConnectionState = vpnConnectionState;
    }
}
