package com.dorrefen.foreoapp.presentation.customview.expandlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The expandable frame of the profile screen's layout (id expanded); the screen's menu rows sit beside it.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
