package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 在 ViewPager2 首项/末项时，支持「继续向外拖动」触发回调（如切商品），业务由外部决定。
 *
 * 判定逻辑：
 * 1. 距离：单条手势中的最大水平位移 >= 视图宽度 * 0.05
 * 2. 速度：滑动速度 >= ViewConfiguration.getScaledMinimumFlingVelocity() * 1f
 * 距离或速度任一达标，再按方向与起始位置决定是否触发回调。
 */
class SwipePastEdgeViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "SwipePastEdge"
        /**
         * 拖动距离比例阈值（单条手势中的滑动距离 >= 视图宽度 * 此比例）
         */
        private const val EDGE_DRAG_THRESHOLD_FRACTION = 0.05f
        /**
         * 速度阈值倍数（getScaledMinimumFlingVelocity() * 此倍数）
         */
        private const val FLING_VELOCITY_MULTIPLIER = 1f
    }

    /**
     * Invoked when a qualifying drag toward the left ends, and only if it started on the last item
     * (index itemCount - 1).
     */
    var onSwipePastLast: (() -> Unit)? = null
    /**
     * Invoked when a qualifying drag toward the right ends on item 0, and only if isKvCover
     * returns false at that moment.
     */
    var onSwipePastFirst: (() -> Unit)? = null

    /**
     * handleEdgeSwipe reads this on every edge check; returning true blocks onSwipePastFirst but
     * never onSwipePastLast.
     */
    var isKvCover: () -> Boolean = { false }

    /**
     * Becomes true once the touch listener is on the inner RecyclerView, so later attach-to-window
     * posts do not install it again.
     */
    private var listenerAttached = false
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Holds the page index captured on DOWN; -1 means no gesture is being tracked, and UP or
     * CANCEL then skip the edge check.
     */
    private var touchStartCurrent = -1
    // 本轮手势内实测：跟踪器、水平位移、任意一帧 move 的 x 速度绝对值峰值
    private var velocityTracker: VelocityTracker? = null
    /**
     * Largest absolute horizontal distance from touchStartX seen in this gesture, so a drag that
     * pulls back before release still counts.
     */
    private var swipeMaxAbsDx = 0f
    private var swipeMaxAbsInstantVelocity = 0f
    /**
     * The previous sample's x and event time; consecutive samples give a per-frame velocity.
     */
    private var lastMoveX = 0f
    private var lastMoveT = 0L
    // 避免 move 刷屏：仅每 100ms 打一条 MOVE 日志
    private var lastMoveLogT = 0L

    /** 解析出内部的 ViewPager2（一般是本 View 的第一个子 view） */
    val viewPager2: ViewPager2?
        get() = getChildAt(0) as? ViewPager2

    /**
     * Both this method and handleTouch write touchStartX on DOWN, so the two share one start
     * point.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                touchStartY = ev.y
                // Clears any earlier request from this gesture; the call is passed up to ancestor
                // views as well.
                requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - touchStartX)
                val dy = abs(ev.y - touchStartY)
                // When horizontal motion wins, for example dx=30 and dy=10, ancestors are asked
                // not to steal the gesture; vertical-dominant moves let them intercept again.
                requestDisallowInterceptTouchEvent(dx > dy)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred so the child ViewPager2 and its internal RecyclerView exist before the listener
        // is looked up.
        post { attachListenerIfNeeded() }
    }

    private fun attachListenerIfNeeded() {
        if (listenerAttached) return
        // The RecyclerView is taken as ViewPager2's first child; until it appears, the lookup
        // re-posts itself and tries again on a later frame.
        val rv = viewPager2?.getChildAt(0) as? RecyclerView
        if (rv == null) {
            post { attachListenerIfNeeded() }
            return
        }
        // This replaces any other OnTouchListener on the RecyclerView; handleTouch returns false,
        // so the RecyclerView still scrolls the pages.
        rv.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }
        listenerAttached = true
        debugLog("listener attached, rv=$rv, width=$width")
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        try {
            val action = event.actionMasked
            val now = event.eventTime
            if (action == MotionEvent.ACTION_MOVE) {
                // eventTime is in milliseconds, so this logs at most one MOVE line per 100 ms.
                if (now - lastMoveLogT > 100) {
                    debugLog("handleTouch [MOVE] x=${event.x}")
                    lastMoveLogT = now
                }
            } else {
                debugLog("handleTouch [${actionName(action)}] x=${event.x} y=${event.y}")
            }

        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                // The page is captured at the start so the edge test uses the page where the drag
                // began, not the page ViewPager2 may settle on.
                touchStartCurrent = viewPager2?.currentItem ?: -1
                swipeMaxAbsDx = 0f
                swipeMaxAbsInstantVelocity = 0f
                lastMoveX = event.x
                lastMoveT = event.eventTime
                velocityTracker = VelocityTracker.obtain().apply { addMovement(event) }
                debugLog("DOWN startCurrent=$touchStartCurrent count=${viewPager2?.adapter?.itemCount} width=$width")
                false
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                val dx = abs(event.x - touchStartX)
                if (dx > swipeMaxAbsDx) swipeMaxAbsDx = dx
                // The interval is clamped to 1 ms so that two samples with the same timestamp
                // cannot divide by zero; for example, 12 px in 8 ms gives 1500 px/s.
                val dt = (event.eventTime - lastMoveT).coerceAtLeast(1L)
                val instantVel = abs(event.x - lastMoveX) / dt * 1000f
                if (instantVel > swipeMaxAbsInstantVelocity) swipeMaxAbsInstantVelocity = instantVel
                lastMoveX = event.x
                lastMoveT = event.eventTime
                false  // 不消费，让 ViewPager2 仍能滑；业务侧用 swipeMax 实测判定
            }
            MotionEvent.ACTION_UP -> {
                // The sign is kept for direction: negative means the finger moved left.
                val finalDx = event.x - touchStartX
                val dx = abs(finalDx)
                if (dx > swipeMaxAbsDx) swipeMaxAbsDx = dx
                val dt = (event.eventTime - lastMoveT).coerceAtLeast(1L)
                val moveVel = abs(event.x - lastMoveX) / dt * 1000f
                if (moveVel > swipeMaxAbsInstantVelocity) swipeMaxAbsInstantVelocity = moveVel
                // computeCurrentVelocity(1000) gives the tracker's x velocity in pixels per
                // second, the same unit as the per-frame peaks.
                val velX = velocityTracker?.run {
                    computeCurrentVelocity(1000)
                    xVelocity
                } ?: 0f
                // The tracker goes back to its pool and the field is cleared, so stray MOVE events
                // skip addMovement until the next DOWN.
                velocityTracker?.recycle()
                velocityTracker = null
                val startCurrent = touchStartCurrent
                touchStartCurrent = -1
                debugLog("UP finalDx=$finalDx swipeMaxAbsDx=$swipeMaxAbsDx xVelocity=$velX swipeMaxAbsInstantVelocity=$swipeMaxAbsInstantVelocity startCurrent=$startCurrent")
                // A release within touch slop counts as a tap, and the click is fired on the
                // RecyclerView, and the edge check below is skipped. A failing click is only
                // logged.
                val isTap = abs(finalDx) < ViewConfiguration.get(context).scaledTouchSlop
                if (isTap) {
                    try {
                        v.performClick()
                    } catch (e: Exception) {
                        Log.e(TAG, "performClick failed", e)
                    }
                }
                if (startCurrent >= 0 && !isTap) {
                    // The larger of the two speed measures is used; for example, a tracker
                    // velocity of -300 with a frame peak of 900 gives 900.
                    val absV = abs(velX).coerceAtLeast(swipeMaxAbsInstantVelocity)
                    handleEdgeSwipe(
                        startCurrent,
                        swipeMaxDx = swipeMaxAbsDx,
                        swipeAbsVelocity = absV,
                        finalDx = finalDx
                    )
                }
                false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture is still judged, because the RecyclerView can receive CANCEL
                // instead of UP when an ancestor takes over the stream.
                val startCurrent = touchStartCurrent
                val velX = velocityTracker?.run {
                    computeCurrentVelocity(1000)
                    xVelocity
                } ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                touchStartCurrent = -1
                debugLog("CANCEL: viewPager2 1 item 边界 fling 失败 → 用 swipeMaxAbsDx=$swipeMaxAbsDx swipeMaxAbsInstantVelocity=$swipeMaxAbsInstantVelocity xVelocity=$velX 判定")
                if (startCurrent >= 0) {
                    val absV = abs(velX).coerceAtLeast(swipeMaxAbsInstantVelocity)
                    // CANCEL coordinates are not used; the direction comes from the last recorded
                    // MOVE position.
                    handleEdgeSwipe(startCurrent, swipeMaxDx = swipeMaxAbsDx, swipeAbsVelocity = absV, finalDx = lastMoveX - touchStartX)
                }
                false
            }
            else -> false
        }
        } catch (e: Exception) {
            // Any exception is logged and the event is left unconsumed, so the RecyclerView keeps
            // handling touches.
            Log.e(TAG, "handleTouch exception: ${e.message}", e)
            return false
        }
    }

    private fun actionName(action: Int): String = when (action) {
        MotionEvent.ACTION_DOWN -> "DOWN"
        MotionEvent.ACTION_MOVE -> "MOVE"
        MotionEvent.ACTION_UP -> "UP"
        MotionEvent.ACTION_CANCEL -> "CANCEL"
        else -> "OTHER_$action"
    }

    /**
     * 距离或速度任一达标后，按方向与起始位置触发切换。
     * - [finalDx]：用户最终左右移动方向，负=向左（看下一项），正=向右；
     *   绝对值不超过 1 时改用最后一次 move 的位移
     */
    private fun handleEdgeSwipe(
        startCurrent: Int,
        swipeMaxDx: Float,
        swipeAbsVelocity: Float,
        finalDx: Float
    ) {
        // A missing adapter, zero items or zero width all end the check with no callback.
        val adapter = viewPager2?.adapter ?: run { debugLog("handleEdgeSwipe: viewPager2/adapter=null, return"); return }
        val count = adapter.itemCount
        if (count <= 0) { debugLog("handleEdgeSwipe: count=0, return"); return }

        val width = width
        if (width <= 0) { debugLog("handleEdgeSwipe: width=0, return"); return }

        val isKv = isKvCover()
        // For example, a width of 1080 px gives a 54 px distance threshold; the fling threshold is
        // the platform's density-scaled minimum fling speed.
        val distanceThreshold = width * EDGE_DRAG_THRESHOLD_FRACTION
        val flingThreshold =
            ViewConfiguration.get(context).scaledMinimumFlingVelocity * FLING_VELOCITY_MULTIPLIER

        debugLog(
            "handleEdgeSwipe: startCurrent=$startCurrent count=$count width=$width finalDx=$finalDx maxAbsDx=$swipeMaxDx absV=$swipeAbsVelocity " +
                "distanceThreshold=$distanceThreshold flingThreshold=$flingThreshold isKvCover=$isKv"
        )

        // A callback needs only one measure to pass: with maxDx=40 below 54, a fast flick still
        // continues if its speed reaches flingThreshold.
        if (swipeMaxDx < distanceThreshold && swipeAbsVelocity < flingThreshold) {
            debugLog("handleEdgeSwipe: 距离和速度都不达标,return")
            return
        }

        // If the final offset is within 1 px of zero, the last MOVE position is used instead; from
        // CANCEL both values are the same.
        val direction = if (abs(finalDx) > 1f) finalDx else lastMoveX - touchStartX

        // A direction of exactly zero sets neither flag, so no callback runs.
        val left = direction < 0   // 向左拖 = 看下一项
        val right = direction > 0   // 向右拖 = 看上一项

        when {
            // With a single item, index 0 is both first and last: a left drag goes here and a
            // right drag goes to the next branch.
            left && startCurrent == count - 1 -> {
                debugLog("handleEdgeSwipe: 切 onSwipePastLast")
                onSwipePastLast?.invoke()
            }
            right && startCurrent == 0 && !isKv -> {
                debugLog("handleEdgeSwipe: 切 onSwipePastFirst")
                onSwipePastFirst?.invoke()
            }
            else -> debugLog("handleEdgeSwipe: 没命中 when 分支 (left=$left right=$right startCurrent=$startCurrent count=$count isKvCover=$isKv)")
        }
    }

    // 调试日志已关闭
    private fun debugLog(msg: String) {
    }
}
