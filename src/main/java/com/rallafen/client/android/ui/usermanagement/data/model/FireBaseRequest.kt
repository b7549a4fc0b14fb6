/*
 * Pairs a Firebase token with a mobile type that defaults to android.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

data class FireBaseRequest(var firebaseToken: String, val mobileType: String = "android") {}
