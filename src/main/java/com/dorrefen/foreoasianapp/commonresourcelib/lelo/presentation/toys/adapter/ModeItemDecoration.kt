/*
 * Sets per-item offsets for a RecyclerView grid so each gap between columns is split across the
 * neighbouring items. Layout managers other than GridLayoutManager are treated as a single column.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the mode grid: verticalSpace between rows and horizontalSpace between columns, none at
 * the outer edges.
 */
class ModeItemDecoration(private val verticalSpace: Int, private val horizontalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each item gives up about horizontalSpace*(spanCount-1)/spanCount, which keeps the
        // columns equally wide; with 3 spans and 30, the left/right offsets are 0/20, 10/10 and
        // 20/0.
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        if (position >= spanCount) outRect.top = verticalSpace
    }
}
