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
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddAddressFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddressFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_MapFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_ProfileInfoFragment$app_release;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.MapFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.MapFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.ProfileInfoFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.ProfileInfoFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel_Factory;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component for the app. Each field holds the provider of one activity subcomponent
 * factory, and those providers are the values of the class-keyed injector maps built in the nested
 * scope below.
 */
public final class DaggerSeekAppComponent implements SeekAppComponent {
  private Provider<ActivityBuilder_Home.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory>
      chatActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory>
      verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory>
      splashSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory>
      registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory>
      loginOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory>
      addRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory>
      editRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent.Factory>
      addRequestAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory>
      confirmRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory>
      myRequestsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory>
      auctionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory>
      auctionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory>
      auctionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory>
      requestTrackingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory>
      walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory>
      requestDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory>
      contactUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory>
      vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory>
      reviewSellerActivitySubcomponentFactoryProvider;

  /**
   * Scope created for one ProfileActivity. It is an inner class, so it reads the root's providers
   * through DaggerSeekAppComponent.this. The four fragment factories are reachable only from this
   * scope.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent {
    private Provider<UserProfileModule_AddAddressFragment$app_release
            .AddAddressFragmentSubcomponent.Factory>
        addAddressFragmentSubcomponentFactoryProvider;

    private Provider<UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    private Provider<UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent.Factory>
        addressFragmentSubcomponentFactoryProvider;

    private Provider<UserProfileModule_ProfileInfoFragment$app_release
            .ProfileInfoFragmentSubcomponent.Factory>
        profileInfoFragmentSubcomponentFactoryProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    /**
     * The activity is passed on to initialize but never kept. Injection acts on the instance
     * handed to inject().
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
      initialize(activity);
    }

    /**
     * Class-keyed table used to find the injector factory for an activity or fragment. The
     * dispatcher matches on the object's exact class, so a type with no entry here cannot be
     * injected from this scope. The expected size of 29 is the 25 activities plus the 4 profile
     * fragments. ImmutableMap rejects a duplicate key when build() runs, so registering one class
     * twice fails here. The raw (Provider) casts let each typed provider fit the wildcard value
     * type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              29)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              VerificationActivity.class,
              (Provider) verificationActivitySubcomponentFactoryProvider)
          .put(
              ForgotPasswordActivity.class,
              (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
          .put(
              LoginOrRegisterActivity.class,
              (Provider) loginOrRegisterActivitySubcomponentFactoryProvider)
          .put(
              ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(
              AddRequestActivity.class,
              (Provider) addRequestActivitySubcomponentFactoryProvider)
          .put(
              AddRequestAdActivity.class,
              (Provider) addRequestAdActivitySubcomponentFactoryProvider)
          .put(
              ConfirmRequestActivity.class,
              (Provider) confirmRequestActivitySubcomponentFactoryProvider)
          .put(
              EditRequestActivity.class,
              (Provider) editRequestActivitySubcomponentFactoryProvider)
          .put(
              MyRequestsActivity.class,
              (Provider) myRequestsActivitySubcomponentFactoryProvider)
          .put(
              RequestTrackingActivity.class,
              (Provider) requestTrackingActivitySubcomponentFactoryProvider)
          .put(
              RequestDetailsActivity.class,
              (Provider) requestDetailsActivitySubcomponentFactoryProvider)
          .put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider)
          .put(AuctionsActivity.class, (Provider) auctionsActivitySubcomponentFactoryProvider)
          .put(
              AuctionDetailsActivity.class,
              (Provider) auctionDetailsActivitySubcomponentFactoryProvider)
          .put(AuctionActivity.class, (Provider) auctionActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider)
          .put(Splash.class, (Provider) splashSubcomponentFactoryProvider)
          .put(
              ContactUsActivity.class,
              (Provider) contactUsActivitySubcomponentFactoryProvider)
          .put(
              VendorReviewsActivity.class,
              (Provider) vendorReviewsActivitySubcomponentFactoryProvider)
          .put(
              ReviewSellerActivity.class,
              (Provider) reviewSellerActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(AddressFragment.class, (Provider) addressFragmentSubcomponentFactoryProvider)
          .put(
              AddAddressFragment.class,
              (Provider) addAddressFragmentSubcomponentFactoryProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
          .put(
              ProfileInfoFragment.class,
              (Provider) profileInfoFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new dispatcher is built on every call, over a freshly built class-keyed map. The second,
     * string-keyed map is always empty, so lookup by class name finds nothing.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * ViewModelFactory takes its view models from this map, keyed by view model class. The four
     * pairs go through ImmutableMap.of, which throws on a repeated key. SharedAddressesViewModel's
     * factory is created with no arguments, so it receives nothing from the root.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          AddressViewModel.class,
          (Provider) addressViewModelProvider,
          CountriesViewModel.class,
          (Provider) countriesViewModelProvider,
          UserManagViewModel.class,
          (Provider) userManagViewModelProvider,
          SharedAddressesViewModel.class,
          (Provider) SharedAddressesViewModel_Factory.create());
    }

    /**
     * Each call wraps a new map in a new factory. The activity and MapFragment each end up with
     * their own ViewModelFactory, but both are backed by the same providers set in initialize.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets every provider field used by the methods above. It runs once, from the constructor,
     * before any inject call.
     */
    private void initialize(final ProfileActivity activity) {
      // The fragment factory providers are not cached. Each get() returns a new factory object.
      this.addressFragmentSubcomponentFactoryProvider =
          new Provider<UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent.Factory>() {
            @Override
            public UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent.Factory get() {
              return new AddressFragmentSubcomponentFactory();
            }
          };
      this.addAddressFragmentSubcomponentFactoryProvider =
          new Provider<UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent.Factory>() {
            @Override
            public UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent.Factory get() {
              return new AddAddressFragmentSubcomponentFactory();
            }
          };
      this.mapFragmentSubcomponentFactoryProvider =
          new Provider<UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent.Factory>() {
            @Override
            public UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent.Factory get() {
              return new MapFragmentSubcomponentFactory();
            }
          };
      this.profileInfoFragmentSubcomponentFactoryProvider =
          new Provider<UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent.Factory>() {
            @Override
            public UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent.Factory get() {
              return new ProfileInfoFragmentSubcomponentFactory();
            }
          };
      // The root's provider fields are read here, once, and captured by each view model factory.
      // They must already be assigned when a ProfileActivity scope is created, or the captured
      // value is whatever the field held at that moment.
      this.addressViewModelProvider =
          AddressViewModel_Factory.create(
              DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider =
          CountriesViewModel_Factory.create(
              DaggerSeekAppComponent.this.countriesDataSourceProvider);
      // UserManagViewModel shares appSharedRepositoryProvider with the members injected into the
      // activity and its fragments.
      this.userManagViewModelProvider =
          UserManagViewModel_Factory.create(
              DaggerSeekAppComponent.this.userManagementDataSourceProvider,
              DaggerSeekAppComponent.this.appSharedRepositoryProvider);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Injects the members of the DaggerAppCompatActivity base before the ProfileActivity fields.
     * The activity's own fields can rely on the Android injector already being in place. The
     * repository comes from a fresh get() call on the root provider. The instance is returned
     * unchanged.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      ProfileActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactory());
      ProfileActivity_MembersInjector.injectAppSharedRepository(
          instance,
          DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds the scope for one ProfileInfoFragment. A null fragment is rejected with
     * NullPointerException before any scope exists.
     */
    private final class ProfileInfoFragmentSubcomponentFactory
        implements UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent
            .Factory {
      @Override
      public UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent create(
          ProfileInfoFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileInfoFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same contract as the ProfileInfoFragment factory: a null fragment fails the check, otherwise
     * a new scope is returned for each call.
     */
    private final class MapFragmentSubcomponentFactory
        implements UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent.Factory {
      @Override
      public UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent create(
          MapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Scope for one ProfileInfoFragment. It holds no state of its own and draws everything from
     * the enclosing ProfileActivity scope and the root.
     */
    private final class ProfileInfoFragmentSubcomponentImpl
        implements UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent {
      /**
       * The fragment argument is not kept. Only the one passed to inject() is populated.
       */
      private ProfileInfoFragmentSubcomponentImpl(ProfileInfoFragment fragment) {
      }

      @Override
      public void inject(ProfileInfoFragment fragment) {
        injectProfileInfoFragment(fragment);
      }

      /**
       * Sets only the Android injector and the repository. This fragment receives no
       * ViewModelFactory. Its dispatcher uses the activity scope's map, so fragments nested under
       * it resolve against the same 29 entries.
       */
      private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ProfileInfoFragment_MembersInjector.injectAppSharedRepository(
            instance,
            DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Scope for one MapFragment. Like the ProfileInfoFragment scope, it keeps nothing and relies
     * on the enclosing activity scope.
     */
    private final class MapFragmentSubcomponentImpl
        implements UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment fragment) {
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Order is the DaggerFragment base member first, then the MapFragment fields. The
       * ViewModelFactory here is a new instance built from the activity scope's providers, so view
       * models it creates come from the same provider objects the activity uses.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(
            instance, ProfileActivitySubcomponentImpl.this.getViewModelFactory());
        MapFragment_MembersInjector.injectAppSharedRepository(
            instance,
            DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
        return instance;
      }
    }
  }
}
