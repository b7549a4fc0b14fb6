/*
 * Puts WalletViewModel into Dagger's ViewModel map under its class key, so code that reads that
 * map can create it by class.
 */
package com.rallafen.client.android.ui.wallet.di

import androidx.lifecycle.ViewModel

import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.wallet.presentation.viewmodel.WalletViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WalletPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    internal abstract fun walletViewModel(viewModel: WalletViewModel): ViewModel
}
