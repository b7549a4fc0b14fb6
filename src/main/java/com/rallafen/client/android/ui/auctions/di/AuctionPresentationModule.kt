/*
 * Puts AuctionsViewModel into the multibound map of ViewModel providers under its class key, so a
 * map-based factory can create it by type.
 */
package com.rallafen.client.android.ui.auctions.di

import androidx.lifecycle.ViewModel
import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AuctionPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuctionsViewModel::class)
    internal abstract fun auctionsViewModel(viewModel: AuctionsViewModel): ViewModel

}
