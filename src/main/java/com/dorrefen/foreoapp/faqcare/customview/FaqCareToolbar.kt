/*
 * Toolbar view that inflates fc_toolbar into itself when constructed and lets callers attach click
 * handlers to its back and close icons; visibility, tint and title go through extension properties
 * in FaqCareToolbarKt.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class FaqCareToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * A null handler is ignored, so passing null neither attaches nor clears a listener.
     */
    fun setOnBackListener(onClick: ((View) -> Unit)? = null) {
        if (onClick != null) {
            findViewById<AppCompatImageView>(R.id.back_view).setSafeOnClickListener {
                onClick.invoke(it)
            }
        }
    }

    fun setCloseListener(onClick: ((View) -> Unit)? = null) {
        if (onClick != null) {
            findViewById<AppCompatImageView>(R.id.close_view).setSafeOnClickListener {
                onClick.invoke(it)
            }
        }
    }

    /**
     * Inflation attaches the children, which the listener setters look up by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.fc_toolbar, this, true)
    }
}
