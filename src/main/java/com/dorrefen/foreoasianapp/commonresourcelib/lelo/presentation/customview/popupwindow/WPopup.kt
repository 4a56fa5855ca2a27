/*
 * Shows a list in a PopupWindow placed beside an anchor view. The Builder collects data, colours,
 * padding, orientation and a listener. create() hands the Builder to WPopup, which builds a
 * RecyclerView with WPopupAdapter and DividerDecoration and wraps it in the window. The adapter
 * and decoration keep reading the builder after creation, so the builder stays shared with the
 * popup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A popup list of [WPopupModel] entries next to an anchor view. An entry whose switch is on shows
 * its switch text, icon and colour. Clicks go to the builder's listener; the popup stays open.
 */
class WPopup private constructor(private val builder: Builder) {

    val adapter = WPopupAdapter(builder)
    private val list = RecyclerView(builder.context).apply {
        // Only the exact string "HORIZONTAL" gives a horizontal list; any other value, including
        // lower case, is vertical.
        layoutManager = LinearLayoutManager(
            builder.context,
            if (builder.orientation == "HORIZONTAL") RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
        // Qualified because inside apply the bare name would mean the RecyclerView's own adapter,
        // which would be assigned to itself.
        adapter = this@WPopup.adapter
        setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom)
        setBackgroundColor(builder.popupBgColor)
        addItemDecoration(DividerDecoration(builder))
    }
    val mPopup = PopupWindow(
        list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.cancelable
    ).apply {
        isOutsideTouchable = builder.cancelable
        // On older platform versions a background drawable is needed for outside-touch dismissal;
        // transparent leaves only the list's colour visible.
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    /**
     * Runs after the properties above, so the adapter exists; it must finish before any click
     * reads the lateinit popup.
     */
    init {
        adapter.popup = this
    }

    fun dismiss() {
        if (mPopup.isShowing) mPopup.dismiss()
    }

    /** Shows the list at [direction] (a [WPopupDirection]) of [anchor], scrolled to [position]. */
    fun showAtDirectionByListView(anchor: View, direction: Int, position: Int) {
        list.scrollToPosition(position)
        // Measured with no size limit, so width and height are the list's full content size.
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = list.measuredWidth
        val height = list.measuredHeight
        // Example: an anchor of 100 by 40 and a list of 200 by 120 give centerX = (100 - 200) / 2
        // = -50, which centres the list horizontally.
        val centerX = (anchor.width - width) / 2
        // Offsets count from the anchor's bottom-left corner. With the numbers above, TOP gives
        // (-50, -160), which puts the list's bottom on the anchor's top. LEFT gives (-200, -80),
        // which puts the list's right edge on the anchor's left edge and aligns both vertical
        // centres. Any other direction centres the list below the anchor.
        val (x, y) = when (direction) {
            WPopupDirection.TOP -> centerX to -(anchor.height + height)
            WPopupDirection.LEFT -> -width to -(anchor.height + height) / 2
            WPopupDirection.RIGHT -> anchor.width to -(anchor.height + height) / 2
            WPopupDirection.LEFT_TOP -> -width to -(anchor.height + height)
            WPopupDirection.RIGHT_TOP -> anchor.width to -(anchor.height + height)
            WPopupDirection.LEFT_BOTTOM -> -width to 0
            WPopupDirection.RIGHT_BOTTOM -> anchor.width to 0
            else -> centerX to 0
        }
        mPopup.showAsDropDown(anchor, x, y, Gravity.START)
    }

    class Builder(val context: Context) {
        internal var data: List<WPopupModel> = emptyList()
        internal var cancelable = true
        internal var dividerColor = android.graphics.Color.TRANSPARENT
        internal var dividerMargin = 0
        internal var paddingLeft = 0
        internal var paddingTop = 0
        internal var paddingRight = 0
        internal var paddingBottom = 0
        internal var orientation = "VERTICAL"
        internal var switchTextColor = android.graphics.Color.WHITE
        internal var textColor = android.graphics.Color.GRAY
        internal var popupBgColor = android.graphics.Color.BLACK
        internal var listener: OnItemClickListener? = null

        fun interface OnItemClickListener {
            fun onItemClick(popup: WPopup, adapter: WPopupAdapter, view: View, position: Int)
        }

        fun setData(list: List<WPopupModel>) = apply { data = list }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setDividerColor(color: Int) = apply { dividerColor = color }
        fun setDividerMargin(margin: Int) = apply { dividerMargin = margin }
        fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = apply {
            paddingLeft = left; paddingTop = top; paddingRight = right; paddingBottom = bottom
        }
        fun setPopupOrientation(orientation: String) = apply { this.orientation = orientation }
        fun setSwitchTextColor(color: Int) = apply { switchTextColor = color }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setPopupBgColor(color: Int) = apply { popupBgColor = color }
        fun setOnItemClickListener(listener: OnItemClickListener) = apply { this.listener = listener }
        /**
         * Each call makes a separate popup, but every popup shares this builder and its data list.
         */
        fun create() = WPopup(this)
    }

    class WPopupAdapter internal constructor(private val builder: Builder) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Set by WPopup's init; reading it earlier throws.
         */
        internal lateinit var popup: WPopup

        /**
         * Read live from the builder, so empty data shows an empty popup.
         */
        override fun getItemCount() = builder.data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER_VERTICAL
                // Half the divider margin, using integer division: 15 gives 7.
                compoundDrawablePadding = builder.dividerMargin / 2
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = builder.data[position]
            val on = model.switch
            (holder.itemView as TextView).apply {
                // switchText replaces text only when the switch is on and switchText is not empty;
                // the colour follows the switch alone.
                text = if (on && model.switchText.isNotEmpty()) model.switchText else model.text
                setTextColor(if (on) builder.switchTextColor else builder.textColor)
                // -1 marks no icon. An entry that is on but has no switch icon falls back to
                // imgRes, and if that is also -1, 0 clears the drawable.
                val icon = if (on && model.switchImgRes != -1) model.switchImgRes else model.imgRes
                setCompoundDrawablesWithIntrinsicBounds(if (icon != -1) icon else 0, 0, 0, 0)
                // The position is read at click time, not bind time, so it follows later moves.
                setOnClickListener { view ->
                    builder.listener?.onItemClick(popup, this@WPopupAdapter, view, holder.bindingAdapterPosition)
                }
            }
        }
    }

    private class DividerDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {
        /**
         * The colour is taken once, while vertical below re-reads the orientation on each use.
         */
        private val paint = Paint().apply { color = builder.dividerColor }
        private val vertical get() = builder.orientation != "HORIZONTAL"

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adapter position 0 and views without a position get no gap; each later item gets
            // dividerMargin before it.
            if (parent.getChildAdapterPosition(view) <= 0) return
            if (vertical) outRect.top = builder.dividerMargin else outRect.left = builder.dividerMargin
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 1 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (vertical) {
                    // The line sits in the centre of the gap: a margin of 20 and a child top of
                    // 100 put it at 90.
                    val y = child.top - builder.dividerMargin / 2f
                    c.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
                } else {
                    val x = child.left - builder.dividerMargin / 2f
                    c.drawLine(x, child.top.toFloat(), x, child.bottom.toFloat(), paint)
                }
            }
        }
    }
}
