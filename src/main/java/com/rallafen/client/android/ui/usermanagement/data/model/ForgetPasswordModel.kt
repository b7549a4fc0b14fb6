/*
 * Needs only a phone number; the auth and Firebase fields fall back to fixed text defaults, and
 * mobileType defaults to android.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

data class ForgetPasswordModel(var phoneNumber: String, var authToken: String = "string", var firebaseId: String = "string", var firebaseToken: String = "string", val mobileType: String = "android"
)
