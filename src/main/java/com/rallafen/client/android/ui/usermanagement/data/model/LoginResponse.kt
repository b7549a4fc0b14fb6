package com.rallafen.client.android.ui.usermanagement.data.model

/**
 * Answer of login, register, forgot/change password and info: success is modelState 1.
 */
data class LoginResponse(
    val modelState: Int,
    val message: String,
    val token: String,
    val userData: UserData
)
