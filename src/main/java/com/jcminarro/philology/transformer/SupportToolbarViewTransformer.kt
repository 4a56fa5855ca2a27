/*
 * Re-sets a support Toolbar's title and subtitle from the string resource ids given in its
 * inflation attributes; any other view is returned unchanged.
 */
package com.jcminarro.philology.transformer

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar
import com.jcminarro.philology.ViewTransformer

internal object SupportToolbarViewTransformer : ViewTransformer {

    override fun reword(view: View, attributeSet: AttributeSet): View {
        if (view is Toolbar) {
            view.reword(attributeSet)
        }
        return view
    }

    private fun Toolbar.reword(attributeSet: AttributeSet) {
        val titleResId =
            context.getStringResourceId(attributeSet, android.R.attr.title)
        val titleScResId =
            context.getStringResourceId(attributeSet, R.attr.title)
        val subtitleResId =
            context.getStringResourceId(attributeSet, android.R.attr.subtitle)
        val subtitleScResId =
            context.getStringResourceId(attributeSet, R.attr.subtitle)
        // The platform attribute takes priority over the appcompat one, and only a positive id is
        // applied, so a toolbar with neither keeps the text it was inflated with. Title and
        // subtitle are resolved independently.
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
