/*
 * A LinearLayout that lazily looks up the BottomSheetBehavior on its root view and can walk up its
 * parents to the nearest NestedScrollView; touch interception is handed straight to LinearLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLinearLayout : LinearLayout {
    /**
     * BottomSheetBehavior.from throws if the root view has no BottomSheetBehavior in its
     * CoordinatorLayout params, so first access must come after attachment.
     */
    private val behavior: BottomSheetBehavior<View> by lazy { BottomSheetBehavior.from(rootView) }

    constructor(context: Context?) : super(context)

    private fun getParentNestedScrollView(): NestedScrollView? {
        var parentView: View? = parent as? View

        // Stops at the first NestedScrollView ancestor, or yields null once a parent is not a
        // View.
        while (parentView != null && parentView !is NestedScrollView) {
            parentView = parentView.parent as? View
        }

        return parentView as? NestedScrollView
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(e)
    }
}
