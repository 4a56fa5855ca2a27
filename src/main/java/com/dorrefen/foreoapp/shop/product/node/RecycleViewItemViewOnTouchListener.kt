/*
 * Lets a list item react to a single tap without taking touches away from its child views: every
 * event goes to a GestureDetector, and a detected tap up calls performClick on itemView.
 */
package com.dorrefen.foreoapp.shop.product.node

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class RecycleViewItemViewOnTouchListener(val itemView: View) : View.OnTouchListener {
    private var touchSlop = ViewConfiguration.get(itemView.context).scaledTouchSlop
    private var gestureDetector =
        GestureDetector(itemView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                itemView.performClick()
                return super.onSingleTapUp(e)
            }
        })

    /**
     * Returns false so the event is not consumed and the view's normal touch handling still runs.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return false
    }

}
