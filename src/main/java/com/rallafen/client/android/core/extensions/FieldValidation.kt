/*
 * Checks the whole string against Android's email pattern, because matches() rejects partial hits.
 */
package com.rallafen.client.android.core.extensions

import android.util.Patterns

fun String.isEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
