/*
 * Generates a Dagger subcomponent for each of the four profile fragments, so that when a fragment
 * built on DaggerFragment attaches, its injector can fill that fragment's @Inject fields.
 */
package com.rallafen.client.android.ui.profile.di

import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment
import com.rallafen.client.android.ui.profile.presentation.view.fragment.MapFragment
import com.rallafen.client.android.ui.profile.presentation.view.fragment.ProfileInfoFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserProfileModule {
    @ContributesAndroidInjector
    internal abstract fun profileInfoFragment(): ProfileInfoFragment

    @ContributesAndroidInjector
    internal abstract fun addAddressFragment(): AddAddressFragment

    /**
     * AddressFragment depends on this entry to receive its ViewModelFactory.
     */
    @ContributesAndroidInjector
    internal abstract fun addressFragment(): AddressFragment

    @ContributesAndroidInjector
    internal abstract fun mapFragment(): MapFragment

}
