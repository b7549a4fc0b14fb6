package com.rallafen.client.android.ui.offers.di

import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OffersModule {

    /**
     * Generates an AndroidInjector for OffersFragment, so its @Inject fields can be filled.
     * The modules listed in the annotation are installed in that injector's subcomponent.
     */
    @ContributesAndroidInjector(modules = [(OffersDataModule::class), (OffersPresentationModule::class)])
    internal abstract fun provideofferFragment(): OffersFragment
}
