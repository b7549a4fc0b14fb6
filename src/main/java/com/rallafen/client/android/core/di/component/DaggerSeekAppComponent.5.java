package com.rallafen.client.android.core.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.rallafen.client.android.core.di.module.ActivityBuilder_AuctionsActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ChatAct;
import com.rallafen.client.android.core.di.module.ActivityBuilder_RequestDetailsAct;
import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.ui.auctions.data.datasource.AuctionsDataSource;
import com.rallafen.client.android.ui.auctions.di.AuctionDataModule;
import com.rallafen.client.android.ui.auctions.di.AuctionModule_AuctionAllFragment$app_release;
import com.rallafen.client.android.ui.auctions.di.AuctionModule_AuctionComingFragment$app_release;
import com.rallafen.client.android.ui.auctions.di.AuctionModule_AuctionOpenFragment$app_release;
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
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi;
import com.rallafen.client.android.ui.requestDetails.data.datasource.RequestDetailsDataSource;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsModule_RepliesFragment$app_release;
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity;
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel;
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. It holds the app-wide Retrofit, address and countries providers that every
 * nested subcomponent reads directly.
 */
public final class DaggerSeekAppComponent implements SeekAppComponent {
  private Provider<Retrofit> getClientProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  /**
   * Object graph for one ChatActivity. It combines the shared address and countries view models
   * with a chat view model backed by its own ChatDataModule.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityBuilder_ChatAct.ChatActivitySubcomponent {
    private Provider<VendorTransactionsApi> chatApiProvider;

    private Provider<VendorTransactionsDataSource> chatDataSourceProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<ChatVM> chatVMProvider;

    private ChatActivitySubcomponentImpl(ChatDataModule chatDataModule, ChatActivity chatActivity) {

      initialize(chatDataModule, chatActivity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Keys are the ViewModel classes and values are their providers. The raw casts are needed
      // because a Provider<ChatVM> is not a Provider<ViewModel> in Java generics. ImmutableMap.of
      // throws if a key repeats or any key or value is null, so each class may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, ChatVM.class, (Provider) chatVMProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      // Each call builds a new map and a new factory, so every injected activity gets its own
      // ViewModelFactory instance.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The activity argument is not used while wiring. Only the module and the outer providers feed
     * the graph.
     */
    private void initialize(final ChatDataModule chatDataModule,
        final ChatActivity chatActivity) {
      // These two lines read the outer component's data source providers when this subcomponent is
      // built. The outer fields must already be assigned before any ChatActivity subcomponent is
      // created.
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // The order of these three assignments matters. Each factory is given the provider field
      // assigned on the line before it. Moving a line up would pass a still-null field, and the
      // chain from the API to the data source to ChatVM would break.
      this.chatApiProvider = ChatDataModule_ChatApiFactory.create(chatDataModule, getClientProvider);
      this.chatDataSourceProvider = ChatDataModule_ChatDataSourceFactory.create(chatDataModule, chatApiProvider);
      this.chatVMProvider = ChatVM_Factory.create(chatDataSourceProvider);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Sets the activity's AndroidInjector and then its ViewModelFactory. The same instance is
     * returned so the call can be chained.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ChatActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Object graph for one RequestDetailsActivity. It holds the request details API, the data
   * source, the view model providers, and a factory for the replies fragment subcomponent.
   */
  private final class RequestDetailsActivitySubcomponentImpl implements ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent {
    private Provider<RequestDetailsApi> requestDetailsApiProvider;

    private Provider<RequestDetailsDataSource> requestDetailsDataSourceProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

    private Provider<RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.Factory> repliesFragmentSubcomponentFactoryProvider;

    private RequestDetailsActivitySubcomponentImpl(RequestDetailsDataModule requestDetailsDataModule,
        RequestDetailsActivity requestDetailsActivity) {

      initialize(requestDetailsDataModule, requestDetailsActivity);
    }

  }

  /**
   * Object graph for one AuctionsActivity. The fragment subcomponents nested in it share its
   * auctions data source provider.
   */
  private final class AuctionsActivitySubcomponentImpl implements ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent {
    private Provider<AuctionsDataSource> auctionsDataSourceProvider;

    /**
     * Per-fragment graph for AuctionAllFragment. Its view model map differs from the chat one only
     * in its third entry, AuctionsViewModel.
     */
    private final class AuctionAllFragmentSubcomponentImpl implements AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent {
      private Provider<AddressViewModel> addressViewModelProvider;

      private Provider<CountriesViewModel> countriesViewModelProvider;

      private Provider<AuctionsViewModel> auctionsViewModelProvider;

      private AuctionAllFragmentSubcomponentImpl(AuctionAllFragment fragment) {

        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Same keys as the Coming and Open fragment maps. All three fragments resolve
        // AuctionsViewModel from the same data source provider.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, (Provider) addressViewModelProvider, CountriesViewModel.class, (Provider) countriesViewModelProvider, AuctionsViewModel.class, (Provider) auctionsViewModelProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final AuctionAllFragment fragment) {
        this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
        this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
        // auctionsDataSourceProvider belongs to the enclosing AuctionsActivity subcomponent. The
        // All, Coming and Open fragment subcomponents under one activity subcomponent all read
        // this same field.
        this.auctionsViewModelProvider = AuctionsViewModel_Factory.create(auctionsDataSourceProvider);
      }

      @Override
      public void inject(AuctionAllFragment fragment) {
        injectAuctionAllFragment(fragment);
      }

      private AuctionAllFragment injectAuctionAllFragment(AuctionAllFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuctionAllFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class AuctionAllFragmentSubcomponentFactory implements AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.Factory {
      @Override
      public AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent create(AuctionAllFragment fragment) {
        // A null fragment throws NullPointerException here, so the subcomponent built below never
        // holds a null fragment.
        Preconditions.checkNotNull(fragment);
        return new AuctionAllFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment graph for AuctionComingFragment. Its wiring is identical to the All fragment's.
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuctionComingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class AuctionComingFragmentSubcomponentFactory implements AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent.Factory {
      @Override
      public AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent create(AuctionComingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuctionComingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment graph for AuctionOpenFragment. Its wiring is identical to the All fragment's.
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AuctionOpenFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class AuctionOpenFragmentSubcomponentFactory implements AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent.Factory {
      @Override
      public AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent create(AuctionOpenFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuctionOpenFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class ChatActivitySubcomponentFactory implements ActivityBuilder_ChatAct.ChatActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChatAct.ChatActivitySubcomponent create(ChatActivity activity) {
      // A null activity is rejected with NullPointerException before any wiring happens.
      Preconditions.checkNotNull(activity);
      // Each ChatActivity subcomponent gets a new ChatDataModule, so the API and data source
      // factories are not tied to an earlier activity's module.
      return new ChatActivitySubcomponentImpl(new ChatDataModule(), activity);
    }
  }

  private final class AuctionsActivitySubcomponentFactory implements ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent create(AuctionsActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each AuctionsActivity subcomponent likewise gets a new AuctionDataModule.
      return new AuctionsActivitySubcomponentImpl(new AuctionDataModule(), activity);
    }
  }
}
