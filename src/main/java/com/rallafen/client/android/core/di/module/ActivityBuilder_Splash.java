/*
 * Registers a Dagger subcomponent for Splash and binds its factory into the class-keyed injector
 * map used by dagger.android.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.splash.Splash;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_Splash.SplashSubcomponent.class)
public abstract class ActivityBuilder_Splash {

    private ActivityBuilder_Splash() {}

    @Binds
    @IntoMap
    @ClassKey(Splash.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashSubcomponent.Factory builder);

    /**
     * No modules are listed, so Splash can receive only bindings that the parent component
     * exposes.
     */
    @Subcomponent
    public interface SplashSubcomponent extends AndroidInjector<Splash> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Splash> {}
    }

}
