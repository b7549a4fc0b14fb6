package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.auctions.di.AuctionDataModule;
import com.rallafen.client.android.ui.auctions.di.AuctionModule;
import com.rallafen.client.android.ui.auctions.di.AuctionPresentationModule;
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for AuctionsActivity. Unlike the other auction screens shown here, its
 * subcomponent also installs AuctionModule next to the auction data and presentation modules, so
 * bindings from all three are resolved together with the parent's.
 */
@Module(subcomponents = ActivityBuilder_AuctionsActivity.AuctionsActivitySubcomponent.class)
public abstract class ActivityBuilder_AuctionsActivity {

    private ActivityBuilder_AuctionsActivity() {

    }

    /**
     * Keyed by AuctionsActivity.class. Injection looks the factory up by the activity's class, so
     * another activity class needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AuctionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuctionsActivitySubcomponent.Factory builder);

    /**
     * A binding declared in more than one of these modules, or also in the parent, fails the
     * Dagger build.
     */
    @Subcomponent(modules = {
            AuctionModule.class,
            AuctionDataModule.class,
            AuctionPresentationModule.class
    })
    public interface AuctionsActivitySubcomponent extends AndroidInjector<AuctionsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuctionsActivity> {
        }
    }
}
