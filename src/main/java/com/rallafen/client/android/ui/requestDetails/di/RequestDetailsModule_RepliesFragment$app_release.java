/*
 * Registers RepliesFragment for Android injection. A map entry keyed by RepliesFragment.class
 * binds the subcomponent's factory, so a dispatching injector can find that key and build a
 * RepliesFragmentSubcomponent per fragment. The subcomponent pulls in the request-details
 * presentation and data modules.
 */
package com.rallafen.client.android.ui.requestDetails.di;

import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RequestDetailsModule_RepliesFragment$app_release.RepliesFragmentSubcomponent.class)
public abstract class RequestDetailsModule_RepliesFragment$app_release {
  /**
   * The class only carries binding declarations and is never instantiated.
   */
  private RequestDetailsModule_RepliesFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(RepliesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RepliesFragmentSubcomponent.Factory builder);

  /**
   * Bindings from both listed modules are visible only inside this subcomponent, that is, while
   * injecting a RepliesFragment.
   */
  @Subcomponent(modules = {RequestDetailsPresentationModule.class, RequestDetailsDataModule.class})
  public interface RepliesFragmentSubcomponent extends AndroidInjector<RepliesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RepliesFragment> {}
  }
}
