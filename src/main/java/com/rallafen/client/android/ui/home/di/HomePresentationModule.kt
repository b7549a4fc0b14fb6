/*
 * Adds HomeViewModel to Dagger's map of ViewModel providers, keyed by its class, so code that
 * reads that map by class can obtain a HomeViewModel.
 */
package com.rallafen.client.android.ui.home.di

import androidx.lifecycle.ViewModel
import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HomePresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel
}
