/*
 * Registers ReviewsViewModel in Dagger's multibound ViewModel map under its class key, so a
 * factory reading that map can build it with its injected constructor dependencies.
 */
package com.rallafen.client.android.ui.reviews.di

import androidx.lifecycle.ViewModel
import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.reviews.presentation.viewmodel.ReviewsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReviewPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReviewsViewModel::class)
    internal abstract fun reviewsViewModel(viewModel: ReviewsViewModel): ViewModel
}
