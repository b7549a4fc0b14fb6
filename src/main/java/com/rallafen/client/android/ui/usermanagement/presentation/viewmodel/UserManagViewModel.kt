/*
 * Runs account operations through UserManagementDataSource, giving each stream to
 * publishToResource with a target LiveData. Screens call a method and observe the matching
 * LiveData field. Where a disposable is returned, addTo puts it in the inherited
 * compositeDisposable. login, register and getUserInfo also pass saveUser, so a successful user
 * response can be stored in AppSharedRepository.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import com.rallafen.client.android.ui.usermanagement.data.model.ForgetPasswordModel
import com.rallafen.client.android.ui.usermanagement.data.model.LoginRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.LoginResponse
import com.rallafen.client.android.ui.usermanagement.data.model.RegisterRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserImageResponse

import javax.inject.Inject

class UserManagViewModel @Inject constructor(
    private val userManagementDataSource: UserManagementDataSource,
    private val appSharedRepository: AppSharedRepository
) : BaseViewModel() {

    /**
     * Shared by login, register and getUserInfo. An observer cannot tell from the value alone
     * which of the three calls produced it.
     */
    val loginResource = MutableLiveData<Resource<LoginResponse>>()
    val forgotResource = MutableLiveData<Resource<LoginResponse>>()
    val changePasswordResource = MutableLiveData<Resource<LoginResponse>>()
    val imageRes = MutableLiveData<Resource<UserImageResponse>>()
    /**
     * A SingleLiveEvent rather than a MutableLiveData, so the logout result is meant to be handled
     * once.
     */
    val logoutRes = SingleLiveEvent<Resource<DefaultResponse>>()

    fun uploadUserImage(imagePath: String) =
        userManagementDataSource.uploadUserImage(imagePath).publishToResource(imageRes)
            .addTo(compositeDisposable)

    fun login(loginRequestModel: LoginRequestModel) =
        userManagementDataSource.login(loginRequestModel)
            .publishToResource(loginResource, this::saveUser)
            .addTo(compositeDisposable)


    fun register(registerRequestModel: RegisterRequestModel) =
        userManagementDataSource.register(registerRequestModel)
            .publishToResource(loginResource, this::saveUser)
            .addTo(compositeDisposable)


    fun forgotPassword(forgetPasswordModel: ForgetPasswordModel) =
        userManagementDataSource.forgotPassword(forgetPasswordModel)
            .publishToResource(forgotResource)
            .addTo(compositeDisposable)


    fun changePassword(currentPassword: String, newPassword: String) =
        userManagementDataSource.changePassword(currentPassword, newPassword)
            .publishToResource(changePasswordResource)
            .addTo(compositeDisposable)

    /**
     * Reuses changePasswordResource, so changePassword and newPassword report to the same
     * observers.
     */
    fun newPassword(newPassword: String) =
        userManagementDataSource.newPassword(newPassword)
            .publishToResource(changePasswordResource)
            .addTo(compositeDisposable)


    fun getUserInfo() = userManagementDataSource.getUserInfo()
        .publishToResource(loginResource, this::saveUser)
        .addTo(compositeDisposable)

    fun logout() {
        userManagementDataSource.logout().publishToResource(logoutRes)
    }


    /**
     * Stores the user only when modelState is 1. For example, a response with modelState 0 leaves
     * the saved user and token as they were.
     */
    private fun saveUser(loginResponse: LoginResponse) {
        if (loginResponse.modelState == 1) {
            // The user data is saved before the token, and both come from the same response.
            appSharedRepository.saveUser(loginResponse.userData)
            appSharedRepository.setUserToken(loginResponse.token)
        }
    }
}
