/*
 * Extensions on AlertDialog.Builder that configure the receiver, create a dialog and show it at
 * once, returning nothing. The two inline variants hand DialogInterface listeners straight to the
 * buttons. createCustomAlert takes View.OnClickListener instead and calls it with a newly built
 * View on the builder's context, not with the dialog. Because the receiver is changed in place,
 * reusing one builder carries earlier titles, messages and buttons into the next call.
 */
package com.rallafen.client.android.core.extensions

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * The listener is optional; with none, pressing the button only closes the dialog.
 */
inline fun AlertDialog.Builder.createAlertWithPositiveButton(
    title: String = "", message: String, positiveText: String,
    positiveButtonListener: DialogInterface.OnClickListener? = null,
) {
    setTitle(title)
    setMessage(message)

    setPositiveButton(positiveText) { di, i ->
        positiveButtonListener?.onClick(di, i)
    }

    val alertDialog = create()
    alertDialog.show()

}

inline fun AlertDialog.Builder.createAlertWithTwoButtons(
    title: String = "", message: String, positiveText: String, negativeText: String,
    positiveButtonListener: DialogInterface.OnClickListener,
) {
    setTitle(title)
    setMessage(message)

    setPositiveButton(positiveText, positiveButtonListener)

    // The negative button has no action and only closes the dialog.
    setNegativeButton(negativeText) { _, _ -> }

    val alertDialog = create()
    alertDialog.show()

}


fun AlertDialog.Builder.createCustomAlert(
    icon: Int? = null,
    title: String? = null,
    message: String? = null,
    positiveText: String,
    negativeText: String? = null,
    positiveListener: View.OnClickListener? = null,
    negativeListener: View.OnClickListener? = null,
    cancelable: Boolean = true
) {

    // Icon, title and message are each applied only when given.
    icon?.let {
        setIcon(it)
    }

    title?.let {
        setTitle(it)
    }

    message?.let {
        setMessage(it)
    }

    // Applies the caller's choice on whether back or an outside tap may dismiss.
    setCancelable(cancelable)

    setPositiveButton(positiveText) { _, _ ->
        positiveListener?.onClick(View(context))
    }

    negativeText?.let {
        setNegativeButton(it) { _, _ ->
            negativeListener?.onClick(View(context))
        }
    }

    val alertDialog = create()

    //if message is longer than 1 line, continue on the next line
    val textView = alertDialog.findViewById<TextView>(android.R.id.message)
    textView?.isSingleLine = false

    //if title is longer than 1 line, continue on the next line
    val titleView = alertDialog.findViewById<TextView>(android.R.id.title)
    titleView?.isSingleLine = false

    setCancelable(false)

    setPositiveButton(positiveText) { _, _ ->
        positiveListener?.onClick(View(context))
        alertDialog.dismiss()
    }

    negativeText?.let {
        setNegativeButton(it) { _, _ ->
            negativeListener?.onClick(View(context))
            alertDialog.dismiss()
        }
    }

    alertDialog.show()
}
