package com.rallafen.client.android.ui.reviews.presentation.view.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReviewSellerActivity_MembersInjector implements MembersInjector<ReviewSellerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ReviewSellerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ReviewSellerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ReviewSellerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ReviewSellerActivity instance) {
    // Only the Android injector is set for this activity. The provider is queried again on every
    // injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
