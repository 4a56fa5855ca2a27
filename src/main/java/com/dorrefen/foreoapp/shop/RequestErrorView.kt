/*
 * Error panel with a white background, inflated from retryable_error_view, whose retry button
 * calls a callback that the caller sets. An optional back callback makes the view focusable in
 * touch mode, and dispatchKeyEvent then consumes back-key events while the view has focus.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class RequestErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var onRetryListener: (() -> Unit)? = null

    fun setOnRetryListener(listener: (() -> Unit)?) {
        onRetryListener = listener
    }

    private var onBackListener: (() -> Unit)? = null

    /** Back pressed while this view has focus goes to the listener instead of the screen. */
    fun setOnBackListener(listener: (() -> Unit)?) {
        onBackListener = listener
        // Without focus the view would not receive the back key. Clearing the listener also
        // removes focusability.
        isFocusableInTouchMode = listener != null
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val listener = onBackListener
        if (listener == null || event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
        // Both the down and up events are consumed, but the callback runs only on up, so one press
        // fires it once.
        if (event.action == KeyEvent.ACTION_UP) listener()
        return true
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.retryable_error_view, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // The field is read at click time, so a listener set after construction still takes
        // effect.
        findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener(OnClickListener {
            onRetryListener?.invoke()
        })
    }
}
