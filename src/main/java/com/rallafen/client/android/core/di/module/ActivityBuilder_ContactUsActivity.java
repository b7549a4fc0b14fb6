package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.contactUs.ContactUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets ContactUsActivity be injected via the class-keyed factory map. Its subcomponent installs no
 * modules.
 */
@Module(subcomponents = ActivityBuilder_ContactUsActivity.ContactUsActivitySubcomponent.class)
public abstract class ActivityBuilder_ContactUsActivity {

    private ActivityBuilder_ContactUsActivity() {

    }

    /**
     * Without this map entry, looking up an injector for ContactUsActivity would find none.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactUsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsActivitySubcomponent.Factory builder);

    /**
     * Having no modules, this graph holds only the parent's bindings plus the activity itself.
     */
    @Subcomponent
    public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactUsActivity> {
        }
    }
}
