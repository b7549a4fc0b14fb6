package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.auctions.di.AuctionDataModule;
import com.rallafen.client.android.ui.auctions.di.AuctionPresentationModule;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the injector factory for AuctionDetailsActivity to the class-keyed map. Its
 * subcomponent reuses the same two auction modules as AuctionActivity, so both screens are built
 * from the same sources of bindings, but in separate graphs.
 */
@Module(subcomponents = ActivityBuilder_AuctionDetailsActivity.AuctionDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_AuctionDetailsActivity {

    private ActivityBuilder_AuctionDetailsActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(AuctionDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuctionDetailsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            AuctionDataModule.class,
            AuctionPresentationModule.class
    })
    public interface AuctionDetailsActivitySubcomponent extends AndroidInjector<AuctionDetailsActivity> {

        // One factory call per injection creates a new subcomponent that is tied to that activity
        // instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuctionDetailsActivity> {
        }
    }
}
