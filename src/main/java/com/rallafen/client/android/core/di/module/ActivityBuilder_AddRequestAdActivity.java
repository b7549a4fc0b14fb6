/*
 * Wires AddRequestAdActivity into activity injection: its subcomponent factory is contributed to
 * the class-keyed injector map. Each injection builds a fresh subcomponent that holds the request
 * data and presentation bindings alongside those inherited from the parent component.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.request.di.RequestDataModule;
import com.rallafen.client.android.ui.request.di.RequestPresentationModule;
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_AddRequestAdActivity.AddRequestAdActivitySubcomponent.class)
public abstract class ActivityBuilder_AddRequestAdActivity {

    private ActivityBuilder_AddRequestAdActivity() {

    }

    /**
     * Returns the typed Factory under the wildcard type the map's values must share.
     */
    @Binds
    @IntoMap
    @ClassKey(AddRequestAdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddRequestAdActivitySubcomponent.Factory builder);

    /**
     * Bindings declared in these two modules are visible only inside this subcomponent, so the
     * parent graph cannot depend on them.
     */
    @Subcomponent(modules = {
            RequestDataModule.class,
            RequestPresentationModule.class
    })
    public interface AddRequestAdActivitySubcomponent extends AndroidInjector<AddRequestAdActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddRequestAdActivity> {
        }
    }
}
