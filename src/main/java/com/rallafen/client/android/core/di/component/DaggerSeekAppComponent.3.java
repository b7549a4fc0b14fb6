package com.rallafen.client.android.core.di.component;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.rallafen.client.android.core.di.module.ActivityBuilder_AuctionActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ContactUsActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_MapActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ReviewSellerActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_Splash;
import com.rallafen.client.android.core.di.module.ActivityBuilder_VendorReviews;
import com.rallafen.client.android.core.di.module.ActivityBuilder_WalletActivity;
import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.remote.services.ApiInterface;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.auctions.data.api.AuctionApi;
import com.rallafen.client.android.ui.auctions.data.datasource.AuctionsDataSource;
import com.rallafen.client.android.ui.auctions.di.AuctionDataModule;
import com.rallafen.client.android.ui.auctions.di.AuctionDataModule_AuctionApiFactory;
import com.rallafen.client.android.ui.auctions.di.AuctionDataModule_AuctionsDataSourceFactory;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity_MembersInjector;
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel;
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel_Factory;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity;
import com.rallafen.client.android.ui.contactUs.ContactUsActivity_MembersInjector;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.reviews.data.api.VendorApi;
import com.rallafen.client.android.ui.reviews.data.datasource.VendorDataSource;
import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule;
import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule_VendorApiFactory;
import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule_VendorDataSourceFactory;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity;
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
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel_Factory;
import com.rallafen.client.android.ui.wallet.data.api.WalletApi;
import com.rallafen.client.android.ui.wallet.data.datasource.WalletDataSource;
import com.rallafen.client.android.ui.wallet.di.WalletDataModule;
import com.rallafen.client.android.ui.wallet.di.WalletDataModule_WalletApiFactory;
import com.rallafen.client.android.ui.wallet.di.WalletDataModule_WalletDataSourceFactory;
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity;
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity_MembersInjector;
import com.rallafen.client.android.ui.wallet.presentation.viewmodel.WalletViewModel;
import com.rallafen.client.android.ui.wallet.presentation.viewmodel.WalletViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the activity-level injectors below. The provider fields here are shared: each
 * subcomponent is an inner class and reads them directly, so they must be assigned before any
 * subcomponent is built.
 */
public final class DaggerSeekAppComponent implements SeekAppComponent {
  private Provider<Retrofit> getClientProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<ApiInterface> provideDoctorService$app_releaseProvider;

