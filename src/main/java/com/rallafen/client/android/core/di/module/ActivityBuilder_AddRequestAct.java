/*
 * Registers how AddRequestActivity gets injected: the @Binds method puts its subcomponent factory
 * into the map keyed by activity class, and that subcomponent combines the request data and
 * presentation bindings with those of whichever component includes this module.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.request.di.RequestDataModule;
import com.rallafen.client.android.ui.request.di.RequestPresentationModule;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_AddRequestAct.AddRequestActivitySubcomponent.class)
public abstract class ActivityBuilder_AddRequestAct {

    /**
     * The class is abstract and its constructor is private, so no instance can exist; Dagger reads
     * only the annotations.
     */
    private ActivityBuilder_AddRequestAct() {

    }

    @Binds
    @IntoMap
    @ClassKey(AddRequestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddRequestActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            RequestDataModule.class,
            RequestPresentationModule.class
    })
    public interface AddRequestActivitySubcomponent extends AndroidInjector<AddRequestActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddRequestActivity> {
        }
    }
}
