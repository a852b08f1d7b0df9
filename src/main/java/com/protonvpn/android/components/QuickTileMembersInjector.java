/*
 * Assigns the four injected fields of QuickTileService, one static setter per field, by writing
 * the public backing fields that lateinit exposes. The annotation string on each method names the
 * field it writes, so a renamed property needs both changed. Nothing checks the arguments or the
 * call order; all four setters must have run before the service reads any field.
 */
package com.protonvpn.android.components;

import app.vpn.VpnConnectionState;
import app.vpn.VpnStateMonitor;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the injected fields of QuickTileService directly, with no null check; the fields must stay
 * visible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class QuickTileMembersInjector {
    @InjectedFieldSignature("com.protonvpn.android.components.QuickTileService.serverManager")
    public static void injectServerManager(QuickTileService instance, ServerManager serverManager) {
        instance.serverManager = serverManager;
    }

    @InjectedFieldSignature("com.protonvpn.android.components.QuickTileService.userData")
    public static void injectUserData(QuickTileService instance, UserData userData) {
        instance.userData = userData;
    }

    @InjectedFieldSignature("com.protonvpn.android.components.QuickTileService.vpnStateMonitor")
    public static void injectVpnStateMonitor(QuickTileService instance, VpnStateMonitor vpnStateMonitor) {
        // The tile observes this monitor's status LiveData while the system is listening.
        instance.vpnStateMonitor = vpnStateMonitor;
    }

    @InjectedFieldSignature("com.protonvpn.android.components.QuickTileService.vpnConnectionState")
    public static void injectVpnConnectionState(QuickTileService instance, VpnConnectionState vpnConnectionState) {
        instance.vpnConnectionState = vpnConnectionState;
    }
}
