/*
 * Declares a Dagger module that registers a subcomponent able to inject AuctionAllFragment.
 * Through @IntoMap and @ClassKey, the subcomponent's factory is added to the injector map under
 * the fragment's class. The dispatching Android injector can then find it when the fragment
 * requests injection.
 */
package com.rallafen.client.android.ui.auctions.di;

import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionAllFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionModule_AuctionAllFragment$app_release.AuctionAllFragmentSubcomponent.class)
public abstract class AuctionModule_AuctionAllFragment$app_release {
  /**
   * The private constructor stops anyone from instantiating the module directly.
   */
  private AuctionModule_AuctionAllFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionAllFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionAllFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's Factory creates an injector for one AuctionAllFragment instance.
   */
  @Subcomponent
  public interface AuctionAllFragmentSubcomponent extends AndroidInjector<AuctionAllFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionAllFragment> {}
  }
}
