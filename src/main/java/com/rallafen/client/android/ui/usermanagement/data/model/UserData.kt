package com.rallafen.client.android.ui.usermanagement.data.model

import com.rallafen.client.android.data.sharedpreference.Language
import com.rallafen.client.android.ui.profile.data.model.AddressModel

/**
 * The signed-in user as the backend sends it and the app stores it (Gson JSON in preferences).
 */
data class UserData(
    var id: String? = null,
    var fullName: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var userImage: String? = null,
    var country: Country? = null,
    var language: Language = Language(),
    var addresses: ArrayList<AddressModel>? = arrayListOf()
)
