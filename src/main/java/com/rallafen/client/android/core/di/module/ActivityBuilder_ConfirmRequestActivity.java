package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.request.di.RequestDataModule;
import com.rallafen.client.android.ui.request.di.RequestPresentationModule;
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers injection for ConfirmRequestActivity by contributing its subcomponent factory under
 * its class key. The subcomponent gets the same request data and presentation modules used by the
 * add and edit request screens, combined with inherited parent bindings.
 */
@Module(subcomponents = ActivityBuilder_ConfirmRequestActivity.ConfirmRequestActivitySubcomponent.class)
public abstract class ActivityBuilder_ConfirmRequestActivity {

    private ActivityBuilder_ConfirmRequestActivity() {

    }

    /**
     * Aliases the subcomponent's factory to the wildcard map value type; the class key selects it
     * at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmRequestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmRequestActivitySubcomponent.Factory builder);

    /**
     * Bindings from these modules exist only in this activity's subcomponent, even though other
     * request screens list the same modules.
     */
    @Subcomponent(modules = {
            RequestDataModule.class,
            RequestPresentationModule.class
    })
    public interface ConfirmRequestActivitySubcomponent extends AndroidInjector<ConfirmRequestActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmRequestActivity> {
        }
    }
}
