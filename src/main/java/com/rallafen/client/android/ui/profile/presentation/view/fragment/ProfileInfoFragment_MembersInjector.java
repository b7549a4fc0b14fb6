/*
 * Injects a ProfileInfoFragment with two values. The dispatching Android injector is set through
 * the DaggerFragment helper, and appSharedRepository is written straight into the fragment. Each
 * value comes from its provider once per injectMembers call, and this fragment receives no
 * view-model factory.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment;

import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileInfoFragment_MembersInjector implements MembersInjector<ProfileInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public ProfileInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<ProfileInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new ProfileInfoFragment_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileInfoFragment instance) {
    // The superclass field is filled before the fragment's own field. Each call queries both
    // providers again rather than reusing earlier results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  public static void injectAppSharedRepository(ProfileInfoFragment instance,
      AppSharedRepository appSharedRepository) {
    // This needs appSharedRepository to be non-private in ProfileInfoFragment. A null repository
    // is assigned without any check.
    instance.appSharedRepository = appSharedRepository;
  }
}
