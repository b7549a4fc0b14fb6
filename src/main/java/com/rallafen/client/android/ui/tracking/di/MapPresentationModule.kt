/*
 * Registers MapsViewModel in Dagger's multibound map of ViewModels, keyed by its class, so a
 * factory reading that map can build it.
 */
package com.rallafen.client.android.ui.tracking.di

import androidx.lifecycle.ViewModel
import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.tracking.presentation.MapsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MapPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(MapsViewModel::class)
    internal abstract fun mapsViewModel(viewModel: MapsViewModel): ViewModel
}
