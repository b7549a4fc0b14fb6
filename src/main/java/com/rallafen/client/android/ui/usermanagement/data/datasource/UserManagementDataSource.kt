/*
 * Injectable layer between callers and the account Retrofit service. Most methods pass their
 * argument through unchanged. The password methods wrap raw strings into request models, and the
 * image upload turns a file path into a multipart part. The returned Singles are cold, so nothing
 * is sent until a caller subscribes, and no scheduler is applied here.
 */
package com.rallafen.client.android.ui.usermanagement.data.datasource

import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices
import com.rallafen.client.android.ui.usermanagement.data.model.ChangePasswordRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import com.rallafen.client.android.ui.usermanagement.data.model.ForgetPasswordModel
import com.rallafen.client.android.ui.usermanagement.data.model.LoginRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.LoginResponse
import com.rallafen.client.android.ui.usermanagement.data.model.NewPassword
import com.rallafen.client.android.ui.usermanagement.data.model.RegisterRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserImageResponse
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserManagementDataSource @Inject constructor(private val userManagementApiServices: UserManagementApiServices) {

    fun login(loginRequestModel:LoginRequestModel):Single<LoginResponse>{
        return userManagementApiServices.login(loginRequestModel)
    }

    fun register(registerRequestModel: RegisterRequestModel): Single<LoginResponse>{
        return userManagementApiServices.register(registerRequestModel)
    }

    fun forgotPassword(forgetPasswordModel: ForgetPasswordModel): Single<LoginResponse>{
        return userManagementApiServices.forgotPassword(forgetPasswordModel)
    }

    /**
     * The body is built by position, so currentPassword lands in currPassword; swapping the two
     * arguments would send the passwords reversed.
     */
    fun changePassword(currentPassword: String, newPassword: String): Single<LoginResponse> {
        return userManagementApiServices.changePassword(ChangePasswordRequestModel(currentPassword,newPassword))
    }

    fun newPassword(newPassword: String): Single<LoginResponse> {
        return userManagementApiServices.newPassword(NewPassword(newPassword))
    }

    fun getUserInfo(): Single<LoginResponse> {
        return userManagementApiServices.getUserInfo()
    }

    /**
     * An empty key becomes the form field name. The path serves both as the part's file name and
     * as the file read for the body.
     */
    fun uploadUserImage(imagePath: String): Single<UserImageResponse> {
        return userManagementApiServices.updateUserProfile(createPartFile("",imagePath))
    }

    fun logout(): Single<DefaultResponse> {
        return userManagementApiServices.logout()
    }

    private fun createPartFile(key: String, url: String): MultipartBody.Part {
        // OkHttp opens the file only when it writes the request, so a missing or unreadable path
        // shows up as an error on the returned Single after subscription, not as an exception
        // here.
        return MultipartBody.Part.createFormData(key, url,
            RequestBody.create(MediaType.parse("image/*"), File(url)))

    }

}
