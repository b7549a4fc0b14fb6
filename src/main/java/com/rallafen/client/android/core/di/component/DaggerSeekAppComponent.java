package com.rallafen.client.android.core.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.rallafen.client.android.core.application.SeekApplication;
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
import com.rallafen.client.android.core.di.module.AppModule;
import com.rallafen.client.android.data.interceptors.ContentLanguageInterceptor;
import com.rallafen.client.android.data.interceptors.TokenInterceptor;
import com.rallafen.client.android.data.remote.services.ApiInterface;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity;
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity;
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity;
import com.rallafen.client.android.ui.profile.data.api.AddressApi;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.di.AddressDataModule;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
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
import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices;
import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule_ProvideHistoryApiFactory;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ForgotPasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.RegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.VerificationActivity;
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Suppresses the raw-type and unchecked warnings caused by the raw Provider casts used when
 * filling the activity injector map.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerSeekAppComponent implements SeekAppComponent {
  // This module is kept after construction because getUserManagementApiServices passes it to the
  // provider factory each time it is called.
  private final UserManagementDataModule userManagementDataModule;

  // The Provider fields below are not final so that initialize can assign them after the
  // constructor has stored the user management module.
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  private Provider<ContentLanguageInterceptor> contentLanguageInterceptorProvider;

  // Supplies the same SeekApplication instance that was handed to the builder.
  private Provider<SeekApplication> seedInstanceProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<Retrofit> getClientProvider;

  private Provider<ApiInterface> provideDoctorService$app_releaseProvider;

  private Provider<UserManagementApiServices> provideHistoryApiProvider;

  private Provider<UserManagementDataSource> userManagementDataSourceProvider;

  private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory> loginOrRegisterActivitySubcomponentFactoryProvider;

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

  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private Provider<AddressApi> provideAddressApiProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<CountriesApiServices> countriesApiProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory> vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory> reviewSellerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  // Every module is passed in by Builder.build, so each component owns its own module instances.
  private DaggerSeekAppComponent(AppModule appModuleParam, AddressDataModule addressDataModuleParam,
      CountriesDataModule countriesDataModuleParam, UserManagementDataModule userManagementDataModuleParam,
      SeekApplication seedInstanceParam) {
    this.userManagementDataModule = userManagementDataModuleParam;
    // The user management module field is assigned before initialize runs, so anything initialize
    // wires can already read it.
    initialize(appModuleParam, addressDataModuleParam, countriesDataModuleParam, userManagementDataModuleParam, seedInstanceParam);

  }

  // Each call returns a fresh builder, and every component built from one is independent of the
  // others.
  public static SeekAppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the factory for its subcomponent, and DispatchingAndroidInjector
  // looks an activity up here by its exact class. Injecting an activity whose class is not a key
  // fails at runtime. Adding an activity means adding a put here, and the expected size of 25
  // should change to match. The size is only a capacity hint and does not limit the number of
  // entries. ImmutableMap.Builder.build throws if the same class is put twice.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts are needed because a Provider of a specific subcomponent factory is
    // not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider) loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider) addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider) addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider) confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider) editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider) myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider) requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider) requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider) auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider) auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider) auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider) splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider) vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider) reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider).build();
  }

  // Builds a new map and a new injector on every call rather than caching one.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is keyed by class name and is left empty, so lookups rely only on the
    // class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Reads getClientProvider when called, so this must not run before initialize has assigned that
  // provider. Whether the Retrofit instance is shared across calls depends on how that provider
  // was bound.
  private UserManagementApiServices getUserManagementApiServices() {
    return UserManagementDataModule_ProvideHistoryApiFactory.provideHistoryApi(userManagementDataModule, getClientProvider.get());
  }

  // The application is the only value a caller must supply, and all four modules are created here
  // with their no-argument constructors.
  private static final class Builder extends SeekAppComponent.Builder {
    private SeekApplication seedInstance;

    @Override
    public void seedInstance(SeekApplication application) {
      // A null application is rejected at once, so a missing instance cannot slip through to
      // build.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public SeekAppComponent build() {
      // Throws if seedInstance was never called, so a component never exists without its
      // application instance.
      Preconditions.checkBuilderRequirement(seedInstance, SeekApplication.class);
      return new DaggerSeekAppComponent(new AppModule(), new AddressDataModule(), new CountriesDataModule(),
          new UserManagementDataModule(), seedInstance);
    }
  }
}
