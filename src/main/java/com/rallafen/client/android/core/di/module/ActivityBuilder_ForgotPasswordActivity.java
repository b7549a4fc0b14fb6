package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.usermanagement.di.UserManagementPresentationModule;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers ForgotPasswordActivity for injection through the class-keyed factory map. Its
 * subcomponent installs only the user-management presentation module, the same one used by the
 * login, register and change-password screens.
 */
@Module(subcomponents = ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_ForgotPasswordActivity {

    private ActivityBuilder_ForgotPasswordActivity() {

    }

    /**
     * The factory value is typed with a wildcard so it can share one map with every other
     * activity's factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory builder);

    /**
     * Dependencies not bound by this module must be supplied by the parent component.
     */
    @Subcomponent(modules = {
            UserManagementPresentationModule.class
    })
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
        }
    }
}
