/*
 * Declares a Dagger module that lets AuctionOpenFragment be injected through a dedicated
 * subcomponent. The factory of that subcomponent is placed into the AndroidInjector factory map
 * with AuctionOpenFragment.class as its key. The dispatching injector uses this map to inject that
 * fragment.
 */
package com.rallafen.client.android.ui.auctions.di;

import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionOpenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionModule_AuctionOpenFragment$app_release.AuctionOpenFragmentSubcomponent.class)
public abstract class AuctionModule_AuctionOpenFragment$app_release {
  /**
   * The private constructor keeps this module from being instantiated.
   */
  private AuctionModule_AuctionOpenFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionOpenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionOpenFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's Factory supplies an injector for one AuctionOpenFragment.
   */
  @Subcomponent
  public interface AuctionOpenFragmentSubcomponent extends AndroidInjector<AuctionOpenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionOpenFragment> {}
  }
}
