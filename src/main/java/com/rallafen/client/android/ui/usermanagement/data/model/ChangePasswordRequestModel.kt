package com.rallafen.client.android.ui.usermanagement.data.model

/**
 * Request body for the change-password call, holding the current and the new password.
 */
data class ChangePasswordRequestModel(var currPassword:String, var newPassword:String)
