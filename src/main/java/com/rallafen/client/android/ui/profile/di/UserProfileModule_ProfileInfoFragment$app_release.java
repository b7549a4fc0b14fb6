/*
 * Wires ProfileInfoFragment into dagger.android injection. It declares a per-fragment subcomponent
 * and publishes that subcomponent's factory in the class-keyed map, so the dispatching injector
 * can build the subcomponent for each fragment instance.
 */
package com.rallafen.client.android.ui.profile.di;

import com.rallafen.client.android.ui.profile.presentation.view.fragment.ProfileInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserProfileModule_ProfileInfoFragment$app_release.ProfileInfoFragmentSubcomponent.class)
public abstract class UserProfileModule_ProfileInfoFragment$app_release {
  /**
   * The private constructor keeps the module holder from being instantiated.
   */
  private UserProfileModule_ProfileInfoFragment$app_release() {}

  /**
   * The entry is keyed by ProfileInfoFragment.class, and binding that key twice would make the
   * graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileInfoFragmentSubcomponent extends AndroidInjector<ProfileInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileInfoFragment> {}
  }
}
