package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.profile.di.UserProfileModule;
import com.rallafen.client.android.ui.profile.di.UserProfilePresentationModule;
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers ProfileActivity for injection through the class-keyed factory map. Its subcomponent
 * gathers the user-profile presentation and profile modules and can also use everything the parent
 * component binds.
 */
@Module(subcomponents = ActivityBuilder_ProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_ProfileActivity {

    private ActivityBuilder_ProfileActivity() {

    }

    /**
     * Without this entry, injecting ProfileActivity would find no factory under its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

    /**
     * Both modules resolve in one graph, so a type bound in both of them is a Dagger build error.
     */
    @Subcomponent(modules = {
            UserProfilePresentationModule.class,
            UserProfileModule.class
    })
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileActivity> {
        }
    }
}
