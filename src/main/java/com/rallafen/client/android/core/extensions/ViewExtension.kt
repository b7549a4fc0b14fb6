/*
 * Helpers for views: inflating layouts, switching visibility, enabling or disabling with a dimmed
 * look, restarting animations, and turning EditText listeners into single lambdas. Each helper
 * acts only on the view it is called on and keeps no state.
 */
package com.rallafen.client.android.core.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Because attachToRoot is true, the inflated layout is added to this group, and the returned view
 * is dropped.
 */
fun ViewGroup.inflate(layout: Int) {
    LayoutInflater.from(context).inflate(layout, this)
}

/**
 * attachToRoot is false, so the parent supplies layout params, but the caller must add the
 * returned view.
 */
fun ViewGroup.getInflatedView(layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

fun LayoutInflater.getInflatedView(layout: Int, container: ViewGroup?): View =
    this.inflate(layout, container, false)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * The disabled view is dimmed to 40% opacity; enable restores it to 1.0, and withAlpha false
 * leaves alpha untouched.
 */
fun View.disable(withAlpha: Boolean = true) {
    this.isEnabled = false
    if (withAlpha)
        this.alpha = .4f
}

fun View.enable(withAlpha: Boolean = true) {
    this.isEnabled = true
    if (withAlpha)
        this.alpha = 1.0f
}

fun View.startCustomAnimation(animation: Int) {
    val anim = AnimationUtils.loadAnimation(context, animation)
    anim?.let {
        // Resetting the animation and clearing the current one makes a repeat call restart from
        // the beginning.
        it.reset()
        clearAnimation()
        startAnimation(it)
    }
}

/**
 * The callback gets the whole text once after each edit.
 */
fun EditText.onChange(cb: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}


/**
 * The callback gets the whole text during each edit, before afterTextChanged.
 */
fun EditText.whileChange(cb: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            cb(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun EditText.onKeyboardActionClicked(action: () -> Unit) =
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE)
            action()
        // Returning false leaves the event unconsumed, so the default editor-action handling still
        // runs.
        false
    }

fun EditText.getTextToString(): String {
    // Leading and trailing whitespace is removed, so "  a b " becomes "a b".
    return this.text.toString().trim()
}
