/*
 * Lets AuctionActivity be injected by contributing its subcomponent factory to the map keyed by
 * activity class. The subcomponent adds the auction data and presentation bindings on top of the
 * parent component's graph.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.auctions.di.AuctionDataModule;
import com.rallafen.client.android.ui.auctions.di.AuctionPresentationModule;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_AuctionActivity.AuctionActivitySubcomponent.class)
public abstract class ActivityBuilder_AuctionActivity {

    private ActivityBuilder_AuctionActivity() {

    }

    /**
     * The ClassKey is the lookup key when an AuctionActivity asks to be injected. Without this
     * entry, that lookup finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AuctionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuctionActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            AuctionDataModule.class,
            AuctionPresentationModule.class
    })
    public interface AuctionActivitySubcomponent extends AndroidInjector<AuctionActivity> {

        // create receives the activity instance and binds it into the new graph, so classes from
        // the listed modules can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuctionActivity> {
        }
    }
}
