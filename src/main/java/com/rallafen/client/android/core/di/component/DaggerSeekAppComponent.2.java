package com.rallafen.client.android.core.di.component;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.rallafen.client.android.core.di.module.AppModule_AppSharedRepositoryFactory;
import com.rallafen.client.android.core.di.module.AppModule_ContentLanguageInterceptorFactory;
import com.rallafen.client.android.core.di.module.AppModule_GetClientFactory;
import com.rallafen.client.android.core.di.module.AppModule_ProvideContextFactory;
import com.rallafen.client.android.core.di.module.AppModule_ProvideDoctorService$app_releaseFactory;
import com.rallafen.client.android.core.di.module.AppModule_ProvideGsonFactory;
import com.rallafen.client.android.core.di.module.AppModule_ProvideSharedPreferenceFactory;
import com.rallafen.client.android.core.di.module.AppModule_TokenInterceptorFactory;
import com.rallafen.client.android.data.interceptors.ContentLanguageInterceptor;
import com.rallafen.client.android.data.interceptors.TokenInterceptor;
import com.rallafen.client.android.data.remote.services.ApiInterface;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.profile.data.api.AddressApi;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.di.AddressDataModule;
import com.rallafen.client.android.ui.profile.di.AddressDataModule_AddressDataSourceFactory;
import com.rallafen.client.android.ui.profile.di.AddressDataModule_ProvideAddressApiFactory;
import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices;
import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule_CountriesApiFactory;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule_CountriesDataSourceFactory;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule_ProvideHistoryApiFactory;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule_UserManagementDataSourceFactory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root object graph for SeekApplication. It holds one Provider per binding and one factory
 * provider per activity subcomponent, and it hands the application its android injector through
 * inject(). Bindings wrapped in DoubleCheck live as long as this component, so they are
 * effectively per-application singletons. The others produce a fresh object on every get().
 */
public final class DaggerSeekAppComponent implements SeekAppComponent {
  /**
   * Activity subcomponent factories are reached only through these providers. Nothing for an
   * activity graph is built until that activity asks to be injected.
   */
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

  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory> vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory> reviewSellerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  /**
   * The SeekApplication passed to initialize(). Every application-scoped binding that needs the
   * app or a Context starts from this one object.
   */
  private Provider<SeekApplication> seedInstanceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  private Provider<ContentLanguageInterceptor> contentLanguageInterceptorProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  /**
   * The single Retrofit client shared by every API binding below. Its interceptors and Gson are
   * fixed when it is first built.
   */
  private Provider<Retrofit> getClientProvider;

  private Provider<AddressApi> provideAddressApiProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<CountriesApiServices> countriesApiProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<UserManagementApiServices> provideHistoryApiProvider;

  private Provider<UserManagementDataSource> userManagementDataSourceProvider;

