/*
 * A full-screen network error view that inflates its layout and forwards clicks on the retry
 * button to onRetryListener. The code-only and XML constructors perform the same inflation and
 * wiring.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton

import com.dorrefen.foreoasianapp.commonresourcelib.R

class RequestErrorView : FrameLayout {

    /**
     * onRetryListener is read at click time, so it can be set after construction; while it is
     * null, a click does nothing.
     */
    var onRetryListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Passing this as the root attaches the inflated layout directly as children of this view.
        LayoutInflater.from(this.context).inflate(R.layout.lelo_layout_network_error_fullscreen, this)
        findViewById<AppCompatButton>(R.id.retryButton)
                .apply {
                    setOnClickListener {
                        onRetryListener?.invoke()
                    }
                }
    }

    /**
     * The XML-inflation constructor repeats the same setup, so a change to one constructor must be
     * copied to the other.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(this.context).inflate(R.layout.lelo_layout_network_error_fullscreen, this)
        findViewById<AppCompatButton>(R.id.retryButton)
                .apply {
                    setOnClickListener {
                        onRetryListener?.invoke()
                    }
                }
    }
}
