/*
 * Declares a Dagger subcomponent that injects AddAddressFragment. It puts that subcomponent's
 * factory into the multibound map keyed by the fragment's class. dagger.android's dispatching
 * injector reads that map when the fragment requests injection.
 */
package com.rallafen.client.android.ui.profile.di;

import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserProfileModule_AddAddressFragment$app_release.AddAddressFragmentSubcomponent.class)
public abstract class UserProfileModule_AddAddressFragment$app_release {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations.
   */
  private UserProfileModule_AddAddressFragment$app_release() {}

  /**
   * The map key is AddAddressFragment.class, so Dagger rejects the graph if another entry binds
   * the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAddressFragment> {}
  }
}
