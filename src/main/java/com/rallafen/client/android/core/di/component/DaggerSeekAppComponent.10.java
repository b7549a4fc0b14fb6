package com.rallafen.client.android.core.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.rallafen.client.android.core.di.module.ActivityBuilder_Home;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ProfileActivity;
import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.home.di.HomeDataModule;
import com.rallafen.client.android.ui.home.di.HomeModule_ChangeLanguageDialog$app_release;
import com.rallafen.client.android.ui.home.di.HomeModule_ProvideHomeFragment$app_release;
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity;
import com.rallafen.client.android.ui.home.presentation.view.adapter.BannerAdapter;
import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog;
import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog_MembersInjector;
import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment;
import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment_MembersInjector;
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel;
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
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddAddressFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddressFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_MapFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_ProfileInfoFragment$app_release;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi;
import com.rallafen.client.android.ui.requestDetails.data.datasource.RequestDetailsDataSource;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule_RequestDetailsApiFactory;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule_RequestDetailsDataSourceFactory;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsModule_RepliesFragment$app_release;
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment;
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment_MembersInjector;
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel;
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel_Factory;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are silenced because the view-model maps cast typed providers to
 * raw Provider. A Provider<HomeViewModel> is not a Provider<ViewModel> in Java generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSeekAppComponent implements SeekAppComponent {
  // Shared by every nested subcomponent, which read it through the enclosing instance. It must be
  // assigned before any fragment is injected.
  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  // Supplies the Retrofit client that the offers and request-details API factories capture. It
  // must be set before those subcomponents are created.
  private Provider<Retrofit> getClientProvider;

  // Each create call builds a new subcomponent with its own HomeDataModule, so nothing held there
  // is shared between two HomeActivity instances.
  private final class HomeActivitySubcomponentFactory implements ActivityBuilder_Home.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_Home.HomeActivitySubcomponent create(HomeActivity instance) {
      // A null activity fails here with an exception, before any subcomponent state is built.
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(new HomeDataModule(), instance);
    }
  }

  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_Home.HomeActivitySubcomponent {
    /**
     * These four view-model providers belong to the activity subcomponent. Every nested fragment
     * subcomponent below adds them to its own map, so any of these fragments can obtain them.
     */
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    private final class HomeFragmentSubcomponentFactory implements HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent.Factory {
      @Override
      public HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent create(HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent {
      /**
       * The fragment instance is checked by the factory but not kept, because nothing here is
       * bound to it.
       */
      private HomeFragmentSubcomponentImpl(HomeFragment instanceParam) {
      }

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Fields are set in this order on every inject call. Each call asks the provider again and
        // builds a new ViewModelFactory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class ChangeLanguageDialogSubcomponentFactory implements HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent.Factory {
      @Override
      public HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent create(ChangeLanguageDialog instance) {
        Preconditions.checkNotNull(instance);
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
        // The dialog receives only the shared repository; it gets no view-model factory and no
        // Android injector.
        ChangeLanguageDialog_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
        return instance;
      }
    }

    private final class OffersFragmentSubcomponentFactory implements OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent.Factory {
      @Override
      public OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent create(OffersFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new OffersDataModule is created per fragment subcomponent, so the offers API and
        // data-source providers are not shared between two OffersFragment creations.
        return new OffersFragmentSubcomponentImpl(new OffersDataModule(), instance);
      }
    }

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
        // The map is built anew on each call. It holds the four activity-level view models plus
        // OffersViewModel, so a factory from this fragment cannot produce RequestDetailsViewModel.
        // ImmutableMap.of rejects duplicate keys and null values, so every provider field read
        // here must already be assigned.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, HomeViewModel.class, (Provider) homeViewModelProvider, UserManagViewModel.class, (Provider) userManagViewModelProvider, OffersViewModel.class, (Provider) offersViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        // A new factory is made on each call rather than cached. Two injections therefore get two
        // factories backed by the same providers.
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The order matters. Each factory captures the provider created on the line before it, so
       * moving a line earlier would pass a null provider.
       */
      private void initialize(OffersDataModule offersDataModuleParam, OffersFragment instanceParam) {
        // The client provider comes from the outermost component, so all offers APIs are built
        // from the same Retrofit provider.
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Both adapters are created fresh per injection and are never shared between fragment
        // instances.
        OffersFragment_MembersInjector.injectBannersAdapter(instance, new BannerAdapter());
        OffersFragment_MembersInjector.injectOffersAdapter(instance, new OffersAdapter());
        OffersFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RepliesFragmentSubcomponentFactory implements RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory {
      @Override
      public RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent create(RepliesFragment instance) {
        Preconditions.checkNotNull(instance);
        // Like the offers case, each RepliesFragment subcomponent gets its own
        // RequestDetailsDataModule.
        return new RepliesFragmentSubcomponentImpl(new RequestDetailsDataModule(), instance);
      }
    }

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
        // This holds the same four activity-level entries as the offers map, plus
        // RequestDetailsViewModel instead of OffersViewModel. The five keys must stay distinct, or
        // ImmutableMap.of throws.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, HomeViewModel.class, (Provider) homeViewModelProvider, UserManagViewModel.class, (Provider) userManagViewModelProvider, RequestDetailsViewModel.class, (Provider) requestDetailsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(RequestDetailsDataModule requestDetailsDataModuleParam,
          RepliesFragment instanceParam) {
        // Built in dependency order: API, then data source, then view model. Each step needs the
        // previous provider to be non-null.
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Unlike the home and offers fragments, this one receives no repository or adapters, only
        // the Android injector and the factory.
        RepliesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  // This holds factory providers for four profile fragment subcomponents and three view-model
  // providers. There is no HomeViewModel here, unlike the home activity.
  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent {
    private Provider<UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent.Factory> addAddressFragmentSubcomponentFactoryProvider;

    private Provider<UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent.Factory> addressFragmentSubcomponentFactoryProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent.Factory> profileInfoFragmentSubcomponentFactoryProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    /**
     * All provider fields are assigned in initialize, so the constructor is the only place they
     * become non-null.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity instance) {
      initialize(instance);
    }
  }
}
