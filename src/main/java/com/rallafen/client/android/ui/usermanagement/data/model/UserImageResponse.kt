/*
 * Server reply that holds only a modelState code and a message.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

data class UserImageResponse(
    val modelState: Int,
    val message: String
)
