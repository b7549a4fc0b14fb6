/*
 * Registers a Dagger subcomponent for WalletActivity and binds its factory into the class-keyed
 * injector map, with the wallet data and presentation modules supplying its bindings.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.wallet.di.WalletDataModule;
import com.rallafen.client.android.ui.wallet.di.WalletPresentationModule;
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_WalletActivity.WalletActivitySubcomponent.class)
public abstract class ActivityBuilder_WalletActivity {

    private ActivityBuilder_WalletActivity() {}

    @Binds
    @IntoMap
    @ClassKey(WalletActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {WalletDataModule.class, WalletPresentationModule.class})
    public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletActivity> {}
    }

}
