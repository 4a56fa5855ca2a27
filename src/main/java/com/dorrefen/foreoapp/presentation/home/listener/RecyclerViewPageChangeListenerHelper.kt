/*
 * Forwards every scroll callback to an optional listener. Whenever scrolling comes to rest, it
 * asks the snap helper which item it settled on and reports that position once, skipping it if it
 * equals the last one reported.
 */
package com.dorrefen.foreoapp.presentation.home.listener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells [listener] of scrolls and of each page that [snapHelper] settles on.
 */
class RecyclerViewPageChangeListenerHelper(
    private val snapHelper: SnapHelper,
    private val listener: OnPageChangeListener?
) : RecyclerView.OnScrollListener() {

    /**
     * Starts as NO_POSITION, so the first settled page is always reported, even position 0.
     */
    private var oldPosition = RecyclerView.NO_POSITION

    interface OnPageChangeListener {
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onPageSelected(position: Int)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener?.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        listener?.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // With no layout manager or no snap view, as in an empty list, nothing is reported and
        // oldPosition stays unchanged.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != oldPosition) {
            oldPosition = position
            listener?.onPageSelected(position)
        }
    }
}
