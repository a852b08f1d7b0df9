/*
 * Assigns each injected field of BootReceiver through one static setter per field. Kotlin lateinit
 * exposes the backing field with the setter's visibility, here public, and these direct
 * assignments rely on that. Each signature string names its field, so renaming a property means
 * changing both its string and its assignment.
 */
package com.protonvpn.android.components;

import app.vpn.VpnConnectionState;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the injected fields of BootReceiver directly, with no null check; the fields must stay
 * visible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class BootReceiverMembersInjector {
    @InjectedFieldSignature("com.protonvpn.android.components.BootReceiver.serverManager")
    public static void injectServerManager(BootReceiver instance, ServerManager serverManager) {
        instance.serverManager = serverManager;
    }

    @InjectedFieldSignature("com.protonvpn.android.components.BootReceiver.userData")
    public static void injectUserData(BootReceiver instance, UserData userData) {
        instance.userData = userData;
    }

    @InjectedFieldSignature("com.protonvpn.android.components.BootReceiver.vpnConnectionState")
    public static void injectVpnConnectionState(BootReceiver instance, VpnConnectionState vpnConnectionState) {
        instance.vpnConnectionState = vpnConnectionState;
    }
}
