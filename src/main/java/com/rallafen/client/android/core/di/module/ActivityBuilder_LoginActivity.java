package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.usermanagement.di.UserManagementPresentationModule;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes LoginActivity's subcomponent factory to the class-keyed injector map. The
 * subcomponent installs the user-management presentation module on top of the parent's bindings.
 */
@Module(subcomponents = ActivityBuilder_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_LoginActivity {

    private ActivityBuilder_LoginActivity() {

    }

    /**
     * The ClassKey makes this factory the one chosen when a LoginActivity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    /**
     * Only presentation bindings are added here, so data-layer types must already be available
     * from the parent.
     */
    @Subcomponent(modules = {
            UserManagementPresentationModule.class
    })
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
