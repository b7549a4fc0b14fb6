/*
 * Registers injection support for AddressFragment. A subcomponent is declared for that fragment,
 * and its factory is bound into the class-keyed injector map that dagger.android consults when the
 * fragment is attached.
 */
package com.rallafen.client.android.ui.profile.di;

import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserProfileModule_AddressFragment$app_release.AddressFragmentSubcomponent.class)
public abstract class UserProfileModule_AddressFragment$app_release {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private UserProfileModule_AddressFragment$app_release() {}

  /**
   * The map key must be unique: a second binding for AddressFragment.class would fail the graph
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressFragment> {}
  }
}
