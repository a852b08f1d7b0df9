package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.analytics.connector.internal.d_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import core.AppInstance;
import core.DataCollectionChange;
import events.EventSubscriber;

/**
 * Process-wide connector created once by getInstance. Each call is forwarded to the measurement
 * SDK only after the argument checks below pass.
 */
public class AnalyticsConnectorImpl implements AnalyticsConnector {

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed instance.
     */
    private static volatile AnalyticsConnector instance;

    @VisibleForTesting
    final AppMeasurementSdk measurementSdk;

    @VisibleForTesting
    final Map listeners;

    AnalyticsConnectorImpl(AppMeasurementSdk measurementSdk) {
        Preconditions.checkNotNull(measurementSdk);
        this.measurementSdk = measurementSdk;
        // Concurrent map from app ID to the internal listener registered for that ID.
        listeners = new ConcurrentHashMap();
    }

    @KeepForSdk
    public static AnalyticsConnector getInstance(AppInstance firebaseApp, Context context, EventSubscriber dataCollectionDefaultChange) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(dataCollectionDefaultChange);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking. The second check under the class lock keeps two racing callers
        // from both creating an instance.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    // Only the default app forwards data collection changes and seeds the starting
                    // flag. For other apps the bundle stays empty.
                    if (firebaseApp.isDefaultApp()) {
                        // Forward later data collection changes to the measurement SDK.
                        dataCollectionDefaultChange.subscribe(DataCollectionChange.class, Runnable::run, event -> {
                            boolean dataCollectionDefaultEnabled = ((DataCollectionChange) event.getPayload()).enabled;
                            // Runnable::run delivers the event on the publishing thread. Taking
                            // the class lock makes the handler wait until getInstance has assigned
                            // the instance.
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance)).measurementSdk.v(dataCollectionDefaultEnabled);
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(zzef.v(context, null, null, null, bundle).s());
                }
            }
        }
        return instance;
    }

    @Override
    @KeepForSdk
    public void logEvent(String origin, String name, Bundle params) {
        // A null params is replaced with an empty bundle, so the checks below always receive one.
        if (params == null) {
            params = new Bundle();
        }
        // Any failed check drops the event silently, without an error.
        if (!b_2.i(origin)) {
            return;
        }
        if (!b_2.g(name, params)) {
            return;
        }
        if (!b_2.e(origin, name, params)) {
            return;
        }
        b_2.d(origin, name, params);
        measurementSdk.n(origin, name, params);
    }

    @Override
    @KeepForSdk
    public void clearConditionalUserProperty(String origin, String name, Bundle filter) {
        // A null name skips the name check and is passed through to the SDK.
        if (name != null && !b_2.g(name, filter)) {
            return;
        }
        measurementSdk.b(origin, name, filter);
    }

    @Override
    @KeepForSdk
    public AnalyticsConnector.AnalyticsHandle registerListener(String appId, AnalyticsConnector.AnalyticsListener listener) {
        Preconditions.checkNotNull(listener);
        // Returns null for an invalid app ID, for one already registered, or for any ID other than
        // "fiam" or "clx".
        if (!b_2.i(appId)) {
            return null;
        }
        if (isListenerRegistered(appId)) {
            return null;
        }
        AppMeasurementSdk sdk = measurementSdk;
        Object internalListener = "fiam".equals(appId)
                ? new d_2(sdk, listener)
                : "clx".equals(appId)
                ? new f_2(sdk, listener)
                : null;
        if (internalListener != null) {
            // When calls come one after another, a second call for the same ID returns null at the
            // check above, so the stored listener is not replaced.
            listeners.put(appId, internalListener);
            return new AnalyticsConnector.AnalyticsHandle() {
            };
        }
        return null;
    }

    @Override
    @KeepForSdk
    public void setConditionalUserProperty(AnalyticsConnector.ConditionalUserProperty conditionalUserProperty) {
        if (!b_2.f(conditionalUserProperty)) {
            return;
        }
        measurementSdk.r(b_2.a(conditionalUserProperty));
    }

    @Override
    @KeepForSdk
    public List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyKey) {
        List<AnalyticsConnector.ConditionalUserProperty> propertyList = new ArrayList<>();
        List<Bundle> rawProperties = measurementSdk.g(origin, propertyKey);
        // An empty result from the SDK gives an empty list; this method never returns null.
        for (Bundle bundle : rawProperties) {
            propertyList.add(b_2.b(bundle));
        }
        return propertyList;
    }

    @Override
    @KeepForSdk
    public void setUserProperty(String origin, String name, Object value) {
        // Both the origin and the name must pass their checks, or the property is dropped.
        if (!b_2.i(origin) || !b_2.j(origin, name)) {
            return;
        }
        measurementSdk.u(origin, name, value);
    }

    private final boolean isListenerRegistered(String origin) {
        // An empty origin always counts as not registered.
        return !origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null;
    }

    @Override
    @KeepForSdk
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        return measurementSdk.m(null, null, includeInternal);
    }

    @Override
    @KeepForSdk
    public int getMaxUserProperties(String appId) {
        return measurementSdk.l(appId);
    }
}
