/*
 * Binds UserManagViewModel into Dagger's ViewModel map under its class key; @Binds only exposes
 * the injected instance as ViewModel and has no body of its own.
 */
package com.rallafen.client.android.ui.usermanagement.di

import androidx.lifecycle.ViewModel
import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UserManagementPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserManagViewModel::class)
    internal abstract fun userManageViewModel(viewModel: UserManagViewModel): ViewModel

}
