/*
 * A LinearLayoutManager working with a LinearSnapHelper to hold one item at the centre of a
 * RecyclerView. attach() installs the manager, the snap helper and a scroll listener, then posts
 * selectInitial, which pads the list and scrolls to the requested position. On every scroll and
 * completed layout, each child is passed to the item transformer with its offset from the centre.
 * The snapped view's position becomes curSelectedPosition, and the selection listener is told only
 * when that position changes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A gallery row: the item nearest the centre snaps to it and is the selected one. Each scroll lets
 * the item transformer restyle the children by their distance from the centre.
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, view: View?, position: Int)
    }

    fun interface ItemTransformer {
        /** fraction is -1..1: the child's offset from the centre in item sizes, 0 at the centre. */
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    /**
     * -1 means nothing selected yet; onLayoutCompleted relies on it to notice a list laid out
     * before any selection.
     */
    var curSelectedPosition = -1
        private set
    private var initialPosition = 0
    /**
     * Set once and never cleared, so the layout-driven selectInitial is posted at most once for
     * this manager.
     */
    private var initialLaidOut = false
    private var recyclerView: RecyclerView? = null
    private var itemTransformer: ItemTransformer? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * When false, selection waits out a fling (the settling state) and happens when the scroll
     * goes idle; when true, it follows each scrolled frame.
     */
    private var callbackInFling = false
    private val snapHelper = LinearSnapHelper()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            transformChildren()
            if (callbackInFling || recyclerView.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                selectSnapped(recyclerView)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) selectSnapped(recyclerView)
        }
    }

    fun attach(recyclerView: RecyclerView, selectedPosition: Int = 0) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        // Removing first keeps a repeated attach from registering the listener twice, which would
        // double every callback.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        // Padding of half the row lets the first and last items reach the centre.
        recyclerView.clipToPadding = false
        initialPosition = selectedPosition
        // Posted rather than called directly so it runs after the current pass, when the first
        // child may already have its size.
        recyclerView.post { selectInitial(recyclerView) }
    }

    private fun selectInitial(recyclerView: RecyclerView) {
        val child = recyclerView.getChildAt(0)
        if (child != null) {
            // E.g. a row 1080 px wide with a 600 px child gives 240 px of padding on each side.
            val pad = if (orientation == HORIZONTAL) (recyclerView.width - child.width) / 2
            else (recyclerView.height - child.height) / 2
            if (orientation == HORIZONTAL) recyclerView.setPadding(pad, 0, pad, 0)
            else recyclerView.setPadding(0, pad, 0, pad)
        }
        scrollToPosition(initialPosition)
        // Posted again because scrollToPosition only requests a layout; the snap view can be found
        // only after that layout runs.
        recyclerView.post { selectSnapped(recyclerView) }
    }

    fun setItemTransformer(itemTransformer: ItemTransformer?) {
        this.itemTransformer = itemTransformer
    }

    fun setCallbackInFling(callbackInFling: Boolean) {
        this.callbackInFling = callbackInFling
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformChildren()
        // Items that come after attach (a list loaded later) are centred and selected once laid out.
        if (curSelectedPosition < 0 && childCount > 0 && !initialLaidOut) {
            initialLaidOut = true
            recyclerView?.let { it.post { selectInitial(it) } }
        }
    }

    private fun selectSnapped(recyclerView: RecyclerView) {
        val view = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        // An unchanged position gives no callback, so the many scroll events of one settle report
        // a selection once.
        if (position == curSelectedPosition) return
        curSelectedPosition = position
        onItemSelectedListener?.onItemSelected(recyclerView, view, position)
    }

    private fun transformChildren() {
        val transformer = itemTransformer ?: return
        val center = if (orientation == HORIZONTAL) width / 2f else height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (orientation == HORIZONTAL) child.width else child.height
            // Children not yet measured are skipped, which also avoids dividing by zero below.
            if (size == 0) continue
            val childCenter = if (orientation == HORIZONTAL) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // E.g. centre 540, child centre 840, width 600: fraction 0.5; anything more than one
            // item away clamps to 1 or -1.
            val fraction = ((childCenter - center) / size).coerceIn(-1f, 1f)
            transformer.transformItem(this, child, fraction)
        }
    }
}

/** Shrinks the items away from the centre, down to 80% at one item's distance. */
class ScaleTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        // E.g. fraction ±0.5 gives 0.9; the pivot is set to the middle so the item shrinks about
        // its own centre.
        val scale = 1f - 0.2f * abs(fraction)
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        item.scaleX = scale
        item.scaleY = scale
    }
}
