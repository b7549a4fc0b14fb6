/*
 * Adds two ViewModels to the class-keyed ViewModel multibinding map: one from the user-management
 * package and the shared address one.
 */
package com.rallafen.client.android.ui.profile.di

import androidx.lifecycle.ViewModel

import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UserProfilePresentationModule
{
    // Dagger rejects the graph if another included module binds this same key into the map.
    @Binds
    @IntoMap
    @ViewModelKey(UserManagViewModel::class)
    internal abstract fun userManageViewModel(viewModel: UserManagViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharedAddressesViewModel::class)
    internal abstract fun sharedAddressesViewModel(viewModelShared: SharedAddressesViewModel) : ViewModel

}
