/*
 * Lets MapFragment be injected through dagger.android. The module installs a subcomponent for the
 * fragment and maps MapFragment.class to that subcomponent's factory.
 */
package com.rallafen.client.android.ui.profile.di;

import com.rallafen.client.android.ui.profile.presentation.view.fragment.MapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserProfileModule_MapFragment$app_release.MapFragmentSubcomponent.class)
public abstract class UserProfileModule_MapFragment$app_release {
  /**
   * The module is used only through its annotations, so no instance is ever created.
   */
  private UserProfileModule_MapFragment$app_release() {}

  /**
   * The dispatching injector looks up this entry by the fragment's runtime class, and a duplicate
   * key is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}
