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
import com.rallafen.client.android.ui.auctions.data.api.AuctionApi;
import com.rallafen.client.android.ui.auctions.data.datasource.AuctionsDataSource;
import com.rallafen.client.android.ui.auctions.di.AuctionDataModule;
import com.rallafen.client.android.ui.auctions.di.AuctionDataModule_AuctionApiFactory;
import com.rallafen.client.android.ui.auctions.di.AuctionDataModule_AuctionsDataSourceFactory;
import com.rallafen.client.android.ui.auctions.di.AuctionModule_AuctionAllFragment$app_release;
import com.rallafen.client.android.ui.auctions.di.AuctionModule_AuctionComingFragment$app_release;
import com.rallafen.client.android.ui.auctions.di.AuctionModule_AuctionOpenFragment$app_release;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity_MembersInjector;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionAllFragment;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionComingFragment;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionOpenFragment;
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel;
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel_Factory;
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity;
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity;
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity;
import com.rallafen.client.android.ui.splash.Splash;
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity;
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ForgotPasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.RegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.VerificationActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel_Factory;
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
 * Root graph. It holds one subcomponent-factory provider per activity, and these providers are
 * what the class-keyed injector maps are assembled from.
 */
public final class DaggerSeekAppComponent implements SeekAppComponent {
  private Provider<ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory> addRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent.Factory> addRequestAdActivitySubcomponentFactoryProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  private Provider<ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory> auctionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory> auctionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory> auctionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory> confirmRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory> editRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Shared Retrofit provider. Every AuctionDataModule builds its AuctionApi from this one
   * provider.
   */
  private Provider<Retrofit> getClientProvider;

  private Provider<ActivityBuilder_Home.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory> loginOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory> myRequestsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory> requestDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory> requestTrackingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory> reviewSellerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory> vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  /**
   * Per-activity graph for AuctionDetailsActivity. It is an inner class so it can read the outer
   * component's shared providers through DaggerSeekAppComponent.this.
   */
  private final class AuctionDetailsActivitySubcomponentImpl implements ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<AuctionsDataSource> auctionsDataSourceProvider;

    private Provider<AuctionApi> auctionApiProvider;

    private Provider<AuctionsViewModel> auctionsViewModelProvider;

    private AuctionDetailsActivitySubcomponentImpl(AuctionDataModule auctionDataModule,
        AuctionDetailsActivity activity) {
      initialize(auctionDataModule, activity);

    }

