package com.dorrefen.foreoapp.faqcare.customview.popupwindow.rvDivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [size] px under each item but the last, inset by the left and right margins.
 */
class HorizontalDividerItemDecoration private constructor(
    private val size: Int,
    @ColorInt color: Int,
    private val leftMargin: Int,
    private val rightMargin: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + leftMargin).toFloat(), top,
                (parent.width - parent.paddingRight - rightMargin).toFloat(), top + size, paint
            )
        }
    }

    class Builder(private val context: Context) {
        private var size = 1
        private var color = Color.LTGRAY
        private var leftMargin = 0
        private var rightMargin = 0

        fun size(size: Int) = apply { this.size = size }

        fun color(@ColorInt color: Int) = apply { this.color = color }

        fun margin(leftMargin: Int, rightMargin: Int) = apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }

        fun build() = HorizontalDividerItemDecoration(size, color, leftMargin, rightMargin)
    }
}
