/*
 * Adds RequestViewModel to the injected ViewModel map under its own class key, so code that
 * receives the map can look it up by class.
 */
package com.rallafen.client.android.ui.request.di

import androidx.lifecycle.ViewModel

import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RequestPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(RequestViewModel::class)
    internal abstract fun requestViewModel(viewModel: RequestViewModel): ViewModel
}
