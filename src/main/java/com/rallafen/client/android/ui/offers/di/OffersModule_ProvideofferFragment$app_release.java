/*
 * Registers how OffersFragment gets injected under dagger.android. The module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the map keyed by
 * OffersFragment.class, which DispatchingAndroidInjector looks up when the fragment asks to be
 * injected.
 */
package com.rallafen.client.android.ui.offers.di;

import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        OffersModule_ProvideofferFragment$app_release.OffersFragmentSubcomponent.class
})
public abstract class OffersModule_ProvideofferFragment$app_release {

    private OffersModule_ProvideofferFragment$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(OffersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OffersFragmentSubcomponent.Factory builder);

    // Objects built inside this subcomponent can use bindings from both the offers data module and
    // the offers presentation module.
    @Subcomponent(modules = {OffersDataModule.class, OffersPresentationModule.class})
    public interface OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OffersFragment> {
        }
    }

}
