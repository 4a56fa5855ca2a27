package com.dorrefen.foreoapp.presentation.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Spacing under each shop menu row: 10 dp, none for the item types 4 and 5, as in the shop's own
 * menu.
 */
class ShopMenuInfoDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.findContainingViewHolder(view)
        outRect.bottom = UIUtil.dip2px(
            view.context,
            when (viewHolder?.itemViewType) {
                4, 5 -> 0.0
                else -> 10.0
            }
        )
    }
}
