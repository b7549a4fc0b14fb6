package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.usermanagement.di.UserManagementPresentationModule;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.RegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes RegisterActivity's subcomponent factory to the injector map keyed by activity class.
 * The subcomponent installs the user-management presentation module shared with the login and
 * password screens, each in its own graph.
 */
@Module(subcomponents = ActivityBuilder_RegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_RegisterActivity {

    private ActivityBuilder_RegisterActivity() {

    }

    /**
     * Aliases the typed factory to the map's wildcard value type; the class key chooses it at
     * injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            UserManagementPresentationModule.class
    })
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

        // create binds the RegisterActivity instance into the new subcomponent so its module
        // bindings can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterActivity> {
        }
    }
}
