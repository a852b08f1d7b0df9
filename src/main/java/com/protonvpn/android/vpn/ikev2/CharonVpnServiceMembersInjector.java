/*
 * Static setters, one per injected dependency of ProtonCharonVpnService, each doing a single
 * assignment on an existing instance. Nothing here orders the calls, but all of them must run
 * before onStartCommand or onRevoke reads a field, or the lateinit access throws. serverRepository
 * is the only field declared on the IKEv2 service itself; the others are the public lateinit
 * fields of TunnelVpnService.
 */
package com.protonvpn.android.vpn.ikev2;

import app.servers.ServerRepository;
import app.vpn.VpnConnectionState;
import app.vpn.backend.VpnStateMachine;
import com.protonvpn.android.components.VpnNotificationManager;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the injected fields of ProtonCharonVpnService directly, with no null check; the fields must stay
 * visible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class CharonVpnServiceMembersInjector {
    /**
     * The annotation names the field this method writes, which is the one field that
     * TunnelVpnService lacks.
     */
    @InjectedFieldSignature("com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService.serverRepository")
    public static void injectServerRepository(ProtonCharonVpnService instance, ServerRepository serverRepository) {
        instance.serverRepository = serverRepository;
    }

    @InjectedFieldSignature("com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService.userData")
    public static void injectUserData(ProtonCharonVpnService instance, UserData userData) {
        instance.userData = userData;
    }

    /**
     * The shared state machine; onStartCommand reads its state and server to decide whether to
     * open the tunnel.
     */
    @InjectedFieldSignature("com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService.vpnStateMachine")
    public static void injectVpnStateMachine(ProtonCharonVpnService instance, VpnStateMachine vpnStateMachine) {
        instance.vpnStateMachine = vpnStateMachine;
    }

    @InjectedFieldSignature("com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService.serverManager")
    public static void injectServerManager(ProtonCharonVpnService instance, ServerManager serverManager) {
        instance.serverManager = serverManager;
    }

    /**
     * onRevoke calls disconnect on this when the VPN permission is taken away.
     */
    @InjectedFieldSignature("com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService.vpnConnectionState")
    public static void injectVpnConnectionState(ProtonCharonVpnService instance, VpnConnectionState vpnConnectionState) {
        instance.vpnConnectionState = vpnConnectionState;
    }

    /**
     * The notification manager is only stored; nothing shown here reads it.
     */
    @InjectedFieldSignature("com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService.notificationManager")
    public static void injectNotificationManager(ProtonCharonVpnService instance, VpnNotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
}
