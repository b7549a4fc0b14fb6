/*
 * Bundles an auth key, password and Firebase token, with mobileType defaulting to android.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

data class LoginRequestModel(var authKey: String, var password: String, var firebaseToken: String, val mobileType: String = "android")
