/*
 * Does the same rewording as the support variant, but for the framework Toolbar: the title and
 * subtitle are set again from the string resource ids found in the inflation attributes, and any
 * other view passes through untouched.
 */
package com.jcminarro.philology.transformer

import android.annotation.TargetApi
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Toolbar
import androidx.appcompat.R
import com.jcminarro.philology.ViewTransformer

/**
 * The framework Toolbar only exists from API 21, and this annotation silences lint's API-level
 * check for it.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal object ToolbarViewTransformer : ViewTransformer {

    override fun reword(view: View, attributeSet: AttributeSet): View {
        if (view is Toolbar) {
            view.reword(attributeSet)
        }
        return view
    }

    private fun Toolbar.reword(attributeSet: AttributeSet) {
        // Both the platform and the appcompat attribute are read. For each text, the platform id
        // is used if it is positive, then the appcompat id, and otherwise the text is left
        // unchanged.
        val titleResId =
            context.getStringResourceId(attributeSet, android.R.attr.title)
        val titleScResId =
            context.getStringResourceId(attributeSet, R.attr.title)
        val subtitleResId =
            context.getStringResourceId(attributeSet, android.R.attr.subtitle)
        val subtitleScResId =
            context.getStringResourceId(attributeSet, R.attr.subtitle)
        if (titleResId > 0) {
            setTitle(titleResId)
        } else if (titleScResId > 0) {
            setTitle(titleScResId)
        }
        if (subtitleResId > 0) {
            setSubtitle(subtitleResId)
        } else if (subtitleScResId > 0) {
            setSubtitle(subtitleScResId)
        }
    }
}
