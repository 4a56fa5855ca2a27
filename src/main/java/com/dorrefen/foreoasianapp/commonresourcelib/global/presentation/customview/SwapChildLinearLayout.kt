/*
 * Swaps the positions of two direct children of a LinearLayout and leaves the layout unchanged
 * unless both views are children.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SwapChildLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    fun swapChildViews(view1: View, view2: View) {
        val indexOfChild1 = indexOfChild(view1)
        val indexOfChild2 = indexOfChild(view2)
        // indexOfChild gives -1 for a view that is not a child, so a missing view skips the swap.
        if (indexOfChild1 != -1 && indexOfChild2 != -1) {
            // The higher index is removed first so the lower index stays valid, then re-adding at
            // the lower index first shifts the second add into place: A,B,C,D swapping B(1) and
            // D(3) goes A,B,C then A,C then A,D,C then A,D,C,B.
            if (indexOfChild1 < indexOfChild2) {
                removeViewAt(indexOfChild2)
                removeViewAt(indexOfChild1)
                addView(view2, indexOfChild1)
                addView(view1, indexOfChild2)
            } else {
                removeViewAt(indexOfChild1)
                removeViewAt(indexOfChild2)
                addView(view1, indexOfChild2)
                addView(view2, indexOfChild1)
            }
        }

    }
}
