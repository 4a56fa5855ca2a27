package com.dorrefen.foreoapp.shop.product.node

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Two columns: MediaMultiTypeAdapter pairs its cells into rows of two.
 */
class MediaGridLayoutManager(context: Context) : GridLayoutManager(context, 2)

/**
 * A single cell takes the whole row; a double cell takes one of the two columns.
 */
class MediaSpanSizeLookup(private val adapter: MediaMultiTypeAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == MediaMultiTypeAdapter.TYPE_SINGLE) 2 else 1
}

/**
 * Splits the gap between the two cells of a row, so each one gets half of it. Full-width cells get
 * no side offset.
 */
class MediaItemDecoration(
    private val density: Float,
    private val layoutManager: GridLayoutManager
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
        if (spanSize >= layoutManager.spanCount) return
        val halfGap = (GAP_DP * density / 2).toInt()
        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
        if (spanIndex == 0) outRect.right = halfGap else outRect.left = halfGap
    }

    private companion object {
        const val GAP_DP = 8f
    }
}
