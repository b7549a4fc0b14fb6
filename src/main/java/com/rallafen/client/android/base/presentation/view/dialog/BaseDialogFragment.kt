/*
 * Builds a dialog with no title whose window background, size, gravity, animation and
 * cancelability come from subclass hooks, while the visible content is inflated separately from
 * the subclass layout. onCreateDialog delegates to initDialog, which gives the dialog an empty
 * full-size ConstraintLayout as its content. onCreateView then inflates the subclass layout for
 * the fragment to show. Optional hooks that return null keep the platform defaults, except
 * gravity, which falls back to top.
 */
package com.rallafen.client.android.base.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.rallafen.client.android.core.extensions.getInflatedView

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Drawable resource id set as the window background; it is always applied.
     */
    protected abstract fun getDialogBackground(): Int

    protected abstract fun getLayoutResource(): Int

    protected open fun getDialogWidth(): Int? = null

    protected open fun getDialogHeight(): Int? = null

    protected open fun getDialogGravity(): Int? = null

    protected open val transitionsAnimation: Int? = null

    protected open fun setDialogCancelable(): Boolean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        initDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.getInflatedView(getLayoutResource(), container)

    private fun initDialog(): Dialog {
        // Requires the fragment to be attached, because activity!! throws otherwise.
        val rootView = ConstraintLayout(activity!!).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        return Dialog(activity!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(rootView)

            window!!.apply {
                setBackgroundDrawableResource(getDialogBackground())
                // A custom size is applied only when a width is given; the height is then required too
                getDialogWidth()?.let {
                    setLayout(it, getDialogHeight()!!)
                }
                // A null gravity hook places the dialog at the top of the screen.
                setGravity(getDialogGravity() ?: Gravity.TOP)
            }

            transitionsAnimation?.let {
                window!!.attributes.windowAnimations = transitionsAnimation!!
            }

            setDialogCancelable()?.let {
                setCancelable(it)
                // Sets the flag on both the dialog and the fragment so the two agree.
                this@BaseDialogFragment.isCancelable = it
            }
        }
    }
}
