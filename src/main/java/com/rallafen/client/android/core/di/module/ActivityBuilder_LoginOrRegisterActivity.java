package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers LoginOrRegisterActivity with the class-keyed injector map. Its subcomponent declares
 * no modules of its own.
 */
@Module(subcomponents = ActivityBuilder_LoginOrRegisterActivity.LoginOrRegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_LoginOrRegisterActivity {

    private ActivityBuilder_LoginOrRegisterActivity() {

    }

    /**
     * Returns the factory under the wildcard type shared by every entry in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginOrRegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginOrRegisterActivitySubcomponent.Factory builder);

    /**
     * With no modules listed, injection can use only the parent's bindings and the activity
     * instance that create binds.
     */
    @Subcomponent
    public interface LoginOrRegisterActivitySubcomponent extends AndroidInjector<LoginOrRegisterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginOrRegisterActivity> {
        }
    }
}
