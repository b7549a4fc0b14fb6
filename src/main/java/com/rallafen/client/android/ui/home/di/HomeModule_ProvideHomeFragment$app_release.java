/*
 * Registers the HomeFragment subcomponent factory in the class-keyed injector map. A dispatching
 * android injector that receives a HomeFragment finds this factory by its class and builds a
 * HomeFragmentSubcomponent to inject it.
 */
package com.rallafen.client.android.ui.home.di;

import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_ProvideHomeFragment$app_release.HomeFragmentSubcomponent.class)
public abstract class HomeModule_ProvideHomeFragment$app_release {
  private HomeModule_ProvideHomeFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment gets only bindings available
   * from its parent component.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
