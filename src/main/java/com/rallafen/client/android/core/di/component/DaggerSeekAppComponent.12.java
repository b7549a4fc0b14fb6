package com.rallafen.client.android.core.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.rallafen.client.android.core.application.SeekApplication;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ChangePassword;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ForgotPasswordActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_LoginActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_LoginOrRegisterActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_ProfileActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_RegisterActivity;
import com.rallafen.client.android.core.di.module.ActivityBuilder_Verification;
import com.rallafen.client.android.core.di.module.AppModule;
import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;
import com.rallafen.client.android.ui.profile.di.AddressDataModule;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddAddressFragment$app_release;
import com.rallafen.client.android.ui.profile.di.UserProfileModule_AddressFragment$app_release;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment;
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment_MembersInjector;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel;
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel_Factory;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource;
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component holding the providers for the shared preference repository and the three
 * data sources, plus nested factories that create one subcomponent per activity or fragment being
 * injected.
 */
public final class DaggerSeekAppComponent implements SeekAppComponent {
  private Provider<AppSharedRepository> appSharedRepositoryProvider;

  private Provider<AddressDataSource> addressDataSourceProvider;

  private Provider<CountriesDataSource> countriesDataSourceProvider;

  private Provider<UserManagementDataSource> userManagementDataSourceProvider;

  /**
   * Subcomponent for ChangePasswordActivity, offering the address, countries and user management
   * view models through one factory.
   */
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent {
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<UserManagViewModel> userManagViewModelProvider;

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity changePasswordActivity) {

      // initialize has to run in the constructor. The three provider fields stay null until then,
      // and building the view model map with a null provider would throw.
      initialize(changePasswordActivity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider casts are needed because a Provider<AddressViewModel> is not a
      // Provider<ViewModel> under Java generics. They only hold up while each key class matches
      // the view model its provider creates. ImmutableMap.of throws on a null value or a repeated
      // key, so this must run after initialize and no class may be listed twice.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AddressViewModel.class, ((Provider) addressViewModelProvider), CountriesViewModel.class, ((Provider) countriesViewModelProvider), UserManagViewModel.class, ((Provider) userManagViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      // A new map and a new factory are built on every call, so each injection gets its own
      // ViewModelFactory instance rather than one shared one.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordActivity changePasswordActivity) {
      // The data source and repository providers belong to the outer component, so every activity
      // subcomponent draws on the same ones. Only the view model providers wrapping them are
      // created per subcomponent.
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressDataSourceProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(countriesDataSourceProvider);
      // UserManagViewModel takes two dependencies, the user management data source and then the
      // shared preference repository.
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity changePasswordActivity) {
      // The activity's android injector is set so that fragments hosted by this activity can be
      // injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(changePasswordActivity, getDispatchingAndroidInjectorOfObject());
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(changePasswordActivity, getViewModelFactory());
      return changePasswordActivity;
    }
  }

