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
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity;
import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi;
import com.rallafen.client.android.ui.requestDetails.data.datasource.RequestDetailsDataSource;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule_RequestDetailsApiFactory;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule_RequestDetailsDataSourceFactory;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsModule_RepliesFragment$app_release;
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity;
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity_MembersInjector;
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment;
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment_MembersInjector;
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel;
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel_Factory;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. It holds one provider per activity subcomponent factory, plus the shared data
 * source and Retrofit providers that subcomponents read through DaggerSeekAppComponent.this.
 */
public final class DaggerSeekAppComponent implements SeekAppComponent {

  /**
   * Object graph for one RequestDetailsActivity instance. Its providers are created in initialize
   * when the subcomponent is built, and live as long as this object. RepliesFragment is registered
   * only here, so only this activity's injector can inject it.
   */
  private final class RequestDetailsActivitySubcomponentImpl implements ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestDetailsApi> requestDetailsApiProvider;

    private Provider<RequestDetailsDataSource> requestDetailsDataSourceProvider;

    private Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

    private Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory> repliesFragmentSubcomponentFactoryProvider;

    private final class RepliesFragmentSubcomponentFactory implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory {
      @Override
      public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent create(
          RepliesFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(instance);
        return new RepliesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * One instance per injected RepliesFragment. It holds no state of its own and reads every
     * provider from the enclosing activity subcomponent.
     */
    private final class RepliesFragmentSubcomponentImpl implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent {
      private RepliesFragmentSubcomponentImpl(RepliesFragment instance) {

      }

      /**
       * The fragment's view model map, built fresh on each call. It must list the same classes as
       * the activity's map below so the fragment and the activity can resolve the same view
       * models.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // The fragment's map uses the same three provider objects as the activity's map, so both
        // resolve view models through identical providers. The raw Provider casts are needed
        // because Provider<AddressViewModel> is not a Provider<ViewModel> under Java generics.
        // ImmutableMap.of throws IllegalArgumentException if two keys are equal.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) RequestDetailsActivitySubcomponentImpl.this.addressViewModelProvider, CountriesViewModel.class, (Provider) RequestDetailsActivitySubcomponentImpl.this.countriesViewModelProvider, RequestDetailsViewModel.class, (Provider) RequestDetailsActivitySubcomponentImpl.this.requestDetailsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(RepliesFragment fragment) {
        injectRepliesFragment(fragment);
      }

      private RepliesFragment injectRepliesFragment(RepliesFragment instance) {
        // The fragment receives the enclosing activity's dispatching injector. Anything the
        // fragment injects resolves against the same 26-entry map as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, RequestDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Each injection creates a new ViewModelFactory, but the factory wraps the shared
        // providers listed above.
        RepliesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * All providers are set up in initialize before the constructor returns, so inject may be
     * called as soon as the object exists.
     */
    private RequestDetailsActivitySubcomponentImpl(RequestDetailsDataModule requestDetailsDataModuleParam,
        RequestDetailsActivity requestDetailsActivityParam) {

      initialize(requestDetailsDataModuleParam, requestDetailsActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestDetailsDataModule requestDetailsDataModuleParam,
        final RequestDetailsActivity requestDetailsActivityParam) {
      // Every get() returns a fresh RepliesFragmentSubcomponentFactory. Nothing is shared between
      // fragment injections.
      this.repliesFragmentSubcomponentFactoryProvider = new Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory>() {
        @Override
        public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory get() {
          return new RepliesFragmentSubcomponentFactory();
        }
      };
      // Each create() call keeps the provider reference it is given. Any provider passed in,
      // including the outer addressDataSourceProvider, countriesDataSourceProvider and
      // getClientProvider, must already be set when this runs. Otherwise the factory holds null.
      this.addressViewModelProvider = AddressViewModel_Factory.create(DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(DaggerSeekAppComponent.this.countriesDataSourceProvider);
      // The API provider is built before the data source provider, and that before the view model
      // provider. Each one is the input to the next, so reordering these lines would pass a
      // still-null field.
      this.requestDetailsApiProvider = RequestDetailsDataModule_RequestDetailsApiFactory.create(requestDetailsDataModuleParam, DaggerSeekAppComponent.this.getClientProvider);
      this.requestDetailsDataSourceProvider = RequestDetailsDataModule_RequestDetailsDataSourceFactory.create(requestDetailsDataModuleParam, requestDetailsApiProvider);
      this.requestDetailsViewModelProvider = RequestDetailsViewModel_Factory.create(requestDetailsDataSourceProvider);
    }

    @Override
    public void inject(RequestDetailsActivity activity) {
      injectRequestDetailsActivity(activity);
    }

    /**
     * Sets the dispatching injector and the view model factory on the activity. The same instance
     * is returned so the call can be chained.
     */
    private RequestDetailsActivity injectRequestDetailsActivity(RequestDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RequestDetailsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * A new dispatching injector is built on every call, and nothing here caches it. The activity
     * and each RepliesFragment each receive their own instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is for injector factories keyed by class name. It stays empty, so lookups
      // go only through the class-keyed map above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The builder is sized for 26 entries: the 25 activity factories from the outer component
      // plus this subcomponent's RepliesFragment factory. Adjust the size when adding or removing
      // a put. A class key put twice makes build() throw IllegalArgumentException.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider) loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider) addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider) addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider) confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider) editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider) myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider) requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider) requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider) auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider) auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider) auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider) splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider) vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider) reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider).put(RepliesFragment.class, (Provider) repliesFragmentSubcomponentFactoryProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The activity's view model map, listing three classes. A view model class missing from this
     * map has no provider here, so the activity cannot get it through this factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider casts are needed because Provider<AddressViewModel> is not a
      // Provider<ViewModel> under Java generics. ImmutableMap.of throws IllegalArgumentException
      // if two keys are equal.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, RequestDetailsViewModel.class, (Provider) requestDetailsViewModelProvider);
    }
  }

  private final class RequestDetailsActivitySubcomponentFactory implements ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent create(
        RequestDetailsActivity instance) {
      // A null activity fails here with NullPointerException, before a module or subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      // A new RequestDetailsDataModule is passed for every activity instance. The API and data
      // source providers built from it are not shared between two RequestDetailsActivity
      // instances.
      return new RequestDetailsActivitySubcomponentImpl(new RequestDetailsDataModule(), instance);
    }
  }

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  /**
   * Supplies the Retrofit instance passed to RequestDetailsDataModule to build RequestDetailsApi.
   */
  private Provider<Retrofit> getClientProvider;

  private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory> loginOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Home.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory> addRequestActivitySubcomponentFactoryProvider;

  /**
   * This field pairs the ActivityBuilder_EditRequestAct module with AddRequestAdActivity, and it
   * is registered under AddRequestAdActivity.class in the injector map.
   */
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

  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory> vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory> reviewSellerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

}
