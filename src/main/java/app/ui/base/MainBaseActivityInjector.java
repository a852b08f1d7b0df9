/*
 * Assigns the two BaseActivity fields meant for the main screen, userData and vpnConnectionState,
 * each through its own static method named by its annotation. If an activity never gets these
 * calls, the fields stay uninitialized, and reading either lateinit field then throws.
 */
package app.ui.base;

import app.vpn.VpnConnectionState;
import base.BaseActivity;
import com.protonvpn.android.models.config.UserData;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the base activity fields that only the main screen gets, with no null check.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainBaseActivityInjector {
    @InjectedFieldSignature("base.BaseActivity.userData")
    public static void injectUserData(BaseActivity instance, UserData userData) {
        instance.userData = userData;
    }

    @InjectedFieldSignature("base.BaseActivity.vpnConnectionState")
    public static void injectVpnConnectionState(BaseActivity instance,
            VpnConnectionState vpnConnectionState) {
        instance.vpnConnectionState = vpnConnectionState;
    }
}
