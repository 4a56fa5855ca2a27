/*
 * Eight-argument item decoration function for the product node list. Only the top offset of
 * outRect is ever set. It is 20 scaled by the activity density when the condition below holds, and
 * 0 otherwise. Left, right and bottom are always 0.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeDelegate

class ProductNodeDecorator(private val activity: ProductDetailsActivityV3) :
        Function8<Canvas?, RecyclerView, RecyclerView.State, Rect?, RecyclerView.ViewHolder?, RecyclerView.ViewHolder,
                RecyclerView.ViewHolder?, Boolean, Unit>
{
    override fun invoke(c: Canvas?, parent: RecyclerView, state: RecyclerView.State, outRect: Rect?,
                        preHolder: RecyclerView.ViewHolder?, holder: RecyclerView.ViewHolder, nextHolder: RecyclerView.ViewHolder?, isInside: Boolean)
    {
        // With a null outRect the call does nothing; the canvas, state, next holder and isInside
        // are never read.
        if (outRect != null)
        {
            val itemView: View = holder.itemView
            // extra top spacing for a visible 1101 item that follows a 1106 item
            val extendTopMargin = if (itemView.visibility == View.VISIBLE && holder.itemViewType == ProductNodeMultiTypeDelegate.GRID_TILE && preHolder != null && preHolder.itemViewType == ProductNodeMultiTypeDelegate.GRID_MEDIA)
                20
            else
                0
            // Example: with a density of 3.0 the offset is 20 * 3.0 = 60 px; when the condition
            // fails it is 0 * density = 0, and toInt truncates any fraction.
            outRect.set(0, (extendTopMargin * activity.getDensity()).toInt(), 0, 0)
        }
    }
}