  private Provider<ApiInterface> provideDoctorService$app_releaseProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  /**
   * Assignment order matters here. Each create(...) call receives the current value of the
   * provider fields it depends on. Moving a line above the assignment of a field it reads would
   * pass null into that factory and fail at first use, not here.
   */
  private void initialize(final AppModule appModule, final AddressDataModule addressDataModule,
      final CountriesDataModule countriesDataModule,
      final UserManagementDataModule userManagementDataModule, SeekApplication seekApplicationParam) {
    // Each get() returns a new factory object rather than a cached one. These anonymous providers
    // read no other field, so they can be assigned in any order before the application bindings.
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    this.verificationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory get() {
        return new VerificationActivitySubcomponentFactory();
      }
    };
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    this.loginOrRegisterActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory get() {
        return new LoginOrRegisterActivitySubcomponentFactory();
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_Home.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_Home.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.addRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory get() {
        return new AddRequestActivitySubcomponentFactory();
      }
    };
    this.addRequestAdActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent.Factory get() {
        return new AddRequestAdActivitySubcomponentFactory();
      }
    };
    this.confirmRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory get(
          ) {
        return new ConfirmRequestActivitySubcomponentFactory();
      }
    };
    this.editRequestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory get() {
        return new EditRequestActivitySubcomponentFactory();
      }
    };
    this.myRequestsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory get() {
        return new MyRequestsActivitySubcomponentFactory();
      }
    };
    this.requestTrackingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory get(
          ) {
        return new RequestTrackingActivitySubcomponentFactory();
      }
    };
    this.requestDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory get() {
        return new RequestDetailsActivitySubcomponentFactory();
      }
    };
    this.chatActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory get() {
        return new ChatActivitySubcomponentFactory();
      }
    };
    this.auctionsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory get() {
        return new AuctionsActivitySubcomponentFactory();
      }
    };
    this.auctionDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory get(
          ) {
        return new AuctionDetailsActivitySubcomponentFactory();
      }
    };
    this.auctionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory get() {
        return new AuctionActivitySubcomponentFactory();
      }
    };
    this.walletActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory get() {
        return new WalletActivitySubcomponentFactory();
      }
    };
    this.splashSubcomponentFactoryProvider = new Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_Splash.SplashSubcomponent.Factory get() {
        return new SplashSubcomponentFactory();
      }
    };
    this.contactUsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory get() {
        return new ContactUsActivitySubcomponentFactory();
      }
    };
    this.vendorReviewsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory get() {
        return new VendorReviewsActivitySubcomponentFactory();
      }
    };
    this.reviewSellerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory get(
          ) {
        return new ReviewSellerActivitySubcomponentFactory();
      }
    };
    this.mapActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory get() {
        return new MapActivitySubcomponentFactory();
      }
    };
    // InstanceFactory wraps the already-built application object instead of creating one. A null
    // application is rejected here rather than surfacing later inside a module method.
    this.seedInstanceProvider = InstanceFactory.create(seekApplicationParam);
    // DoubleCheck memoizes the first result under a lock. Concurrent first calls still yield one
    // Context for the life of this component.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, seedInstanceProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModule));
    // The repository is built from the application itself, not from provideContextProvider. It is
    // still one shared instance, and both interceptors below receive that same instance.
    this.appSharedRepositoryProvider = DoubleCheck.provider(AppModule_AppSharedRepositoryFactory.create(appModule, seedInstanceProvider));
    // The language and token interceptors both depend on appSharedRepositoryProvider. That
    // provider must be assigned first, or they would capture null.
    this.contentLanguageInterceptorProvider = DoubleCheck.provider(AppModule_ContentLanguageInterceptorFactory.create(appModule, seedInstanceProvider, appSharedRepositoryProvider));
    this.tokenInterceptorProvider = DoubleCheck.provider(AppModule_TokenInterceptorFactory.create(appModule, seedInstanceProvider, appSharedRepositoryProvider));
    // Depends on four providers above: context, Gson and both interceptors. It must stay after all
    // of them. Being memoized, it builds the OkHttp/Retrofit stack at most once, on the first API
    // request rather than at startup.
    this.getClientProvider = DoubleCheck.provider(AppModule_GetClientFactory.create(appModule, provideContextProvider, provideGsonProvider, contentLanguageInterceptorProvider, tokenInterceptorProvider));
    // Not wrapped in DoubleCheck. Every injection of AddressApi calls the module method again,
    // though always against the same memoized Retrofit.
    this.provideAddressApiProvider = AddressDataModule_ProvideAddressApiFactory.create(addressDataModule, getClientProvider);
    // Also unscoped. Each consumer gets its own AddressDataSource, fed by a fresh call to
    // provideAddressApiProvider.
    this.addressDataSourceProvider = AddressDataModule_AddressDataSourceFactory.create(addressDataModule, provideAddressApiProvider);
    // Same pattern as the address bindings. The API provider is unscoped and reuses the shared
    // Retrofit from getClientProvider.
    this.countriesApiProvider = CountriesDataModule_CountriesApiFactory.create(countriesDataModule, getClientProvider);
    this.countriesDataSourceProvider = CountriesDataModule_CountriesDataSourceFactory.create(countriesDataModule, countriesApiProvider);
    // Yields UserManagementApiServices despite the provider name. It is unscoped, so each get()
    // goes back to the module method.
    this.provideHistoryApiProvider = UserManagementDataModule_ProvideHistoryApiFactory.create(userManagementDataModule, getClientProvider);
    this.userManagementDataSourceProvider = UserManagementDataModule_UserManagementDataSourceFactory.create(userManagementDataModule, provideHistoryApiProvider);
    // Unlike the per-feature APIs above, ApiInterface is memoized. All consumers share one
    // instance built from the shared Retrofit.
    this.provideDoctorService$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideDoctorService$app_releaseFactory.create(appModule, getClientProvider));
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(appModule, provideContextProvider));
  }

  /**
   * Entry point called with the running application. It only performs member injection and builds
   * nothing eagerly beyond what the injector lookup needs.
   */
  @Override
  public void inject(SeekApplication seekApplication) {
    injectSeekApplication(seekApplication);
  }

  /**
   * Returns the same instance it was given, so callers can chain. inject() ignores the return
   * value.
   */
  private SeekApplication injectSeekApplication(SeekApplication instance) {
    // Sets the field that DaggerApplication uses to dispatch injection to activities. Activity
    // injection depends on this having run first.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }
}
