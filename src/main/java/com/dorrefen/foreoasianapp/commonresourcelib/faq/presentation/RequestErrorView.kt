/*
 * Full-screen network error view that inflates its layout into itself and forwards clicks on its
 * retry button to onRetryListener. Both constructors do the same inflation and wiring, so the view
 * behaves the same whether it is built in code or inflated from XML.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/*
 * The control for an error view.
 */
class RequestErrorView : FrameLayout {
    /**
     * The listener is read at click time, so it can be set after construction. While it is null,
     * clicks do nothing.
     */
    var onRetryListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.faq_layout_network_error_fullscreen, this)
        KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java).setOnClickListener { onRetryListener?.invoke() }
    }

    /**
     * The XML constructor repeats the inflation and click wiring of the code constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(getContext()).inflate(R.layout.faq_layout_network_error_fullscreen, this)
        KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java).setOnClickListener { onRetryListener?.invoke() }
    }
}
