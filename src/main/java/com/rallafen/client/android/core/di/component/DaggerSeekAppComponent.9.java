package com.rallafen.client.android.core.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.rallafen.client.android.core.di.module.ActivityBuilder_AddRequestAct;
import com.rallafen.client.android.core.di.module.ActivityBuilder_AuctionActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_AuctionDetailsActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_AuctionsActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ChangePassword;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ChatAct;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ConfirmRequestActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ContactUsActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_EditRequestAct;
import com.rallafen.client.android.core.di.module.ActivityBuilder_EditRequestActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ForgotPasswordActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_Home;
import com.rallafen.client.android.core.di.module.ActivityBuilder_LoginActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_LoginOrRegisterActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_MapActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_MyRequestActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ProfileActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_RegisterActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_RequestDetailsAct;
import com.rallafen.client.android.core.di.module.ActivityBuilder_RequestTrackingActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ReviewSellerActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_Splash;
import com.rallafen.client.android.core.di.module.ActivityBuilder_VendorReviews;
import com.rallafen.client.android.core.di.module.ActivityBuilder_Verification;
import com.rallafen.client.android.core.di.module.ActivityBuilder_WalletActivity;
import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity;
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity;
import com.rallafen.client.android.ui.home.data.api.HomeApi;
import com.rallafen.client.android.ui.home.data.datasource.HomeDataSource;
import com.rallafen.client.android.ui.home.di.HomeDataModule;
import com.rallafen.client.android.ui.home.di.HomeDataModule_HomeApiFactory;
import com.rallafen.client.android.ui.home.di.HomeDataModule_HomeDataSourceFactory;
import com.rallafen.client.android.ui.home.di.HomeModule_ChangeLanguageDialog$app_release;
import com.rallafen.client.android.ui.home.di.HomeModule_ProvideHomeFragment$app_release;
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity;
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity_MembersInjector;
import com.rallafen.client.android.ui.home.presentation.view.adapter.BannerAdapter;
import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog;
import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment;
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel;
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel_Factory;
import com.rallafen.client.android.ui.offers.di.OffersModule_ProvideofferFragment$app_release;
import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsModule_RepliesFragment$app_release;
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity;
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity;
import com.rallafen.client.android.ui.splash.Splash;
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity;
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ForgotPasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.RegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.VerificationActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel_Factory;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel_Factory;
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Needed for the raw Provider casts used when the typed factory providers are stored in maps of
 * wider type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSeekAppComponent implements SeekAppComponent {
  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<Retrofit> getClientProvider;

  private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory> loginOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<UserManagementDataSource> userManagementDataSourceProvider;

  private Provider<ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Home.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory> addRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent.Factory> addRequestAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory> confirmRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory> editRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory> myRequestsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory> requestTrackingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory> requestDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory> auctionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory> auctionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory> auctionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory> vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory> reviewSellerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  // Non-static inner class, so it reaches the app-wide providers through
  // DaggerSeekAppComponent.this. It must not outlive, or be created before, the enclosing
  // component's providers are set.
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_Home.HomeActivitySubcomponent {
    private Provider<HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent.Factory> changeLanguageDialogSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent.Factory> offersFragmentSubcomponentFactoryProvider;

    private Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory> repliesFragmentSubcomponentFactoryProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<HomeApi> homeApiProvider;

    private Provider<HomeDataSource> homeDataSourceProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    /**
     * All provider fields are null until initialize runs. inject must not be reached before the
     * constructor returns.
     */
    private HomeActivitySubcomponentImpl(HomeDataModule homeDataModuleParam,
        HomeActivity activity) {

      initialize(homeDataModuleParam, activity);

    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Combines the activity-level factories with the ones local to this subcomponent into a single
     * injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is keyed by class name strings. It is empty because every binding here is
      // keyed by Class. A fresh injector and a fresh map are built on every call, which happens
      // once per HomeActivity injection.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Returns the same instance it was given, after all four members are set.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Set first so the activity can dispatch injection to its fragments and dialogs through the
      // map below.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The cast is needed because the provider fields are used through raw Provider types in this
      // class.
      HomeActivity_MembersInjector.injectAppSharedRepository(instance, (AppSharedRepository) DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
      // A new BannerAdapter per injection: two HomeActivity instances never share one adapter.
      HomeActivity_MembersInjector.injectBannersAdapter(instance, new BannerAdapter());
      // A new ViewModelFactory, built over a new provider map, for each activity instance.
      HomeActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // One entry per injectable class: 25 activity factories taken from the outer component plus
      // 4 dialog and fragment factories owned by this subcomponent, 25 + 4 = 29 to match the
      // expected size. The size is only a capacity hint. A class added twice makes build() throw
      // IllegalArgumentException rather than keep either entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(29).put(LoginActivity.class, (Provider) DaggerSeekAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerSeekAppComponent.this.registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) DaggerSeekAppComponent.this.verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerSeekAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider) DaggerSeekAppComponent.this.loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) DaggerSeekAppComponent.this.changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerSeekAppComponent.this.profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerSeekAppComponent.this.homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider) DaggerSeekAppComponent.this.addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider) DaggerSeekAppComponent.this.addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider) DaggerSeekAppComponent.this.confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider) DaggerSeekAppComponent.this.editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider) DaggerSeekAppComponent.this.myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider) DaggerSeekAppComponent.this.requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider) DaggerSeekAppComponent.this.requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) DaggerSeekAppComponent.this.chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider) DaggerSeekAppComponent.this.auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider) DaggerSeekAppComponent.this.auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider) DaggerSeekAppComponent.this.auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerSeekAppComponent.this.walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider) DaggerSeekAppComponent.this.splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) DaggerSeekAppComponent.this.contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider) DaggerSeekAppComponent.this.vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider) DaggerSeekAppComponent.this.reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerSeekAppComponent.this.mapActivitySubcomponentFactoryProvider).put(ChangeLanguageDialog.class, (Provider) changeLanguageDialogSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentFactoryProvider).put(RepliesFragment.class, (Provider) repliesFragmentSubcomponentFactoryProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Only these four ViewModel classes have providers for HomeActivity and the fragments it
      // hosts. Any other class gets no entry from this map. ImmutableMap.of also rejects a key
      // given twice.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, HomeViewModel.class, (Provider) homeViewModelProvider, UserManagViewModel.class, (Provider) userManagViewModelProvider);
    }

    /**
     * Built per call, so each caller gets a factory over a freshly assembled map.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of assignments here matters. Each create call captures the provider reference it
     * is handed at that moment, so homeApiProvider must be set before homeDataSourceProvider, and
     * that before homeViewModelProvider. Swapping them would hand a null field to the factory. The
     * outer component's providers are read here too, so they must already be set when this
     * subcomponent is built.
     */
    private void initialize(final HomeDataModule homeDataModuleParam,
        final HomeActivity activity) {
      // Each get() returns a new factory. The factories are inner classes of this subcomponent, so
      // a dialog or fragment injected through them resolves bindings against this HomeActivity's
      // graph, not a shared one.
      this.changeLanguageDialogSubcomponentFactoryProvider = new Provider<HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent.Factory>() {
        @Override
        public HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent.Factory get() {
          return new ChangeLanguageDialogSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.offersFragmentSubcomponentFactoryProvider = new Provider<OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent.Factory>() {
        @Override
        public OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent.Factory get() {
          return new OffersFragmentSubcomponentFactory();
        }
      };
      this.repliesFragmentSubcomponentFactoryProvider = new Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory>() {
        @Override
        public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory get() {
          return new RepliesFragmentSubcomponentFactory();
        }
      };
      // The address and countries view models use data sources held by the outer component.
      this.addressViewModelProvider = AddressViewModel_Factory.create(DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(DaggerSeekAppComponent.this.countriesDataSourceProvider);
      // The Retrofit provider comes from the outer component. homeDataModuleParam is passed along
      // so the module instance given to the constructor is the one used.
      this.homeApiProvider = HomeDataModule_HomeApiFactory.create(homeDataModuleParam, DaggerSeekAppComponent.this.getClientProvider);
      this.homeDataSourceProvider = HomeDataModule_HomeDataSourceFactory.create(homeDataModuleParam, homeApiProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(homeDataSourceProvider);
      // UserManagViewModel depends on both the user-management data source and the shared
      // repository. Both come from the outer component, so they must be initialized there first.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(DaggerSeekAppComponent.this.userManagementDataSourceProvider, DaggerSeekAppComponent.this.appSharedRepositoryProvider);
    }

    private final class RepliesFragmentSubcomponentFactory implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory {
      @Override
      public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent create(
          RepliesFragment fragment) {
        // A null fragment throws NullPointerException here instead of failing later inside the
        // subcomponent.
        Preconditions.checkNotNull(fragment);
        // Each replies fragment gets its own RequestDetailsDataModule, so no module state is
        // shared between fragment instances.
        return new RepliesFragmentSubcomponentImpl(new RequestDetailsDataModule(), fragment);
      }
    }
  }
}
