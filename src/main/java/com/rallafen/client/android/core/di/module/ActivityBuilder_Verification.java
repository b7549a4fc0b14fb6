/*
 * Registers a Dagger subcomponent for VerificationActivity and binds its factory into the
 * class-keyed injector map used by dagger.android.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.usermanagement.di.UserManagementPresentationModule;
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.VerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_Verification.VerificationActivitySubcomponent.class)
public abstract class ActivityBuilder_Verification {

    private ActivityBuilder_Verification() {}

    @Binds
    @IntoMap
    @ClassKey(VerificationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationActivitySubcomponent.Factory builder);

    /**
     * Only the user-management presentation module is installed; every other binding the activity
     * needs must come from the parent component.
     */
    @Subcomponent(modules = {UserManagementPresentationModule.class})
    public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerificationActivity> {}
    }

}
