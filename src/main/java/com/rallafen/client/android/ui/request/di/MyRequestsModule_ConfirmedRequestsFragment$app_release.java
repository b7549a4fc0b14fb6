/*
 * Declares how ConfirmedRequestsFragment gets injected through dagger.android. The module names a
 * subcomponent, and its Factory is bound into the multibound map under the fragment's class key,
 * so an injector that looks up that class finds this factory and builds a subcomponent that
 * carries RequestDataModule and RequestPresentationModule.
 */
package com.rallafen.client.android.ui.request.di;

import com.rallafen.client.android.ui.request.presentation.view.fragment.ConfirmedRequestsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyRequestsModule_ConfirmedRequestsFragment$app_release.ConfirmedRequestsFragmentSubcomponent.class
)
public abstract class MyRequestsModule_ConfirmedRequestsFragment$app_release {
  /**
   * The class only carries binding declarations; the private constructor keeps it from being
   * instantiated.
   */
  private MyRequestsModule_ConfirmedRequestsFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmedRequestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmedRequestsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      RequestDataModule.class,
      RequestPresentationModule.class
    }
  )
  public interface ConfirmedRequestsFragmentSubcomponent extends AndroidInjector<ConfirmedRequestsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmedRequestsFragment> {}
  }
}
