/*
 * Small String helpers for sharing text through the system chooser and for form checks: email
 * shape, minimum length, integer parsing and exact equality.
 */
package com.rallafen.client.android.core.extensions

import android.content.Context
import android.content.Intent
import android.util.Patterns

fun String.shareUrl(context: Context) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Link")
        putExtra(Intent.EXTRA_TEXT, this@shareUrl)
    }

    val shareIntent = Intent.createChooser(sendIntent, "share URL")
    context.startActivity(shareIntent)
}

fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isNotValidEmail(): Boolean =
    !Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * "abc123" passes; "abc12" fails.
 */
fun String.isValidPassword() = this.length >= 6

/**
 * "12" passes; "1.5", "" and numbers outside the Int range fail.
 */
fun String.isValidNumber(): Boolean = this.toIntOrNull() != null

/**
 * This compares plain equality, not a regex pattern.
 */
fun String.matches(string: String): Boolean {
    return this == string
}
