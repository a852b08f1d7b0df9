/*
 * Wraps one AppMeasurementSdk in a process-wide connector and forwards events, user properties,
 * conditional user properties and listener registration to it. getInstance creates the single
 * instance lazily under the class lock. For the default app it also puts the current data
 * collection flag into the startup Bundle and subscribes to later changes. logEvent and the
 * property setters forward a call only after the zzc checks accept it, and return silently
 * otherwise. Listener registration stores one internal listener per app ID in a concurrent map,
 * and each returned handle reads and removes its own entry there.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zza;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;
import com.google.firebase.analytics.connector.internal.zzg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;

public class AnalyticsConnectorImpl implements AnalyticsConnector {

    /**
     * volatile, so the unlocked null check in getInstance sees an instance only after it has been
     * fully built inside the synchronized block.
     */
    private static volatile AnalyticsConnector instance;

    /**
     * Target of every forwarding call; it is set once and is never null, since the constructor
     * rejects null.
     */
    @VisibleForTesting
    final AppMeasurementSdk measurementSdk;

    /**
     * Maps each app ID to its internal listener object. The map is raw-typed, so the handle
     * methods cast each value to zza. It is a ConcurrentHashMap, so handles may read and remove
     * entries from any thread.
     */
    @VisibleForTesting
    final Map listeners;

    /**
     * Package-private; getInstance builds the shared object here, and a null SDK fails fast in
     * checkNotNull.
     */
    AnalyticsConnectorImpl(AppMeasurementSdk measurementSdk) {
        Preconditions.checkNotNull(measurementSdk);
        this.measurementSdk = measurementSdk;
        listeners = new ConcurrentHashMap();
    }

    /**
     * The arguments matter only to the call that builds the instance. Later calls get the existing
     * connector whatever app, context or subscriber they pass, though all four null checks still
     * run on every call.
     */
    @KeepForSdk
    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp, Context context, Subscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Fast path: once instance is assigned, no call takes the lock.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                // Rechecked under the lock, so two threads that both saw null do not each build an
                // instance and subscribe twice.
                if (instance == null) {
                    // Holds at most the one flag; it stays empty when the app is not the default
                    // one.
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // Forward later data collection changes to the measurement SDK.
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            boolean dataCollectionDefaultEnabled = event.getPayload().enabled;
                            // Runnable::run handles the event on the publishing thread. Taking the
                            // class lock makes a publication from another thread during
                            // getInstance wait until instance is assigned.
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance)).measurementSdk.zza(dataCollectionDefaultEnabled);
                            }
                        });
                        // The value at creation time goes into the bundle; changes after that
                        // arrive only through the subscription above.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // instance is assigned only after the constructor returns, while still inside
                    // the lock.
                    instance = new AnalyticsConnectorImpl(zzee.zzg(context, null, null, null, bundle).zzd());
                }
            }
        }
        return instance;
    }

    @Override
    @KeepForSdk
    public void logEvent(String origin, String name, Bundle params) {
        // A null params becomes an empty Bundle, so the checks and the SDK never receive null
        // params.
        if (params == null) {
            params = new Bundle();
        }
        // Three checks run in order, and each returns silently on failure; a rejected origin means
        // zzj and zzh never run.
        if (!zzc.zzl(origin)) {
            return;
        }
        if (!zzc.zzj(name, params)) {
            return;
        }
        if (!zzc.zzh(origin, name, params)) {
            return;
        }
        // Runs only after all three checks pass, on the same Bundle the SDK then logs.
        zzc.zze(origin, name, params);
        measurementSdk.logEvent(origin, name, params);
    }

    @Override
    @KeepForSdk
    public void clearConditionalUserProperty(String origin, String name, Bundle filter) {
        // A null name skips the check and goes straight to the SDK; filter may be null here,
        // unlike params in logEvent.
        if (name != null && !zzc.zzj(name, filter)) {
            return;
        }
        measurementSdk.clearConditionalUserProperty(origin, name, filter);
    }

    @Override
    @KeepForSdk
    public AnalyticsConnector.AnalyticsConnectorHandle registerAnalyticsConnectorListener(String appId, AnalyticsConnector.AnalyticsConnectorListener listener) {
        // A null listener throws before any app ID check.
        Preconditions.checkNotNull(listener);
        if (!zzc.zzl(appId)) {
            return null;
        }
        // A second registration for the same app ID returns null and leaves the first listener in
        // place.
        if (isListenerRegistered(appId)) {
            return null;
        }
        AppMeasurementSdk sdk = measurementSdk;
        // Only the app IDs fiam and clx get an internal listener; any other ID that passes zzl
        // falls through to return null with nothing stored.
        Object internalListener = "fiam".equals(appId)
                ? new zze(sdk, listener)
                : "clx".equals(appId)
                ? new zzg(sdk, listener)
                : null;
        if (internalListener != null) {
            listeners.put(appId, internalListener);
            // Each handle method rechecks isListenerRegistered, so after unregister all three
            // methods do nothing.
            return new AnalyticsConnector.AnalyticsConnectorHandle() {
                @Override
                public void registerEventNames(Set<String> eventNames) {
                    // Only the "fiam" listener filters by event name; empty sets are ignored.
                    if (!isListenerRegistered(appId) || !"fiam".equals(appId) || eventNames == null || eventNames.isEmpty()) {
                        return;
                    }
                    ((zza) listeners.get(appId)).zzb(eventNames);
                }

                @Override
                public void unregister() {
                    if (!isListenerRegistered(appId)) {
                        return;
                    }
                    // The listener is told once (id 0, no extras) that it no longer receives events.
                    AnalyticsConnector.AnalyticsConnectorListener registered = ((zza) listeners.get(appId)).zza();
                    // If zza() returns null, no one is notified, but the entry is still removed.
                    if (registered != null) {
                        registered.onMessageTriggered(0, null);
                    }
                    listeners.remove(appId);
                }

                @Override
                public void unregisterEventNames() {
                    // For clx this does nothing, just as for an unregistered app ID.
                    if (isListenerRegistered(appId) && "fiam".equals(appId)) {
                        ((zza) listeners.get(appId)).zzc();
                    }
                }
            };
        }
        return null;
    }

    @Override
    @KeepForSdk
    public void setConditionalUserProperty(AnalyticsConnector.ConditionalUserProperty conditionalUserProperty) {
        // Invalid properties are dropped silently; valid ones are converted by zzc.zza before
        // forwarding.
        if (!zzc.zzi(conditionalUserProperty)) {
            return;
        }
        measurementSdk.setConditionalUserProperty(zzc.zza(conditionalUserProperty));
    }

    @Override
    @KeepForSdk
    public List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyKey) {
        // Returns a fresh list with one converted entry per SDK Bundle, in the same order; it is
        // empty when the SDK returns none.
        List<AnalyticsConnector.ConditionalUserProperty> propertyList = new ArrayList<>();
        List<Bundle> rawProperties = measurementSdk.getConditionalUserProperties(origin, propertyKey);
        for (Bundle bundle : rawProperties) {
            propertyList.add(zzc.zzb(bundle));
        }
        return propertyList;
    }

    @Override
    @KeepForSdk
    public void setUserProperty(String origin, String name, Object value) {
        // Short-circuit: zzm runs only when zzl accepts origin. The value itself is forwarded
        // unchecked.
        if (!zzc.zzl(origin) || !zzc.zzm(origin, name)) {
            return;
        }
        measurementSdk.setUserProperty(origin, name, value);
    }

    /**
     * A null appId throws NullPointerException at isEmpty instead of returning false.
     */
    private final boolean isListenerRegistered(String appId) {
        // An empty app ID always counts as not registered.
        return !appId.isEmpty() && listeners.containsKey(appId) && listeners.get(appId) != null;
    }

    @Override
    @KeepForSdk
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        // The first two SDK arguments are always null; only includeInternal comes from the caller.
        return measurementSdk.getUserProperties(null, null, includeInternal);
    }

    @Override
    @KeepForSdk
    public int getMaxUserProperties(String appId) {
        return measurementSdk.getMaxUserProperties(appId);
    }
}
