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
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity;
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity;
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.request.data.api.RequestApi;
import com.rallafen.client.android.ui.request.data.datasource.RequestDataSource;
import com.rallafen.client.android.ui.request.di.MyRequestsModule_ConfirmedRequestsFragment$app_release;
import com.rallafen.client.android.ui.request.di.MyRequestsModule_DraftRequestsFragment$app_release;
import com.rallafen.client.android.ui.request.di.RequestDataModule;
import com.rallafen.client.android.ui.request.di.RequestDataModule_RequestApiFactory;
import com.rallafen.client.android.ui.request.di.RequestDataModule_RequestDataSourceFactory;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity;
import com.rallafen.client.android.ui.request.presentation.view.fragment.ConfirmedRequestsFragment;
import com.rallafen.client.android.ui.request.presentation.view.fragment.DraftRequestsFragment;
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel;
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel_Factory;
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity;
import com.rallafen.client.android.ui.splash.Splash;
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity;
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity;
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity_MembersInjector;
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
 * The raw Provider casts used to fill the class-keyed maps would otherwise warn on every entry.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSeekAppComponent implements SeekAppComponent {
  // The factory providers below are read by the subcomponents' injector maps each time a map is
  // built.
  private Provider<ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory> loginOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory> addRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent.Factory> addRequestAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory> editRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Home.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory> myRequestsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory> requestDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory> confirmRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory> auctionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory> auctionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory> auctionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory> vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory> reviewSellerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory> requestTrackingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  // These three outer providers are captured by each RequestTrackingActivity subcomponent when it
  // is created.
  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<Retrofit> getClientProvider;

  // One instance exists per injected RequestTrackingActivity. Its view-model providers live as
  // long as this object, not as long as the outer component.
  private final class RequestTrackingActivitySubcomponentImpl implements ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestApi> requestApiProvider;

    private Provider<RequestDataSource> requestDataSourceProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    /**
     * initialize must finish before inject is called, because getViewModelFactory reads the
     * provider fields it sets.
     */
    private  RequestTrackingActivitySubcomponentImpl(RequestDataModule module,
        RequestTrackingActivity activity) {
      initialize(module, activity);
    }

    /**
     * Only these three ViewModel classes are registered for this activity. ImmutableMap.of rejects
     * duplicate keys. The raw Provider casts are needed because Provider<AddressViewModel> is not
     * a Provider<ViewModel> in Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keys must be ViewModel subclasses; the value types are erased by the casts.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          AddressViewModel.class, (Provider) addressViewModelProvider,
          CountriesViewModel.class, (Provider) countriesViewModelProvider,
          RequestViewModel.class, (Provider) requestViewModelProvider);
    }

    /**
     * A new factory and a new map are made on each call. The underlying providers are the fields
     * set in initialize, so they are shared across calls.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestDataModule requestDataModuleParam,
        final RequestTrackingActivity requestTrackingActivityParam) {
      // The three outer providers (address, countries, client) are read at this point. They must
      // already be assigned when a subcomponent is created; otherwise the factories capture null.
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Order matters here. Each create call receives the provider field as it is at that moment,
      // so requestApiProvider must be set before the data source, and the data source before the
      // view model. Swapping these lines would pass a null provider.
      this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
      this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
      this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
    }

    @Override
    public void inject(RequestTrackingActivity activity) {
      injectRequestTrackingActivity(activity);
    }

    /**
     * The outer injector is set first, then the view-model factory. Each call builds a new
     * ViewModelFactory.
     */
    private RequestTrackingActivity injectRequestTrackingActivity(RequestTrackingActivity instance) {
      // This activity uses the outer component's dispatching injector, not one built here.
      // Anything it injects through AndroidInjector resolves against the outer map, which has no
      // entries owned by this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      RequestTrackingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class RequestTrackingActivitySubcomponentFactory implements ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory {
    
    @Override
    public ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent create(RequestTrackingActivity instance) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      // Each activity instance gets a new RequestDataModule. The request API and data source
      // providers built from it therefore belong to this subcomponent alone and are not shared
      // with other screens.
      return new RequestTrackingActivitySubcomponentImpl(new RequestDataModule(), instance);
    }
  }

  // This scope sits between the outer component and the two request fragments. It supplies the
  // injector that lets those fragments be resolved.
  private final class MyRequestsActivitySubcomponentImpl implements ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent {

    private final class DraftRequestsFragmentSubcomponentFactory implements MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.Factory {
      
      @Override
      public MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent create(DraftRequestsFragment instance) {
        // A null fragment throws NullPointerException before a module is created.
        Preconditions.checkNotNull(instance);
        // As with the tracking activity, each fragment instance gets its own RequestDataModule.
        return new DraftRequestsFragmentSubcomponentImpl(new RequestDataModule(), instance);
      }
    }

    /**
     * Read only through the injector map built below.
     */
    private Provider<MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory> confirmedRequestsFragmentSubcomponentFactoryProvider;

    private Provider<MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.Factory> draftRequestsFragmentSubcomponentFactoryProvider;

    /**
     * Both fragment factory providers must be set before injection, since the injector map reads
     * them.
     */
    private  MyRequestsActivitySubcomponentImpl(MyRequestsActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 27 matches the entries below: 25 activities plus the two request
      // fragments. Guava's builder throws at build() if the same class is put twice, so each key
      // must appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(27)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
          .put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
          .put(LoginOrRegisterActivity.class, (Provider) loginOrRegisterActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(AddRequestActivity.class, (Provider) addRequestActivitySubcomponentFactoryProvider)
          .put(AddRequestAdActivity.class, (Provider) addRequestAdActivitySubcomponentFactoryProvider)
          .put(ConfirmRequestActivity.class, (Provider) confirmRequestActivitySubcomponentFactoryProvider)
          .put(EditRequestActivity.class, (Provider) editRequestActivitySubcomponentFactoryProvider)
          .put(MyRequestsActivity.class, (Provider) myRequestsActivitySubcomponentFactoryProvider)
          .put(RequestTrackingActivity.class, (Provider) requestTrackingActivitySubcomponentFactoryProvider)
          .put(RequestDetailsActivity.class, (Provider) requestDetailsActivitySubcomponentFactoryProvider)
          .put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider)
          .put(AuctionsActivity.class, (Provider) auctionsActivitySubcomponentFactoryProvider)
          .put(AuctionDetailsActivity.class, (Provider) auctionDetailsActivitySubcomponentFactoryProvider)
          .put(AuctionActivity.class, (Provider) auctionActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider)
          .put(Splash.class, (Provider) splashSubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider)
          .put(VendorReviewsActivity.class, (Provider) vendorReviewsActivitySubcomponentFactoryProvider)
          .put(ReviewSellerActivity.class, (Provider) reviewSellerActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(ConfirmedRequestsFragment.class, (Provider) confirmedRequestsFragmentSubcomponentFactoryProvider)
          .put(DraftRequestsFragment.class, (Provider) draftRequestsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The second map holds string-keyed injector factories and is always empty here. Both the map
     * and the injector are rebuilt on every call, so nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The class-keyed map decides which activities and fragments this injector can handle.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    private void initialize(final MyRequestsActivity myRequestsActivityParam) {
      // Each get() returns a new factory instance; nothing is memoized.
      this.confirmedRequestsFragmentSubcomponentFactoryProvider = new Provider<MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory>() {
        @Override
        public MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory get() {
          return new ConfirmedRequestsFragmentSubcomponentFactory();
        }
      };
      // Same as above: a fresh factory on every get().
      this.draftRequestsFragmentSubcomponentFactoryProvider = new Provider<MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.Factory>() {
        @Override
        public MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.Factory get() {
          return new DraftRequestsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MyRequestsActivity activity) {
      injectMyRequestsActivity(activity);
    }

    private MyRequestsActivity injectMyRequestsActivity(MyRequestsActivity instance) {
      // This activity gets its own injector rather than the outer component's. Its map adds
      // ConfirmedRequestsFragment and DraftRequestsFragment, so those two fragments can only be
      // injected while hosted by this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
