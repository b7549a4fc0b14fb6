/*
 * Registers a Dagger subcomponent for RequestTrackingActivity and binds its factory into the
 * class-keyed injector map read by dagger.android. The subcomponent takes its bindings from the
 * request presentation and data modules, which live in a different package from the activity.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.request.di.RequestDataModule;
import com.rallafen.client.android.ui.request.di.RequestPresentationModule;
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_RequestTrackingActivity.RequestTrackingActivitySubcomponent.class)
public abstract class ActivityBuilder_RequestTrackingActivity {

    /**
     * The private constructor, with abstract, keeps the class from being instantiated or
     * subclassed elsewhere; Dagger only reads its annotations.
     */
    private ActivityBuilder_RequestTrackingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(RequestTrackingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestTrackingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {RequestPresentationModule.class, RequestDataModule.class})
    public interface RequestTrackingActivitySubcomponent extends AndroidInjector<RequestTrackingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RequestTrackingActivity> {}
    }

}
