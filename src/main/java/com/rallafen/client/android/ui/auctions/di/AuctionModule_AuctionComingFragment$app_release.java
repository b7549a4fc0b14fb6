/*
 * Declares a Dagger module whose subcomponent injects AuctionComingFragment. The subcomponent
 * factory is bound into the multibound map of AndroidInjector factories, keyed by
 * AuctionComingFragment.class. A dispatching injector therefore resolves the right injector from
 * the fragment's runtime class.
 */
package com.rallafen.client.android.ui.auctions.di;

import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionComingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionModule_AuctionComingFragment$app_release.AuctionComingFragmentSubcomponent.class)
public abstract class AuctionModule_AuctionComingFragment$app_release {
  /**
   * The module is only read through its annotations, so it cannot be instantiated.
   */
  private AuctionModule_AuctionComingFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionComingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionComingFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's Factory builds the injector for one AuctionComingFragment.
   */
  @Subcomponent
  public interface AuctionComingFragmentSubcomponent extends AndroidInjector<AuctionComingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionComingFragment> {}
  }
}
