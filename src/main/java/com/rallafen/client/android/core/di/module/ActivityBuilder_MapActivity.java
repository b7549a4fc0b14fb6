package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.tracking.di.MapDataModule;
import com.rallafen.client.android.ui.tracking.di.MapPresentationModule;
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes MapActivity injectable by contributing its subcomponent factory under its class key. The
 * subcomponent combines the tracking map data and presentation modules with inherited parent
 * bindings.
 */
@Module(subcomponents = ActivityBuilder_MapActivity.MapActivitySubcomponent.class)
public abstract class ActivityBuilder_MapActivity {

    private ActivityBuilder_MapActivity() {

    }

    /**
     * The map entry is what lets a MapActivity find its injector at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(MapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapActivitySubcomponent.Factory builder);

    /**
     * Presentation bindings can depend on data bindings because both modules are installed in the
     * same subcomponent graph.
     */
    @Subcomponent(modules = {
            MapDataModule.class,
            MapPresentationModule.class
    })
    public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapActivity> {
        }
    }
}
