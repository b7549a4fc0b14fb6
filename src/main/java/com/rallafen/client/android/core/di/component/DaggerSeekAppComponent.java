/*
 * Wires the app's dependency graph around one SeekApplication instance. Builder collects the
 * application, the constructor receives four root modules, and initialize assigns every root
 * provider in dependency order: the application first, then the scoped Retrofit client and its
 * inputs, then the unscoped address, country and user-management data sources. inject stores a
 * DispatchingAndroidInjector on the application whose class-keyed map points at one factory per
 * activity, plus an injector for the messaging service. When an activity is injected, its
 * factory's create builds a subcomponent, usually with a fresh feature data module, and chains
 * API, data source and view model factories onto the root's client and shared data sources. The
 * five activities that host fragments build larger injector maps, so their fragments resolve to
 * nested subcomponents that read providers from both the activity scope and the root.
 */
package com.rallafen.client.android.core.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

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
import com.rallafen.client.android.core.di.module.ActivityBuilder_AddRequestAdActivity;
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
import com.rallafen.client.android.core.di.module.AppModule_ProvideApiInterface$app_releaseFactory;
import com.rallafen.client.android.core.di.module.AppModule_ProvideGsonFactory;
import com.rallafen.client.android.core.di.module.AppModule_ProvideSharedPreferenceFactory;
import com.rallafen.client.android.core.di.module.AppModule_TokenInterceptorFactory;
import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.interceptors.ContentLanguageInterceptor;
import com.rallafen.client.android.data.interceptors.TokenInterceptor;
import com.rallafen.client.android.data.remote.services.ApiInterface;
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
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity_MembersInjector;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity_MembersInjector;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionAllFragment;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionAllFragment_MembersInjector;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionComingFragment;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionComingFragment_MembersInjector;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionOpenFragment;
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionOpenFragment_MembersInjector;
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel;
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel_Factory;
import com.rallafen.client.android.ui.chat.data.api.VendorTransactionsApi;
import com.rallafen.client.android.ui.chat.data.datasource.VendorTransactionsDataSource;
import com.rallafen.client.android.ui.chat.di.ChatDataModule;
import com.rallafen.client.android.ui.chat.di.ChatDataModule_ChatApiFactory;
import com.rallafen.client.android.ui.chat.di.ChatDataModule_ChatDataSourceFactory;
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity;
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity_MembersInjector;
import com.rallafen.client.android.ui.chat.presentation.viewmodel.ChatVM;
import com.rallafen.client.android.ui.chat.presentation.viewmodel.ChatVM_Factory;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity_MembersInjector;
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
import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog_MembersInjector;
import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment;
import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment_MembersInjector;
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel;
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel_Factory;
import com.rallafen.client.android.ui.offers.data.api.OffersApi;
import com.rallafen.client.android.ui.offers.data.datasource.OffersDataSource;
import com.rallafen.client.android.ui.offers.di.OffersDataModule;
import com.rallafen.client.android.ui.offers.di.OffersDataModule_OffersApiFactory;
import com.rallafen.client.android.ui.offers.di.OffersDataModule_OffersDataSourceFactory;
import com.rallafen.client.android.ui.offers.di.OffersModule_ProvideofferFragment$app_release;
import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment;
import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment_MembersInjector;
import com.rallafen.client.android.ui.offers.presentation.view.adapter.OffersAdapter;
import com.rallafen.client.android.ui.offers.presentation.viewmodel.OffersViewModel;
import com.rallafen.client.android.ui.offers.presentation.viewmodel.OffersViewModel_Factory;
import com.rallafen.client.android.ui.profile.data.api.AddressApi;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.di.AddressDataModule;
import com.rallafen.client.android.ui.profile.di.AddressDataModule_AddressDataSourceFactory;
import com.rallafen.client.android.ui.profile.di.AddressDataModule_ProvideAddressApiFactory;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddAddressFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddressFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_MapFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_ProfileInfoFragment$app_release;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.MapFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.MapFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.ProfileInfoFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.ProfileInfoFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel_Factory;
import com.rallafen.client.android.ui.request.data.api.RequestApi;
import com.rallafen.client.android.ui.request.data.datasource.RequestDataSource;
import com.rallafen.client.android.ui.request.di.MyRequestsModule_ConfirmedRequestsFragment$app_release;
import com.rallafen.client.android.ui.request.di.MyRequestsModule_DraftRequestsFragment$app_release;
import com.rallafen.client.android.ui.request.di.RequestDataModule;
import com.rallafen.client.android.ui.request.di.RequestDataModule_RequestApiFactory;
import com.rallafen.client.android.ui.request.di.RequestDataModule_RequestDataSourceFactory;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity_MembersInjector;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity_MembersInjector;
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity_MembersInjector;
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity;
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity_MembersInjector;
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity;
import com.rallafen.client.android.ui.request.presentation.view.fragment.ConfirmedRequestsFragment;
import com.rallafen.client.android.ui.request.presentation.view.fragment.ConfirmedRequestsFragment_MembersInjector;
import com.rallafen.client.android.ui.request.presentation.view.fragment.DraftRequestsFragment;
import com.rallafen.client.android.ui.request.presentation.view.fragment.DraftRequestsFragment_MembersInjector;
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel;
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel_Factory;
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
import com.rallafen.client.android.ui.reviews.data.api.VendorApi;
import com.rallafen.client.android.ui.reviews.data.datasource.VendorDataSource;
import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule;
import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule_VendorApiFactory;
import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule_VendorDataSourceFactory;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity_MembersInjector;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity_MembersInjector;
import com.rallafen.client.android.ui.reviews.presentation.viewmodel.ReviewsViewModel;
import com.rallafen.client.android.ui.reviews.presentation.viewmodel.ReviewsViewModel_Factory;
import com.rallafen.client.android.ui.splash.Splash;
import com.rallafen.client.android.ui.splash.Splash_MembersInjector;
import com.rallafen.client.android.ui.tracking.data.MapsApiServices;
import com.rallafen.client.android.ui.tracking.data.MapsRepository;
import com.rallafen.client.android.ui.tracking.di.MapDataModule;
import com.rallafen.client.android.ui.tracking.di.MapDataModule_ProvideMapApiFactory;
import com.rallafen.client.android.ui.tracking.di.MapDataModule_ProvideMapDataSourceFactory;
import com.rallafen.client.android.ui.tracking.presentation.MapsViewModel;
import com.rallafen.client.android.ui.tracking.presentation.MapsViewModel_Factory;
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity;
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity_MembersInjector;
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity;
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity_MembersInjector;
import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices;
import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;
import com.rallafen.client.android.utils.notification.MyFirebaseMessagingService;
import com.rallafen.client.android.utils.notification.MyFirebaseMessagingService_MembersInjector;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule_CountriesApiFactory;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule_CountriesDataSourceFactory;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule_ProvideUserManagementApiFactory;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule_UserManagementDataSourceFactory;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity_MembersInjector;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ForgotPasswordActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ForgotPasswordActivity_MembersInjector;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginActivity_MembersInjector;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.RegisterActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.RegisterActivity_MembersInjector;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.VerificationActivity;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.VerificationActivity_MembersInjector;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel_Factory;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel_Factory;
import com.rallafen.client.android.ui.wallet.data.api.WalletApi;
import com.rallafen.client.android.ui.wallet.data.datasource.WalletDataSource;
import com.rallafen.client.android.ui.wallet.di.WalletDataModule;
import com.rallafen.client.android.ui.wallet.di.WalletDataModule_WalletApiFactory;
import com.rallafen.client.android.ui.wallet.di.WalletDataModule_WalletDataSourceFactory;
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity;
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity_MembersInjector;
import com.rallafen.client.android.ui.wallet.presentation.viewmodel.WalletViewModel;
import com.rallafen.client.android.ui.wallet.presentation.viewmodel.WalletViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root object graph for SeekApplication. It holds one Provider per binding and one factory
 * provider per activity subcomponent, and it hands the application its android injector through
 * inject(). Bindings wrapped in DoubleCheck live as long as this component, so they are
 * effectively per-application singletons. The others produce a fresh object on every get().
 *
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
  // Kept as a field, unlike the other three modules, because getUserManagementApiServices calls
  // into it on every Splash injection long after construction. The other modules are only needed
  // while initialize builds their factories.
  private final UserManagementDataModule userManagementDataModule;

  // Scoped through DoubleCheck, so the AppModule context method runs at most once per component.
  // It feeds the Retrofit client and the shared preferences binding, and both of those are scoped
  // as well.
  private Provider<Context> provideContextProvider;

  // Scoped Gson. In the code shown, its only consumer is the Retrofit client factory, which
  // receives this provider rather than an instance.
  private Provider<Gson> provideGsonProvider;

  // Scoped preferences derived from the context provider. ContactUsActivity is the only injection
  // site shown, and it receives the same cached object on every injection.
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  // Scoped repository shared by the whole graph. Both interceptors, every UserManagViewModel
  // factory and many activity and fragment injectors read this one provider, so they all see the
  // same AppSharedRepository for the component's lifetime.
  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  // Scoped interceptor built from the application and the repository. initialize must assign it
  // before the Retrofit client provider, which takes it as an argument.
  private Provider<ContentLanguageInterceptor> contentLanguageInterceptorProvider;

  // Wraps the application handed to the builder. InstanceFactory returns that same object on every
  // get(), so every module method that asks for SeekApplication receives the seed itself.
  private Provider<SeekApplication> seedInstanceProvider;

  // Scoped like the language interceptor and built from the same two inputs, the application and
  // the repository. It is also handed to the client factory.
  private Provider<TokenInterceptor> tokenInterceptorProvider;

  // The single scoped Retrofit instance. Every API binding in the root and in each subcomponent is
  // built from this provider, so all services share one client configured with the context, Gson
  // and both interceptors.
  private Provider<Retrofit> getClientProvider;

  // Scoped ApiInterface created from the shared client. ContactUsActivity is its only consumer in
  // this graph.
  private Provider<ApiInterface> provideApiInterface$app_releaseProvider;

  // Unscoped, so each get() calls the user-management module method again with the cached client.
  // The messaging-service lambda reads this field only when a service is injected, which is after
  // initialize has assigned it, so the field's null default at construction time is never
  // captured.
  private Provider<UserManagementApiServices> provideUserManagementApiProvider;

  // Unscoped data source layered on the API provider above. UserManagViewModel factories in the
  // home, profile and five account-related subcomponents read it together with the repository
  // provider.
  private Provider<UserManagementDataSource> userManagementDataSourceProvider;

  // The messaging service has no subcomponent of its own: its injector runs the service's members
  // injector, which sets userManagementApiServices from this graph.
  private final Provider<AndroidInjector.Factory<MyFirebaseMessagingService>> myFirebaseMessagingServiceInjectorFactoryProvider =
      () -> service -> MyFirebaseMessagingService_MembersInjector.create(provideUserManagementApiProvider)::injectMembers;

  // This field and the factory-provider fields after it are the values of the injector maps. Each
  // get() returns a new factory object, and calling create on that factory builds a fresh
  // subcomponent for exactly one activity instance.
  private Provider<ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory> loginOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  // The profile factory's subcomponent takes no data module; its four fragment factories and its
  // view models are built from root providers only.
  private Provider<ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  // The home factory builds the largest per-activity graph: its own HomeDataModule, plus nested
  // factories for three fragments and one dialog.
  private Provider<ActivityBuilder_Home.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory> addRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AddRequestAdActivity.AddRequestAdActivitySubcomponent.Factory> addRequestAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory> confirmRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory> editRequestActivitySubcomponentFactoryProvider;

  // Points at MyRequestsActivitySubcomponentFactory, whose subcomponent exists mainly to give its
  // two request fragments an injector map with 27 entries.
  private Provider<ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory> myRequestsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory> requestTrackingActivitySubcomponentFactoryProvider;

  // Request-details subcomponents register a RepliesFragment factory of their own, separate from
  // the one nested under the home subcomponent, and each of the two wires the fragment
  // differently.
  private Provider<ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory> requestDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  // Leads to a subcomponent whose activity receives only an android injector; its three auction
  // fragments are the ones that get view model factories.
  private Provider<ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory> auctionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory> auctionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory> auctionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  // The Splash subcomponent reads the user-management API through getUserManagementApiServices
  // rather than through any provider field.
  private Provider<ActivityBuilder_Splash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  // Unscoped address API, so each get() calls the module again with client.get(). AddressViewModel
  // factories in every subcomponent reach it through addressDataSourceProvider.
  private Provider<AddressApi> provideAddressApiProvider;

  // Passed into every AddressViewModel factory across the subcomponents. Because it is unscoped,
  // each data source request walks back through the API provider to the module.
  private Provider<AddressDataSource> addressDataSourceProvider;

  // Countries API over the shared client, unscoped like the address API.
  private Provider<CountriesApiServices> countriesApiProvider;

  // Read by every CountriesViewModel factory across the subcomponents; each get() asks the module
  // for a data source built over a fresh API call.
  private Provider<CountriesDataSource> countriesDataSourceProvider;

  // Declared after the address and country fields but assigned at the top of initialize with the
  // other factory providers. Declaration order has no effect, because initialize sets all of them
  // before anything calls get().
  private Provider<ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory> vendorReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory> reviewSellerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

  // Receives the four root modules and the application from Builder.build. All provider wiring
  // happens in initialize, so the constructor only stores the one module that is needed later.
  private DaggerSeekAppComponent(AppModule appModuleParam, AddressDataModule addressDataModuleParam,
      CountriesDataModule countriesDataModuleParam, UserManagementDataModule userManagementDataModuleParam,
      SeekApplication seedInstanceParam) {
    // Assigned before initialize runs, although initialize works from its own parameter. The field
    // matters only to later getUserManagementApiServices calls.
    this.userManagementDataModule = userManagementDataModuleParam;
    initialize(appModuleParam, addressDataModuleParam, countriesDataModuleParam, userManagementDataModuleParam, seedInstanceParam);

  }

  // Returns a new Builder on each call. Callers must supply the application through seedInstance
  // before build, or build throws.
  public static SeekAppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the factory for its subcomponent, and DispatchingAndroidInjector
  // looks an activity up here by its exact class. Injecting an activity whose class is not a key
  // fails at runtime. Adding an activity means adding a put here, and the expected size of 26
  // should change to match. The size is only a capacity hint and does not limit the number of
  // entries. ImmutableMap.Builder.build throws if the same class is put twice.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider casts let each specifically typed factory-provider field fit the shared
    // value type. The map is rebuilt on every call and reads the fields as they are then. The last
    // entry is the messaging-service lambda rather than a subcomponent factory: 25 activity keys
    // plus 1 service key give the 26 that the size hint names.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider) loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider) addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider) addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider) confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider) editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider) myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider) requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider) requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider) auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider) auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider) auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider) splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider) vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider) reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider).put(MyFirebaseMessagingService.class, (Provider) myFirebaseMessagingServiceInjectorFactoryProvider).build();
  }

  // Builds a new DispatchingAndroidInjector from a freshly built class map on every call. The
  // string-keyed map is empty, so lookups go by class only. The application injection and 20 of
  // the 25 activity subcomponents call this; the five that host fragments build larger maps of
  // their own.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Calls the module method directly with the cached client instead of going through
  // provideUserManagementApiProvider, so each call is a new module invocation. Splash injection is
  // its only caller.
  private UserManagementApiServices getUserManagementApiServices() {
    return UserManagementDataModule_ProvideUserManagementApiFactory.provideUserManagementApi(userManagementDataModule, getClientProvider.get());
  }

  // Assigns providers in dependency order. The factory providers come first because they read
  // nothing when created, then the application, then each scoped binding after the providers it
  // takes, then the unscoped data-source chains. Each create call receives the field's current
  // value, so moving a line above one of its inputs would pass null. The userManagementDataModule
  // parameter shadows the field of the same name.
  private void initialize(final AppModule appModule, final AddressDataModule addressDataModule,
      final CountriesDataModule countriesDataModule,
      final UserManagementDataModule userManagementDataModule, SeekApplication seekApplicationParam) {
    // Anonymous provider: nothing runs until get(), which returns a new
    // LoginActivitySubcomponentFactory. That factory is an inner class bound to this component, so
    // the subcomponents it makes can read the root's provider fields.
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
    // Same pattern as the other factory providers. The forgot-password subcomponent it leads to
    // also injects the shared repository.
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
    // The HomeDataModule is created only when the returned factory's create runs, so no home
    // bindings exist until a HomeActivity is actually injected.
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
    this.addRequestAdActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_AddRequestAdActivity.AddRequestAdActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_AddRequestAdActivity.AddRequestAdActivitySubcomponent.Factory get() {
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
    // The factory this returns passes only the activity to its subcomponent; data modules appear
    // later, one per fragment injection.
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
    // Splash follows the same lazy pattern; its subcomponent holds no providers of its own.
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
    // Assigned first among the bindings because the context, the repository and both interceptors
    // take it as an input.
    this.seedInstanceProvider = InstanceFactory.create(seekApplicationParam);
    // DoubleCheck caches the first context that the module returns; every later get() returns that
    // cached object.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, seedInstanceProvider));
    // Gson has no inputs here, so its only ordering rule is that it precede the client.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModule));
    // The repository must exist before the two interceptors and before any UserManagViewModel
    // factory that takes it.
    this.appSharedRepositoryProvider = DoubleCheck.provider(AppModule_AppSharedRepositoryFactory.create(appModule, seedInstanceProvider));
    // Reads the repository provider assigned just above; swapping these two lines would hand the
    // factory a null provider.
    this.contentLanguageInterceptorProvider = DoubleCheck.provider(AppModule_ContentLanguageInterceptorFactory.create(appModule, seedInstanceProvider, appSharedRepositoryProvider));
    this.tokenInterceptorProvider = DoubleCheck.provider(AppModule_TokenInterceptorFactory.create(appModule, seedInstanceProvider, appSharedRepositoryProvider));
    // Last of the scoped network bindings because it takes four providers: context, Gson and both
    // interceptors. Each API provider below captures this field's value.
    this.getClientProvider = DoubleCheck.provider(AppModule_GetClientFactory.create(appModule, provideContextProvider, provideGsonProvider, contentLanguageInterceptorProvider, tokenInterceptorProvider));
    // Not wrapped in DoubleCheck, so each get() rebuilds the address API from the module over the
    // cached client.
    this.provideAddressApiProvider = AddressDataModule_ProvideAddressApiFactory.create(addressDataModule, getClientProvider);
    // Chains onto the address API provider; subcomponents pass this provider into their
    // AddressViewModel factories.
    this.addressDataSourceProvider = AddressDataModule_AddressDataSourceFactory.create(addressDataModule, provideAddressApiProvider);
    // Takes the client provider, so it must follow the scoped client assignment above.
    this.countriesApiProvider = CountriesDataModule_CountriesApiFactory.create(countriesDataModule, getClientProvider);
    // Needs the countries API provider from the previous line; CountriesViewModel factories in the
    // subcomponents consume it.
    this.countriesDataSourceProvider = CountriesDataModule_CountriesDataSourceFactory.create(countriesDataModule, countriesApiProvider);
    // Yields UserManagementApiServices. It is unscoped, so each get()
    // goes back to the module method.
    this.provideUserManagementApiProvider = UserManagementDataModule_ProvideUserManagementApiFactory.create(userManagementDataModule, getClientProvider);
    // Needs the API provider assigned just above. The home, profile and account subcomponents use
    // it for UserManagViewModel.
    this.userManagementDataSourceProvider = UserManagementDataModule_UserManagementDataSourceFactory.create(userManagementDataModule, provideUserManagementApiProvider);
    // Scoped even though it is built from the same client as the unscoped APIs, so every
    // ContactUsActivity injection gets the same ApiInterface.
    this.provideApiInterface$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideApiInterface$app_releaseFactory.create(appModule, getClientProvider));
    // Placed last but depends only on the context provider; ContactUsActivity is the only reader.
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(appModule, provideContextProvider));
  }

  // Entry point the application calls on itself. It fills the application's androidInjector, and
  // activities and the messaging service are later resolved through that injector.
  @Override
  public void inject(SeekApplication seekApplication) {
    injectSeekApplication(seekApplication);
  }

  // Sets the field that DaggerApplication reads when asked to inject an activity or service. The
  // returned instance is not used by inject.
  private SeekApplication injectSeekApplication(SeekApplication instance) {
    // The dispatcher is built at this moment from the current map. The constructor has already
    // finished initialize, so every factory provider it reads is set.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Builder for the top-level component. The application must be passed through seedInstance
   * before build is called.
   */
  // The application is the only value a caller must supply, and all four modules are created here
  // with their no-argument constructors.
  private static final class Builder extends SeekAppComponent.Builder {
    /**
     * Null until seedInstance is called; build refuses to continue while it is still null.
     */
    private SeekApplication seedInstance;

    @Override
    public void seedInstance(SeekApplication application) {
      // Rejects null immediately, so a missing application is reported at the call that passed it
      // rather than later at build.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public SeekAppComponent build() {
      // Throws if seedInstance was never called. For example, builder().build() on its own fails
      // here, before any module is created.
      Preconditions.checkBuilderRequirement(seedInstance, SeekApplication.class);
      // Each build creates a new component with new module objects, so two components built this
      // way share no providers or cached instances.
      return new DaggerSeekAppComponent(new AppModule(), new AddressDataModule(), new CountriesDataModule(),
          new UserManagementDataModule(), seedInstance);
    }
  }

  // Each create gives the activity its own MapDataModule, so the map bindings belong to that one
  // subcomponent.
  private final class MapActivitySubcomponentFactory implements ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MapActivity.MapActivitySubcomponent create(MapActivity activity) {
      // A null activity fails here, before any subcomponent state is built.
      Preconditions.checkNotNull(activity);
      return new MapActivitySubcomponentImpl(new MapDataModule(), activity);
    }
  }

  // Per-activity graph for MapActivity. It has three view model providers: two over the root's
  // address and country data sources, and one over a map repository built from its own module.
  private final class MapActivitySubcomponentImpl implements ActivityBuilder_MapActivity.MapActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<MapsApiServices> provideMapApiProvider;

    private Provider<MapsRepository> provideMapDataSourceProvider;

    private Provider<MapsViewModel> mapsViewModelProvider;

    /**
     * The activity is forwarded to initialize, which does not read it; only the module shapes the
     * graph.
     */
    private MapActivitySubcomponentImpl(MapDataModule mapDataModule, MapActivity activity) {
      initialize(mapDataModule, activity);
    }

    /**
     * Three fixed entries. ImmutableMap.of rejects duplicate keys, so each added view model needs
     * a distinct class key. The raw casts fit each typed provider into Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, MapsViewModel.class, (Provider) mapsViewModelProvider);
    }

    /**
     * Builds a new map and a new ViewModelFactory on every call; the activity receives one of them
     * during injection.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map API needs the root client, the repository needs the map API, and MapsViewModel needs
     * the repository, so these last three lines must keep their order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(MapDataModule mapDataModule, MapActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Uses the root's scoped Retrofit provider, so map calls share the app-wide client and its
      // interceptors.
      this.provideMapApiProvider = MapDataModule_ProvideMapApiFactory.create(mapDataModule, getClientProvider);
      this.provideMapDataSourceProvider = MapDataModule_ProvideMapDataSourceFactory.create(mapDataModule, provideMapApiProvider);
      this.mapsViewModelProvider = MapsViewModel_Factory.create(provideMapDataSourceProvider);
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      // This subcomponent defines no injector map of its own, so the name resolves to the root's
      // 26-entry dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Set after the android injector. MapActivity receives only the view model factory, with no
      // repository or preferences.
      MapActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // No data module is created for contact us; both of its values come straight from the root's
  // scoped providers.
  private final class ContactUsActivitySubcomponentFactory implements ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent {
    /**
     * Holds no state: the activity argument is not stored, and there is nothing to initialize.
     */
    private ContactUsActivitySubcomponentImpl(ContactUsActivity activity) {
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      // Root dispatcher, since this subcomponent hosts no fragments of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Scoped ApiInterface from the root, so every ContactUsActivity sees the same instance.
      ContactUsActivity_MembersInjector.injectApiInterface(instance, provideApiInterface$app_releaseProvider.get());
      // The same cached preferences object each time, built once from the application context.
      ContactUsActivity_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  // Stateless like the contact-us factory. Both Splash values are fetched at injection time rather
  // than at creation.
  private final class SplashSubcomponentFactory implements ActivityBuilder_Splash.SplashSubcomponent.Factory {
    @Override
    public ActivityBuilder_Splash.SplashSubcomponent create(Splash splash) {
      Preconditions.checkNotNull(splash);
      return new SplashSubcomponentImpl(splash);
    }
  }

  private final class SplashSubcomponentImpl implements ActivityBuilder_Splash.SplashSubcomponent {
    /**
     * Nothing is stored or prepared here; injectSplash pulls everything from the root on demand.
     */
    private SplashSubcomponentImpl(Splash splash) {
    }

    @Override
    public void inject(Splash splash) {
      injectSplash(splash);
    }

    private Splash injectSplash(Splash instance) {
      // Root dispatcher; Splash hosts no fragments with keys here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The shared repository instance from the root scope.
      Splash_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      // Goes through getUserManagementApiServices, which calls the module directly rather than via
      // the root's unscoped provider. Both paths end in the same module method with the cached
      // client.
      Splash_MembersInjector.injectUserManagementApiServices(instance, getUserManagementApiServices());
      return instance;
    }
  }

  private final class ReviewSellerActivitySubcomponentFactory implements ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent create(ReviewSellerActivity activity) {
      Preconditions.checkNotNull(activity);
      // Creates a new ReviewDisplayDataModule per activity, as the vendor-reviews factory also
      // does.
      return new ReviewSellerActivitySubcomponentImpl(new ReviewDisplayDataModule(), activity);
    }
  }

  /**
   * Same graph as the vendor reviews subcomponent (same modules): the view model factory holds
   * ReviewsViewModel, backed by VendorApi and then VendorDataSource.
   */
  private final class ReviewSellerActivitySubcomponentImpl implements ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<VendorApi> vendorApiProvider;

    private Provider<VendorDataSource> vendorDataSourceProvider;

    private Provider<ReviewsViewModel> reviewsViewModelProvider;

    private ReviewSellerActivitySubcomponentImpl(ReviewDisplayDataModule reviewDisplayDataModule,
        ReviewSellerActivity activity) {
      // The activity argument is passed on but unused; initialize only needs the module.
      initialize(reviewDisplayDataModule, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Three keys, with ReviewsViewModel as the feature entry beside the two root-backed view
      // models.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, ReviewsViewModel.class, (Provider) reviewsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(ReviewDisplayDataModule reviewDisplayDataModule, ReviewSellerActivity activity) {
      // The address and country factories read the root's shared data sources, so every
      // subcomponent builds these two from the same upstream providers.
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Vendor API from the root client first, then the data source over it, then the view model
      // factory, in that dependency order.
      this.vendorApiProvider = ReviewDisplayDataModule_VendorApiFactory.create(reviewDisplayDataModule, getClientProvider);
      this.vendorDataSourceProvider = ReviewDisplayDataModule_VendorDataSourceFactory.create(reviewDisplayDataModule, vendorApiProvider);
      this.reviewsViewModelProvider = ReviewsViewModel_Factory.create(vendorDataSourceProvider);
    }

    @Override
    public void inject(ReviewSellerActivity activity) {
      injectReviewSellerActivity(activity);
    }

    private ReviewSellerActivity injectReviewSellerActivity(ReviewSellerActivity instance) {
      // Root dispatcher; ReviewSellerActivity receives no repository, only the view model factory
      // on the next line.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ReviewSellerActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class AuctionActivitySubcomponentFactory implements ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent create(AuctionActivity activity) {
      Preconditions.checkNotNull(activity);
      // AuctionActivity gets its own AuctionDataModule, distinct from the ones created for the
      // auctions and auction-details activities.
      return new AuctionActivitySubcomponentImpl(new AuctionDataModule(), activity);
    }
  }

  // Per-activity graph for AuctionActivity. Its provider chain matches the auction-details
  // subcomponent, but it injects only the android injector and the view model factory.
  private final class AuctionActivitySubcomponentImpl implements ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<AuctionApi> auctionApiProvider;

    private Provider<AuctionsDataSource> auctionsDataSourceProvider;

    private Provider<AuctionsViewModel> auctionsViewModelProvider;

    private AuctionActivitySubcomponentImpl(AuctionDataModule auctionDataModule, AuctionActivity activity) {
      initialize(auctionDataModule, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Three entries; AuctionsViewModel is backed by this subcomponent's own auctions data
      // source.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(AuctionDataModule auctionDataModule, AuctionActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // The auction API captures the root client provider; the data source on the next line needs
      // this field already assigned.
      this.auctionApiProvider = AuctionDataModule_AuctionApiFactory.create(auctionDataModule, getClientProvider);
      this.auctionsDataSourceProvider = AuctionDataModule_AuctionsDataSourceFactory.create(auctionDataModule, auctionApiProvider);
      this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
    }

    @Override
    public void inject(AuctionActivity activity) {
      injectAuctionActivity(activity);
    }

    private AuctionActivity injectAuctionActivity(AuctionActivity instance) {
      // Root dispatcher, because this subcomponent has no injector map of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AuctionActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class VendorReviewsActivitySubcomponentFactory implements ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent create(VendorReviewsActivity activity) {
      Preconditions.checkNotNull(activity);
      // Also makes a ReviewDisplayDataModule per activity, so vendor reviews and review-seller
      // never share a module object.
      return new VendorReviewsActivitySubcomponentImpl(new ReviewDisplayDataModule(), activity);
    }
  }

  // Per-activity graph for VendorReviewsActivity: two root-backed view models plus
  // ReviewsViewModel over a vendor data source.
  private final class VendorReviewsActivitySubcomponentImpl implements ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<VendorApi> vendorApiProvider;

    private Provider<VendorDataSource> vendorDataSourceProvider;

    private Provider<ReviewsViewModel> reviewsViewModelProvider;

    private VendorReviewsActivitySubcomponentImpl(ReviewDisplayDataModule reviewDisplayDataModule,
        VendorReviewsActivity activity) {
      initialize(reviewDisplayDataModule, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The same three keys as the review-seller map; each call creates a new map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, ReviewsViewModel.class, (Provider) reviewsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(ReviewDisplayDataModule reviewDisplayDataModule, VendorReviewsActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Vendor API over the root's cached client, followed by its data source and then the view
      // model factory.
      this.vendorApiProvider = ReviewDisplayDataModule_VendorApiFactory.create(reviewDisplayDataModule, getClientProvider);
      this.vendorDataSourceProvider = ReviewDisplayDataModule_VendorDataSourceFactory.create(reviewDisplayDataModule, vendorApiProvider);
      this.reviewsViewModelProvider = ReviewsViewModel_Factory.create(vendorDataSourceProvider);
    }

    @Override
    public void inject(VendorReviewsActivity activity) {
      injectVendorReviewsActivity(activity);
    }

    private VendorReviewsActivity injectVendorReviewsActivity(VendorReviewsActivity instance) {
      // Root dispatcher; only the view model factory is set after it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      VendorReviewsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class WalletActivitySubcomponentFactory implements ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_WalletActivity.WalletActivitySubcomponent create(WalletActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new WalletDataModule for each wallet activity instance.
      return new WalletActivitySubcomponentImpl(new WalletDataModule(), activity);
    }
  }

  // Per-activity graph for WalletActivity, which receives a view model factory and, unlike the
  // review screens, the shared repository as well.
  private final class WalletActivitySubcomponentImpl implements ActivityBuilder_WalletActivity.WalletActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<WalletApi> walletApiProvider;

    private Provider<WalletDataSource> walletDataSourceProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private WalletActivitySubcomponentImpl(WalletDataModule walletDataModule, WalletActivity activity) {
      initialize(walletDataModule, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Three entries, with WalletViewModel as the feature key.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, WalletViewModel.class, (Provider) walletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(WalletDataModule walletDataModule, WalletActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Wallet API from the root client, then the data source, then the view model factory; each
      // line needs the field set by the one before it.
      this.walletApiProvider = WalletDataModule_WalletApiFactory.create(walletDataModule, getClientProvider);
      this.walletDataSourceProvider = WalletDataModule_WalletDataSourceFactory.create(walletDataModule, walletApiProvider);
      this.walletViewModelProvider = WalletViewModel_Factory.create(walletDataSourceProvider);
    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      // Root dispatcher, since the wallet subcomponent declares none.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WalletActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // Repository injected after the view model factory here; the auction-details and
      // confirm-request injectors set it first instead.
      WalletActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }

  // Per-activity graph for AuctionDetailsActivity. The fields are declared data source before API,
  // but initialize assigns the API first because the data source factory takes it.
  private final class AuctionDetailsActivitySubcomponentImpl implements ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<AuctionsDataSource> auctionsDataSourceProvider;

    private Provider<AuctionApi> auctionApiProvider;

    private Provider<AuctionsViewModel> auctionsViewModelProvider;

    private AuctionDetailsActivitySubcomponentImpl(AuctionDataModule auctionDataModule,
        AuctionDetailsActivity activity) {
      // The activity is forwarded but unused; only the module drives the wiring.
      initialize(auctionDataModule, activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
    ) {
      // The same three keys as the auction activity map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Qualifies root fields with DaggerSeekAppComponent.this. The result equals the unqualified
     * form used elsewhere, because this class declares no fields with those names.
     */
    private void initialize(final AuctionDataModule auctionDataModule,
        final AuctionDetailsActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(DaggerSeekAppComponent.this.countriesDataSourceProvider);
      // Auction API over the root client; it must precede the data source assignment below.
      this.auctionApiProvider = AuctionDataModule_AuctionApiFactory.create(auctionDataModule, DaggerSeekAppComponent.this.getClientProvider);
      this.auctionsDataSourceProvider = AuctionDataModule_AuctionsDataSourceFactory.create(auctionDataModule, auctionApiProvider);
      this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
    }

    @Override
    public void inject(AuctionDetailsActivity activity) {
      injectAuctionDetailsActivity(activity);
    }

    private AuctionDetailsActivity injectAuctionDetailsActivity(AuctionDetailsActivity instance) {
      // Explicitly uses the root's 26-entry dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // The shared repository is set before the view model factory on the next line.
      AuctionDetailsActivity_MembersInjector.injectAppSharedRepository(instance, DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
      AuctionDetailsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Declared after the subcomponent it builds, which Java allows for member classes.
  private final class AuctionDetailsActivitySubcomponentFactory implements ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent create(
        AuctionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each create makes a new AuctionDataModule, so two AuctionDetailsActivity instances get
      // separate auction chains.
      return new AuctionDetailsActivitySubcomponentImpl(new AuctionDataModule(), activity);

    }
  }

  /**
   * Per-activity graph for AuctionsActivity. It adds fragment-level factories on top of the outer
   * component's activity factories.
   * The fragment subcomponents nested in it share its auctions data source provider.
   */
  private final class AuctionsActivitySubcomponentImpl implements ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent {
    /**
     * Nested factory: create takes only the fragment, because the fragment's data comes from the
     * enclosing activity subcomponent's auctions data source.
     */
    private final class AuctionAllFragmentSubcomponentFactory implements AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.Factory {
      @Override
      public AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent create(AuctionAllFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuctionAllFragmentSubcomponentImpl(fragment);
      }
    }

    private Provider<AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.Factory> auctionAllFragmentSubcomponentFactoryProvider;

    private Provider<AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent.Factory> auctionComingFragmentSubcomponentFactoryProvider;

    private Provider<AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent.Factory> auctionOpenFragmentSubcomponentFactoryProvider;

    /**
     * The API and data source exist only at this activity level, and the activity builds no view
     * model provider of its own.
     */
    private Provider<AuctionApi> auctionApiProvider;

    private Provider<AuctionsDataSource> auctionsDataSourceProvider;

    private AuctionsActivitySubcomponentImpl(AuctionDataModule auctionDataModule,
        AuctionsActivity activity) {
      // The activity argument is forwarded unused; the module alone shapes the chain.
      initialize(auctionDataModule, activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
    ) {
      // The 25 activity entries copied from the root plus the open, coming and all fragment
      // factories make 28 entries, matching the size hint. The qualified names point at the root's
      // fields.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(28).put(LoginActivity.class, (Provider)DaggerSeekAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider)DaggerSeekAppComponent.this.registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider)DaggerSeekAppComponent.this.verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider)DaggerSeekAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider)DaggerSeekAppComponent.this.loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider)DaggerSeekAppComponent.this.changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider)DaggerSeekAppComponent.this.profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider)DaggerSeekAppComponent.this.homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider)DaggerSeekAppComponent.this.addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider)DaggerSeekAppComponent.this.addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider)DaggerSeekAppComponent.this.confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider)DaggerSeekAppComponent.this.editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider)DaggerSeekAppComponent.this.myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider)DaggerSeekAppComponent.this.requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider)DaggerSeekAppComponent.this.requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider)DaggerSeekAppComponent.this.chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider)DaggerSeekAppComponent.this.auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider)DaggerSeekAppComponent.this.auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider)DaggerSeekAppComponent.this.auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider)DaggerSeekAppComponent.this.walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider)DaggerSeekAppComponent.this.splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider)DaggerSeekAppComponent.this.contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider)DaggerSeekAppComponent.this.vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider)DaggerSeekAppComponent.this.reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider)DaggerSeekAppComponent.this.mapActivitySubcomponentFactoryProvider).put(AuctionOpenFragment.class, (Provider)auctionOpenFragmentSubcomponentFactoryProvider).put(AuctionComingFragment.class, (Provider)auctionComingFragmentSubcomponentFactoryProvider).put(AuctionAllFragment.class, (Provider)auctionAllFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method of the same name. The activity, and through name resolution each
     * nested fragment subcomponent, uses this 28-entry dispatcher.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The three fragment factory providers read nothing on creation, so they can come first. The
     * data source must still follow the API.
     */
    private void initialize(final AuctionDataModule auctionDataModule, final AuctionsActivity activity) {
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
      // The auction API is built over the root's cached client; the data source below captures
      // this provider.
      this.auctionApiProvider = AuctionDataModule_AuctionApiFactory.create(auctionDataModule, DaggerSeekAppComponent.this.getClientProvider);
      this.auctionsDataSourceProvider = AuctionDataModule_AuctionsDataSourceFactory.create(auctionDataModule, auctionApiProvider);
    }

    @Override
    public void inject(AuctionsActivity activity) {
      injectAuctionsActivity(activity);
    }

    private AuctionsActivity injectAuctionsActivity(AuctionsActivity instance) {
      // The activity receives only a dispatcher that can resolve its three fragments; no view
      // model factory is set on it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * AuctionAllFragment subcomponent with three view model providers: two over root data sources
     * and one over the enclosing activity's auctions data source.
     */
    private final class AuctionAllFragmentSubcomponentImpl implements AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent {
      private Provider<AddressViewModel> addressViewModelProvider;

      private Provider<CountriesViewModel> countriesViewModelProvider;

      private Provider<AuctionsViewModel> auctionsViewModelProvider;

      private AuctionAllFragmentSubcomponentImpl(AuctionAllFragment fragment) {

        // No module is passed; everything the fragment needs is reachable from the enclosing
        // scopes.
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Three entries, the same keys an auction activity uses, so fragment code can ask for any
        // of the three view models.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Reads addressDataSourceProvider and countriesDataSourceProvider from the root, and
       * auctionsDataSourceProvider from the enclosing activity subcomponent. Java resolves each
       * name to the nearest enclosing class that declares it.
       */
      private void initialize(final AuctionAllFragment fragment) {
        this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
        this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
        this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
      }

      @Override
      public void inject(AuctionAllFragment fragment) {
        injectAuctionAllFragment(fragment);
      }

      private AuctionAllFragment injectAuctionAllFragment(AuctionAllFragment instance) {
        // Calls the enclosing activity's dispatcher, so anything injected from within this
        // fragment is looked up in the 28-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuctionAllFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same wiring as the all-auctions fragment, bound to AuctionComingFragment.
     */
    private final class AuctionComingFragmentSubcomponentImpl implements AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent {
      private Provider<AddressViewModel> addressViewModelProvider;

      private Provider<CountriesViewModel> countriesViewModelProvider;

      private Provider<AuctionsViewModel> auctionsViewModelProvider;

      private AuctionComingFragmentSubcomponentImpl(AuctionComingFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Uses the activity-level auctions data source provider, like its two sibling fragment
       * subcomponents.
       */
      private void initialize(final AuctionComingFragment fragment) {
        this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
        this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
        this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
      }

      @Override
      public void inject(AuctionComingFragment fragment) {
        injectAuctionComingFragment(fragment);
      }

      private AuctionComingFragment injectAuctionComingFragment(AuctionComingFragment instance) {
        // Activity-level 28-entry dispatcher by name resolution.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuctionComingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Declared after its subcomponent; create rejects a null fragment before building anything.
     */
    private final class AuctionComingFragmentSubcomponentFactory implements AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent.Factory {
      @Override
      public AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent create(AuctionComingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuctionComingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same wiring as the other two auction fragments, bound to AuctionOpenFragment.
     */
    private final class AuctionOpenFragmentSubcomponentImpl implements AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent {
      private Provider<AddressViewModel> addressViewModelProvider;

      private Provider<CountriesViewModel> countriesViewModelProvider;

      private Provider<AuctionsViewModel> auctionsViewModelProvider;

      private AuctionOpenFragmentSubcomponentImpl(AuctionOpenFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The three view model factories are independent, so their order within this method does not
       * matter.
       */
      private void initialize(final AuctionOpenFragment fragment) {
        this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
        this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
        this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
      }

      @Override
      public void inject(AuctionOpenFragment fragment) {
        injectAuctionOpenFragment(fragment);
      }

      private AuctionOpenFragment injectAuctionOpenFragment(AuctionOpenFragment instance) {
        // Activity-level dispatcher, then the view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuctionOpenFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for the open fragment; create rejects a null fragment before building the
     * subcomponent.
     */
    private final class AuctionOpenFragmentSubcomponentFactory implements AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent.Factory {
      @Override
      public AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent create(AuctionOpenFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuctionOpenFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class AuctionsActivitySubcomponentFactory implements ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent create(AuctionsActivity activity) {
      Preconditions.checkNotNull(activity);
      // Creates the one AuctionDataModule that the activity and all three of its fragment
      // subcomponents draw on.
      return new AuctionsActivitySubcomponentImpl(new AuctionDataModule(), activity);
    }
  }

  // Per-activity chat graph. Its view model map holds ChatVM, which is backed by a
  // vendor-transactions API and data source.
  private final class ChatActivitySubcomponentImpl implements ActivityBuilder_ChatAct.ChatActivitySubcomponent {
    private Provider<VendorTransactionsApi> chatApiProvider;

    private Provider<VendorTransactionsDataSource> chatDataSourceProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<ChatVM> chatVMProvider;

    private ChatActivitySubcomponentImpl(ChatDataModule chatDataModule, ChatActivity chatActivity) {

      // The activity argument is passed on but not read by initialize.
      initialize(chatDataModule, chatActivity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Three entries; ChatVM is the chat-specific key.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, ChatVM.class, (Provider) chatVMProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ChatDataModule chatDataModule,
        final ChatActivity chatActivity) {
      // The address and country factories are independent of the chat chain, so they come first.
      // Within the chat chain, the API, data source and ChatVM must stay in that order.
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Chat API over the root's cached client.
      this.chatApiProvider = ChatDataModule_ChatApiFactory.create(chatDataModule, getClientProvider);
      this.chatDataSourceProvider = ChatDataModule_ChatDataSourceFactory.create(chatDataModule, chatApiProvider);
      this.chatVMProvider = ChatVM_Factory.create(chatDataSourceProvider);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      // Root dispatcher, since the chat subcomponent declares none.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ChatActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class ChatActivitySubcomponentFactory implements ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChatAct.ChatActivitySubcomponent create(ChatActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new ChatDataModule per chat activity.
      return new ChatActivitySubcomponentImpl(new ChatDataModule(), activity);
    }
  }

  // Per-activity graph for RequestDetailsActivity, which also hosts RepliesFragment. The fragment
  // reuses this subcomponent's three view model providers instead of building its own.
  private final class RequestDetailsActivitySubcomponentImpl implements ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestDetailsApi> requestDetailsApiProvider;

    private Provider<RequestDetailsDataSource> requestDetailsDataSourceProvider;

    private Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

    /**
     * Value of the extra RepliesFragment key in this subcomponent's injector map.
     */
    private Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory> repliesFragmentSubcomponentFactoryProvider;

    /**
     * create receives the fragment only to null-check it; the nested subcomponent keeps no
     * reference to it.
     */
    private final class RepliesFragmentSubcomponentFactory implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory {
      @Override
      public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent create(
          RepliesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RepliesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless nested subcomponent: each value it injects is read from the enclosing activity
     * subcomponent at injection time.
     */
    private final class RepliesFragmentSubcomponentImpl implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent {
      private RepliesFragmentSubcomponentImpl(RepliesFragment instance) {

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Three entries taken from the activity scope, so RepliesFragment and its activity build
        // view models from the same RequestDetailsViewModel provider.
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
        // Uses the activity's 26-entry dispatcher, which carries the RepliesFragment key.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, RequestDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        RepliesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private RequestDetailsActivitySubcomponentImpl(RequestDetailsDataModule requestDetailsDataModuleParam,
        RequestDetailsActivity requestDetailsActivityParam) {

      // The activity parameter goes to initialize, which does not read it.
      initialize(requestDetailsDataModuleParam, requestDetailsActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestDetailsDataModule requestDetailsDataModuleParam,
        final RequestDetailsActivity requestDetailsActivityParam) {
      // The replies factory provider is assigned first; it reads nothing until get().
      this.repliesFragmentSubcomponentFactoryProvider = new Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory>() {
        @Override
        public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory get() {
          return new RepliesFragmentSubcomponentFactory();
        }
      };
      // Root-backed view model factories, shared in shape with every other activity subcomponent.
      this.addressViewModelProvider = AddressViewModel_Factory.create(DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(DaggerSeekAppComponent.this.countriesDataSourceProvider);
      // Request-details API over the root client, then its data source and view model factory,
      // each relying on the one before it.
      this.requestDetailsApiProvider = RequestDetailsDataModule_RequestDetailsApiFactory.create(requestDetailsDataModuleParam, DaggerSeekAppComponent.this.getClientProvider);
      this.requestDetailsDataSourceProvider = RequestDetailsDataModule_RequestDetailsDataSourceFactory.create(requestDetailsDataModuleParam, requestDetailsApiProvider);
      this.requestDetailsViewModelProvider = RequestDetailsViewModel_Factory.create(requestDetailsDataSourceProvider);
    }

    @Override
    public void inject(RequestDetailsActivity activity) {
      injectRequestDetailsActivity(activity);
    }

    private RequestDetailsActivity injectRequestDetailsActivity(RequestDetailsActivity instance) {
      // The activity's own dispatcher rather than the root one, because only this map knows
      // RepliesFragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RequestDetailsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Shadows the root method, so both the activity and its replies fragment get this larger
     * dispatcher.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 25 root activity entries plus RepliesFragment, 26 in all. The unqualified factory-provider
      // names resolve to the root fields, because this class declares only
      // repliesFragmentSubcomponentFactoryProvider among them.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider) loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider) addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider) addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider) confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider) editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider) myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider) requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider) requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider) auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider) auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider) auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider) splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider) vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider) reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider).put(RepliesFragment.class, (Provider) repliesFragmentSubcomponentFactoryProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The same three keys the nested replies map lists, read from the same fields.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, RequestDetailsViewModel.class, (Provider) requestDetailsViewModelProvider);
    }
  }

  private final class RequestDetailsActivitySubcomponentFactory implements ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent create(
        RequestDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      // Creates one RequestDetailsDataModule, used by both the activity and its replies fragment.
      return new RequestDetailsActivitySubcomponentImpl(new RequestDetailsDataModule(), instance);
    }
  }

  // Per-activity graph for RequestTrackingActivity, with RequestViewModel as its feature entry.
  private final class RequestTrackingActivitySubcomponentImpl implements ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestApi> requestApiProvider;

    private Provider<RequestDataSource> requestDataSourceProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    private  RequestTrackingActivitySubcomponentImpl(RequestDataModule module,
        RequestTrackingActivity activity) {
      // The activity is forwarded but unused; the request module drives the chain.
      initialize(module, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Three entries; the same RequestViewModel key appears in every request-related
      // subcomponent.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          AddressViewModel.class, (Provider) addressViewModelProvider,
          CountriesViewModel.class, (Provider) countriesViewModelProvider,
          RequestViewModel.class, (Provider) requestViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestDataModule requestDataModuleParam,
        final RequestTrackingActivity requestTrackingActivityParam) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Request API over the root client; the data source on the next line needs it.
      this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
      this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
      this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
    }

    @Override
    public void inject(RequestTrackingActivity activity) {
      injectRequestTrackingActivity(activity);
    }

    private RequestTrackingActivity injectRequestTrackingActivity(RequestTrackingActivity instance) {
      // Explicit root qualification: this class declares no dispatcher, so the 26-entry root map
      // is used.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      RequestTrackingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class RequestTrackingActivitySubcomponentFactory implements ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.Factory {
    
    @Override
    public ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent create(RequestTrackingActivity instance) {
      Preconditions.checkNotNull(instance);
      // A fresh RequestDataModule per tracking activity.
      return new RequestTrackingActivitySubcomponentImpl(new RequestDataModule(), instance);
    }
  }

  // This scope sits between the outer component and the two request fragments. It supplies the
  // injector that lets those fragments be resolved.
  // Unlike the other activity subcomponents, this one takes no RequestDataModule. Its fragment
  // subcomponents each create their own.
  private final class MyRequestsActivitySubcomponentImpl implements ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent {

    /**
     * Each draft fragment injection creates a fresh RequestDataModule, so the draft and confirmed
     * fragments do not share request bindings.
     */
    private final class DraftRequestsFragmentSubcomponentFactory implements MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.Factory {
      
      @Override
      public MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent create(DraftRequestsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DraftRequestsFragmentSubcomponentImpl(new RequestDataModule(), instance);
      }
    }

    /**
     * Lazily yields the confirmed-fragment factory; assigned in initialize before the activity is
     * injected.
     */
    private Provider<MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory> confirmedRequestsFragmentSubcomponentFactoryProvider;

    private Provider<MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.Factory> draftRequestsFragmentSubcomponentFactoryProvider;

    /**
     * Only the two fragment factory providers are prepared; the activity argument is not read.
     */
    private  MyRequestsActivitySubcomponentImpl(MyRequestsActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 25 root activity entries plus the two request fragments make 27, matching the size hint.
      // The unqualified names refer to the root's fields.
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
     * The empty ImmutableMap.of() gets its key and value types from the parameter type, the same
     * empty string-keyed map used elsewhere.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Assigns the two fragment factory providers. Neither reads other fields when created, so
     * their order is free.
     */
    private void initialize(final MyRequestsActivity myRequestsActivityParam) {
      this.confirmedRequestsFragmentSubcomponentFactoryProvider = new Provider<MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory>() {
        @Override
        public MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory get() {
          return new ConfirmedRequestsFragmentSubcomponentFactory();
        }
      };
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
      // The activity receives only this 27-entry dispatcher; the view model factories go to its
      // fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class ConfirmedRequestsFragmentSubcomponentFactory implements MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory {
      @Override
      public MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent create(ConfirmedRequestsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A separate RequestDataModule per confirmed fragment injection, as with drafts.
        return new ConfirmedRequestsFragmentSubcomponentImpl(new RequestDataModule(), fragment);
      }
    }

    /**
     * DraftRequestsFragment subcomponent with its own request chain plus the two root-backed view
     * models.
     */
    private final class DraftRequestsFragmentSubcomponentImpl implements MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent {
      private Provider<AddressViewModel> addressViewModelProvider;

      private Provider<CountriesViewModel> countriesViewModelProvider;

      private Provider<RequestApi> requestApiProvider;

      private Provider<RequestDataSource> requestDataSourceProvider;

      private Provider<RequestViewModel> requestViewModelProvider;

      private DraftRequestsFragmentSubcomponentImpl(RequestDataModule requestDataModuleParam,
          DraftRequestsFragment fragment) {
        initialize(requestDataModuleParam, fragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Three entries with the same keys as the other request screens.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), RequestViewModel.class, ((Provider) requestViewModelProvider));
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The address and country factories resolve to root fields, and the request chain uses this
       * fragment's own module.
       */
      private void initialize(final RequestDataModule requestDataModuleParam,
          final DraftRequestsFragment fragment) {
        this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
        this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
        this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
        this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
        this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
      }

      @Override
      public void inject(DraftRequestsFragment fragment) {
        injectDraftRequestsFragment(fragment);
      }

      private DraftRequestsFragment injectDraftRequestsFragment(DraftRequestsFragment instance) {
        // Explicitly the activity's dispatcher, so the fragment lookup uses the 27-entry map that
        // holds both fragment keys.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MyRequestsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DraftRequestsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * ConfirmedRequestsFragment subcomponent, wired the same way as the draft one but with its own
     * module instance.
     */
    private final class ConfirmedRequestsFragmentSubcomponentImpl implements MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent {
      private Provider<AddressViewModel> addressViewModelProvider;

      private Provider<CountriesViewModel> countriesViewModelProvider;

      private Provider<RequestApi> requestApiProvider;

      private Provider<RequestDataSource> requestDataSourceProvider;

      private Provider<RequestViewModel> requestViewModelProvider;

      private ConfirmedRequestsFragmentSubcomponentImpl(RequestDataModule requestDataModuleParam,
          ConfirmedRequestsFragment fragment) {
        initialize(requestDataModuleParam, fragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), RequestViewModel.class, ((Provider) requestViewModelProvider));
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final RequestDataModule requestDataModuleParam,
          final ConfirmedRequestsFragment fragment) {
        // Root data sources for the first two factories, then the request API, data source and
        // view model in dependency order.
        this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
        this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
        this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
        this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
        this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
      }

      @Override
      public void inject(ConfirmedRequestsFragment fragment) {
        injectConfirmedRequestsFragment(fragment);
      }

      private ConfirmedRequestsFragment injectConfirmedRequestsFragment(
          ConfirmedRequestsFragment instance) {
        // The activity-level dispatcher, then the fragment's own view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MyRequestsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ConfirmedRequestsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  private final class MyRequestsActivitySubcomponentFactory implements ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent create(MyRequestsActivity activity) {
      Preconditions.checkNotNull(activity);
      // No module is passed; the fragments create theirs when they are injected.
      return new MyRequestsActivitySubcomponentImpl(activity);
    }
  }

  private final class EditRequestActivitySubcomponentFactory implements ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent create(EditRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new RequestDataModule per edit activity.
      return new EditRequestActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Per-activity graph for EditRequestActivity; the activity gets the request view model factory
  // and the shared repository.
  private final class EditRequestActivitySubcomponentImpl implements ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestApi> requestApiProvider;

    private Provider<RequestDataSource> requestDataSourceProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    private EditRequestActivitySubcomponentImpl(RequestDataModule requestDataModuleParam,
        EditRequestActivity activity) {
      initialize(requestDataModuleParam, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), RequestViewModel.class, ((Provider) requestViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Root-backed view model factories first, then the request chain over the root client.
     */
    private void initialize(final RequestDataModule requestDataModuleParam,
        final EditRequestActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
      this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
      this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
    }

    @Override
    public void inject(EditRequestActivity activity) {
      injectEditRequestActivity(activity);
    }

    private EditRequestActivity injectEditRequestActivity(EditRequestActivity instance) {
      // The root's 26-entry dispatcher, since this class declares none.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      EditRequestActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The shared repository is set last, after the view model factory.
      EditRequestActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }

  private final class ConfirmRequestActivitySubcomponentFactory implements ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent create(ConfirmRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new RequestDataModule per confirm activity.
      return new ConfirmRequestActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Per-activity graph for ConfirmRequestActivity, the same shape as the edit-request
  // subcomponent.
  private final class ConfirmRequestActivitySubcomponentImpl implements ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestApi> requestApiProvider;

    private Provider<RequestDataSource> requestDataSourceProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    private ConfirmRequestActivitySubcomponentImpl(RequestDataModule requestDataModuleParam,
        ConfirmRequestActivity activity) {
      initialize(requestDataModuleParam, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), RequestViewModel.class, ((Provider) requestViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The request API must precede its data source, which must precede the view model factory.
     */
    private void initialize(final RequestDataModule requestDataModuleParam,
        final ConfirmRequestActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
      this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
      this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
    }

    @Override
    public void inject(ConfirmRequestActivity activity) {
      injectConfirmRequestActivity(activity);
    }

    private ConfirmRequestActivity injectConfirmRequestActivity(ConfirmRequestActivity instance) {
      // Root dispatcher; this subcomponent has no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // The repository is injected before the view model factory here, the reverse of the
      // edit-request order.
      ConfirmRequestActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      ConfirmRequestActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // The factory implements a type nested in ActivityBuilder_AddRequestAdActivity and builds the
  // subcomponent for AddRequestAdActivity.
  private final class AddRequestAdActivitySubcomponentFactory implements ActivityBuilder_AddRequestAdActivity.AddRequestAdActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AddRequestAdActivity.AddRequestAdActivitySubcomponent create(AddRequestAdActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh RequestDataModule for each ad-request activity.
      return new AddRequestAdActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Per-activity graph for AddRequestAdActivity, the same request chain as the other request
  // screens.
  private final class AddRequestAdActivitySubcomponentImpl implements ActivityBuilder_AddRequestAdActivity.AddRequestAdActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestApi> requestApiProvider;

    private Provider<RequestDataSource> requestDataSourceProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    private AddRequestAdActivitySubcomponentImpl(RequestDataModule requestDataModuleParam,
        AddRequestAdActivity activity) {
      initialize(requestDataModuleParam, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), RequestViewModel.class, ((Provider) requestViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Three view model factories; only the request one depends on this subcomponent's module.
     */
    private void initialize(final RequestDataModule requestDataModuleParam,
        final AddRequestAdActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
      this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
      this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
    }

    @Override
    public void inject(AddRequestAdActivity activity) {
      injectAddRequestAdActivity(activity);
    }

    private AddRequestAdActivity injectAddRequestAdActivity(AddRequestAdActivity instance) {
      // Root dispatcher through explicit qualification.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      AddRequestAdActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // Shared repository after the view model factory.
      AddRequestAdActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }

  private final class AddRequestActivitySubcomponentFactory implements ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent create(AddRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh RequestDataModule for each add-request activity.
      return new AddRequestActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Per-activity graph for AddRequestActivity, which has the same fields and order as the
  // ad-request subcomponent.
  private final class AddRequestActivitySubcomponentImpl implements ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestApi> requestApiProvider;

    private Provider<RequestDataSource> requestDataSourceProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    private AddRequestActivitySubcomponentImpl(RequestDataModule requestDataModuleParam,
        AddRequestActivity activity) {
      initialize(requestDataModuleParam, activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), RequestViewModel.class, ((Provider) requestViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Root data sources feed the first two factories; the request chain follows over the root
     * client.
     */
    private void initialize(final RequestDataModule requestDataModuleParam,
        final AddRequestActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
      this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
      this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
    }

    @Override
    public void inject(AddRequestActivity activity) {
      injectAddRequestActivity(activity);
    }

    private AddRequestActivity injectAddRequestActivity(AddRequestActivity instance) {
      // Root dispatcher; this activity hosts no keyed fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      AddRequestActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The shared repository, set after the view model factory.
      AddRequestActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }

  // Per-activity graph for HomeActivity. It holds four nested factory providers and four view
  // model providers that the nested fragments reuse or extend.
  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_Home.HomeActivitySubcomponent {
    private Provider<HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent.Factory> changeLanguageDialogSubcomponentFactoryProvider;

    private Provider<HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent.Factory> offersFragmentSubcomponentFactoryProvider;

    /**
     * Resolves to the home subcomponent's own RepliesFragmentSubcomponentFactory, which builds a
     * RequestDetailsDataModule per fragment; the request-details subcomponent's version takes
     * none.
     */
    private Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory> repliesFragmentSubcomponentFactoryProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    /**
     * Home API from the root client, layered into the home data source and then HomeViewModel.
     */
    private Provider<HomeApi> homeApiProvider;

    private Provider<HomeDataSource> homeDataSourceProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Also read by the nested offers and replies fragments when they build their five-entry maps.
     */
    private Provider<UserManagViewModel> userManagViewModelProvider;

    private HomeActivitySubcomponentImpl(HomeDataModule homeDataModuleParam,
        HomeActivity activity) {

      // The activity parameter goes to initialize, which does not read it.
      initialize(homeDataModuleParam, activity);

    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Dispatcher over the 29-entry home map. The nested home, offers and replies fragments call
     * this same method through name resolution.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The cast restates the provider's declared type and does not change the value.
      HomeActivity_MembersInjector.injectAppSharedRepository(instance, (AppSharedRepository) DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
      // A new BannerAdapter on every injection, not a shared object.
      HomeActivity_MembersInjector.injectBannersAdapter(instance, new BannerAdapter());
      // Four-entry view model factory for the activity itself.
      HomeActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 25 root activities plus ChangeLanguageDialog, HomeFragment, OffersFragment and
      // RepliesFragment make 29 entries, the size hint.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(29).put(LoginActivity.class, (Provider) DaggerSeekAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerSeekAppComponent.this.registerActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) DaggerSeekAppComponent.this.verificationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerSeekAppComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(LoginOrRegisterActivity.class, (Provider) DaggerSeekAppComponent.this.loginOrRegisterActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) DaggerSeekAppComponent.this.changePasswordActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerSeekAppComponent.this.profileActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerSeekAppComponent.this.homeActivitySubcomponentFactoryProvider).put(AddRequestActivity.class, (Provider) DaggerSeekAppComponent.this.addRequestActivitySubcomponentFactoryProvider).put(AddRequestAdActivity.class, (Provider) DaggerSeekAppComponent.this.addRequestAdActivitySubcomponentFactoryProvider).put(ConfirmRequestActivity.class, (Provider) DaggerSeekAppComponent.this.confirmRequestActivitySubcomponentFactoryProvider).put(EditRequestActivity.class, (Provider) DaggerSeekAppComponent.this.editRequestActivitySubcomponentFactoryProvider).put(MyRequestsActivity.class, (Provider) DaggerSeekAppComponent.this.myRequestsActivitySubcomponentFactoryProvider).put(RequestTrackingActivity.class, (Provider) DaggerSeekAppComponent.this.requestTrackingActivitySubcomponentFactoryProvider).put(RequestDetailsActivity.class, (Provider) DaggerSeekAppComponent.this.requestDetailsActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) DaggerSeekAppComponent.this.chatActivitySubcomponentFactoryProvider).put(AuctionsActivity.class, (Provider) DaggerSeekAppComponent.this.auctionsActivitySubcomponentFactoryProvider).put(AuctionDetailsActivity.class, (Provider) DaggerSeekAppComponent.this.auctionDetailsActivitySubcomponentFactoryProvider).put(AuctionActivity.class, (Provider) DaggerSeekAppComponent.this.auctionActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) DaggerSeekAppComponent.this.walletActivitySubcomponentFactoryProvider).put(Splash.class, (Provider) DaggerSeekAppComponent.this.splashSubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) DaggerSeekAppComponent.this.contactUsActivitySubcomponentFactoryProvider).put(VendorReviewsActivity.class, (Provider) DaggerSeekAppComponent.this.vendorReviewsActivitySubcomponentFactoryProvider).put(ReviewSellerActivity.class, (Provider) DaggerSeekAppComponent.this.reviewSellerActivitySubcomponentFactoryProvider).put(MapActivity.class, (Provider) DaggerSeekAppComponent.this.mapActivitySubcomponentFactoryProvider).put(ChangeLanguageDialog.class, (Provider) changeLanguageDialogSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentFactoryProvider).put(RepliesFragment.class, (Provider) repliesFragmentSubcomponentFactoryProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Four entries. HomeFragment uses this map as it is, while the offers and replies fragments
      // extend it to five.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, HomeViewModel.class, (Provider) homeViewModelProvider, UserManagViewModel.class, (Provider) userManagViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The four nested factory providers come first, then the data chain: HomeApi before
     * HomeDataSource before HomeViewModel. UserManagViewModel reads two root providers and can go
     * anywhere after them.
     */
    private void initialize(final HomeDataModule homeDataModuleParam,
        final HomeActivity activity) {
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
      this.addressViewModelProvider = AddressViewModel_Factory.create(DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(DaggerSeekAppComponent.this.countriesDataSourceProvider);
      this.homeApiProvider = HomeDataModule_HomeApiFactory.create(homeDataModuleParam, DaggerSeekAppComponent.this.getClientProvider);
      this.homeDataSourceProvider = HomeDataModule_HomeDataSourceFactory.create(homeDataModuleParam, homeApiProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(homeDataSourceProvider);
      // Built over the root's user-management data source and the shared repository, the same
      // inputs the profile and account subcomponents use.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(DaggerSeekAppComponent.this.userManagementDataSourceProvider, DaggerSeekAppComponent.this.appSharedRepositoryProvider);
    }

    private final class RepliesFragmentSubcomponentFactory implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory {
      @Override
      public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent create(
          RepliesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A RequestDetailsDataModule per fragment, so a RepliesFragment in the home scope gets its
        // own request-details chain.
        return new RepliesFragmentSubcomponentImpl(new RequestDetailsDataModule(), fragment);
      }
    }

    private final class HomeFragmentSubcomponentFactory implements HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent.Factory {
      @Override
      public HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent create(HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        // HomeFragment needs no module; everything comes from the home activity scope.
        return new HomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent {
      /**
       * Stateless: the fragment is not stored, and no providers are prepared.
       */
      private HomeFragmentSubcomponentImpl(HomeFragment instanceParam) {
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Home activity dispatcher through name resolution, so nested lookups use the 29-entry
        // map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
        // Resolves to the home activity's four-entry factory; HomeFragment builds no view model
        // provider of its own.
        HomeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class ChangeLanguageDialogSubcomponentFactory implements HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent.Factory {
      @Override
      public HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent create(ChangeLanguageDialog instance) {
        Preconditions.checkNotNull(instance);
        // The dialog subcomponent receives only the instance to null-check; it keeps nothing.
        return new ChangeLanguageDialogSubcomponentImpl(instance);
      }
    }

    private final class ChangeLanguageDialogSubcomponentImpl implements HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent {
      private ChangeLanguageDialogSubcomponentImpl(ChangeLanguageDialog instanceParam) {
      }

      @Override
      public void inject(ChangeLanguageDialog instance) {
        injectChangeLanguageDialog(instance);
      }

      private ChangeLanguageDialog injectChangeLanguageDialog(ChangeLanguageDialog instance) {
        // The dialog receives only the shared repository; unlike every fragment here, no android
        // injector is set on it.
        ChangeLanguageDialog_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
        return instance;
      }
    }

    private final class OffersFragmentSubcomponentFactory implements OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent.Factory {
      @Override
      public OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent create(OffersFragment instance) {
        Preconditions.checkNotNull(instance);
        // A fresh OffersDataModule per offers fragment.
        return new OffersFragmentSubcomponentImpl(new OffersDataModule(), instance);
      }
    }

    /**
     * Adds an offers chain on top of the four home-scope view models.
     */
    private final class OffersFragmentSubcomponentImpl implements OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent {
      private Provider<OffersApi> offersApiProvider;

      private Provider<OffersDataSource> offersDataSourceProvider;

      private Provider<OffersViewModel> offersViewModelProvider;

      private OffersFragmentSubcomponentImpl(OffersDataModule offersDataModuleParam,
          OffersFragment instanceParam) {
        initialize(offersDataModuleParam, instanceParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Five entries: the four home-scope providers plus OffersViewModel, so the offers fragment
        // can ask for home view models as well.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, HomeViewModel.class, (Provider) homeViewModelProvider, UserManagViewModel.class, (Provider) userManagViewModelProvider, OffersViewModel.class, (Provider) offersViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Assigns the fields without the this prefix, to the same effect. The API must precede the
       * data source, which must precede the view model factory.
       */
      private void initialize(OffersDataModule offersDataModuleParam, OffersFragment instanceParam) {
        offersApiProvider = OffersDataModule_OffersApiFactory.create(offersDataModuleParam,
            DaggerSeekAppComponent.this.getClientProvider);
        offersDataSourceProvider = OffersDataModule_OffersDataSourceFactory.create(offersDataModuleParam, offersApiProvider);
        offersViewModelProvider = OffersViewModel_Factory.create(offersDataSourceProvider);
      }

      @Override
      public void inject(OffersFragment instance) {
        injectOffersFragment(instance);
      }

      private OffersFragment injectOffersFragment(OffersFragment instance) {
        // The 29-entry home dispatcher through name resolution.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Two new adapters on each injection; this banner adapter is a different object from the
        // one HomeActivity received.
        OffersFragment_MembersInjector.injectBannersAdapter(instance, new BannerAdapter());
        OffersFragment_MembersInjector.injectOffersAdapter(instance, new OffersAdapter());
        OffersFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Home-scope RepliesFragment subcomponent with its own request-details chain, unlike the
     * version nested in the request-details activity.
     */
    private final class RepliesFragmentSubcomponentImpl implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent {
      private Provider<RequestDetailsApi> requestDetailsApiProvider;

      private Provider<RequestDetailsDataSource> requestDetailsDataSourceProvider;

      private Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

      private RepliesFragmentSubcomponentImpl(RequestDetailsDataModule requestDetailsDataModuleParam,
          RepliesFragment instanceParam) {
        initialize(requestDetailsDataModuleParam, instanceParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Five entries: the four home-scope providers plus this fragment's own
        // RequestDetailsViewModel provider.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, HomeViewModel.class, (Provider) homeViewModelProvider, UserManagViewModel.class, (Provider) userManagViewModelProvider, RequestDetailsViewModel.class, (Provider) requestDetailsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The API is built over the root client, then the data source, then the view model factory,
       * each needing the previous field.
       */
      private void initialize(RequestDetailsDataModule requestDetailsDataModuleParam,
          RepliesFragment instanceParam) {
        requestDetailsApiProvider = RequestDetailsDataModule_RequestDetailsApiFactory.create(requestDetailsDataModuleParam,
            DaggerSeekAppComponent.this.getClientProvider);
        requestDetailsDataSourceProvider = RequestDetailsDataModule_RequestDetailsDataSourceFactory.create(requestDetailsDataModuleParam,
            requestDetailsApiProvider);
        requestDetailsViewModelProvider = RequestDetailsViewModel_Factory.create(requestDetailsDataSourceProvider);
      }

      @Override
      public void inject(RepliesFragment instance) {
        injectRepliesFragment(instance);
      }

      private RepliesFragment injectRepliesFragment(RepliesFragment instance) {
        // Home dispatcher through name resolution, then the five-entry view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RepliesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  private final class HomeActivitySubcomponentFactory implements ActivityBuilder_Home.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_Home.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new HomeDataModule per home activity, shared by the activity and its HomeFragment
      // through the activity's providers.
      return new HomeActivitySubcomponentImpl(new HomeDataModule(), instance);
    }
  }

  // Per-activity graph for ProfileActivity with no data module. Its view models come from root
  // data sources and SharedAddressesViewModel, whose factory takes no providers.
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

    /**
     * The address, country and user-management view model providers are shared with the profile
     * fragments through getViewModelFactory.
     */
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    /**
     * Only fragment factories and three view model providers are prepared; the activity is not
     * read.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 25 root activities plus the address, add-address, map and profile-info fragments make 29,
      // matching the size hint.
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
     * Shadows the root method, so the profile activity and its four fragments use this 29-entry
     * dispatcher.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // SharedAddressesViewModel_Factory.create() runs each time this map is built, rather than
      // once in initialize; it takes no providers.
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
     * Called by the activity and by the map, add-address and address fragments, so each receives a
     * factory over the same four-entry map shape.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The four fragment factory providers read nothing when created; the three view model
     * providers follow and read root fields only.
     */
    private void initialize(final ProfileActivity activity) {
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
      this.addressViewModelProvider =
          AddressViewModel_Factory.create(
              DaggerSeekAppComponent.this.addressDataSourceProvider);
      this.countriesViewModelProvider =
          CountriesViewModel_Factory.create(
              DaggerSeekAppComponent.this.countriesDataSourceProvider);
      // Takes the root's user-management data source and the shared repository, like the home and
      // account subcomponents.
      this.userManagViewModelProvider =
          UserManagViewModel_Factory.create(
              DaggerSeekAppComponent.this.userManagementDataSourceProvider,
              DaggerSeekAppComponent.this.appSharedRepositoryProvider);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The 29-entry profile dispatcher, so profile fragments can be resolved from this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The four-entry view model factory, including SharedAddressesViewModel.
      ProfileActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactory());
      // The shared repository from the root scope.
      ProfileActivity_MembersInjector.injectAppSharedRepository(
          instance,
          DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
      return instance;
    }

    private final class ProfileInfoFragmentSubcomponentFactory
        implements UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent
            .Factory {
      @Override
      public UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent create(
          ProfileInfoFragment instance) {
        Preconditions.checkNotNull(instance);
        // The profile-info subcomponent keeps no state; create only rejects a null fragment.
        return new ProfileInfoFragmentSubcomponentImpl(instance);
      }
    }

    private final class MapFragmentSubcomponentFactory
        implements UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent.Factory {
      @Override
      public UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent create(
          MapFragment instance) {
        Preconditions.checkNotNull(instance);
        // The map fragment subcomponent is stateless and reads everything from the profile scope
        // at injection time.
        return new MapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Profile-info fragment: it receives an injector and the repository but no view model factory.
     */
    private final class ProfileInfoFragmentSubcomponentImpl
        implements UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent {
      private ProfileInfoFragmentSubcomponentImpl(ProfileInfoFragment fragment) {
      }

      @Override
      public void inject(ProfileInfoFragment fragment) {
        injectProfileInfoFragment(fragment);
      }

      private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
        // Explicitly the profile activity's dispatcher.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ProfileInfoFragment_MembersInjector.injectAppSharedRepository(
            instance,
            DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Map fragment within the profile screen, distinct from MapActivity's subcomponent; it uses
     * the profile view models.
     */
    private final class MapFragmentSubcomponentImpl
        implements UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment fragment) {
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The profile activity's four-entry factory, so this fragment can obtain
        // SharedAddressesViewModel.
        MapFragment_MembersInjector.injectViewModelFactory(
            instance, ProfileActivitySubcomponentImpl.this.getViewModelFactory());
        // The shared repository, injected last.
        MapFragment_MembersInjector.injectAppSharedRepository(
            instance,
            DaggerSeekAppComponent.this.appSharedRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless add-address subcomponent; its values all come from the profile scope and the root.
     */
    private final class AddAddressFragmentSubcomponentImpl implements UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent {
      private AddAddressFragmentSubcomponentImpl(AddAddressFragment fragment) {

      }

      @Override
      public void inject(AddAddressFragment fragment) {
        injectAddAddressFragment(fragment);
      }

      private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Repository before the view model factory here, the reverse of the map fragment's order.
        AddAddressFragment_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
        // The profile activity's view model factory, over the same providers as the sibling
        // fragments.
        AddAddressFragment_MembersInjector.injectViewModelFactory(instance, ProfileActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class AddAddressFragmentSubcomponentFactory implements UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent.Factory {
      @Override
      public UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent create(
          AddAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddAddressFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless address-list subcomponent; it receives an injector and a view model factory only.
     */
    private final class AddressFragmentSubcomponentImpl implements UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent {
      private AddressFragmentSubcomponentImpl(AddressFragment fragment) {

      }

      @Override
      public void inject(AddressFragment fragment) {
        injectAddressFragment(fragment);
      }

      private AddressFragment injectAddressFragment(AddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The profile view model factory, which gives this fragment access to the shared addresses
        // view model.
        AddressFragment_MembersInjector.injectViewModelFactory(instance, ProfileActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class AddressFragmentSubcomponentFactory implements UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent.Factory {
      @Override
      public UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent create(
          AddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // create rejects a null fragment and builds a subcomponent that holds no state.
        return new AddressFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class ProfileActivitySubcomponentFactory implements ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity profileActivity) {
      Preconditions.checkNotNull(profileActivity);
      // No module is created; the profile graph is built entirely from root providers.
      return new ProfileActivitySubcomponentImpl(profileActivity);
    }
  }

  // A three-view-model graph, the same in shape as the forgot-password, verification, register and
  // login subcomponents; this one injects no repository.
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity changePasswordActivity) {

      // Only builds the three view model providers; the activity argument is not read.
      initialize(changePasswordActivity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Three entries, with UserManagViewModel as the account-related key.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), UserManagViewModel.class, ((Provider) userManagViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordActivity changePasswordActivity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Takes the root's user-management data source and the shared repository.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity changePasswordActivity) {
      // Root dispatcher, then the view model factory; nothing else is injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(changePasswordActivity, getDispatchingAndroidInjectorOfObject());
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(changePasswordActivity, getViewModelFactory());
      return changePasswordActivity;
    }
  }

  private final class ChangePasswordActivitySubcomponentFactory implements ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity changePasswordActivity) {
      Preconditions.checkNotNull(changePasswordActivity);
      // No data module is needed, since every input comes from the root.
      return new ChangePasswordActivitySubcomponentImpl(changePasswordActivity);
    }
  }

  // Stateless: the only value injected into this activity is the root dispatcher.
  private final class LoginOrRegisterActivitySubcomponentImpl implements ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent {
    private LoginOrRegisterActivitySubcomponentImpl(
        LoginOrRegisterActivity loginOrRegisterActivity) {

    }

    @Override
    public void inject(LoginOrRegisterActivity activity) {
      injectLoginOrRegisterActivity(activity);
    }

    private LoginOrRegisterActivity injectLoginOrRegisterActivity(
        LoginOrRegisterActivity loginOrRegisterActivity) {
      // Root 26-entry dispatcher; the activity gets no view model factory or repository.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(loginOrRegisterActivity, getDispatchingAndroidInjectorOfObject());
      return loginOrRegisterActivity;
    }
  }

  private final class LoginOrRegisterActivitySubcomponentFactory implements ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent create(
        LoginOrRegisterActivity loginOrRegisterActivity) {
      Preconditions.checkNotNull(loginOrRegisterActivity);
      // create rejects a null activity; the subcomponent built holds nothing.
      return new LoginOrRegisterActivitySubcomponentImpl(loginOrRegisterActivity);
    }
  }

  // Account graph like change-password, plus the shared repository at injection.
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    private ForgotPasswordActivitySubcomponentImpl(
        ForgotPasswordActivity forgotPasswordActivity) {

      initialize(forgotPasswordActivity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), UserManagViewModel.class, ((Provider) userManagViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ForgotPasswordActivity forgotPasswordActivity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // UserManagViewModel over root providers; the other two factories read root data sources.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(
        ForgotPasswordActivity forgotPasswordActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(forgotPasswordActivity, getDispatchingAndroidInjectorOfObject());
      ForgotPasswordActivity_MembersInjector.injectViewModelFactory(forgotPasswordActivity, getViewModelFactory());
      // The repository is injected after the view model factory.
      ForgotPasswordActivity_MembersInjector.injectAppSharedRepository(forgotPasswordActivity, appSharedRepositoryProvider.get());
      return forgotPasswordActivity;
    }
  }

  private final class ForgotPasswordActivitySubcomponentFactory implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity forgotPasswordActivity) {
      Preconditions.checkNotNull(forgotPasswordActivity);
      // No module; the subcomponent draws only on root providers.
      return new ForgotPasswordActivitySubcomponentImpl(forgotPasswordActivity);
    }
  }

  // Account graph for VerificationActivity, the same three view models as the other account
  // screens.
  private final class VerificationActivitySubcomponentImpl implements ActivityBuilder_Verification.VerificationActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    private VerificationActivitySubcomponentImpl(
        VerificationActivity verificationActivity) {

      initialize(verificationActivity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), UserManagViewModel.class, ((Provider) userManagViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerificationActivity verificationActivity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Takes the same two root inputs as every other UserManagViewModel factory.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    private VerificationActivity injectVerificationActivity(
        VerificationActivity verificationActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(verificationActivity, getDispatchingAndroidInjectorOfObject());
      VerificationActivity_MembersInjector.injectViewModelFactory(verificationActivity, getViewModelFactory());
      // The shared repository, set after the view model factory.
      VerificationActivity_MembersInjector.injectAppSharedRepository(verificationActivity, appSharedRepositoryProvider.get());
      return verificationActivity;
    }
  }

  private final class VerificationActivitySubcomponentFactory implements ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_Verification.VerificationActivitySubcomponent create(
        VerificationActivity verificationActivity) {
      Preconditions.checkNotNull(verificationActivity);
      // create rejects a null activity before building the subcomponent.
      return new VerificationActivitySubcomponentImpl(verificationActivity);
    }
  }

  // Account graph for RegisterActivity; it injects the repository and a view model factory.
  private final class RegisterActivitySubcomponentImpl implements ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivity registerActivity) {

      initialize(registerActivity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), UserManagViewModel.class, ((Provider) userManagViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivity registerActivity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // UserManagViewModel over the user-management data source and the shared repository.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(registerActivity, getDispatchingAndroidInjectorOfObject());
      // Repository before the view model factory here, the reverse of the login order.
      RegisterActivity_MembersInjector.injectAppSharedRepository(registerActivity, appSharedRepositoryProvider.get());
      RegisterActivity_MembersInjector.injectViewModelFactory(registerActivity, getViewModelFactory());
      return registerActivity;
    }
  }

  private final class RegisterActivitySubcomponentFactory implements ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent create(
        RegisterActivity registerActivity) {
      Preconditions.checkNotNull(registerActivity);
      // No module is created; registration reads only root providers.
      return new RegisterActivitySubcomponentImpl(registerActivity);
    }
  }

  // Account graph for LoginActivity, with the same view model set as the register subcomponent.
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_LoginActivity.LoginActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {

      initialize(loginActivity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), UserManagViewModel.class, ((Provider) userManagViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity loginActivity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // The same UserManagViewModel inputs as the other account subcomponents, both from the root.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(loginActivity, getDispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectViewModelFactory(loginActivity, getViewModelFactory());
      // The shared repository, injected after the view model factory.
      LoginActivity_MembersInjector.injectAppSharedRepository(loginActivity, appSharedRepositoryProvider.get());
      return loginActivity;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_LoginActivity.LoginActivitySubcomponent create(
        LoginActivity loginActivity) {
      Preconditions.checkNotNull(loginActivity);
      // create rejects a null activity and builds a subcomponent with three view model providers
      // over root data sources.
      return new LoginActivitySubcomponentImpl(loginActivity);
    }
  }
}
