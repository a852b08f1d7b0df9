package com.garrilia.features.iap.presentation;

import purchase.AnalyticsTracker;
import purchase.InitReader;
import purchase.ProductRepository;

import navigation.NavigationAnalytics;

import billing.ProductCatalog;

import dagger.MembersInjector;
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
public final class IapActivityMembersInjector implements MembersInjector<com.garrilia.features.iap.presentation.BasePremiumActivity> {
    @InjectedFieldSignature
    public static void injectBillingFactory(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            RemoteConfigRepository purchaseLogger) {
        instance.purchaseLogger = purchaseLogger;
    }

    /**
     * None of these setters checks for null. A null argument is stored as is.
     */
    @InjectedFieldSignature
    public static void injectPurchaseTracker(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            InitReader initReader) {
        instance.initReader = initReader;
    }

    @InjectedFieldSignature
    public static void injectPriceFormatter(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            NavigationAnalytics navigationAnalytics) {
        instance.navigationAnalytics = navigationAnalytics;
    }

    @InjectedFieldSignature
    public static void injectProductRepository(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            ProductRepository productRepository) {
        instance.productRepository = productRepository;
    }

    @InjectedFieldSignature
    public static void injectAnalytics(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            AnalyticsTracker subManager) {
        instance.subManager = subManager;
    }

    @InjectedFieldSignature
    public static void injectNavigator(com.garrilia.features.iap.presentation.BasePremiumActivity instance,
            ProductCatalog subPackages) {
        instance.subPackages = subPackages;
    }
}
