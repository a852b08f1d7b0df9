/*
 * Lets BootReceiver ask the application component to fill its fields.
 */
package com.protonvpn.android.components;

/**
 * The application component is cast to this type; inject accepts only BootReceiver.
 */
public interface BootReceiverInjector {
    void inject(BootReceiver bootReceiver);
}
