/*
 * Retrofit declarations for the account endpoints: login, register, the password flows, profile
 * info, image upload, logout and push-token update. Each call returns an RxJava Single, so the
 * request runs once per subscription and emits one parsed body or an error. Most calls reuse
 * LoginResponse as the reply type, while logout and the token update get DefaultResponse and the
 * upload gets UserImageResponse.
 */
package com.rallafen.client.android.ui.usermanagement.data.api

import com.rallafen.client.android.ui.usermanagement.data.model.ChangePasswordRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import com.rallafen.client.android.ui.usermanagement.data.model.FireBaseRequest
import com.rallafen.client.android.ui.usermanagement.data.model.ForgetPasswordModel
import com.rallafen.client.android.ui.usermanagement.data.model.LoginRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.LoginResponse
import com.rallafen.client.android.ui.usermanagement.data.model.NewPassword
import com.rallafen.client.android.ui.usermanagement.data.model.RegisterRequestModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserImageResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface UserManagementApiServices {
    @POST("api/UserAccount/token")
    fun login(@Body loginRequestModel: LoginRequestModel): Single<LoginResponse>

    @POST("api/UserAccount/register")
    fun register(@Body registerRequestModel: RegisterRequestModel): Single<LoginResponse>

    @POST("api/UserAccount/forgotPassword")
    fun forgotPassword(@Body loginRequestModel: ForgetPasswordModel): Single<LoginResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, unlike the
     * relative paths above. The two forms hit the same URL only when the base URL has no path
     * segment of its own.
     */
    @PUT("/api/UserAccount/changePassword")
    fun changePassword(@Body changePasswordRequestModel: ChangePasswordRequestModel): Single<LoginResponse>

    @PUT("/api/UserAccount/forgotChangePassword")
    fun newPassword(@Body newPassword: NewPassword): Single<LoginResponse>

    @GET("api/UserAccount/info")
    fun getUserInfo(): Single<LoginResponse>

    /**
     * Multipart encoding lets the single image part be sent as form data instead of a JSON body.
     */
    @Multipart
    @POST("api/UserAccount/uploadImage")
    fun updateUserProfile(@Part image:MultipartBody.Part):Single<UserImageResponse>

    @POST("/api/UserAccount/logout")
    fun logout():Single<DefaultResponse>

    @POST("api/UserAccount/updateFirebaseToken")
    fun updateFirebaseToken(@Body fireBaseRequest: FireBaseRequest):Single<DefaultResponse>

}
