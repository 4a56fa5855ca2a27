/*
 * Funnels the three RecyclerView decoration hooks into one callback, eachItemDoIt, which receives
 * each laid-out child's view holder along with the holders of the children on either side. Both
 * draw passes call it for every child with a canvas and no rect, differing only in isDrawOver. The
 * offset pass calls it once, for the view being measured, with outRect and no canvas. The callback
 * does nothing until a caller assigns it.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AppDecoration : RecyclerView.ItemDecoration() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val tempDrawRect = Rect()
    /**
     * isDrawOver is true only when the call comes from onDrawOver.
     */
    var eachItemDoIt: ((Canvas?, RecyclerView, RecyclerView.State, Rect?, holder: RecyclerView.ViewHolder?, childHolder: RecyclerView.ViewHolder, childBottomHolder: RecyclerView.ViewHolder?, isDrawOver: Boolean) -> Unit) = { _, _, _, _, _, _, _, _ -> }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        eachChildViewHolder(parent) { preHolder, holder, nextHolder ->
            eachItemDoIt(c, parent, state, null, preHolder, holder, nextHolder, true)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        eachChildViewHolder(parent) { preHolder, holder, nextHolder ->
            eachItemDoIt(c, parent, state, null, preHolder, holder, nextHolder, false)
        }
    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // Only the child equal to view reaches the callback; if view is not among the current
        // children, outRect is left untouched.
        eachChildViewHolder(parent, view) { preHolder, holder, nextHolder ->
            eachItemDoIt(null, parent, state, outRect, preHolder, holder, nextHolder, false)
        }
    }

    // Passes the previous, current and next view holders of each child to the callback,
    // or only those of targetView when it is given.
    fun eachChildViewHolder(
            parent: RecyclerView,
            targetView: View? = null,
            callback: (holder: RecyclerView.ViewHolder?, childHolder: RecyclerView.ViewHolder, childBottomHolder: RecyclerView.ViewHolder?) -> Unit
    ) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.findContainingViewHolder(child) ?: continue
            // Neighbours come from adjacent child indexes, not adapter positions: with three
            // children, index 0 gets a null previous and index 2 a null next.
            val preHolder = if (i < 1) null else parent.findContainingViewHolder(parent.getChildAt(i - 1))
            val nextHolder = if (i >= childCount - 1) null else parent.findContainingViewHolder(parent.getChildAt(i + 1))
            if (targetView != null) {
                if (targetView == child) {
                    // Returning here stops the scan once the target child is found.
                    return callback(preHolder, holder, nextHolder)
                }
            } else {
                callback(preHolder, holder, nextHolder)
            }
        }
    }
}
