/*
 * Registers OffersViewModel in Dagger's multibound map of ViewModels, keyed by its class, so a
 * factory that receives that map can create it.
 */
package com.rallafen.client.android.ui.offers.di

import androidx.lifecycle.ViewModel
import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.offers.presentation.viewmodel.OffersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OffersPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(OffersViewModel::class)
    internal abstract fun offersViewModel(viewModel: OffersViewModel): ViewModel

}
