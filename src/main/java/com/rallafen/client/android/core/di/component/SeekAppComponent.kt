/*
 * Declares the app-wide Dagger component: it merges the app, view model, activity-injector and
 * address, countries and user-management modules into one graph and injects SeekApplication. The
 * Singleton scope makes each Singleton-annotated provider in those modules produce one shared
 * instance per component.
 */
package com.rallafen.client.android.core.di.component

import com.rallafen.client.android.core.application.SeekApplication
import com.rallafen.client.android.core.di.module.ActivityBuilder
import com.rallafen.client.android.core.di.module.AppModule
import com.rallafen.client.android.core.di.module.ViewModelModule
import com.rallafen.client.android.ui.profile.di.AddressDataModule
import com.rallafen.client.android.ui.profile.di.AddressPresentationModule
import com.rallafen.client.android.ui.usermanagement.di.CountriesDataModule
import com.rallafen.client.android.ui.usermanagement.di.CountriesPresentationModule
import com.rallafen.client.android.ui.usermanagement.di.UserManagementDataModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * This is the app's component.
 */
@Singleton
@Component(modules = [AndroidSupportInjectionModule::class,
    AppModule::class,
    ViewModelModule::class,
    ActivityBuilder::class,
    AddressDataModule::class,
    AddressPresentationModule::class,
    CountriesDataModule::class,
    CountriesPresentationModule::class,
    UserManagementDataModule::class
])
interface SeekAppComponent : AndroidInjector<SeekApplication> {
    /**
     * The inherited seedInstance call binds the SeekApplication being injected into the graph,
     * which is what AppModule's providers receive as their SeekApplication parameter.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<SeekApplication>()
}
