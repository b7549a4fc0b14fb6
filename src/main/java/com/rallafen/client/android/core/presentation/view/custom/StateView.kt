/*
 * A FrameLayout that switches between the screen's own children and a centred overlay column built
 * in code. The column holds a progress bar, a message and a retry button. onFinishInflate adds the
 * overlay after the inflated children, and each public setter goes through show(). show() hides
 * either the overlay or every other child, then picks which parts of the overlay appear.
 */
package com.rallafen.client.android.core.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.rallafen.client.android.R

/**
 * Wraps a screen's content: setContent() shows the children from the layout; loading, empty and
 * error states hide them and show a progress bar, a message, or a message with a retry button.
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val progress = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val retryButton = Button(context).apply { setText(R.string.retry) }
    private val stateLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(progress)
        addView(message)
        addView(retryButton)
        // The overlay starts hidden, so the content shows until a state is set.
        visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // When StateView is created in code rather than inflated, this hook doesn't run. show()
        // then adds the overlay on first use instead.
        addView(stateLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setContent() = show(null)

    fun setLoading() = show(progress)

    fun setEmpty(message: String) {
        this.message.text = message
        show(this.message)
    }

    /**
     * Each call replaces the click listener. A click only runs retry and leaves this state on
     * screen until the caller sets another one.
     */
    fun setUnexpectedError(retry: () -> Unit) {
        message.setText(R.string.something_went_wrong)
        retryButton.setOnClickListener { retry() }
        // Passing the button as the state shows both the message and the button, with the progress
        // bar hidden.
        show(retryButton)
    }

    private fun show(state: View?) {
        if (stateLayout.parent == null) addView(stateLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The overlay is always hidden here. Every other child, including any added after
        // inflation, is visible only for the content state (null).
        for (i in 0 until childCount) getChildAt(i).let { it.visibility = if (it === stateLayout) View.GONE else if (state == null) View.VISIBLE else View.GONE }
        if (state == null) return
        stateLayout.visibility = View.VISIBLE
        progress.visibility = if (state === progress) View.VISIBLE else View.GONE
        // The message shows for both the empty and error states, and only the spinner hides it.
        message.visibility = if (state === progress) View.GONE else View.VISIBLE
        retryButton.visibility = if (state === retryButton) View.VISIBLE else View.GONE
    }
}
