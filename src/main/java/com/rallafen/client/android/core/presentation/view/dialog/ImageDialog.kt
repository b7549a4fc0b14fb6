/*
 * Shows one image, given as a string, in a centred, cancelable dialog that is the window width
 * less 100 wide and wraps its content in height. newInstance stores the string in the arguments
 * bundle. onViewCreated reads it back and hands it to loadImage on the layout's image view. The
 * dialog is meant to be created through newInstance, because onViewCreated requires the IMAGE
 * argument.
 */
package com.rallafen.client.android.core.presentation.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.dialog.BaseDialogFragment
import com.rallafen.client.android.core.extensions.getWindowWidth
import com.rallafen.client.android.core.extensions.loadImage

class ImageDialog : BaseDialogFragment() {

    /**
     * Holds the image string only once onViewCreated has run, and stays empty before that.
     */
    var image: String = ""

    companion object {

        private const val IMAGE = "IMAGE"

        fun newInstance(image: String): ImageDialog {
            val fragment = ImageDialog()
            val bundle = Bundle()
            bundle.putString(IMAGE, image)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDialogGravity(): Int? {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int? {
        // For example, a window width of 1080 gives a dialog width of 980.
        return activity!!.getWindowWidth() - 100
    }

    override fun getDialogHeight(): Int? {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun setDialogCancelable(): Boolean? {
        return true
    }

    override fun getLayoutResource(): Int {
        return R.layout.layout_image
    }

    override fun getDialogBackground(): Int {
        return R.drawable.bg_white_10dp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        image = arguments?.getString(IMAGE)!!
        view.findViewById<AppCompatImageView>(R.id.imgDialog).apply {
            loadImage(image)
        }
    }
}
