/*
 * Puts RequestDetailsViewModel into the multibound ViewModel map under its class key, so code
 * reading that map can look it up by class. It is installed for RepliesFragment through
 * RequestDetailsModule.
 */
package com.rallafen.client.android.ui.requestDetails.di

import androidx.lifecycle.ViewModel

import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RequestDetailsPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(RequestDetailsViewModel::class)
    internal abstract fun requestDetailsViewModel(viewModel: RequestDetailsViewModel): ViewModel
}
