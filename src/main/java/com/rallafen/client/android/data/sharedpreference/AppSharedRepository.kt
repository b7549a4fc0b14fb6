/*
 * Keeps the app's language, country list, login token and user in one private SharedPreferences
 * file. Objects are stored as Gson JSON, while the token is stored as a plain string. A single
 * editor made at construction is reused for every write. The save methods call commit, which
 * writes synchronously and reports success, while clearData uses apply. Reads fall back to a
 * default Language, a default UserData or an empty list when the key is absent. isLogin reports
 * true only when both a non-empty token and a stored user are present.
 */
package com.rallafen.client.android.data.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallafen.client.android.R
import com.rallafen.client.android.ui.usermanagement.data.model.Country
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import javax.inject.Inject

class AppSharedRepository @Inject constructor(private val context: Context) {

    private val sharedPreferences: SharedPreferences
    private var prefsEditor: SharedPreferences.Editor
    private var gson: Gson

    init {
        sharedPreferences = context.getSharedPreferences(MAMOHAPP, Context.MODE_PRIVATE)
        prefsEditor = sharedPreferences.edit()
        gson = Gson()
    }

    fun getLanguage() : Language {
        // Gson returns null for a null JSON string, so a missing key falls through to the default
        // Language.
        val language = gson.fromJson<Language>(sharedPreferences.getString(LANGUAGE, null), Language::class.java)
        return language?:Language()
    }

    fun saveLanguage(language: Language):Boolean {
        val json = gson.toJson(language)
        prefsEditor.putString(LANGUAGE, json)
        return prefsEditor.commit()
    }


    fun saveCountries(countries: List<Country>) {
        val json = gson.toJson(countries)
        prefsEditor.putString(COUNTRIES, json)
        prefsEditor.commit()
    }

    fun setUserToken(token: String) {
        prefsEditor.putString(TOKEN, token)
        prefsEditor.commit()

    }

    fun getUserToken(): String {
        // The empty-string default means the assertion only fails if the stored value itself is
        // null.
        return sharedPreferences.getString(TOKEN, "")!!
    }

    val isLogin: Boolean
        get() {
            val user = sharedPreferences.getString(USER, null)
            val token = sharedPreferences.getString(TOKEN, "")
            // A token alone is not enough; a user must also have been saved.
            return token!!.isNotEmpty() && user != null
        }

    fun saveUser(user: UserData): Boolean {
        val json = gson.toJson(user)
        prefsEditor.putString(USER, json)
        return prefsEditor.commit()
    }


    fun getCountries(): MutableList<Country> {
        val json = sharedPreferences.getString(COUNTRIES, null)
        val type = object : TypeToken<List<Country>>() {

        }.type
        // Nothing saved yet reads as an empty list.
        return (gson.fromJson<List<Country>>(json, type) ?: mutableListOf<Country>()) as MutableList<Country>
    }


    fun getUser():UserData {
        val user = gson.fromJson<UserData>(sharedPreferences.getString(USER, null), UserData::class.java)
       return user?: UserData()
    }

    fun clearData() {
        // This removes every key in the file, including the language, so getLanguage then reads as
        // the default Arabic.
        prefsEditor.clear().apply()
    }

    val availableLanguages: List<Language>
            get() {
            val arrayEnglish = context.resources.getStringArray(
                    R.array.languages)
            val arrayCodes = context.resources.getStringArray(
                    R.array.languages_ids)
            val response = ArrayList<Language>()
            // Names and codes are paired by index, so the codes array must be at least as long as
            // the names array or indexing throws.
            for (i in arrayEnglish.indices) {
                response.add(Language(arrayCodes[i], arrayEnglish[i]))
            }
            return response
        }

    fun getCurrentLanguageIdentifier(): String {
        // With nothing saved, this returns "ar".
        return getLanguage().id
    }

    companion object {
        private const val MAMOHAPP = "Seek"

        private const val COUNTRIES = "Countries"
        private const val TOKEN = "Token"
        private const val USER = "User"

        private var LANGUAGE = "language"
    }
}
