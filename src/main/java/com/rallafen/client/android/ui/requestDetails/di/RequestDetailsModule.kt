/*
 * Registers a Dagger Android subcomponent that injects RepliesFragment, giving it the presentation
 * and data bindings of the request details screen.
 */
package com.rallafen.client.android.ui.requestDetails.di

import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RequestDetailsModule {

    @ContributesAndroidInjector(
        modules = [
            RequestDetailsPresentationModule::class,
            RequestDetailsDataModule::class
        ]
    )
    internal abstract fun repliesFragment(): RepliesFragment
}
