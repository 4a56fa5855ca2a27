/*
 * Puts a gap after every RecyclerView item except the last, along the list's direction, and can
 * optionally paint it. getItemOffsets reserves the space, and onDraw fills the same region using
 * identical skip rules, so the painted area matches the reserved one. shouldHide receives an
 * adapter position and suppresses the gap after that item.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearMiddleSpaceItemDecoration(
    private val spaceSize: Int,
    private val spaceColor: Int = Color.TRANSPARENT,
    private val shouldHide: (index: Int) -> Boolean = { false }
) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.color = spaceColor
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        // With 5 items, positions 0 to 3 get a gap and position 4 (count - 1) gets none. Views
        // without an adapter position get no offset.
        if (pos == RecyclerView.NO_POSITION || pos >= count - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }

        if (shouldHide(pos)) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val orientation = getOrientation(parent)
        when (orientation) {
            LinearLayoutManager.VERTICAL -> {
                // Vertical lists add space below the item, and horizontal lists add it on the
                // right.
                outRect.bottom = spaceSize
            }
            else -> {
                outRect.right = spaceSize
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn for a transparent color or a non-positive size, since the gap would be
        // invisible.
        if (spaceColor == Color.TRANSPARENT || spaceSize <= 0) return

        val count = parent.childCount
        val orientation = getOrientation(parent)
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // These are the same conditions as getItemOffsets, so only gaps that were actually
            // reserved get painted.
            if (pos == RecyclerView.NO_POSITION || pos >= state.itemCount - 1 || shouldHide(pos)) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            when (orientation) {
                LinearLayoutManager.VERTICAL -> {
                    val left = parent.paddingLeft.toFloat()
                    val right = (parent.width - parent.paddingRight).toFloat()
                    // The rectangle starts past the child's bottom margin and spans the parent's
                    // width minus its padding.
                    val top = (child.bottom + params.bottomMargin).toFloat()
                    val bottom = top + spaceSize
                    c.drawRect(left, top, right, bottom, paint)
                }
                else -> {
                    val top = parent.paddingTop.toFloat()
                    val bottom = (parent.height - parent.paddingBottom).toFloat()
                    val left = (child.right + params.rightMargin).toFloat()
                    val right = left + spaceSize
                    c.drawRect(left, top, right, bottom, paint)
                }
            }
        }
    }

    private fun getOrientation(parent: RecyclerView) : Int {
        val layoutManager = parent.layoutManager
        // Layout managers other than LinearLayoutManager are treated as vertical.
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.orientation
            else -> RecyclerView.VERTICAL
        }
    }

}
