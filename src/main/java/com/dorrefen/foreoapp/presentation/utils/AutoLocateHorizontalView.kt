/*
 * Snaps an item to the centre of a horizontal RecyclerView and treats that item as selected.
 * setAdapter attaches a LinearSnapHelper, then after layout pads both sides so that the first and
 * last items can reach the centre, and scrolls to the initial position. Each time scrolling goes
 * idle, the snapped view's position goes to select. select tells an adapter that implements
 * IAutoLocateHorizontalView to unmark the old holder and mark the new one, then notifies the
 * listener. initPos and itemCount are read in the posted step, so set them before setAdapter.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that shows [setItemCount] items at a time and always settles with one item in
 * the middle: that item is the selected one. The adapter is told which holder is selected, and the
 * listener which position.
 */
class AutoLocateHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface OnSelectedPositionChangedListener {
        fun selectedPositionChanged(pos: Int)
    }

    interface IAutoLocateHorizontalView {
        /** An item view of the adapter, used to measure the item width. */
        fun getItemView(): View?

        fun onViewSelected(isSelected: Boolean, pos: Int, holder: ViewHolder?, itemWidth: Int)
    }

    private var initPos = 0
    private var itemCount = 3
    /**
     * NO_POSITION (-1) until the first select.
     */
    private var selectedPos = -1
    private var listener: OnSelectedPositionChangedListener? = null
    private val snapHelper = LinearSnapHelper()

    fun setInitPos(pos: Int) {
        initPos = pos
    }

    fun setItemCount(count: Int) {
        // An even count drops by one so that a single item sits exactly in the middle: 4 becomes
        // 3, and 3 stays 3. 0 becomes -1, and any count below 1 makes an item the full width.
        itemCount = if (count % 2 == 0) count - 1 else count
    }

    fun setOnSelectedPositionChangedListener(listener: OnSelectedPositionChangedListener) {
        this.listener = listener
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // attachToRecyclerView throws when a different fling listener is already set, and the snap
        // helper installs one, so it is attached only while none exists.
        if (onFlingListener == null) snapHelper.attachToRecyclerView(this)
        // Posted so that the view has been measured and width is known.
        post {
            val itemWidth = if (itemCount > 0) width / itemCount else width
            // For example, width 1080 with 3 items gives itemWidth 360 and 360 px of padding on
            // each side, so the first item can sit in the centre.
            val sidePadding = (width - itemWidth) / 2
            setPadding(sidePadding, paddingTop, sidePadding, paddingBottom)
            // Lets items draw into the padding instead of being clipped there.
            clipToPadding = false
            scrollToPosition(initPos)
            // Posted again so that the scroll has laid out the holder before select looks it up.
            post { select(initPos) }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // The snap view is the child nearest the centre. With no layout manager or no child,
            // nothing is selected.
            val centerView = layoutManager?.let { snapHelper.findSnapView(it) } ?: return
            select(getChildAdapterPosition(centerView))
        }
    }

    private fun select(pos: Int) {
        if (pos == NO_POSITION) return
        val callback = adapter as? IAutoLocateHorizontalView
        val itemWidth = if (itemCount > 0) width / itemCount else width
        // Only a different old position is unmarked, so selecting the same item again marks it
        // again without unmarking it first.
        if (selectedPos != pos) {
            findViewHolderForAdapterPosition(selectedPos)?.let { callback?.onViewSelected(false, selectedPos, it, itemWidth) }
        }
        selectedPos = pos
        findViewHolderForAdapterPosition(pos)?.let { callback?.onViewSelected(true, pos, it, itemWidth) }
        // Runs on every idle select, even when pos equals the previous selection.
        listener?.selectedPositionChanged(pos)
    }
}
