package com.dorrefen.foreoasianapp.appresourcelib.customview.flexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of one colour and height under every row of a vertical list but the last, inset by the
 * left and right margins.
 */
class HorizontalDividerItemDecoration private constructor(
    @ColorInt color: Int,
    private val size: Int,
    private val leftMargin: Int,
    private val rightMargin: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) size else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            val top = child.bottom + child.translationY
            canvas.drawRect(
                (parent.paddingLeft + leftMargin).toFloat(), top,
                (parent.width - parent.paddingRight - rightMargin).toFloat(), top + size, paint
            )
        }
    }

    class Builder(private val context: Context?) {
        private var color = 0
        private var size = 0
        private var leftMargin = 0
        private var rightMargin = 0

        fun color(@ColorInt color: Int) = apply { this.color = color }

        fun size(size: Int) = apply { this.size = size }

        fun margin(leftMargin: Int, rightMargin: Int) = apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }

        fun sizeResId(@DimenRes sizeResId: Int) = apply {
            size = context?.resources?.getDimensionPixelSize(sizeResId) ?: 0
        }

        fun build() = HorizontalDividerItemDecoration(color, size, leftMargin, rightMargin)
    }
}
