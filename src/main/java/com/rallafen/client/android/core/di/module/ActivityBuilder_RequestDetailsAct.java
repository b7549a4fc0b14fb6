/*
 * Registers a Dagger subcomponent that injects RequestDetailsActivity and puts its factory into
 * the map of injector factories keyed by activity class, where dagger.android finds it when the
 * activity asks to be injected. The subcomponent draws its bindings from the request-details
 * presentation, data and general modules.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsModule;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsPresentationModule;
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_RequestDetailsAct.RequestDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_RequestDetailsAct {

    private ActivityBuilder_RequestDetailsAct() {}

    /**
     * Binds the subcomponent factory under the activity's class key; a second binding with the
     * same key would stop the map from building.
     */
    @Binds
    @IntoMap
    @ClassKey(RequestDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestDetailsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {RequestDetailsPresentationModule.class, RequestDetailsDataModule.class, RequestDetailsModule.class})
    public interface RequestDetailsActivitySubcomponent extends AndroidInjector<RequestDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RequestDetailsActivity> {}
    }

}
