/*
 * Wraps NestedScrollView so a listener hears scroll offsets and a coarse DRAG, SCROLLING or IDLE
 * state. Touch events mark dragging and, on release, start a coroutine that samples the latest
 * scroll offset about every 50 ms until it stops changing. That coroutine shares the volatile
 * fields with the main thread and posts every state callback back through the main-looper handler.
 * A small release offset within stopScrollSlop skips the polling and reports IDLE at once.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FaqCareNestedScrollView : NestedScrollView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * These fields are volatile because onScrollChanged and onTouchEvent write them on the main
     * thread while the polling loop reads them on an IO thread.
     */
    @Volatile
    private var lastTime: Long = 0
    @Volatile
    private var lastScrollY: Int = 0
    @Volatile
    private var currentScrollY: Int = 0
    @Volatile
    private var isStart = false
    private var job: Job? = null
    private val handler = Handler(Looper.getMainLooper())
    private var addScrollChangeListener: AddScrollChangeListener? = null
    /**
     * A value of 0 disables the early-idle shortcut in onTouchEvent.
     */
    private var stopScrollSlop: Int = 0

    enum class ScrollState {
        DRAG,       //滑动
        SCROLLING,  //滚动
        IDLE        //静止
    }

    interface AddScrollChangeListener {
        fun onScrollChange(
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )

        fun onScrollState(state: ScrollState)
    }

    fun setStopScrollSlop(stopScrollSlop: Int = 0) {
        this.stopScrollSlop = stopScrollSlop
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // This runs on every move event, so DRAG is reported repeatedly during a drag.
            // Resetting the fields here also stops any polling left over from an earlier release.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                isStart = false
                lastTime = 0
                lastScrollY = 0
                job?.cancel()
                handler.removeCallbacksAndMessages(null)
                addScrollChangeListener?.onScrollState(ScrollState.DRAG)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                // With a slop of 10, a release at scrollY 5 reports IDLE without polling. A
                // release at 0 or at 11 starts polling, because the range begins at 1.
                if (stopScrollSlop > 0 && currentScrollY in 1..stopScrollSlop) {
                    handler.post { addScrollChangeListener?.onScrollState(ScrollState.IDLE) }
                } else {
                    isStart = true
                    start()
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        currentScrollY = scrollY
        addScrollChangeListener?.onScrollChange(
            scrollX,
            scrollY,
            oldScrollX,
            oldScrollY
        )
    }

    private fun start() {
        // The loop spins without sleeping and only acts once more than 50 ms have passed. Because
        // lastTime was reset to 0, its first pass samples immediately.
        job = MainScope().launch(Dispatchers.IO) {
            while (isStart && isActive) {
                if (System.currentTimeMillis() - lastTime > 50) {
                    val scrollY = currentScrollY
                    lastTime = System.currentTimeMillis()
                    // lastScrollY was reset to 0 on touch, so the first sample reports SCROLLING
                    // unless the view rests at 0. After that, two equal samples 50 ms apart end
                    // the loop with IDLE.
                    if (scrollY - lastScrollY == 0) {
                        isStart = false
                        handler.post { addScrollChangeListener?.onScrollState(ScrollState.IDLE) }
                    } else {
                        handler.post {
                            // isStart is checked again on the main thread because a new touch may
                            // have cleared it after this callback was posted.
                            if (isStart) addScrollChangeListener?.onScrollState(ScrollState.SCROLLING)
                        }
                    }
                    lastScrollY = scrollY
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops polling and drops pending state callbacks so none arrive after the view leaves the
        // window.
        job?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun addScrollChangeListener(listener: AddScrollChangeListener) {
        addScrollChangeListener = listener
    }
}
