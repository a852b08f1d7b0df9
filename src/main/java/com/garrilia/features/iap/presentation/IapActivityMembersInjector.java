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
 * class assigns them directly. When tracing which field a method sets, go by the assignment in its
 * body, not the method name.
 */
@QualifierMetadata
@DaggerGenerated
public final class IapActivityMembersInjector {
    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.remoteConfig")
    public static void injectRemoteConfigRepository(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            RemoteConfigRepository purchaseLogger) {
        instance.remoteConfig = purchaseLogger;
    }

    /**
     * None of these setters checks for null. A null argument is stored as is.
     */
    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.initReader")
    public static void injectPurchaseLauncher(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            InitStateSource initReader) {
        instance.initReader = initReader;
    }

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.navigationAnalytics")
    public static void injectPurchaseAnalytics(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            PurchaseAnalytics navigationAnalytics) {
        instance.navigationAnalytics = navigationAnalytics;
    }

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.skuDetailsProvider")
    public static void injectProductCatalogSource(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            SubProductsSource skuDetailsProvider) {
        instance.skuDetailsProvider = skuDetailsProvider;
    }

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.subManager")
    public static void injectPurchaseFlow(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            PurchaseFlow subManager) {
        instance.subManager = subManager;
    }

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.BasePremiumActivity.subPackages")
    public static void injectPriceFormatter(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            ProductCatalog subPackages) {
        instance.subPackages = subPackages;
    }
}
