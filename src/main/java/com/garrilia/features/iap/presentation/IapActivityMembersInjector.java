/*
 * Supplies six static setters, each writing one dependency of a BasePremiumActivity straight into
 * the field named by its annotation. None checks its arguments, so a null value is stored as
 * given, and a later call overwrites an earlier one. The annotation string must match the field's
 * full name, because it records which field each setter fills.
 */
package com.garrilia.features.iap.presentation;

import api.InitStateSource;
import api.SubProductsSource;
import app.billing.PurchaseFlow;

import app.iap.analytics.PurchaseAnalytics;

import billing.ProductCatalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import remoteconfig.RemoteConfigRepository;

/**
 * Static setters that fill BasePremiumActivity fields. Those fields cannot be private, since this
 * class assigns them directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class IapActivityMembersInjector {
    /**
     * The setters can run in any order, since none reads another field.
     */
    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.remoteConfig")
    public static void injectRemoteConfig(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            RemoteConfigRepository remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.initReader")
    public static void injectInitReader(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            InitStateSource initReader) {
        instance.initReader = initReader;
    }

    /**
     * The PurchaseAnalytics instance is stored in the field named navigationAnalytics. The
     * annotation records the field name, not the type.
     */
    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.navigationAnalytics")
    public static void injectNavigationAnalytics(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            PurchaseAnalytics navigationAnalytics) {
        instance.navigationAnalytics = navigationAnalytics;
    }

    /**
     * A SubProductsSource is stored under the field name skuDetailsProvider.
     */
    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.skuDetailsProvider")
    public static void injectSkuDetailsProvider(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            SubProductsSource skuDetailsProvider) {
        instance.skuDetailsProvider = skuDetailsProvider;
    }

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.purchaseFlow")
    public static void injectPurchaseFlow(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            PurchaseFlow purchaseFlow) {
        instance.purchaseFlow = purchaseFlow;
    }

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.productCatalog")
    public static void injectProductCatalog(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            ProductCatalog productCatalog) {
        instance.productCatalog = productCatalog;
    }
}
