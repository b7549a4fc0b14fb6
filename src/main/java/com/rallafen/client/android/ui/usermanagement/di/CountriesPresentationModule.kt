/*
 * Registers CountriesViewModel in Dagger's ViewModel multibinding map under its class key, so code
 * reading that map can create it by class.
 */
package com.rallafen.client.android.ui.usermanagement.di

import androidx.lifecycle.ViewModel
import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CountriesPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(CountriesViewModel::class)
    internal abstract fun countriesViewModel(viewModel: CountriesViewModel): ViewModel

}
