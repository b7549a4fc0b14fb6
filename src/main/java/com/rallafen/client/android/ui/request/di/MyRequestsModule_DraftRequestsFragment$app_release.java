/*
 * Sets up injection for DraftRequestsFragment in the same way as the confirmed-requests module. A
 * subcomponent built from RequestDataModule and RequestPresentationModule is created through its
 * Factory, which is registered under DraftRequestsFragment.class so a dispatching injector can
 * locate it.
 */
package com.rallafen.client.android.ui.request.di;

import com.rallafen.client.android.ui.request.presentation.view.fragment.DraftRequestsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyRequestsModule_DraftRequestsFragment$app_release.DraftRequestsFragmentSubcomponent.class
)
public abstract class MyRequestsModule_DraftRequestsFragment$app_release {
  private MyRequestsModule_DraftRequestsFragment$app_release() {}

  /**
   * Puts the draft fragment's subcomponent factory into the class-keyed injector map; two entries
   * with the same key would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(DraftRequestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DraftRequestsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      RequestDataModule.class,
      RequestPresentationModule.class
    }
  )
  public interface DraftRequestsFragmentSubcomponent extends AndroidInjector<DraftRequestsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraftRequestsFragment> {}
  }
}
