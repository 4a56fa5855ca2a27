/*
 * Drives a RecyclerView as an auto-advancing pager. A PagerSnapHelper snaps each fling or drag to
 * one page, and a main-thread handler asks for a smooth scroll to the next position after a fixed
 * delay. Every scheduling path goes through sendNextMessage, which clears any pending message
 * first, so at most one advance is queued at a time. Touch down and window detach cancel the
 * timer; touch up, layout passes, attach and each settle on a snapped page restart it. The snapped
 * page's position is kept in mCurrentPosition and reported to the optional listener.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class LoopingViewPagerLayoutManager(
    val context: Context,
    orientation: Int,
    val recyclerView: RecyclerView,
    val listener: OnViewPagerListener? = null
) :
    LinearLayoutManager(context, orientation, false) {

    private val mPagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    private val handler = TaskHandler(this)

    private val mTimeSmooth = 500f  // 值越大越慢
    private val mTimeDelayed = 2500L //循环间隔时间

    /**
     * Position of the last snapped page; the next auto-advance targets this plus one.
     */
    private var mCurrentPosition: Int = 0

    companion object {
        const val TAG = "for.you"
    }

    private val recyclerViewOnItemTouchListener = object : RecyclerView.OnItemTouchListener {

        // Returns false for every event, so the RecyclerView still handles scrolling itself and
        // this listener only watches for the points where the timer pauses and resumes.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    handler.removeCallbacksAndMessages(null)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    sendNextMessage()
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    init {
        // Both attach to the constructor's recyclerView at construction time, before this manager
        // has laid anything out.
        mPagerSnapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(recyclerViewOnItemTouchListener)
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)

        scrollToPosition(mCurrentPosition)

        sendNextMessage()
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Each layout pass restarts the full delay, so frequent relayouts postpone the next
        // advance.
        sendNextMessage()
    }

    private fun sendNextMessage() {
        handler.removeCallbacksAndMessages(null)
        handler.setSendMsg(true)

        val message = Message.obtain()
        // For example, resting on page 3 queues a message whose what is 4, delivered after 2500
        // ms.
        message.what = mCurrentPosition + 1
        handler.sendMessageDelayed(message, mTimeDelayed)
    }

    fun setIndex(index: Int = 0) {
        mCurrentPosition = if (index > 0) mCurrentPosition % index else index
        scrollToPosition(mCurrentPosition)
        sendNextMessage()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Targets at or above itemCount are dropped without scrolling.
        if (position >= itemCount) return

        val context = recyclerView.context
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 480 dpi this gives 500 / 480, about 1.04 ms per
                // pixel.
                return mTimeSmooth / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {//要根据当前的状态来判断是否发送消息，因为拖动后也需要满足循环间隔时间
                // Only a settled scroll that has a snap target updates the position, notifies the
                // listener and reschedules; with no snap view nothing is queued.
                val view = mPagerSnapHelper.findSnapView(this)

                view?.let {
                    mCurrentPosition = getPosition(it)

                    val index = mCurrentPosition
                    listener?.onSelectedView(view, index)

                    sendNextMessage()
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // A message that is still queued during the drag is then ignored by handleMessage
                // until sendNextMessage sets the flag again.
                handler.setSendMsg(false)
            }
        }
    }

    interface OnViewPagerListener {
        fun onSelectedView(view: View, position: Int)
    }

    private class TaskHandler(layoutManager: LoopingViewPagerLayoutManager) :
        Handler(Looper.getMainLooper()) {

        /**
         * Held weakly so a message waiting on the main looper does not keep the layout manager
         * reachable; once it has been collected, arriving messages do nothing.
         */
        private val mWeakBanner: WeakReference<LoopingViewPagerLayoutManager>
        private var mSendMsg: Boolean = false

        init {
            mWeakBanner = WeakReference(layoutManager)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (mSendMsg) {
                val message = msg.what
                // Goes through RecyclerView.smoothScrollToPosition, which reaches this layout
                // manager's override with msg.what as the target.
                mWeakBanner.get()?.let { layoutManager ->
                    layoutManager.recyclerView.smoothScrollToPosition(message)
                }
            }
        }

        fun setSendMsg(sendMsg: Boolean) {
            this.mSendMsg = sendMsg
        }
    }
}
