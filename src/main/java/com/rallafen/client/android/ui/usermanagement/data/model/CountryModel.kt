/*
 * Holds a country's id, name, phone code and code as non-null, mutable strings.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

data class CountryModel(var id: String, var name: String, var phoneCode: String, var code: String)
