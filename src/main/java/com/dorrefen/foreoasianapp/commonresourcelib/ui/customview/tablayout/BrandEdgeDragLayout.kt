package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame at the brand-list edge of the device and register lists; the screens call none of its
 * own members, so it lays out its children as a plain frame.
 */
class BrandEdgeDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
