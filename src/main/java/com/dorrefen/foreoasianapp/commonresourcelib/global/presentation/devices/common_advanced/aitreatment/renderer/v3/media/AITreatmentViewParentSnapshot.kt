/*
 * Records a view's parent ViewGroup, child index and layout params so restore can reattach it to
 * that slot after it has been moved elsewhere.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media

import android.view.View
import android.view.ViewGroup

class AITreatmentViewParentSnapshot private constructor(
    private val parent: ViewGroup,
    private val childIndex: Int,
    private val layoutParams: ViewGroup.LayoutParams
) {
    companion object {
        fun capture(view: View): AITreatmentViewParentSnapshot? {
            val parent = view.parent as? ViewGroup ?: return null
            val childIndex = parent.indexOfChild(view)
            if (childIndex < 0) return null
            return AITreatmentViewParentSnapshot(parent, childIndex, view.layoutParams)
        }
    }

    fun restore(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        // The index is clamped because siblings may have changed: saved index 5 with 3 children
        // becomes 3, the end.
        parent.addView(view, childIndex.coerceIn(0, parent.childCount), layoutParams)
    }
}
