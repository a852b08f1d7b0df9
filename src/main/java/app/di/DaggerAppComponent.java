/*
 * Builds the app's object graph as a Dagger Hilt component tree: an application component with
 * activity-retained, activity, fragment, view, view-with-fragment, ViewModel and service
 * components created under it through builder classes. The application component creates its
 * objects lazily through one SwitchingProvider that picks a constructor by integer id. Each of
 * those providers is wrapped in DoubleCheck, so the first get() builds the object and later calls
 * return that same instance. Child components keep references to their parents and read from the
 * application component's providers, so activities, services, ViewModels and the menu fragment
 * share one billing, ads, server and VPN graph. Use starts with
 * builder().applicationContextModule(...).build(); child builders need their Android object set
 * before build().
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.PrimeApp;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.garrilia.features.iap.presentation.BaseActivityMembersInjector;
import com.garrilia.features.iap.presentation.IapActivityMembersInjector;
import com.garrilia.features.iap.presentation.PrimeIapActivity;
import com.garrilia.features.iap.presentation.onboarding.PrimeOnboardingActivity;
import com.garrilia.features.main.MainViewModelKeyFactory;
import com.garrilia.features.main.PrimeMainFragment;
import com.garrilia.features.main.PrimeMainViewModel;
import com.garrilia.features.servers.cities.PrimeCitiesFragment;
import com.garrilia.features.servers.cities.PrimeCitiesViewModel;
import com.garrilia.features.servers.countries.PrimeCountriesFragment;
import com.garrilia.features.servers.countries.PrimeCountriesViewModel;
import com.garrilia.features.settings.menu.MenuFragmentMembersInjector;
import com.garrilia.features.settings.menu.PrimeMenuFragment;
import com.garrilia.features.settings.support.info.PrimeSupportInfoFragment;
import com.garrilia.features.settings.support.info.PrimeSupportInfoViewModel;
import com.garrilia.features.settings.support.info.SupportInfoViewModelKeyFactory;
import com.garrilia.features.settings.support.message.PrimeSupportMessageFragment;
import com.garrilia.features.settings.support.message.PrimeSupportMessageViewModel;
import com.garrilia.features.settings.support.message.SupportMessageViewModelKeyFactory;
import com.garrilia.ui.PrimeMainActivity;
import com.garrilia.ui.PrimeMainActivityMembersInjector;
import com.garrilia.ui.SplashActivity;
import com.garrilia.ui.SplashActivityMembersInjector;
import com.protonvpn.android.components.BootReceiver;
import com.protonvpn.android.components.BootReceiverMembersInjector;
import com.protonvpn.android.components.QuickTileMembersInjector;
import com.protonvpn.android.components.QuickTileService;
import com.protonvpn.android.components.VpnNotificationManager;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.ui.home.ServerListUpdater;
import com.protonvpn.android.utils.ServerManager;
import com.protonvpn.android.utils.UserSettingsProvider;
import com.protonvpn.android.utils.VpnStateHolder;
import com.protonvpn.android.vpn.ikev2.CharonVpnServiceMembersInjector;
import com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService;
import com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService;
import com.protonvpn.android.vpn.openvpn.OpenVpnServiceMembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.account.SessionManager;
import app.account.SessionRepository;
import app.ads2.AdAnalyticsTracker;
import app.ads2.ConsentTimestampStorage;
import app.ads2.InterstitialAdManager;
import app.ads2.PremiumUserChecker;
import app.ads2.AdsDisabledProvider;
import app.ads.config.AdsConfig;
import app.ads.di.AdsModule;
import app.ads.di.AdsModule_ProvideAdFrequencyPolicyFactory;
import app.ads.di.AdsModule_ProvideAdsConfigFactory;
import app.ads.di.AdsModule_ProvidePremiumUserCheckerFactory;
import app.ads.frequency.AdFrequencyPolicy;
import app.ads.loader.AdsLoadRequest;
import app.ads.AdsManager;
import ads.interstitial.MobileAdsInitializer;
import api.PremiumSource;
import api.SubProductsSource;
import api.PurchasesSource;
import api.PurchaseLauncher;
import billing.BillingConfig;
import billing.PrimeActivityLifecycleCallbacks;
import billing.VpnDisconnectHandler;
import billing.ProductCatalog;
import billing.PaymentAnalyticsTracker;
import billing.ErrorReporter;
import billing.EmptyPurchaseListener;
import core.IapDisabler;
import core.IapConfig;
import core.IapAnalytics;
import core.IapCrashlytics;
import core.PurchaseListener;
import app.concurrent.DispatcherScope;
import app.concurrent.ErrorHandlerLazy;
import remoteconfig.RemoteConfigRepository;
import app.features.FeatureGate;
import app.features.FeatureGateWrapper;
import app.features.api.FeatureGateSource;
import app.iap.BillingFacade;
import app.iap.PurchaseFlowController;
import app.iap.analytics.PurchaseAnalytics;
import app.iap.analytics.PurchaseAnalyticsCallbacks;
import metadata.MetadataRepository;
import app.iap.log.PurchaseLogger;
import app.keys.cities.CitiesViewModelKeyFactory;
import app.keys.countries.CountriesViewModelKeyFactory;
import app.lifecycle.ActivityCallbackDispatcher;
import app.modules.AppModule;
import app.modules.AppModule_ProvideAuthRepositoryFactory;
import app.modules.AppModule_ProvideCityRepositoryFactory;
import app.modules.AppModule_ProvideCountryRepositoryFactory;
import app.modules.AppModule_ProvideDispatcherScopeFactory;
import app.modules.AppModule_ProvideErrorHandlerLazyFactory;
import app.modules.AppModule_ProvideNotificationManagerFactory;
import app.modules.AppModule_ProvideProfileRepositoryFactory;
import app.modules.AppModule_ProvideServerListUpdaterFactory;
import app.modules.AppModule_ProvideServerManagerFactory;
import app.modules.AppModule_ProvideServerRepositoryFactory;
import app.modules.AppModule_ProvideSessionManagerFactory;
import app.modules.AppModule_ProvideSessionRepositoryFactory;
import app.modules.AppModule_ProvideUserDataFactory;
import app.modules.AppModule_ProvideUserSettingsProviderFactory;
import app.modules.AppModule_ProvideVpnConnectionStateFactory;
import app.modules.AppModule_ProvideVpnErrorHandlerFactory;
import app.modules.AppModule_ProvideVpnStateHolderFactory;
import app.modules.AppModule_ProvideVpnStateMachineFactory;
import app.modules.AppModule_ProvideVpnStateMonitorFactory;
import app.modules.BillingModule_ProvidePriceLoaderFactory;
import app.prefs.AppStorage;
import app.rating.InAppReviewHelper;
import app.rating.RatingAnalytics;
import app.rating.RatingManager;
import app.rating.RatingStorage;
import app.servers.CityRepository;
import app.servers.CountryRepository;
import app.servers.ServerRepository;
import app.servers.events.ServerEvent;
import app.session.ServerSessionManager;
import app.tasks.TaskListener;
import app.tasks.TaskListenerRegistry;
import app.tasks.listeners.AppEventTracker;
import app.tasks.listeners.ClockProvider;
import app.tasks.listeners.LocaleManager;
import app.tasks.listeners.NetworkMonitor;
import app.ui.base.BaseActivityInjector;
import app.ui.base.MainBaseActivityInjector;
import app.vpn.AuthRepository;
import app.vpn.ProfileRepository;
import app.vpn.VpnConnectionState;
import app.vpn.VpnErrorHandler;
import app.vpn.VpnStateMonitor;
import app.vpn.backend.VpnStateMachine;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Has no state of its own; every object lives in AppComponentImpl or in one of the child component
 * classes nested here.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a fresh Builder on each call. Two builders produce two independent graphs, each with
   * its own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the application component needs. applicationContextModule must be
   * supplied by the caller, while appModule gets a default instance inside build() if it is still
   * null.
   */
  public static final class Builder {
    /**
     * Only build() assigns this field. It stays null until the first build() and then keeps that
     * AppModule for any later build() on the same builder.
     */
    private AppModule appModule;

    /**
     * Source of the application Context and Application that many constructors below receive.
     * build() refuses to continue while this is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument right here, so the failure does
     * not wait until build(). Returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() creates a new AppModule, passes the
     * requirement check and returns an AppComponentImpl whose providers are wired but whose
     * objects do not exist yet. A second build() on the same builder reuses that AppModule but
     * yields a separate component with separate singletons.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was never called. The
      // check runs after the default AppModule is assigned, so a failed build still leaves
      // appModule set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(appModule, applicationContextModule);
    }
  }

  /**
   * Needs nothing beyond the application component. Each build() makes a new retained component
   * with its own lifecycle object.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Links a new activity component to its application and retained parents. The Activity must be
   * set through activity(...) before build().
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until activity(...) is called; build() throws IllegalStateException while it is still
     * null.
     */
    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Each build() returns a new ActivityComponentImpl, even when called twice with the same
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Carries all three ancestor components, so the fragment component can reach application objects
   * and delegate ViewModel factory creation to its activity component.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until fragment(...) is called; build() rejects a builder whose fragment was never set.
     */
    private Fragment fragment;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Same pattern one level deeper: four ancestor references plus a View that must be set before
   * build().
   */
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Null until view(...) is called; checkBuilderRequirement in build() throws
     * IllegalStateException while it is null.
     */
    private View view;

    private ViewWithFragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  /**
   * Builds a view component under an activity without a fragment. As in the fragment-bound
   * variant, the View must be set before build().
   */
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  /**
   * The SavedStateHandle is required; build() checks it.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Handed to the ViewModel component at build(). There it reaches PrimeCitiesViewModel and
     * PrimeCountriesViewModel, the only ViewModels here that take it.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Only the application and retained components are referenced, so ViewModels built through
     * this builder can reach application objects but nothing tied to one activity instance.
     */
    private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  /**
   * Services sit directly under the application component, with no retained or activity parent.
   * The Service must be set before build().
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Root of the graph. The constructor only wires providers; no object behind them exists until
   * something calls get(), for instance inject(PrimeApp), inject(BootReceiver) or an inject method
   * of a child component.
   */
  private static final class AppComponentImpl extends AppComponent {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    /**
     * Self reference passed to each SwitchingProvider and child builder, so nested classes reach
     * the providers through one named field.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Every Provider field below is assigned once in initialize(), which the constructor calls.
     * The fields are non-final, yet none of them changes after construction.
     */
    private Provider<AppEventTracker> appEventTrackerProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<ClockProvider> clockProvider;

    private Provider<TaskListenerRegistry> taskListenerRegistryProvider;

    private Provider<FeatureGate> featureGateProvider;

    private Provider<FeatureGateWrapper> featureGateWrapperProvider;

    private Provider<BillingConfig> billingConfigProvider;

    /**
     * Holds the IapConfig that BillingModule's providePriceLoader builds from the BillingConfig
     * singleton; the billing facade takes it as a constructor argument.
     */
    private Provider<IapConfig> priceLoaderProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<PaymentAnalyticsTracker> purchaseEventTrackerProvider;

    /**
     * Holds a VpnDisconnectHandler. The billing facade receives it cast to IapDisabler, and
     * PrimeApp receives it as its premium state holder, so both see one instance.
     */
    private Provider<VpnDisconnectHandler> premiumStateHolderProvider;

    /**
     * Passed to the billing facade as its PurchaseListener and used nowhere else in this
     * component.
     */
    private Provider<EmptyPurchaseListener> emptyPurchaseListenerProvider;

    /**
     * Serves as MetadataRepository for both the billing facade and the purchase flow controller,
     * which therefore share one logger instance.
     */
    private Provider<PurchaseLogger> purchaseLoggerProvider;

    /**
     * The most widely shared object: the session manager, user data, premium checker, purchase
     * flow controller, lifecycle callbacks, product catalog and IAP activities all read it, most
     * of them through one of its interfaces.
     */
    private Provider<BillingFacade> billingFacadeProvider;

    private Provider<PrimeActivityLifecycleCallbacks> billingLifecycleCallbacksProvider;

    private Provider<PurchaseAnalytics> purchaseAnalyticsProvider;

    private Provider<PurchaseAnalyticsCallbacks> purchaseAnalyticsCallbacksProvider;

    private Provider<ActivityCallbackDispatcher> activityCallbackDispatcherProvider;

    private Provider<ServerSessionManager> serverSessionManagerProvider;

    private Provider<SessionRepository> sessionRepositoryProvider;

    private Provider<DispatcherScope> dispatcherScopeProvider;

    private Provider<UserData> userDataProvider;

    private Provider<VpnStateMonitor> vpnStateMonitorProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<CityRepository> cityRepositoryProvider;

    /**
     * Typed ErrorHandlerLazy<ServerEvent>. The server repository is built from it, and it is
     * itself built from the city repository.
     */
    private Provider<ErrorHandlerLazy<ServerEvent>> errorHandlerLazyProvider;

    private Provider<ServerRepository> serverRepositoryProvider;

    private Provider<ServerManager> serverManagerProvider;

    private Provider<ServerListUpdater> serverListUpdaterProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<VpnStateMachine> vpnStateMachineProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<VpnStateHolder> vpnStateHolderProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<UserSettingsProvider> userSettingsProvider;

    private Provider<VpnNotificationManager> notificationManagerProvider;

    private Provider<VpnErrorHandler> vpnErrorHandlerProvider;

    private Provider<VpnConnectionState> vpnConnectionStateProvider;

    private Provider<PremiumUserChecker> premiumUserCheckerProvider;

    private Provider<AdFrequencyPolicy> adFrequencyPolicyProvider;

    private Provider<AdAnalyticsTracker> adAnalyticsTrackerProvider;

    private Provider<ConsentTimestampStorage> consentTimestampStorageProvider;

    private Provider<AppStorage> appStorageProvider;

    /**
     * A Boolean computed once from AppStorage and the premium checker. Because DoubleCheck caches
     * it, later changes to either input do not change the value this component hands out.
     */
    private Provider<Boolean> adsEnabledProvider;

    private Provider<MobileAdsInitializer> adSdkInitializerProvider;

    /**
     * Typed AdsDisabledProvider and built only from the VPN state monitor; the AdsManager is its
     * only consumer here.
     */
    private Provider<AdsDisabledProvider> vpnAdRestrictionProvider;

    private Provider<AdsManager> adsManagerProvider;

    private Provider<AdsLoadRequest> adsLoadRequestProvider;

    private Provider<AdsConfig> adsConfigProvider;

    private Provider<InterstitialAdManager> interstitialAdManagerProvider;

    private Provider<PurchaseFlowController> purchaseFlowControllerProvider;

    private Provider<ProductCatalog> productCatalogProvider;

    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private Provider<InAppReviewHelper> inAppReviewHelperProvider;

    private Provider<RatingStorage> ratingStorageProvider;

    private Provider<RatingAnalytics> ratingAnalyticsProvider;

    private Provider<RatingManager> ratingManagerProvider;

    /**
     * Stores the modules and then wires the providers. No binding constructor runs here, so
     * creating the component builds nothing but provider objects.
     */
    private AppComponentImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);
    }

    /**
     * Wraps one SwitchingProvider per binding in DoubleCheck.provider, which caches the first
     * result under a lock. The id picks the case in SwitchingProvider.get(), and ids need not
     * follow field order (the registry is id 1 but assigned fifth). Each case reads sibling fields
     * only inside get(), so the assignment order here is irrelevant as long as every field is set
     * before the first get(). Reusing an id would make two fields build the same type and surface
     * as ClassCastException where the value is used.
     */
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.appEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AppEventTracker>(appComponentImpl, 2));
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(appComponentImpl, 3));
      this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(appComponentImpl, 4));
      this.clockProvider = DoubleCheck.provider(new SwitchingProvider<ClockProvider>(appComponentImpl, 5));
      this.taskListenerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<TaskListenerRegistry>(appComponentImpl, 1));
      this.featureGateProvider = DoubleCheck.provider(new SwitchingProvider<FeatureGate>(appComponentImpl, 8));
      this.featureGateWrapperProvider = DoubleCheck.provider(new SwitchingProvider<FeatureGateWrapper>(appComponentImpl, 7));
      this.billingConfigProvider = DoubleCheck.provider(new SwitchingProvider<BillingConfig>(appComponentImpl, 10));
      this.priceLoaderProvider = DoubleCheck.provider(new SwitchingProvider<IapConfig>(appComponentImpl, 9));
      this.errorReporterProvider = DoubleCheck.provider(new SwitchingProvider<ErrorReporter>(appComponentImpl, 11));
      this.purchaseEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<PaymentAnalyticsTracker>(appComponentImpl, 12));
      this.premiumStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<VpnDisconnectHandler>(appComponentImpl, 13));
      this.emptyPurchaseListenerProvider = DoubleCheck.provider(new SwitchingProvider<EmptyPurchaseListener>(appComponentImpl, 14));
      this.purchaseLoggerProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseLogger>(appComponentImpl, 15));
      this.billingFacadeProvider = DoubleCheck.provider(new SwitchingProvider<BillingFacade>(appComponentImpl, 6));
      this.billingLifecycleCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<PrimeActivityLifecycleCallbacks>(appComponentImpl, 17));
      this.purchaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseAnalytics>(appComponentImpl, 19));
      this.purchaseAnalyticsCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseAnalyticsCallbacks>(appComponentImpl, 18));
      this.activityCallbackDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityCallbackDispatcher>(appComponentImpl, 16));
      this.serverSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServerSessionManager>(appComponentImpl, 0));
      this.sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionRepository>(appComponentImpl, 21));
      this.dispatcherScopeProvider = DoubleCheck.provider(new SwitchingProvider<DispatcherScope>(appComponentImpl, 26));
      this.userDataProvider = DoubleCheck.provider(new SwitchingProvider<UserData>(appComponentImpl, 28));
      this.vpnStateMonitorProvider = DoubleCheck.provider(new SwitchingProvider<VpnStateMonitor>(appComponentImpl, 29));
      this.countryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountryRepository>(appComponentImpl, 27));
      this.cityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CityRepository>(appComponentImpl, 25));
      this.errorHandlerLazyProvider = DoubleCheck.provider(new SwitchingProvider<ErrorHandlerLazy<ServerEvent>>(appComponentImpl, 24));
      this.serverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServerRepository>(appComponentImpl, 23));
      this.serverManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServerManager>(appComponentImpl, 30));
      this.serverListUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<ServerListUpdater>(appComponentImpl, 22));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(appComponentImpl, 20));
      this.vpnStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<VpnStateMachine>(appComponentImpl, 33));
      this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(appComponentImpl, 32));
      this.vpnStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<VpnStateHolder>(appComponentImpl, 35));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(appComponentImpl, 38));
      this.userSettingsProvider = DoubleCheck.provider(new SwitchingProvider<UserSettingsProvider>(appComponentImpl, 37));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<VpnNotificationManager>(appComponentImpl, 36));
      this.vpnErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<VpnErrorHandler>(appComponentImpl, 34));
      this.vpnConnectionStateProvider = DoubleCheck.provider(new SwitchingProvider<VpnConnectionState>(appComponentImpl, 31));
      this.premiumUserCheckerProvider = DoubleCheck.provider(new SwitchingProvider<PremiumUserChecker>(appComponentImpl, 40));
      this.adFrequencyPolicyProvider = DoubleCheck.provider(new SwitchingProvider<AdFrequencyPolicy>(appComponentImpl, 41));
      this.adAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AdAnalyticsTracker>(appComponentImpl, 42));
      this.consentTimestampStorageProvider = DoubleCheck.provider(new SwitchingProvider<ConsentTimestampStorage>(appComponentImpl, 43));
      this.appStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppStorage>(appComponentImpl, 46));
      this.adsEnabledProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponentImpl, 45));
      this.adSdkInitializerProvider = DoubleCheck.provider(new SwitchingProvider<MobileAdsInitializer>(appComponentImpl, 48));
      this.vpnAdRestrictionProvider = DoubleCheck.provider(new SwitchingProvider<AdsDisabledProvider>(appComponentImpl, 49));
      this.adsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdsManager>(appComponentImpl, 47));
      this.adsLoadRequestProvider = DoubleCheck.provider(new SwitchingProvider<AdsLoadRequest>(appComponentImpl, 50));
      // Id 44 needs the ads-enabled flag right away, but it receives the AdsManager (47) and
      // AdsLoadRequest (50) only through Lazy handles.
      this.adsConfigProvider = DoubleCheck.provider(new SwitchingProvider<AdsConfig>(appComponentImpl, 44));
      this.interstitialAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<InterstitialAdManager>(appComponentImpl, 39));
      this.purchaseFlowControllerProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseFlowController>(appComponentImpl, 51));
      this.productCatalogProvider = DoubleCheck.provider(new SwitchingProvider<ProductCatalog>(appComponentImpl, 52));
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(appComponentImpl, 53));
      this.inAppReviewHelperProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewHelper>(appComponentImpl, 55));
      this.ratingStorageProvider = DoubleCheck.provider(new SwitchingProvider<RatingStorage>(appComponentImpl, 56));
      this.ratingAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<RatingAnalytics>(appComponentImpl, 57));
      this.ratingManagerProvider = DoubleCheck.provider(new SwitchingProvider<RatingManager>(appComponentImpl, 54));
    }

    /**
     * On a fresh component, serverManager (30) first creates userData (28), which creates the
     * billing facade (6) along with ids 1 to 5 and 7 to 15. vpnConnectionState then builds the VPN
     * objects (31 to 38), so a BootReceiver injected before anything else still gets complete
     * objects.
     */
    private BootReceiver injectBootReceiver(BootReceiver instance) {
      BootReceiverMembersInjector.injectServerManager(instance, serverManagerProvider.get());
      BootReceiverMembersInjector.injectUserData(instance, userDataProvider.get());
      BootReceiverMembersInjector.injectVpnConnectionState(instance, vpnConnectionStateProvider.get());
      return instance;
    }

    /**
     * On a fresh component the first get() builds, in order, the registry (1) with its listeners
     * (2 to 5), the billing facade (6) with ids 7 to 15, the callbacks (17, 18, 19) and dispatcher
     * (16), and then ServerSessionManager (0). sessionManager then pulls in ids 20 to 30, and
     * vpnConnectionState pulls in 31 to 38. premiumStateHolder and serverManager are already
     * cached by the time they are read.
     */
    private PrimeApp injectPrimeApp(PrimeApp instance) {
      PrimeAppMembersInjector.injectServerSessionManager(instance, serverSessionManagerProvider.get());
      PrimeAppMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      PrimeAppMembersInjector.injectPremiumStateHolder(instance, premiumStateHolderProvider.get());
      PrimeAppMembersInjector.injectServerManager(instance, serverManagerProvider.get());
      PrimeAppMembersInjector.injectVpnConnectionState(instance, vpnConnectionStateProvider.get());
      return instance;
    }

    /**
     * Builds a new ImmutableSet on each call, ordered as billing callbacks, task listener
     * registry, purchase analytics callbacks; ImmutableSet iterates in insertion order. The
     * registry placed here is the same singleton that the trackers receive. Within this component
     * it is called only from case 16, which DoubleCheck runs once.
     */
    private Set<Application.ActivityLifecycleCallbacks> getSetOfActivityLifecycleCallbacks() {
      return ImmutableSet.of(billingLifecycleCallbacksProvider.get(), taskListenerRegistryProvider.get(), purchaseAnalyticsCallbacksProvider.get());
    }

    /**
     * Supplies the four listeners to the TaskListenerRegistry constructor. Three of them take the
     * application Context, and ClockProvider takes nothing. ImmutableSet.of drops repeated
     * elements and throws NullPointerException on a null one.
     */
    private Set<TaskListener> getSetOfTaskListener() {
      return ImmutableSet.of(appEventTrackerProvider.get(), networkMonitorProvider.get(), localeManagerProvider.get(), clockProvider.get());
    }

    /**
     * Each call returns a new builder tied to this component; the Service must be set on it before
     * build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(appComponentImpl);
    }

    /**
     * The value returned by injectPrimeApp is ignored; the members are set on the passed object
     * itself.
     */
    @Override
    public void inject(PrimeApp primeApp) {
      injectPrimeApp(primeApp);
    }

    /**
     * Returns an empty immutable set on every call, so a caller iterating it sees no elements.
     */
    @Override
    public Set<Boolean> getBooleanFlags() {
      return ImmutableSet.of();
    }

    @Override
    public void inject(BootReceiver bootReceiver) {
      injectBootReceiver(bootReceiver);
    }

    /**
     * Returns a new builder per call; each retained component built from it gets its own
     * ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
    }

    // Creates the application-scoped binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      /**
       * Fixed at construction and used to pick the case in get(). An id with no case reaches the
       * default branch and throws AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * get() constructs a new object on every call; caching is left to the DoubleCheck wrapper
       * set up in initialize(). Because the cast is unchecked, a mismatch between a field's type
       * argument and its id shows up as ClassCastException at the point of use, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:  {
            // The registry is passed as TaskNotifier and the facade as PremiumSource. Every other
            // consumer that takes these interfaces receives the same singletons.
            return (T) new ServerSessionManager(
                appComponentImpl.taskListenerRegistryProvider.get(), 
                (PremiumSource) appComponentImpl.billingFacadeProvider.get(), 
                appComponentImpl.activityCallbackDispatcherProvider.get());
          }

          case 1:  {
            // getSetOfTaskListener() creates the four listener singletons (ids 2 to 5) before the
            // registry exists. If any of them depended on the registry, creation would re-enter
            // this case until the stack overflows.
            return (T) new TaskListenerRegistry(appComponentImpl.getSetOfTaskListener());
          }

          case 2:  {
            // Cases 2, 3 and 4 each fetch the application Context from ApplicationContextModule
            // when the object is first created.
            return (T) new AppEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 3:  {
            return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 4:  {
            return (T) new LocaleManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 5:  {
            return (T) new ClockProvider();
          }

          // The single BillingFacade instance is handed out under many interfaces elsewhere:
          // PremiumSource, ActivityListener, PurchasesSource, SubProductsSource,
          // PurchaseLauncher, PricesSource and InitStateSource. That holds
          // only while the facade implements each of them. Creating it first builds the feature
          // gate (ids 7 and 8), the price loader (ids 9 and 10), the purchase state and event
          // objects (ids 11 to 14) and the logger (id 15).
          case 6:  {
            // Arguments are evaluated left to right, so the wrapper and gate (7, 8) are created
            // before the price loader (9, 10), followed by ids 11 to 15. Each cast throws
            // ClassCastException at runtime if the object does not implement that interface.
            return (T) new BillingFacade(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), 
                (FeatureGateSource) appComponentImpl.featureGateWrapperProvider.get(), 
                appComponentImpl.priceLoaderProvider.get(), 
                (IapCrashlytics) appComponentImpl.errorReporterProvider.get(), 
                (IapAnalytics) appComponentImpl.purchaseEventTrackerProvider.get(), 
                (IapDisabler) appComponentImpl.premiumStateHolderProvider.get(), 
                (PurchaseListener) appComponentImpl.emptyPurchaseListenerProvider.get(), 
                (MetadataRepository) appComponentImpl.purchaseLoggerProvider.get());
          }

          case 7:  {
            // Wraps the FeatureGate singleton (8). The facade and the purchase logger (15) both
            // use this wrapper, not the gate directly.
            return (T) new FeatureGateWrapper(appComponentImpl.featureGateProvider.get());
          }

          case 8:  {
            return (T) new FeatureGate(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 9:  {
            // BillingConfig (10) has no consumer in this component other than this case.
            return (T) BillingModule_ProvidePriceLoaderFactory.providePriceLoader(appComponentImpl.billingConfigProvider.get());
          }

          case 10:  {
            return (T) new BillingConfig();
          }

          case 11:  {
            return (T) new ErrorReporter();
          }

          case 12:  {
            // Depends on the task listener registry, so creating it first also creates the
            // registry and its four listeners.
            return (T) new PaymentAnalyticsTracker(appComponentImpl.taskListenerRegistryProvider.get());
          }

          case 13:  {
            return (T) new VpnDisconnectHandler();
          }

          case 14:  {
            return (T) new EmptyPurchaseListener();
          }

          case 15:  {
            // Shares the FeatureGateWrapper singleton with the billing facade.
            return (T) new PurchaseLogger(appComponentImpl.featureGateWrapperProvider.get());
          }

          case 16:  {
            // Takes the three lifecycle callbacks as one set. Case 17 inside that set needs the
            // billing facade, so the facade must not depend on this dispatcher, or creation would
            // loop.
            return (T) new ActivityCallbackDispatcher(appComponentImpl.getSetOfActivityLifecycleCallbacks());
          }

          case 17:  {
            // Receives the facade as its concrete type rather than through one of its interfaces.
            return (T) new PrimeActivityLifecycleCallbacks(appComponentImpl.billingFacadeProvider.get());
          }

          case 18:  {
            // Depends on PurchaseAnalytics (19), which the IAP activities also receive directly,
            // so the callbacks and those activities report through one instance.
            return (T) new PurchaseAnalyticsCallbacks(appComponentImpl.purchaseAnalyticsProvider.get());
          }

          case 19:  {
            return (T) new PurchaseAnalytics(appComponentImpl.taskListenerRegistryProvider.get());
          }

          case 20:  {
            // Creating the server list updater here also builds the server repository chain (23 to
            // 27), userData (28), the state monitor (29) and the server manager (30).
            return (T) AppModule_ProvideSessionManagerFactory.provideSessionManager(
                appComponentImpl.appModule, 
                appComponentImpl.sessionRepositoryProvider.get(), 
                appComponentImpl.serverListUpdaterProvider.get());
          }

          case 21:  {
            return (T) AppModule_ProvideSessionRepositoryFactory.provideSessionRepository(appComponentImpl.appModule);
          }

          case 22:  {
            // userData (28) and the state monitor (29) are already cached when their arguments are
            // reached, because building the server repository (23) created them.
            return (T) AppModule_ProvideServerListUpdaterFactory.provideServerListUpdater(
                appComponentImpl.appModule, 
                appComponentImpl.serverRepositoryProvider.get(), 
                appComponentImpl.serverManagerProvider.get(), 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.vpnStateMonitorProvider.get());
          }

          case 23:  {
            // The repository depends on an error handler, which depends on the city repository, so
            // the first request for servers also builds the city and country repositories.
            return (T) AppModule_ProvideServerRepositoryFactory.provideServerRepository(
                appComponentImpl.appModule, 
                appComponentImpl.errorHandlerLazyProvider.get());
          }

          case 24:  {
            // Built from the city repository (25); it is the link that makes the server repository
            // depend on cities.
            return (T) AppModule_ProvideErrorHandlerLazyFactory.provideErrorHandlerLazy(
                appComponentImpl.appModule, 
                appComponentImpl.cityRepositoryProvider.get());
          }

          case 25:  {
            // Creation order follows the arguments: dispatcher scope (26), then the country
            // repository (27), which creates userData (28) and the state monitor (29), then
            // userData again, now from cache.
            return (T) AppModule_ProvideCityRepositoryFactory.provideCityRepository(
                appComponentImpl.appModule, 
                appComponentImpl.dispatcherScopeProvider.get(), 
                appComponentImpl.countryRepositoryProvider.get(), 
                appComponentImpl.userDataProvider.get());
          }

          case 26:  {
            return (T) AppModule_ProvideDispatcherScopeFactory.provideDispatcherScope(appComponentImpl.appModule);
          }

          case 27:  {
            return (T) AppModule_ProvideCountryRepositoryFactory.provideCountryRepository(
                appComponentImpl.appModule, 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.vpnStateMonitorProvider.get());
          }

          case 28:  {
            // userData depends on billing through PremiumSource. Any consumer of userData
            // (servers, VPN services, ViewModels, BootReceiver) therefore creates the billing
            // graph on first use if it does not exist yet.
            return (T) AppModule_ProvideUserDataFactory.provideUserData(
                appComponentImpl.appModule, 
                (PremiumSource) appComponentImpl.billingFacadeProvider.get());
          }

          case 29:  {
            // Needs only the module, so it can be created at any point without pulling in other
            // objects, even though many bindings here depend on it.
            return (T) AppModule_ProvideVpnStateMonitorFactory.provideVpnStateMonitor(appComponentImpl.appModule);
          }

          case 30:  {
            return (T) AppModule_ProvideServerManagerFactory.provideServerManager(
                appComponentImpl.appModule, 
                appComponentImpl.userDataProvider.get());
          }

          case 31:  {
            // Through the profile repository (32), state machine (33), error handler (34), state
            // holder (35), notification manager (36), settings (37) and auth repository (38), the
            // first creation of this binding builds every VPN object.
            return (T) AppModule_ProvideVpnConnectionStateFactory.provideVpnConnectionState(
                appComponentImpl.appModule, 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.profileRepositoryProvider.get(), 
                appComponentImpl.dispatcherScopeProvider.get(), 
                appComponentImpl.vpnErrorHandlerProvider.get(), 
                appComponentImpl.vpnStateMonitorProvider.get(), 
                appComponentImpl.notificationManagerProvider.get());
          }

          case 32:  {
            // Needs the VPN state machine (33), which needs the server repository. The profile
            // repository is also an argument of the error handler (34).
            return (T) AppModule_ProvideProfileRepositoryFactory.provideProfileRepository(
                appComponentImpl.appModule, 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.dispatcherScopeProvider.get(), 
                appComponentImpl.vpnStateMachineProvider.get(), 
                appComponentImpl.serverManagerProvider.get());
          }

          case 33:  {
            return (T) AppModule_ProvideVpnStateMachineFactory.provideVpnStateMachine(
                appComponentImpl.appModule, 
                appComponentImpl.serverRepositoryProvider.get(), 
                appComponentImpl.userDataProvider.get());
          }

          case 34:  {
            // Takes ten objects plus the module. When first reached through case 31, the profile
            // repository and state machine are already cached, while the state holder (35) and the
            // notification manager (36, which creates 37 and 38) are created here.
            return (T) AppModule_ProvideVpnErrorHandlerFactory.provideVpnErrorHandler(
                appComponentImpl.appModule, 
                appComponentImpl.serverRepositoryProvider.get(), 
                appComponentImpl.vpnStateMachineProvider.get(), 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.vpnStateHolderProvider.get(), 
                appComponentImpl.serverManagerProvider.get(), 
                appComponentImpl.vpnStateMonitorProvider.get(), 
                appComponentImpl.serverListUpdaterProvider.get(), 
                appComponentImpl.notificationManagerProvider.get(), 
                appComponentImpl.dispatcherScopeProvider.get(), 
                appComponentImpl.profileRepositoryProvider.get());
          }

          case 35:  {
            return (T) AppModule_ProvideVpnStateHolderFactory.provideVpnStateHolder(
                appComponentImpl.appModule, 
                appComponentImpl.serverRepositoryProvider.get(), 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.vpnStateMonitorProvider.get());
          }

          case 36:  {
            // The notification manager reads the settings provider (37), whose creation needs the
            // auth repository (38).
            return (T) AppModule_ProvideNotificationManagerFactory.provideNotificationManager(
                appComponentImpl.appModule, 
                appComponentImpl.vpnStateMonitorProvider.get(), 
                appComponentImpl.userSettingsProvider.get());
          }

          case 37:  {
            return (T) AppModule_ProvideUserSettingsProviderFactory.provideUserSettingsProvider(
                appComponentImpl.appModule, 
                appComponentImpl.vpnStateMonitorProvider.get(), 
                appComponentImpl.authRepositoryProvider.get());
          }

          case 38:  {
            return (T) AppModule_ProvideAuthRepositoryFactory.provideAuthRepository(appComponentImpl.appModule);
          }

          // Creating the ad manager first creates the premium checker (40), and with it the
          // billing facade, then the frequency policy (41), analytics tracker (42), consent
          // storage (43) and config (44). The config computes the ads flag (45) and its storage
          // (46), so the final argument reads the flag already cached.
          case 39:  {
            // The manager's last parameter means "ads disabled", so it gets the inverse of the flag.
            return (T) new InterstitialAdManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), 
                appComponentImpl.premiumUserCheckerProvider.get(), 
                appComponentImpl.adFrequencyPolicyProvider.get(), 
                appComponentImpl.adAnalyticsTrackerProvider.get(), 
                appComponentImpl.consentTimestampStorageProvider.get(), 
                appComponentImpl.adsConfigProvider.get(), 
                !appComponentImpl.adsEnabledProvider.get());
          }

          case 40:  {
            // Premium status is read through the billing facade as PremiumSource. Creating the ad
            // manager or the ads-enabled flag therefore also creates the billing graph.
            return (T) AdsModule_ProvidePremiumUserCheckerFactory.providePremiumUserChecker((PremiumSource) appComponentImpl.billingFacadeProvider.get());
          }

          // The frequency policy is one instance shared by the interstitial manager and the
          // AdsManager.
          case 41:  {
            return (T) AdsModule_ProvideAdFrequencyPolicyFactory.provideAdFrequencyPolicy(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 42:  {
            // Reports through the task listener registry singleton.
            return (T) new AdAnalyticsTracker(appComponentImpl.taskListenerRegistryProvider.get());
          }

          case 43:  {
            return (T) new ConsentTimestampStorage();
          }

          case 44:  {
            // Both implementations are passed lazily; only the selected one gets created.
            return (T) AdsModule_ProvideAdsConfigFactory.provideAdsConfig(
                appComponentImpl.adsEnabledProvider.get(), 
                DoubleCheck.lazy(appComponentImpl.adsManagerProvider), 
                DoubleCheck.lazy(appComponentImpl.adsLoadRequestProvider));
          }

          case 45:  {
            // Called through the module's static INSTANCE. The primitive result is boxed with
            // Boolean.valueOf so it can be returned through the Provider<Boolean>.
            return (T) Boolean.valueOf(AdsModule.INSTANCE.provideAdsEnabled(appComponentImpl.appStorageProvider.get(), appComponentImpl.premiumUserCheckerProvider.get()));
          }

          case 46:  {
            return (T) new AppStorage();
          }

          case 47:  {
            // In this component it is reached only through the Lazy in case 44, so the AdsManager,
            // its SDK initializer (48) and the VPN ad restriction (49) exist only after that
            // Lazy's get() is called.
            return (T) new AdsManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), 
                appComponentImpl.adFrequencyPolicyProvider.get(), 
                appComponentImpl.adSdkInitializerProvider.get(), 
                appComponentImpl.vpnAdRestrictionProvider.get());
          }

          case 48:  {
            return (T) new MobileAdsInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 49:  {
            // Built from the state monitor (29), which needs nothing else, so this does not pull
            // in the rest of the VPN graph.
            return (T) new AdsDisabledProvider(appComponentImpl.vpnStateMonitorProvider.get());
          }

          case 50:  {
            // Like the AdsManager, it is reached only through the Lazy in case 44.
            return (T) new AdsLoadRequest();
          }

          case 51:  {
            // The facade provider is read four times, but DoubleCheck returns the same object each
            // time, so the controller holds one facade under four interfaces. The event tracker
            // and logger are the same singletons the facade holds.
            return (T) new PurchaseFlowController(
                (PremiumSource) appComponentImpl.billingFacadeProvider.get(), 
                (PurchasesSource) appComponentImpl.billingFacadeProvider.get(), 
                (SubProductsSource) appComponentImpl.billingFacadeProvider.get(), 
                (PurchaseLauncher) appComponentImpl.billingFacadeProvider.get(), 
                (IapAnalytics) appComponentImpl.purchaseEventTrackerProvider.get(), 
                (MetadataRepository) appComponentImpl.purchaseLoggerProvider.get());
          }

          case 52:  {
            return (T) new ProductCatalog(appComponentImpl.billingFacadeProvider.get());
          }

          case 53:  {
            // Also injected directly into the IAP activities, so the rating manager and those
            // activities share one remote config repository.
            return (T) new RemoteConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 54:  {
            // Argument order creates the review helper (55), the remote config repository (53,
            // unless already cached), storage (56) and analytics (57), in that order.
            return (T) new RatingManager(
                appComponentImpl.inAppReviewHelperProvider.get(), 
                appComponentImpl.remoteConfigRepositoryProvider.get(), 
                appComponentImpl.ratingStorageProvider.get(), 
                appComponentImpl.ratingAnalyticsProvider.get());
          }

          case 55:  {
            return (T) new InAppReviewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          }

          case 56:  {
            return (T) new RatingStorage();
          }

          case 57:  {
            return (T) new RatingAnalytics(appComponentImpl.taskListenerRegistryProvider.get());
          }

          // Reached only for an id without a case above; the AssertionError carries the offending
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the retained lifecycle. Activities under it read everything else from the
   * application component.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this component's SwitchingProvider. DoubleCheck makes
      // getActivityRetainedLifecycle() return one object for the lifetime of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder. Activity components built from it all share this retained
      // component's lifecycle.
      return new ActivityComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Separate from the application component's provider: ids start again at 0 and map only to
     * this component's bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:  {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects activities from application objects and hands out ViewModel factories. It declares no
   * bindings of its own, so every injected member is an application-wide instance.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * The billing facade is injected twice, as SubProductsSource and as InitStateSource; both
     * members refer to one instance. The purchase flow controller it receives also wraps that same
     * facade.
     */
    private PrimeIapActivity injectPrimeIapActivity(PrimeIapActivity instance) {
      // Getting the ad manager first builds the ads objects and the billing facade, so the facade
      // reads that follow are served from cache.
      BaseActivityInjector.injectInterstitialAdManager(instance, appComponentImpl.interstitialAdManagerProvider.get());
      IapActivityMembersInjector.injectPurchaseFlow(instance, appComponentImpl.purchaseFlowControllerProvider.get());
      IapActivityMembersInjector.injectSkuDetailsProvider(instance, appComponentImpl.billingFacadeProvider.get());
      IapActivityMembersInjector.injectInitReader(instance, appComponentImpl.billingFacadeProvider.get());
      IapActivityMembersInjector.injectProductCatalog(instance, appComponentImpl.productCatalogProvider.get());
      IapActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.remoteConfigRepositoryProvider.get());
      // The same PurchaseAnalytics instance held by PurchaseAnalyticsCallbacks (18).
      IapActivityMembersInjector.injectNavigationAnalytics(instance, appComponentImpl.purchaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Members are set in sequence through three injector classes: base activity, main base
     * activity, then this activity's own members. On a fresh graph the ad manager builds billing,
     * and vpnConnectionState builds the server and VPN objects.
     */
    private PrimeMainActivity injectPrimeMainActivity(PrimeMainActivity instance) {
      BaseActivityInjector.injectInterstitialAdManager(instance, appComponentImpl.interstitialAdManagerProvider.get());
      MainBaseActivityInjector.injectUserData(instance, appComponentImpl.userDataProvider.get());
      MainBaseActivityInjector.injectVpnConnectionState(instance, appComponentImpl.vpnConnectionStateProvider.get());
      PrimeMainActivityMembersInjector.injectServerManager(instance, appComponentImpl.serverManagerProvider.get());
      PrimeMainActivityMembersInjector.injectVpnStateMonitor(instance, appComponentImpl.vpnStateMonitorProvider.get());
      PrimeMainActivityMembersInjector.injectServerListUpdater(instance, appComponentImpl.serverListUpdaterProvider.get());
      return instance;
    }

    /**
     * Receives the same members as PrimeIapActivity plus AppStorage, which is the same instance
     * used for the ads flag (45) and by the splash screen.
     */
    private PrimeOnboardingActivity injectPrimeOnboardingActivity(
        PrimeOnboardingActivity instance) {
      BaseActivityInjector.injectInterstitialAdManager(instance, appComponentImpl.interstitialAdManagerProvider.get());
      IapActivityMembersInjector.injectPurchaseFlow(instance, appComponentImpl.purchaseFlowControllerProvider.get());
      IapActivityMembersInjector.injectSkuDetailsProvider(instance, appComponentImpl.billingFacadeProvider.get());
      IapActivityMembersInjector.injectInitReader(instance, appComponentImpl.billingFacadeProvider.get());
      IapActivityMembersInjector.injectProductCatalog(instance, appComponentImpl.productCatalogProvider.get());
      IapActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.remoteConfigRepositoryProvider.get());
      IapActivityMembersInjector.injectNavigationAnalytics(instance, appComponentImpl.purchaseAnalyticsProvider.get());
      BaseActivityMembersInjector.injectAppStorage(instance, appComponentImpl.appStorageProvider.get());
      return instance;
    }

    /**
     * Sets only AppStorage. Launching this activity on a fresh graph creates that one object and
     * nothing from the billing, ads or VPN graphs.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityMembersInjector.injectAppStorage(instance, appComponentImpl.appStorageProvider.get());
      return instance;
    }

    /**
     * Each call creates a fresh key set and a new ViewModelComponentBuilderImpl bound to this
     * activity's retained component; the Application comes from ApplicationContextModule. The
     * fragment component delegates to this method.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(PrimeMainActivity primeMainActivity) {
      injectPrimeMainActivity(primeMainActivity);
    }

    @Override
    public void inject(PrimeOnboardingActivity primeOnboardingActivity) {
      injectPrimeOnboardingActivity(primeOnboardingActivity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void inject(PrimeIapActivity primeIapActivity) {
      injectPrimeIapActivity(primeIapActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Five keys, one for each entry in ViewModelComponentImpl.getHiltViewModelMap(). Hilt's
     * factory checks a ViewModel class against this set and then looks up its provider in that
     * map, so the set and the map must name the same classes.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(CitiesViewModelKeyFactory.provideViewModelKey(), CountriesViewModelKeyFactory.provideViewModelKey(), MainViewModelKeyFactory.getViewModelKey(), SupportInfoViewModelKeyFactory.provideViewModelKey(), SupportMessageViewModelKeyFactory.provideViewModelKey());
    }
  }

  /**
   * Carries the SavedStateHandle given to its builder. Its providers are not cached, so each get()
   * builds a new ViewModel, while the ViewModel's dependencies come from application singletons.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private Provider<PrimeCitiesViewModel> primeCitiesViewModelProvider;

    private Provider<PrimeCountriesViewModel> primeCountriesViewModelProvider;

    private Provider<PrimeMainViewModel> primeMainViewModelProvider;

    private Provider<PrimeSupportInfoViewModel> primeSupportInfoViewModelProvider;

    private Provider<PrimeSupportMessageViewModel> primeSupportMessageViewModelProvider;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Read by cases 0 and 1 of the nested SwitchingProvider; the other three ViewModels do not
     * take it.
     */
    private final SavedStateHandle savedStateHandle;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unlike the application providers, these are not wrapped in DoubleCheck, so each get()
      // constructs a new ViewModel.
      this.primeCitiesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.primeCountriesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.primeMainViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.primeSupportInfoViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.primeSupportMessageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
    }

    /**
     * Keys are fully qualified ViewModel class names, and ImmutableMap.of throws
     * IllegalArgumentException on a duplicate key. The raw Provider casts let each typed provider
     * sit in a map of Provider<ViewModel>. Each call builds a new map that holds the same provider
     * objects.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>of("com.garrilia.features.servers.cities.PrimeCitiesViewModel", (Provider) primeCitiesViewModelProvider, "com.garrilia.features.servers.countries.PrimeCountriesViewModel", (Provider) primeCountriesViewModelProvider, "com.garrilia.features.main.PrimeMainViewModel", (Provider) primeMainViewModelProvider, "com.garrilia.features.settings.support.info.PrimeSupportInfoViewModel", (Provider) primeSupportInfoViewModelProvider, "com.garrilia.features.settings.support.message.PrimeSupportMessageViewModel", (Provider) primeSupportMessageViewModelProvider);
    }

    /**
     * Ids restart at 0 and cover the five ViewModels; each case reads application objects through
     * appComponentImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:  {
            // On a fresh graph, serverManager pulls in userData and billing, serverListUpdater
            // pulls in the server chain, and interstitialAdManager pulls in the ads objects. The
            // SavedStateHandle comes from this component.
            return (T) new PrimeCitiesViewModel(
                appComponentImpl.serverManagerProvider.get(), 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.serverListUpdaterProvider.get(), 
                appComponentImpl.vpnStateMonitorProvider.get(), 
                appComponentImpl.serverRepositoryProvider.get(), 
                appComponentImpl.interstitialAdManagerProvider.get(), 
                viewModelComponentImpl.savedStateHandle);
          }

          case 1:  {
            // Same inputs as the cities ViewModel in a different order, including this component's
            // SavedStateHandle.
            return (T) new PrimeCountriesViewModel(
                appComponentImpl.serverManagerProvider.get(), 
                appComponentImpl.serverListUpdaterProvider.get(), 
                appComponentImpl.vpnStateMonitorProvider.get(), 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.serverRepositoryProvider.get(), 
                appComponentImpl.interstitialAdManagerProvider.get(), 
                viewModelComponentImpl.savedStateHandle);
          }

          case 2:  {
            // Receives the session repository (21) directly and no SavedStateHandle.
            // vpnConnectionState builds the full VPN graph on first use.
            return (T) new PrimeMainViewModel(
                appComponentImpl.vpnStateMonitorProvider.get(), 
                appComponentImpl.vpnConnectionStateProvider.get(), 
                appComponentImpl.serverManagerProvider.get(), 
                appComponentImpl.userDataProvider.get(), 
                appComponentImpl.sessionRepositoryProvider.get(), 
                appComponentImpl.interstitialAdManagerProvider.get());
          }

          case 3:  {
            // Cases 3 and 4 take no arguments, so creating these ViewModels touches no singleton.
            return (T) new PrimeSupportInfoViewModel();
          }

          case 4:  {
            return (T) new PrimeSupportMessageViewModel();
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Declares no bindings or inject methods; building one only stores the three ancestor
   * references.
   */
  private static final class ViewComponentImpl extends ViewComponent {
    private final ViewComponentImpl viewComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Injects fragments. Of its inject methods, only the one for PrimeMenuFragment sets a member.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * RatingManager is injected as PlacementHandler. Its first creation also creates the in-app
     * review helper, the remote config repository, rating storage and rating analytics (ids 53 to
     * 57).
     */
    private PrimeMenuFragment injectPrimeMenuFragment(PrimeMenuFragment instance) {
      MenuFragmentMembersInjector.injectRateUsManager(instance, appComponentImpl.ratingManagerProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories() {
      // Delegates to the parent activity component, so a fragment's ViewModels get the same key
      // set and a builder bound to the activity's retained component.
      return activityComponentImpl.getViewModelFactories();
    }

    /**
     * Leaves the fragment unchanged; this component sets no member on it.
     */
    @Override
    public void inject(PrimeSupportInfoFragment primeSupportInfoFragment) {
    }

    /**
     * Leaves the fragment unchanged; this component sets no member on it.
     */
    @Override
    public void inject(PrimeMainFragment primeMainFragment) {
    }

    /**
     * Leaves the fragment unchanged; this component sets no member on it.
     */
    @Override
    public void inject(PrimeCitiesFragment primeCitiesFragment) {
    }

    /**
     * Leaves the fragment unchanged; this component sets no member on it.
     */
    @Override
    public void inject(PrimeSupportMessageFragment primeSupportMessageFragment) {
    }

    /**
     * Each call returns a new builder that carries this fragment component and its three
     * ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * Sets the rating manager on the menu fragment; the first call builds the rating objects.
     */
    @Override
    public void inject(PrimeMenuFragment primeMenuFragment) {
      injectPrimeMenuFragment(primeMenuFragment);
    }

    /**
     * Leaves the fragment unchanged; this component sets no member on it.
     */
    @Override
    public void inject(PrimeCountriesFragment primeCountriesFragment) {
    }
  }

  /**
   * Declares no bindings or inject methods; building one only stores its four ancestor references.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Injects the VPN services and the quick tile service from application objects; it declares no
   * bindings of its own.
   */
  private static final class ServiceComponentImpl extends ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * On a fresh graph, userData builds the billing facade, vpnStateMachine builds the server
     * repository chain, and vpnConnectionState builds the remaining VPN objects. The service then
     * shares the state machine, notification manager and server manager with the UI.
     */
    private OpenVPNWrapperService injectOpenVPNWrapperService(
        OpenVPNWrapperService instance) {
      OpenVpnServiceMembersInjector.injectUserData(instance, appComponentImpl.userDataProvider.get());
      OpenVpnServiceMembersInjector.injectVpnStateMachine(instance, appComponentImpl.vpnStateMachineProvider.get());
      OpenVpnServiceMembersInjector.injectVpnConnectionState(instance, appComponentImpl.vpnConnectionStateProvider.get());
      OpenVpnServiceMembersInjector.injectServerManager(instance, appComponentImpl.serverManagerProvider.get());
      OpenVpnServiceMembersInjector.injectNotificationManager(instance, appComponentImpl.notificationManagerProvider.get());
      return instance;
    }

    /**
     * Receives the server repository directly, in addition to the members the OpenVPN service
     * gets, so both VPN services and the UI share one repository and one state machine.
     */
    private ProtonCharonVpnService injectProtonCharonVpnService(
        ProtonCharonVpnService instance) {
      CharonVpnServiceMembersInjector.injectServerRepository(instance, appComponentImpl.serverRepositoryProvider.get());
      CharonVpnServiceMembersInjector.injectUserData(instance, appComponentImpl.userDataProvider.get());
      CharonVpnServiceMembersInjector.injectVpnStateMachine(instance, appComponentImpl.vpnStateMachineProvider.get());
      CharonVpnServiceMembersInjector.injectServerManager(instance, appComponentImpl.serverManagerProvider.get());
      CharonVpnServiceMembersInjector.injectVpnConnectionState(instance, appComponentImpl.vpnConnectionStateProvider.get());
      CharonVpnServiceMembersInjector.injectNotificationManager(instance, appComponentImpl.notificationManagerProvider.get());
      return instance;
    }

    /**
     * Receives the state monitor directly instead of the state machine. All four values are also
     * set on PrimeMainActivity, so the tile and the main screen observe the same objects.
     */
    private QuickTileService injectQuickTileService(QuickTileService instance) {
      QuickTileMembersInjector.injectServerManager(instance, appComponentImpl.serverManagerProvider.get());
      QuickTileMembersInjector.injectUserData(instance, appComponentImpl.userDataProvider.get());
      QuickTileMembersInjector.injectVpnStateMonitor(instance, appComponentImpl.vpnStateMonitorProvider.get());
      QuickTileMembersInjector.injectVpnConnectionState(instance, appComponentImpl.vpnConnectionStateProvider.get());
      return instance;
    }

    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProtonCharonVpnService protonCharonVpnService) {
      injectProtonCharonVpnService(protonCharonVpnService);
    }

    @Override
    public void inject(OpenVPNWrapperService openVPNWrapperService) {
      injectOpenVPNWrapperService(openVPNWrapperService);
    }

    @Override
    public void inject(QuickTileService quickTileService) {
      injectQuickTileService(quickTileService);
    }
  }
}
