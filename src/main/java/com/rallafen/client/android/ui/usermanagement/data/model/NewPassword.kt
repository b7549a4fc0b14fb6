/*
 * Request body that carries only the new password.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

data class NewPassword(val newPassword: String)