    /**
     * Backs the ViewModelFactory injected into the activity. A view model class missing from this
     * map cannot be supplied through that factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
    ) {
      // Raw Provider casts are needed because Java generics are invariant: a Provider of a
      // concrete view model type is not a Provider<ViewModel>. Only these three view model types
      // are registered, and ImmutableMap.of rejects a duplicate key.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      // A fresh ViewModelFactory and map are created on every call. The view model providers
      // themselves are reused.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the auction chain in dependency order: Retrofit, then AuctionApi, then
     * AuctionsDataSource, then AuctionsViewModel.
     */
    private void initialize(final AuctionDataModule auctionDataModule,
        final AuctionDetailsActivity activity) {
      // These factories read the outer component's provider fields when called here, so the outer
      // component must have set them before any activity subcomponent is built.
      this.addressViewModelProvider = AddressViewModel_Factory.create(DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(DaggerSeekAppComponent.this.countriesDataSourceProvider);
      this.auctionApiProvider = AuctionDataModule_AuctionApiFactory.create(auctionDataModule, DaggerSeekAppComponent.this.getClientProvider);
      // The data source factory receives the current value of auctionApiProvider, so the API
      // provider must be assigned on the line above. Swapping these two lines would hand it null.
      this.auctionsDataSourceProvider = AuctionDataModule_AuctionsDataSourceFactory.create(auctionDataModule, auctionApiProvider);
      // Must follow the data source assignment for the same reason: the view model factory
      // captures auctionsDataSourceProvider as it is at this moment.
      this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
    }

    /**
     * Entry point used by the subcomponent contract. It sets the injector, the shared repository
     * and the view model factory, in that order.
     */
    @Override
    public void inject(AuctionDetailsActivity activity) {
      injectAuctionDetailsActivity(activity);
    }

    private AuctionDetailsActivity injectAuctionDetailsActivity(AuctionDetailsActivity instance) {
      // Gives the activity the outer component's dispatching injector rather than one scoped to
      // this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // get() is called once for each injection, and the result is stored on the activity.
      AuctionDetailsActivity_MembersInjector.injectAppSharedRepository(instance, DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
      AuctionDetailsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates one subcomponent for each AuctionDetailsActivity instance passed in.
   */
  private final class AuctionDetailsActivitySubcomponentFactory implements ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent create(
        AuctionDetailsActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      // Each call gets its own AuctionDataModule, so module instances are never shared between
      // activity injections.
      return new AuctionDetailsActivitySubcomponentImpl(new AuctionDataModule(), activity);

    }
  }

  /**
   * Per-activity graph for AuctionsActivity. It adds fragment-level factories on top of the outer
   * component's activity factories.
   */
  private final class AuctionsActivitySubcomponentImpl implements ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent {
    private final class AuctionAllFragmentSubcomponentFactory implements AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.Factory {
      @Override
      public AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent create(AuctionAllFragment fragment) {
        // Rejects a null fragment with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new AuctionAllFragmentSubcomponentImpl(fragment);
      }
    }

    private Provider<AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.Factory> auctionAllFragmentSubcomponentFactoryProvider;

    private Provider<AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent.Factory> auctionComingFragmentSubcomponentFactoryProvider;

    private Provider<AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent.Factory> auctionOpenFragmentSubcomponentFactoryProvider;

    private Provider<AuctionApi> auctionApiProvider;

    private Provider<AuctionsDataSource> auctionsDataSourceProvider;

    private AuctionsActivitySubcomponentImpl(AuctionDataModule auctionDataModule,
        AuctionsActivity activity) {
      initialize(auctionDataModule, activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
    ) {
      // Class-keyed lookup table for this activity's injector: 25 activity factories from the
      // outer component plus the three auction fragment factories that exist only in this
      // subcomponent. The expected size of 28 matches that count, so keep it in step when entries
      // change. Guava's build() throws IllegalArgumentException on a repeated key, so each class
      // may appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(28).put(LoginActivity.class, (Provider)DaggerSeekAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider)DaggerSeekAppComponent.this.registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider)DaggerSeekAppComponent.this.verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider)DaggerSeekAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider)DaggerSeekAppComponent.this.loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider)DaggerSeekAppComponent.this.changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider)DaggerSeekAppComponent.this.profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider)DaggerSeekAppComponent.this.homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider)DaggerSeekAppComponent.this.addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider)DaggerSeekAppComponent.this.addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider)DaggerSeekAppComponent.this.confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider)DaggerSeekAppComponent.this.editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider)DaggerSeekAppComponent.this.myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider)DaggerSeekAppComponent.this.requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider)DaggerSeekAppComponent.this.requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider)DaggerSeekAppComponent.this.chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider)DaggerSeekAppComponent.this.auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider)DaggerSeekAppComponent.this.auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider)DaggerSeekAppComponent.this.auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider)DaggerSeekAppComponent.this.walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider)DaggerSeekAppComponent.this.splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider)DaggerSeekAppComponent.this.contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider)DaggerSeekAppComponent.this.vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider)DaggerSeekAppComponent.this.reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider)DaggerSeekAppComponent.this.mapActivitySubcomponentFactoryProvider).put(AuctionOpenFragment.class, (Provider)auctionOpenFragmentSubcomponentFactoryProvider).put(AuctionComingFragment.class, (Provider)auctionComingFragmentSubcomponentFactoryProvider).put(AuctionAllFragment.class, (Provider)auctionAllFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Lookups go by class only; the string-keyed map is always empty. A new injector and map are
      // built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final AuctionDataModule auctionDataModule, final AuctionsActivity activity) {
      // Each get() returns a new factory instance. Nothing is cached between lookups.
      this.auctionOpenFragmentSubcomponentFactoryProvider = new Provider<AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent.Factory>() {
        @Override
        public AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent.Factory get() {
          return new AuctionOpenFragmentSubcomponentFactory();
        }
      };
      this.auctionComingFragmentSubcomponentFactoryProvider = new Provider<AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent.Factory>() {
        @Override
        public AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent.Factory get() {
          return new AuctionComingFragmentSubcomponentFactory();
        }
      };
      this.auctionAllFragmentSubcomponentFactoryProvider = new Provider<AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.Factory>() {
        @Override
        public AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.Factory get() {
          return new AuctionAllFragmentSubcomponentFactory();
        }
      };
      this.auctionApiProvider = AuctionDataModule_AuctionApiFactory.create(auctionDataModule, DaggerSeekAppComponent.this.getClientProvider);
      // Same ordering rule as in the details subcomponent: auctionApiProvider has to be set first,
      // or the data source factory captures null.
      this.auctionsDataSourceProvider = AuctionDataModule_AuctionsDataSourceFactory.create(auctionDataModule, auctionApiProvider);
    }

    @Override
    public void inject(AuctionsActivity activity) {
      injectAuctionsActivity(activity);
    }

    private AuctionsActivity injectAuctionsActivity(AuctionsActivity instance) {
      // The only member set on AuctionsActivity is its Android injector. This is what lets the
      // Open, Coming and All fragments hosted here find their factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
