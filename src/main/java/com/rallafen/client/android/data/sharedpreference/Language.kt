/*
 * Language code and display name, defaulting to Arabic with code "ar".
 */
package com.rallafen.client.android.data.sharedpreference

 data class Language (var id : String = "ar",
                     var name : String = "Arabic")
