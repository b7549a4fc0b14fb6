package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.chat.di.ChatDataModule;
import com.rallafen.client.android.ui.chat.di.ChatPresentationModule;
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes ChatActivity's subcomponent factory to the class-keyed injector map. The
 * subcomponent joins the chat presentation and data modules with the parent's bindings for that
 * screen.
 */
@Module(subcomponents = ActivityBuilder_ChatAct.ChatActivitySubcomponent.class)
public abstract class ActivityBuilder_ChatAct {

    private ActivityBuilder_ChatAct() {

    }

    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory builder);

    /**
     * The order in which modules are listed has no effect on how Dagger resolves bindings.
     * Presentation classes can take data-layer types because both modules sit in the same graph.
     */
    @Subcomponent(modules = {
            ChatPresentationModule.class,
            ChatDataModule.class
    })
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {

        // Each injection call creates a new subcomponent for that ChatActivity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatActivity> {
        }
    }
}
