/*
 * Supplies the user-management Retrofit service and a UserManagementDataSource wrapping it; Dagger
 * calls provideUserManagementApi to get the argument for userManagementDataSource.
 */
package com.rallafen.client.android.ui.usermanagement.di

import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class UserManagementDataModule {

    @Provides
    fun provideUserManagementApi(retrofit: Retrofit): UserManagementApiServices {
        // With no scope annotation, Dagger runs these providers again for every injection point
        // rather than reusing one instance.
        return retrofit.create(UserManagementApiServices::class.java)
    }

    @Provides
    fun userManagementDataSource(userManagementApiServices: UserManagementApiServices)
            : UserManagementDataSource {
        return UserManagementDataSource(userManagementApiServices)
    }
}