  /**
   * Builds the MapActivity injector. A fresh MapDataModule is made per call, so each MapActivity
   * gets its own module instance and its own provider chain.
   */
  private final class MapActivitySubcomponentFactory implements ActivityBuilder_MapActivity.MapActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MapActivity.MapActivitySubcomponent create(MapActivity activity) {
      // A null activity fails here, when the subcomponent is created, rather than later inside
      // inject().
      Preconditions.checkNotNull(activity);
      return new MapActivitySubcomponentImpl(new MapDataModule(), activity);
    }
  }

  /**
   * Per-activity graph for MapActivity. Address and countries view models come from root-level
   * data sources; the maps chain is local to this subcomponent.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBuilder_MapActivity.MapActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<MapsApiServices> provideMapApiProvider;

    private Provider<MapsRepository> provideMapDataSourceProvider;

    private Provider<MapsViewModel> mapsViewModelProvider;

    private MapActivitySubcomponentImpl(MapDataModule mapDataModule, MapActivity activity) {
      initialize(mapDataModule, activity);
    }

    /**
     * Exactly three keys: AddressViewModel, CountriesViewModel and MapsViewModel. Other view model
     * classes are not keys here, so the factory built from this map has no provider for them.
     * ImmutableMap.of rejects duplicate keys, so adding a class that is already listed throws.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw casts are needed because Provider<AddressViewModel> is not a Provider<ViewModel>
      // in Java's generics. This is why initialize is marked unchecked.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, MapsViewModel.class, (Provider) mapsViewModelProvider);
    }

    /**
     * A new map and factory are built on every call, so each injection gets its own
     * ViewModelFactory. They share the providers held in this subcomponent.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(MapDataModule mapDataModule, MapActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // The maps API is built from the root's shared Retrofit provider, so it uses the same client
      // as the other feature APIs.
      this.provideMapApiProvider = MapDataModule_ProvideMapApiFactory.create(mapDataModule, getClientProvider);
      this.provideMapDataSourceProvider = MapDataModule_ProvideMapDataSourceFactory.create(mapDataModule, provideMapApiProvider);
      this.mapsViewModelProvider = MapsViewModel_Factory.create(provideMapDataSourceProvider);
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      // The dispatching injector is set first, before the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MapActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class ContactUsActivitySubcomponentFactory implements ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      // Null is rejected at creation, as in the other factories.
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This subcomponent holds no providers of its own. Everything it injects comes from root-level
   * fields.
   */
  private final class ContactUsActivitySubcomponentImpl implements ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent {
    private ContactUsActivitySubcomponentImpl(ContactUsActivity activity) {
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Both values are fetched with get() when inject() runs, not when the subcomponent is built.
      ContactUsActivity_MembersInjector.injectApiInterface(instance, provideDoctorService$app_releaseProvider.get());
      ContactUsActivity_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  private final class SplashSubcomponentFactory implements ActivityBuilder_Splash.SplashSubcomponent.Factory {
    @Override
    public ActivityBuilder_Splash.SplashSubcomponent create(Splash splash) {
      Preconditions.checkNotNull(splash);
      return new SplashSubcomponentImpl(splash);
    }
  }

  /**
   * Splash needs no view models. It receives the shared repository and user-management services
   * straight from the root.
   */
  private final class SplashSubcomponentImpl implements ActivityBuilder_Splash.SplashSubcomponent {
    private SplashSubcomponentImpl(Splash splash) {
    }

    @Override
    public void inject(Splash splash) {
      injectSplash(splash);
    }

    private Splash injectSplash(Splash instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Fetched from the root provider at inject time. Whether Splash and WalletActivity see the
      // same repository instance depends on that provider.
      Splash_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      Splash_MembersInjector.injectUserManagementApiServices(instance, getUserManagementApiServices());
      return instance;
    }
  }

  private final class ReviewSellerActivitySubcomponentFactory implements ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent create(ReviewSellerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReviewSellerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * ReviewSellerActivity receives only the dispatching injector and no other members.
   */
  private final class ReviewSellerActivitySubcomponentImpl implements ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent {
    private ReviewSellerActivitySubcomponentImpl(ReviewSellerActivity activity) {
    }

    @Override
    public void inject(ReviewSellerActivity activity) {
      injectReviewSellerActivity(activity);
    }

    private ReviewSellerActivity injectReviewSellerActivity(ReviewSellerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds the AuctionActivity injector with a fresh AuctionDataModule per call.
   */
  private final class AuctionActivitySubcomponentFactory implements ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent create(AuctionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuctionActivitySubcomponentImpl(new AuctionDataModule(), activity);
    }
  }

  /**
   * Same shape as the map subcomponent, but the third view model is AuctionsViewModel, backed by
   * the auction API chain.
   */
  private final class AuctionActivitySubcomponentImpl implements ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<AuctionApi> auctionApiProvider;

    private Provider<AuctionsDataSource> auctionsDataSourceProvider;

    private Provider<AuctionsViewModel> auctionsViewModelProvider;

    private AuctionActivitySubcomponentImpl(AuctionDataModule auctionDataModule, AuctionActivity activity) {
      initialize(auctionDataModule, activity);
    }

    /**
     * Keys are AddressViewModel, CountriesViewModel and AuctionsViewModel. A duplicate key would
     * make ImmutableMap.of throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(AuctionDataModule auctionDataModule, AuctionActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // Built from the shared Retrofit provider held by the root component.
      this.auctionApiProvider = AuctionDataModule_AuctionApiFactory.create(auctionDataModule, getClientProvider);
      this.auctionsDataSourceProvider = AuctionDataModule_AuctionsDataSourceFactory.create(auctionDataModule, auctionApiProvider);
      this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
    }

    @Override
    public void inject(AuctionActivity activity) {
      injectAuctionActivity(activity);
    }

    private AuctionActivity injectAuctionActivity(AuctionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AuctionActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the VendorReviewsActivity injector with a fresh ReviewDisplayDataModule per call.
   */
  private final class VendorReviewsActivitySubcomponentFactory implements ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent create(VendorReviewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VendorReviewsActivitySubcomponentImpl(new ReviewDisplayDataModule(), activity);
    }
  }

  /**
   * Per-activity graph for vendor reviews. The third view model is ReviewsViewModel, backed by
   * VendorApi and then VendorDataSource.
   */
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

    /**
     * Keys are AddressViewModel, CountriesViewModel and ReviewsViewModel. A duplicate key would
     * make ImmutableMap.of throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, ReviewsViewModel.class, (Provider) reviewsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(ReviewDisplayDataModule reviewDisplayDataModule, VendorReviewsActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      this.vendorApiProvider = ReviewDisplayDataModule_VendorApiFactory.create(reviewDisplayDataModule, getClientProvider);
      this.vendorDataSourceProvider = ReviewDisplayDataModule_VendorDataSourceFactory.create(reviewDisplayDataModule, vendorApiProvider);
      this.reviewsViewModelProvider = ReviewsViewModel_Factory.create(vendorDataSourceProvider);
    }

    @Override
    public void inject(VendorReviewsActivity activity) {
      injectVendorReviewsActivity(activity);
    }

    private VendorReviewsActivity injectVendorReviewsActivity(VendorReviewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      VendorReviewsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the WalletActivity injector with a fresh WalletDataModule per call.
   */
  private final class WalletActivitySubcomponentFactory implements ActivityBuilder_WalletActivity.WalletActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_WalletActivity.WalletActivitySubcomponent create(WalletActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WalletActivitySubcomponentImpl(new WalletDataModule(), activity);
    }
  }

  /**
   * Wallet subcomponent. Besides the view model factory, it also injects the shared repository
   * from the root.
   */
  private final class WalletActivitySubcomponentImpl implements ActivityBuilder_WalletActivity.WalletActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<WalletApi> walletApiProvider;

    private Provider<WalletDataSource> walletDataSourceProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private WalletActivitySubcomponentImpl(WalletDataModule walletDataModule, WalletActivity activity) {
      initialize(walletDataModule, activity);
    }

    /**
     * Keys are AddressViewModel, CountriesViewModel and WalletViewModel. A duplicate key would
     * make ImmutableMap.of throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, WalletViewModel.class, (Provider) walletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(WalletDataModule walletDataModule, WalletActivity activity) {
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      this.walletApiProvider = WalletDataModule_WalletApiFactory.create(walletDataModule, getClientProvider);
      this.walletDataSourceProvider = WalletDataModule_WalletDataSourceFactory.create(walletDataModule, walletApiProvider);
      this.walletViewModelProvider = WalletViewModel_Factory.create(walletDataSourceProvider);
    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      // The dispatching injector is set first, then the factory and repository. The repository is
      // fetched from the root provider at inject time.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WalletActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      WalletActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }
}
