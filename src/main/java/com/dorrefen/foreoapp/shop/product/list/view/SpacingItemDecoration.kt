package com.dorrefen.foreoapp.shop.product.list.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space in dp around each item: given as (horizontal, vertical) or as (left, top, right, bottom).
 */
class SpacingItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int = left,
    private val bottom: Int = top
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        outRect.set(
            (left * density).toInt(),
            (top * density).toInt(),
            (right * density).toInt(),
            (bottom * density).toInt()
        )
    }
}
