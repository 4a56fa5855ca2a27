package com.dorrefen.foreoapp.presentation.customview.expandlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible

/**
 * A vertical layout whose first child stays shown while the children after it are shown only when
 * it is expanded. It starts collapsed.
 */
class ExpandableParentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var expanded: Boolean = false
        private set

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toggleStateImmediately(expanded)
    }

    fun toggle() = toggleStateImmediately(!expanded)

    fun toggleStateImmediately(expanded: Boolean) {
        this.expanded = expanded
        for (index in 1 until childCount) {
            getChildAt(index).isVisible = expanded
        }
    }
}