  /**
   * Creates a new subcomponent for every activity instance passed in, so view model providers are
   * never reused across activities.
   */
  private final class ChangePasswordActivitySubcomponentFactory implements ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity changePasswordActivity) {
      // A null activity fails here with a NullPointerException rather than later, during
      // injection.
      Preconditions.checkNotNull(changePasswordActivity);
      return new ChangePasswordActivitySubcomponentImpl(changePasswordActivity);
    }
  }

  /**
   * Subcomponent for LoginOrRegisterActivity. It holds no view model providers because only the
   * android injector is supplied.
   */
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
      // This activity receives only the android injector, with no view model factory or
      // repository.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(loginOrRegisterActivity, getDispatchingAndroidInjectorOfObject());
      return loginOrRegisterActivity;
    }
  }

  /**
   * Same pattern as the other activity factories: one new subcomponent per call, null rejected up
   * front.
   */
  private final class LoginOrRegisterActivitySubcomponentFactory implements ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent create(
        LoginOrRegisterActivity loginOrRegisterActivity) {
      Preconditions.checkNotNull(loginOrRegisterActivity);
      return new LoginOrRegisterActivitySubcomponentImpl(loginOrRegisterActivity);
    }
  }

  /**
   * Subcomponent for ForgotPasswordActivity, built the same way as the change password one but
   * also supplying the repository.
   */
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
      // The repository is taken from the provider once per injection, and the activity keeps
      // whatever instance the provider returns at this moment.
      ForgotPasswordActivity_MembersInjector.injectAppSharedRepository(forgotPasswordActivity, appSharedRepositoryProvider.get());
      return forgotPasswordActivity;
    }
  }

  private final class ForgotPasswordActivitySubcomponentFactory implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity forgotPasswordActivity) {
      Preconditions.checkNotNull(forgotPasswordActivity);
      return new ForgotPasswordActivitySubcomponentImpl(forgotPasswordActivity);
    }
  }

  /**
   * Subcomponent for VerificationActivity. It supplies the view model factory and the repository.
   */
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
      // The repository is read from the outer component's provider, the same one the view model
      // providers use.
      VerificationActivity_MembersInjector.injectAppSharedRepository(verificationActivity, appSharedRepositoryProvider.get());
      return verificationActivity;
    }
  }

  private final class VerificationActivitySubcomponentFactory implements ActivityBuilder_Verification.VerificationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_Verification.VerificationActivitySubcomponent create(
        VerificationActivity verificationActivity) {
      Preconditions.checkNotNull(verificationActivity);
      return new VerificationActivitySubcomponentImpl(verificationActivity);
    }
  }

  /**
   * Subcomponent for RegisterActivity. It supplies the same members as the verification
   * subcomponent.
   */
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
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(registerActivity, getDispatchingAndroidInjectorOfObject());
      // Here the repository is injected before the view model factory, the reverse of the login,
      // verification and forgot password activities. Each call sets its own member.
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
      return new RegisterActivitySubcomponentImpl(registerActivity);
    }
  }

  /**
   * Subcomponent for LoginActivity. It supplies the view model factory and the repository.
   */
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
      this.userManagViewModelProvider = UserManagViewModel_Factory.create(userManagementDataSourceProvider, appSharedRepositoryProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(loginActivity, getDispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectViewModelFactory(loginActivity, getViewModelFactory());
      LoginActivity_MembersInjector.injectAppSharedRepository(loginActivity, appSharedRepositoryProvider.get());
      return loginActivity;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_LoginActivity.LoginActivitySubcomponent create(
        LoginActivity loginActivity) {
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(loginActivity);
    }
  }

  /**
   * Subcomponent for ProfileActivity. It is also the parent of the two address fragment
   * subcomponents, which take their injector and view model factory from it.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent {
    private final class AddAddressFragmentSubcomponentImpl implements UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent {
      private AddAddressFragmentSubcomponentImpl(AddAddressFragment fragment) {

      }

      @Override
      public void inject(AddAddressFragment fragment) {
        injectAddAddressFragment(fragment);
      }

      private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
        // Qualifying with ProfileActivitySubcomponentImpl.this ties each fragment to the
        // subcomponent of its host activity, so both fragments work from that activity's view
        // model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The repository comes from the top-level component's provider, not from the activity
        // subcomponent.
        AddAddressFragment_MembersInjector.injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
        AddAddressFragment_MembersInjector.injectViewModelFactory(instance, ProfileActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class AddAddressFragmentSubcomponentFactory implements UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent.Factory {
      @Override
      public UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent create(
          AddAddressFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new AddAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddressFragmentSubcomponentImpl implements UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent {
      private AddressFragmentSubcomponentImpl(AddressFragment fragment) {

      }

      @Override
      public void inject(AddressFragment fragment) {
        injectAddressFragment(fragment);
      }

      private AddressFragment injectAddressFragment(AddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Unlike AddAddressFragment, this fragment gets no repository, only the injector and the
        // view model factory.
        AddressFragment_MembersInjector.injectViewModelFactory(instance, ProfileActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class AddressFragmentSubcomponentFactory implements UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent.Factory {
      @Override
      public UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent create(
          AddressFragment fragment) {
        // Same null check as for the add address fragment.
        Preconditions.checkNotNull(fragment);
        return new AddressFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Each ProfileActivity instance gets its own subcomponent, and through it its own fragment
   * factories.
   */
  private final class ProfileActivitySubcomponentFactory implements ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity profileActivity) {
      Preconditions.checkNotNull(profileActivity);
      return new ProfileActivitySubcomponentImpl(profileActivity);
    }
  }

  /**
   * Builder for the top-level component. The application must be passed through seedInstance
   * before build is called.
   */
  private static final class Builder extends SeekAppComponent.Builder {
    private SeekApplication seedInstance;

    @Override
    public void seedInstance(SeekApplication instance) {
      // Null is rejected at once, so the only way to reach build without an application is never
      // calling this method.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SeekAppComponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, SeekApplication.class);
      // Each build creates fresh module instances, so components built by separate builders share
      // no module objects.
      return new DaggerSeekAppComponent(new AppModule(), new AddressDataModule(), new CountriesDataModule(), new UserManagementDataModule(), seedInstance);
    }
  }
}
