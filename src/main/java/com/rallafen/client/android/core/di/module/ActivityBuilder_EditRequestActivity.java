package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.request.di.RequestDataModule;
import com.rallafen.client.android.ui.request.di.RequestPresentationModule;
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes EditRequestActivity's subcomponent factory to the injector map keyed by activity
 * class. The subcomponent assembles the request data and presentation modules with whatever the
 * including component provides.
 */
@Module(subcomponents = ActivityBuilder_EditRequestActivity.EditRequestActivitySubcomponent.class)
public abstract class ActivityBuilder_EditRequestActivity {

    private ActivityBuilder_EditRequestActivity() {

    }

    /**
     * Keyed by EditRequestActivity.class. A duplicate key for this class in the same map would
     * stop the build.
     */
    @Binds
    @IntoMap
    @ClassKey(EditRequestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditRequestActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            RequestDataModule.class,
            RequestPresentationModule.class
    })
    public interface EditRequestActivitySubcomponent extends AndroidInjector<EditRequestActivity> {

        // create binds the given EditRequestActivity into the fresh subcomponent, so module
        // bindings may take it as a dependency.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditRequestActivity> {
        }
    }
}
