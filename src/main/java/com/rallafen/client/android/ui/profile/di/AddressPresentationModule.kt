/*
 * Registers AddressViewModel in Dagger's ViewModel map, keyed by its class, so a factory reading
 * that map can build it on request.
 */
package com.rallafen.client.android.ui.profile.di

import androidx.lifecycle.ViewModel

import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AddressPresentationModule
{
    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    internal abstract fun addressesViewModel(viewModel: AddressViewModel) : ViewModel

}
