/*
 * Context helpers for pixel sizes, locale switching, opening chat or social links in a specific
 * installed app, and Gson JSON round-trips. The functions share no state, except that
 * changeLanguage sets the process-wide default Locale.
 */
package com.rallafen.client.android.core.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson

import java.util.Locale

fun Context.getResDimenPx(res: Int): Int {
    return resources.getDimensionPixelSize(res)
}

fun Context.changeLanguage(languageCode: String): Context {
    var context = this
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val res = resources
    val configuration = Configuration(res.configuration)
    // On API 17 and up, the new locale lives only in the returned configuration Context, so
    // callers must use that Context. Older devices update the shared Resources in place and get
    // the receiver back.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        configuration.setLocale(locale)
        context = createConfigurationContext(configuration)
    } else {
        configuration.locale = locale
        res.updateConfiguration(configuration, res.displayMetrics)
    }
    return context
}

fun Context.openWhatsApp(countryKey: String = "", phoneNum: String, msg: String = "") {
    try {
        // The country key and number are joined with no separator, so "44" and "12345" give
        // "smsto:4412345".
        val smsNumber = "smsto:$countryKey$phoneNum"
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(smsNumber))
        sendIntent.putExtra("sms_body", msg) // "sms_body" is the content of the SMS

        // Pinning the package makes startActivity throw ActivityNotFoundException when that app is
        // absent, which the first catch turns into a toast.
        sendIntent.setPackage("com.whatsapp")
        startActivity(sendIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
    } catch (e: Exception) {
        Log.e("exception", e.toString())
    }
}

fun Context.openFacebook(facebookLink: String) {
    var uri = Uri.parse(facebookLink)
    try {
        // An installed, enabled app gets the link wrapped in its own scheme; NameNotFoundException
        // keeps the plain URI.
        packageManager.getApplicationInfo("com.facebook.katana", 0).apply {
            if (enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=${facebookLink}")
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    // This call sits outside the try, so a URI with no handler throws to the caller.
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

fun Any.toStringData(): String {
    val gson = Gson()
    return gson.toJson(this)
}

inline fun <reified T> String.toObject(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}
