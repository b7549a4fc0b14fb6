package com.rallafen.client.android.core.di.module

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

/**
 * Binds the view model factory used to create the app's view models.
 */
@Module
abstract class ViewModelModule {
    /**
     * Anyone injecting ViewModelProvider.Factory gets ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
