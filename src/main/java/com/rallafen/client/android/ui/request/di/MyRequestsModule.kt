/*
 * Declares Dagger-Android injectors for the confirmed and draft request fragments, each built from
 * the same data and presentation modules.
 */
package com.rallafen.client.android.ui.request.di

import com.rallafen.client.android.ui.request.presentation.view.fragment.ConfirmedRequestsFragment
import com.rallafen.client.android.ui.request.presentation.view.fragment.DraftRequestsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyRequestsModule {

    /**
     * Each fragment gets its own subcomponent, and the unscoped providers in these modules create
     * new instances for every injection.
     */
    @ContributesAndroidInjector(modules = [RequestDataModule::class, RequestPresentationModule::class])
    internal abstract fun confirmedRequestsFragment(): ConfirmedRequestsFragment

    @ContributesAndroidInjector(modules = [RequestDataModule::class, RequestPresentationModule::class])
    internal abstract fun draftRequestsFragment(): DraftRequestsFragment
}
