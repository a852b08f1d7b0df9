package com.protonvpn.android.components;

/**
 * The service component is cast to this type; inject accepts only QuickTileService.
 */
public interface QuickTileServiceInjector {
    void inject(QuickTileService quickTileService);
}
