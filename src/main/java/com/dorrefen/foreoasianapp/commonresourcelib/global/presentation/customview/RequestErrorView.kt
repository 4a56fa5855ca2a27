/*
 * Shows a full-screen error layout and forwards taps on its retry button to onRetryListener. Each
 * constructor inflates the same layout into this view and attaches the same click handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 *
 * request error view, contains a retry button
 *
 */
class RequestErrorView : FrameLayout {

    /**
     * Read at click time, so it can be set or replaced after construction; while null, taps do
     * nothing.
     */
    var onRetryListener: (() -> Unit)? = null

     constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.global_layout_network_error_fullscreen, this)
        findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
            onRetryListener?.invoke()
        }
     }

    /**
     * Used when the view is inflated from XML with attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.global_layout_network_error_fullscreen, this)
        findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
            onRetryListener?.invoke()
        }
    }

}
