package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.request.di.MyRequestsModule;
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the injector factory for MyRequestsActivity under its class key. Its subcomponent
 * installs only MyRequestsModule, unlike the other request screens, which use the request data and
 * presentation modules.
 */
@Module(subcomponents = ActivityBuilder_MyRequestActivity.MyRequestsActivitySubcomponent.class)
public abstract class ActivityBuilder_MyRequestActivity {

    private ActivityBuilder_MyRequestActivity() {

    }

    /**
     * Keyed by MyRequestsActivity.class, not by this module's name; the lookup uses the key alone.
     */
    @Binds
    @IntoMap
    @ClassKey(MyRequestsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyRequestsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            MyRequestsModule.class
    })
    public interface MyRequestsActivitySubcomponent extends AndroidInjector<MyRequestsActivity> {

        // create binds the given activity into a new subcomponent each time one is injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyRequestsActivity> {
        }
    }
}
