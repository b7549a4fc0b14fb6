package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.usermanagement.di.UserManagementPresentationModule;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes ChangePasswordActivity injectable: its subcomponent factory enters the class-keyed
 * injector map. The subcomponent installs only the user-management presentation module, so any
 * other dependency the activity needs must come from the parent component.
 */
@Module(subcomponents = ActivityBuilder_ChangePassword.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_ChangePassword {

    private ActivityBuilder_ChangePassword() {

    }

    /**
     * The key ties this factory to ChangePasswordActivity alone.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            UserManagementPresentationModule.class
    })
    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

        // create takes the activity instance and exposes it as a binding inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {
        }
    }
}
