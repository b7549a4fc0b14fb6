/*
 * Registers how ChangeLanguageDialog objects get injected. The binding puts the dialog's
 * subcomponent factory into a map keyed by the ChangeLanguageDialog class, where a dispatching
 * android injector can find it by the runtime class of the object being injected.
 */
package com.rallafen.client.android.ui.home.di;

import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_ChangeLanguageDialog$app_release.ChangeLanguageDialogSubcomponent.class)
public abstract class HomeModule_ChangeLanguageDialog$app_release {
  /**
   * Private, so the module is never instantiated; it exists only to carry binding declarations.
   */
  private HomeModule_ChangeLanguageDialog$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeLanguageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeLanguageDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeLanguageDialogSubcomponent extends AndroidInjector<ChangeLanguageDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeLanguageDialog> {}
  }
}
