/*
 * Static setters that each write one provided dependency straight into the matching field of a
 * PrimeMainActivity, with the annotation naming that field. Because they assign fields directly,
 * those fields cannot be private. Each setter only assigns, with no null check, and none of them
 * depends on another having run first.
 */
package com.garrilia.ui;

import com.protonvpn.android.ui.home.ServerListUpdater;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.vpn.VpnStateMonitor;

@DaggerGenerated
@QualifierMetadata
public final class PrimeMainActivityMembersInjector {
    @InjectedFieldSignature("com.garrilia.ui.PrimeMainActivity.serverListUpdater")
    public static void injectServerListUpdater(PrimeMainActivity instance,
            ServerListUpdater serverListUpdater) {
        instance.serverListUpdater = serverListUpdater;
    }

    @InjectedFieldSignature("com.garrilia.ui.PrimeMainActivity.serverManager")
    public static void injectServerManager(PrimeMainActivity instance, ServerManager serverManager) {
        instance.serverManager = serverManager;
    }

    @InjectedFieldSignature("com.garrilia.ui.PrimeMainActivity.vpnStateMonitor")
    public static void injectVpnStateMonitor(PrimeMainActivity instance,
            VpnStateMonitor vpnStateMonitor) {
        instance.vpnStateMonitor = vpnStateMonitor;
    }
}
