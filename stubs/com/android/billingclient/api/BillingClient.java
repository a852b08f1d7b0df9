// Stand-in for Play Billing 5.x (com.android.billingclient:billing), which is not served at the
// version the code calls. It answers as Play does for an unpaid user: setup OK, subscriptions
// supported, no purchases, and product details only for products that a test registered with
// addTestProductDetails. Only a test's own call (completeTestPurchaseFlow) gives it a purchase.
// Callbacks are delivered on the main thread, as Play Billing does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Play Billing's BillingClient is abstract and also has endConnection. This stub has no
 * endConnection and never calls onBillingServiceDisconnected.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }

    // What a test gave the stand-in: product details by id.
    private static final Map<String, ProductDetails> testProductDetails = new LinkedHashMap<>();
    private static final Set<BillingClient> clients = Collections.newSetFromMap(new WeakHashMap<>());
    private static volatile String lastLaunchedProductId;
    private static volatile int testSetupResponseCode = BillingResponseCode.OK;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
        synchronized (clients) {
            clients.add(this);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Here ready is true from this call until the posted callback runs, and setup always ends with
     * testSetupResponseCode. Play Billing reports not ready until setup has succeeded.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> {
            int code = testSetupResponseCode;
            ready = code == BillingResponseCode.OK;
            listener.onBillingSetupFinished(result(code, ready ? "" : "Billing service unavailable on device."));
        });
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported");
    }

    /**
     * The params are ignored and the list is always empty, even after completeTestPurchaseFlow.
     * Play Billing returns the user's owned purchases of the requested product type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"), Collections.emptyList()));
            return;
        }
        // No purchase is owned outside a purchase flow.
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected"), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (testProductDetails) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = testProductDetails.get(product.getProductId());
                if (details != null && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Opens the purchase flow. Its outcome arrives later through the PurchasesUpdatedListener; here
     * the flow stays open (unpaid) until a test calls completeTestPurchaseFlow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown, only the first product's details are looked at, and the
        // offer token is ignored. Play Billing opens its purchase UI over the activity.
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
        synchronized (testProductDetails) {
            if (!testProductDetails.containsKey(details.getProductId())) {
                return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item unavailable");
            }
        }
        lastLaunchedProductId = details.getProductId();
        return result(BillingResponseCode.OK, "");
    }

    /**
     * The token is never checked, and every acknowledgement succeeds once ready. Play Billing
     * answers with an error for a purchase the user does not own.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected")));
            return;
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    // ---- Test hooks: only a test's own call changes what the stand-in answers ----

    /** Makes queryProductDetailsAsync answer with these details for their product id. */
    public static void addTestProductDetails(ProductDetails details) {
        synchronized (testProductDetails) {
            testProductDetails.put(details.getProductId(), details);
        }
    }

    /** Ends an open purchase flow with this result, delivered to every client's listener. */
    public static void completeTestPurchaseFlow(BillingResult billingResult, List<Purchase> purchases) {
        List<BillingClient> targets;
        synchronized (clients) {
            targets = new ArrayList<>(clients);
        }
        for (BillingClient client : targets) {
            client.mainHandler.post(() -> client.purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases));
        }
    }

    /** The product of the last purchase flow that was launched, or null. */
    public static String getLastLaunchedProductId() {
        return lastLaunchedProductId;
    }

    /** Makes the connections set up after this call answer with this code (e.g. BILLING_UNAVAILABLE: no Play Store). */
    public static void setTestSetupResponseCode(int code) {
        testSetupResponseCode = code;
    }

    /** Back to the unpaid default. */
    public static void resetTestState() {
        synchronized (testProductDetails) {
            testProductDetails.clear();
        }
        lastLaunchedProductId = null;
        testSetupResponseCode = BillingResponseCode.OK;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }
}
