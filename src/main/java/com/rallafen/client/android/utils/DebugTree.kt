package com.rallafen.client.android.utils

import timber.log.Timber

class DebugTree : Timber.DebugTree() {


    override fun createStackElementTag(element: StackTraceElement): String {
        // Appends the line number, e.g. "C:MainActivity:42".
        return String.format("C:%s:%s", super.createStackElementTag(element), element.lineNumber)
    }
}
