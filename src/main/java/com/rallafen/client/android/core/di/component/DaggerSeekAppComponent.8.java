package com.rallafen.client.android.core.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.rallafen.client.android.core.di.module.ActivityBuilder_AddRequestAct;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ConfirmRequestActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_EditRequestAct;
import com.rallafen.client.android.core.di.module.ActivityBuilder_EditRequestActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_MyRequestActivity;
import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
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
 * Unchecked and raw-type warnings are suppressed because each ViewModel map below casts typed
 * providers to a raw Provider so they fit the Provider<ViewModel> value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSeekAppComponent implements SeekAppComponent {
  // The four root providers are read when a subcomponent is constructed, not when it injects. They
  // must already be assigned before any subcomponent factory runs, or a null is captured in its
  // place.
  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<Retrofit> getClientProvider;

  // Builds the subcomponent for MyRequestsActivity. This subcomponent also hosts the factories for
  // the draft and confirmed request fragments.
  private final class MyRequestsActivitySubcomponentFactory implements ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent create(MyRequestsActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MyRequestsActivitySubcomponentImpl(activity);
    }
  }

  // Unlike the other activity subcomponents, this one takes no RequestDataModule. Its fragment
  // subcomponents each create their own.
  private final class MyRequestsActivitySubcomponentImpl implements ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent {
    private final class DraftRequestsFragmentSubcomponentFactory implements MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.Factory {
      @Override
      public MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent create(DraftRequestsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh RequestDataModule per fragment subcomponent means the draft and confirmed
        // fragments never share a module instance.
        return new DraftRequestsFragmentSubcomponentImpl(new RequestDataModule(), fragment);
      }
    }

    private final class ConfirmedRequestsFragmentSubcomponentFactory implements MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.Factory {
      @Override
      public MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent create(ConfirmedRequestsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmedRequestsFragmentSubcomponentImpl(new RequestDataModule(), fragment);
      }
    }

    /**
     * Scoped to one DraftRequestsFragment. It wires the same three ViewModels as the activity
     * subcomponents, over its own request API chain.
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

      /**
       * Keys are the ViewModel classes the factory can build. ImmutableMap.of rejects a repeated
       * key with IllegalArgumentException, so each class may appear only once.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), RequestViewModel.class, ((Provider) requestViewModelProvider));
      }

      /**
       * A new map and a new ViewModelFactory are built on every call, so each injection receives
       * its own factory instance.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The order of these assignments matters. Each create call receives the current value of the
       * field before it, so requestApiProvider must be set before requestDataSourceProvider, and
       * that before requestViewModelProvider. Moving a line up would hand a null provider down the
       * chain.
       */
      private void initialize(final RequestDataModule requestDataModuleParam,
          final DraftRequestsFragment fragment) {
        this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
        this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
        // Depends on the root Retrofit provider, so the request API is built from the client
        // shared across the app.
        this.requestApiProvider = RequestDataModule_RequestApiFactory.create(requestDataModuleParam, getClientProvider);
        this.requestDataSourceProvider = RequestDataModule_RequestDataSourceFactory.create(requestDataModuleParam, requestApiProvider);
        this.requestViewModelProvider = RequestViewModel_Factory.create(requestDataSourceProvider);
      }

      @Override
      public void inject(DraftRequestsFragment fragment) {
        injectDraftRequestsFragment(fragment);
      }

      /**
       * The fragment receives the dispatching injector of its enclosing activity subcomponent
       * rather than the root's. Injection requests from this fragment therefore resolve against
       * the activity's bindings.
       */
      private DraftRequestsFragment injectDraftRequestsFragment(DraftRequestsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MyRequestsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DraftRequestsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same wiring as the draft fragment subcomponent, applied to ConfirmedRequestsFragment. Its
     * providers are separate objects, so nothing is shared between the two fragments through these
     * fields.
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

      /**
       * Same ordering rule as the draft fragment: the API provider is created before the data
       * source, and the data source before the ViewModel.
       */
      private void initialize(final RequestDataModule requestDataModuleParam,
          final ConfirmedRequestsFragment fragment) {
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

      /**
       * Uses the activity-level dispatching injector, as the draft fragment does.
       */
      private ConfirmedRequestsFragment injectConfirmedRequestsFragment(
          ConfirmedRequestsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MyRequestsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ConfirmedRequestsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  // A null EditRequestActivity triggers a NullPointerException. Otherwise every call gets a new
  // RequestDataModule and a new subcomponent.
  private final class EditRequestActivitySubcomponentFactory implements ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent create(EditRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditRequestActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Activity-level subcomponent. Besides the ViewModel factory it also injects the
  // shared-preference repository.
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
     * Providers must be assigned in dependency order: API, then data source, then ViewModel.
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

    /**
     * Activities receive the root component's dispatching injector, unlike the fragments above,
     * which use their activity's.
     */
    private EditRequestActivity injectEditRequestActivity(EditRequestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      EditRequestActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The repository is fetched from the root provider at injection time, not when the
      // subcomponent is built.
      EditRequestActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }

  private final class ConfirmRequestActivitySubcomponentFactory implements ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent create(ConfirmRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfirmRequestActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Wiring matches EditRequestActivitySubcomponentImpl. Only the order of the two member
  // injections in its inject method differs.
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
     * Keep the API, data source, ViewModel assignment order; each step reads the field set just
     * before it.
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

    /**
     * Here the repository is injected before the ViewModel factory, the reverse of the other
     * activities. Each call sets a separate member of the instance.
     */
    private ConfirmRequestActivity injectConfirmRequestActivity(ConfirmRequestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      ConfirmRequestActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      ConfirmRequestActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // The factory implements a type nested in ActivityBuilder_EditRequestAct but builds the
  // subcomponent for AddRequestAdActivity.
  private final class AddRequestAdActivitySubcomponentFactory implements ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent create(AddRequestAdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddRequestAdActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Wired like the other request activities, with its own RequestDataModule, providers and
  // ViewModel factory.
  private final class AddRequestAdActivitySubcomponentImpl implements ActivityBuilder_EditRequestAct.AddRequestAdActivitySubcomponent {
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
     * Dependency order again: the API provider first, then the data source, then the request
     * ViewModel.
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      AddRequestAdActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      AddRequestAdActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }

  // A null activity fails fast here. A non-null one gets its own module and subcomponent.
  private final class AddRequestActivitySubcomponentFactory implements ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent create(AddRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddRequestActivitySubcomponentImpl(new RequestDataModule(), activity);
    }
  }

  // Subcomponent for AddRequestActivity. Its bindings are identical to those of
  // AddRequestAdActivitySubcomponentImpl.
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
     * Each create call takes the field assigned on the line before, so these lines cannot be
     * reordered.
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

    /**
     * The returned instance is the same object passed in. The inject method ignores it.
     */
    private AddRequestActivity injectAddRequestActivity(AddRequestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerSeekAppComponent.this.getDispatchingAndroidInjectorOfObject());
      AddRequestActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      AddRequestActivity_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
      return instance;
    }
  }
}
