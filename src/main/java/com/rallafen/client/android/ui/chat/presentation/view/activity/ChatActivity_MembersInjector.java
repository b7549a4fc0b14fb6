/*
 * Injects a ChatActivity in two steps: it first hands the Android injector to the
 * DaggerAppCompatActivity base class through that class's helper, then stores the view model
 * factory in the activity's own field. Both providers are given at construction and read on each
 * injectMembers call. The static injectViewModelFactory lets a caller that already holds a factory
 * set it without any provider.
 */
package com.rallafen.client.android.ui.chat.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChatActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // The injector field belongs to the DaggerAppCompatActivity parent, so that class's helper
    // sets it rather than this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatActivity instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must not be private in ChatActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
