/*
 * Sets the AppSharedRepository field of a ChangeLanguageDialog, taking a value from its provider
 * each time injectMembers runs.
 */
package com.rallafen.client.android.ui.home.presentation.view.dialog;

import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageDialog_MembersInjector implements MembersInjector<ChangeLanguageDialog> {
  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public ChangeLanguageDialog_MembersInjector(
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<ChangeLanguageDialog> create(
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new ChangeLanguageDialog_MembersInjector(appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageDialog instance) {
    // Only this one field is filled; no base-class injector step runs for the dialog.
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  /**
   * Another class assigns the field directly here, so ChangeLanguageDialog.appSharedRepository
   * must not be private. A null argument is stored as is, with no check.
   */
  public static void injectAppSharedRepository(ChangeLanguageDialog instance,
      AppSharedRepository appSharedRepository) {
    instance.appSharedRepository = appSharedRepository;
  }
}
