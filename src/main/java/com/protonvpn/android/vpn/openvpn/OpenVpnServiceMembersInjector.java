/*
 * Static setters that give an existing OpenVPNWrapperService its five dependencies, one assignment
 * per method. Every field belongs to TunnelVpnService, and each must be set before onStartCommand
 * or onRevoke reads it, or the lateinit access throws.
 */
package com.protonvpn.android.vpn.openvpn;

import app.vpn.VpnConnectionState;
import app.vpn.backend.VpnStateMachine;
import com.protonvpn.android.components.VpnNotificationManager;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the injected fields of OpenVPNWrapperService directly, with no null check; the fields must stay
 * visible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class OpenVpnServiceMembersInjector {
    @InjectedFieldSignature("com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService.userData")
    public static void injectUserData(OpenVPNWrapperService instance, UserData userData) {
        instance.userData = userData;
    }

    /**
     * The state machine whose state and server decide whether a start opens the tunnel.
     */
    @InjectedFieldSignature("com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService.vpnStateMachine")
    public static void injectVpnStateMachine(OpenVPNWrapperService instance, VpnStateMachine vpnStateMachine) {
        instance.vpnStateMachine = vpnStateMachine;
    }

    /**
     * Used by onRevoke to disconnect when the VPN permission goes away.
     */
    @InjectedFieldSignature("com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService.vpnConnectionState")
    public static void injectVpnConnectionState(OpenVPNWrapperService instance, VpnConnectionState vpnConnectionState) {
        instance.vpnConnectionState = vpnConnectionState;
    }

    /**
     * Stored for the service; nothing shown reads it.
     */
    @InjectedFieldSignature("com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService.serverManager")
    public static void injectServerManager(OpenVPNWrapperService instance, ServerManager serverManager) {
        instance.serverManager = serverManager;
    }

    @InjectedFieldSignature("com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService.notificationManager")
    public static void injectNotificationManager(OpenVPNWrapperService instance, VpnNotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
}
