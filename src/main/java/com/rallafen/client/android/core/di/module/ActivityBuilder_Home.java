package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.home.di.HomeDataModule;
import com.rallafen.client.android.ui.home.di.HomeModule;
import com.rallafen.client.android.ui.home.di.HomePresentationModule;
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity;
import com.rallafen.client.android.ui.offers.di.OffersModule;
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsModule;
import com.rallafen.client.android.ui.usermanagement.di.UserManagementPresentationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides injection for HomeActivity: the factory is keyed into the activity-class map, and the
 * subcomponent is the widest shown here. It pulls in home, offers, request-details and
 * user-management bindings, so everything HomeActivity needs is resolved in one graph with the
 * parent.
 */
@Module(subcomponents = ActivityBuilder_Home.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_Home {

    private ActivityBuilder_Home() {
    }

    /**
     * Each activity class may be bound only once in this map, so HomeActivity has this single
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    /**
     * These six modules share one graph, so binding the same type in any two of them, or again in
     * the parent, fails the Dagger build.
     */
    @Subcomponent(modules = {
            HomeDataModule.class,
            HomePresentationModule.class,
            HomeModule.class,
            OffersModule.class,
            RequestDetailsModule.class,
            UserManagementPresentationModule.class
    })
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        // Each injection call creates a new subcomponent bound to that HomeActivity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
