/*
 * Dagger Android module that generates injectors for HomeFragment and ChangeLanguageDialog. This
 * is what lets the dialog's AndroidSupportInjection.inject call in onAttach fill its @Inject
 * fields.
 */
package com.rallafen.client.android.ui.home.di

import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog
import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule {

    @ContributesAndroidInjector
    internal abstract fun provideHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    internal abstract fun changeLanguageDialog(): ChangeLanguageDialog
}
