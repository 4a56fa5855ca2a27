/*
 * Watches touches on a RecyclerView of device items without claiming them. Every intercepted event
 * goes first to the subclass's onTouchEvent hook and then to a gesture detector. The detector's
 * long-press callback forwards to the item long-click listener of a BaseQuickAdapter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public abstract class OnDeviceButtonsClickListener implements RecyclerView.OnItemTouchListener {

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        // Taps are consumed here but not forwarded to the adapter's click listener.
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                recyclerView.getChildViewHolder(child);
                RecyclerView.Adapter rawAdapter = recyclerView.getAdapter();
                if (rawAdapter instanceof BaseQuickAdapter) {
                    ((BaseQuickAdapter) rawAdapter).getOnItemClickListener();
                }
            }

            return true;
        }

        /**
         * Acts only when the adapter is a BaseQuickAdapter with a long-click listener set. A press
         * over empty space, or over a list that uses another adapter type, does nothing.
         */
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                RecyclerView.Adapter rawAdapter = recyclerView.getAdapter();
                if (rawAdapter instanceof BaseQuickAdapter) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rawAdapter;
                    OnItemLongClickListener longClickListener = adapter.getOnItemLongClickListener();
                    if (longClickListener != null) {
                        // The position passed is the layout position, which can differ from the
                        // adapter position while an adapter update is still pending.
                        longClickListener.onItemLongClick(adapter, vh.itemView, vh.getLayoutPosition());
                    }
                }
            }
        }
    }

    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;

    public OnDeviceButtonsClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Built once for each listener from the RecyclerView's context. The same detector receives
        // events from both touch methods.
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        onTouchEvent(e);
        gestureDetector.onTouchEvent(e);
        // Returning false stops the RecyclerView from claiming the gesture, so child views still
        // receive their own touches and scrolling goes on normally.
        return false;

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    /**
     * Receives each raw event before the gesture detector handles it, for every event the
     * RecyclerView offers to this listener.
     */
    public abstract void onTouchEvent(MotionEvent e);
}
