/*
 * Finds a fragment by tag in the support fragment manager, or returns null when no fragment has
 * that tag.
 */
package com.rallafen.client.android.core.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.getFragmentWith(tag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}
