/*
 * Injects AuctionDetailsActivity. injectMembers sets, in order, the Android injector inherited
 * from DaggerAppCompatActivity, appSharedRepository and viewModelFactory. Each value is obtained
 * from its own provider during the call. The two static helpers assign the activity's fields
 * directly and can also be called on their own with ready-made values. The call order matters only
 * in that the superclass field is filled before the subclass fields.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AuctionDetailsActivity_MembersInjector implements MembersInjector<AuctionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AuctionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuctionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AuctionDetailsActivity_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuctionDetailsActivity instance) {
    // Sets the inherited injector first, so it is in place before the activity's own fields are
    // filled.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A new get() is made on each injection, so the provider's scope decides whether activities
    // share one repository.
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppSharedRepository(AuctionDetailsActivity instance,
      AppSharedRepository appSharedRepository) {
    // Plain field assignment; a null from the provider is stored as is.
    instance.appSharedRepository = appSharedRepository;
  }

  public static void injectViewModelFactory(AuctionDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Stores the ViewModelFactory the activity uses; like the helper above, it performs no null
    // check.
    instance.viewModelFactory = viewModelFactory;
  }
}
