/*
 * Shows a short message in a centred dialog that is the window width less 100 wide and wraps its
 * content in height, with a single OK view that dismisses it. newInstance puts the message and a
 * type string into the arguments. onViewCreated chooses the container and OK backgrounds from the
 * type, then sets the title text from the message. The dialog's own background is transparent, so
 * its look comes from the container drawable that the type selects.
 */
package com.rallafen.client.android.core.presentation.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.dialog.BaseDialogFragment
import com.rallafen.client.android.core.extensions.getWindowWidth

class SuccessDialog : BaseDialogFragment() {

    companion object {
        const val TYPE = "TYPE"
        /**
         * These are the values of TYPE for newInstance. Only ERROR, SUCCESS and WARNING change the
         * backgrounds, and any other value keeps the layout's own drawables.
         */
        const val ERROR = "ERROR"
        const val SUCCESS = "SUCCESS"
        const val WARNING = "WARNING"
        private const val MESSAGE = "Message"

        fun newInstance(type: String, message: String): SuccessDialog {
            val fragment = SuccessDialog()
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDialogGravity(): Int? {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int? {
        return activity!!.getWindowWidth() - 100
    }

    override fun getDialogHeight(): Int? {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_success
    }

    override fun getDialogBackground(): Int {
        return R.color.transparent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no TYPE argument the let block is skipped, so both backgrounds stay as the layout
        // defines them.
        arguments?.getString(TYPE)?.let {
            when (it) {
                SUCCESS -> {
                    view.findViewById<LinearLayout>(R.id.llDialogContainer).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_dialog_success)
                    view.findViewById<AppCompatTextView>(R.id.tvDialogOk).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_dialog_ok_success)
                }

                ERROR -> {
                    view.findViewById<LinearLayout>(R.id.llDialogContainer).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_dialog_error)
                    view.findViewById<AppCompatTextView>(R.id.tvDialogOk).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_dialog_ok_error)
                }

                WARNING -> {
                    view.findViewById<LinearLayout>(R.id.llDialogContainer).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_dialog_warning)
                    view.findViewById<AppCompatTextView>(R.id.tvDialogOk).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_dialog_ok_warning)
                }
            }
        }

        view.findViewById<AppCompatTextView>(R.id.tvDialogTitle).apply {
            // The success string is used only when MESSAGE is absent from the arguments.
            // newInstance always stores it, so a dialog built there shows the passed message, even
            // an empty one.
            text = arguments?.getString(MESSAGE, getString(R.string.success))
        }

        // Tapping OK only dismisses the dialog, and nothing is reported back to the caller.
        view.findViewById<AppCompatTextView>(R.id.tvDialogOk).setOnClickListener {
            dismiss()
        }
    }
}
