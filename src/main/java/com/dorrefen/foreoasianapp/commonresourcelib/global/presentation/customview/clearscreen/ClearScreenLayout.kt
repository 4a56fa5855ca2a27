/*
 * Moves a set of registered views sideways together by one shared offset. During a horizontal drag
 * they follow the finger, and on release an animation settles them at 0 (restored) or at the full
 * width in the slide direction (cleared). onInterceptTouchEvent takes a gesture from the children
 * once it turns into a horizontal slide, onTouchEvent follows it, and animateTo settles it. The
 * cleared flag changes only when a settle animation ends without being cancelled.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.clearscreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A horizontal slide across this layout moves the registered clear views off the screen (cleared)
 * or back (restored). Touches that start on one of the given ViewPager2s stay with the pager.
 */
class ClearScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * In onSlideProgress, translationX is measured from the resting offset of the state named by
     * wasCleared, so every slide starts at 0.
     */
    interface OnSlideClearListener {
        fun onCleared()
        fun onRestored()
        fun onSlideProgress(translationX: Int, width: Int, wasCleared: Boolean)
    }

    private val clearViews = mutableListOf<View>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var slideDirection = SlideDirection.RIGHT
    private var slideListener: OnSlideClearListener? = null
    private var contentTapListener: (() -> Unit)? = null
    private var viewPagers: List<ViewPager2> = emptyList()
    private var slideEnabled = true
    private var cleared = false
    /**
     * Translation shared by all clear views; views added later take it so that they line up with
     * the rest.
     */
    private var offset = 0
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var downOnPager = false
    private var animator: ValueAnimator? = null

    fun addClearViews(vararg views: View) {
        views.filterNot { it in clearViews }.forEach {
            clearViews.add(it)
            it.translationX = offset.toFloat()
        }
    }

    fun removeClearViews(vararg views: View) {
        views.forEach {
            if (clearViews.remove(it)) it.translationX = 0f
        }
    }

    fun setSlideDirection(direction: SlideDirection) {
        slideDirection = direction
    }

    fun setOnSlideListener(listener: OnSlideClearListener?) {
        slideListener = listener
    }

    fun setOnContentTapListener(listener: (() -> Unit)?) {
        contentTapListener = listener
    }

    fun setViewPager2(pagers: List<ViewPager2>) {
        viewPagers = pagers
    }

    fun setSlideEnabled(enabled: Boolean) {
        slideEnabled = enabled
    }

    fun ifCleared(): Boolean = cleared

    /** Clears a restored screen or restores a cleared one, animated. */
    fun toggle() {
        animateTo(!cleared)
    }

    /** Puts the clear views back at once, with no animation and no listener call. */
    fun restoreWithoutAnim() {
        // Cancelled first so that a running animation neither keeps moving the views nor commits
        // its state.
        animator?.cancel()
        cleared = false
        moveClearViews(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging && isSlideStart(ev)) dragging = true
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent and the children
        // get a cancel.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(event)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && isSlideStart(event)) dragging = true
                if (dragging) {
                    val start = restingOffset(cleared)
                    // Example: width 1000, direction RIGHT, restored: a +300 drag gives 300 and a
                    // -200 drag gives 0. When cleared (start 1000), a -300 drag gives 700 and
                    // reports -300.
                    val position = (start + (event.x - downX).toInt()).coerceIn(minOf(0, clearDistance()), maxOf(0, clearDistance()))
                    moveClearViews(position)
                    slideListener?.onSlideProgress(position - start, width, cleared)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    val moved = abs(offset - restingOffset(cleared))
                    // Moving more than a quarter of the width flips the state; otherwise the views
                    // spring back. With width 1000, that needs more than 250 px.
                    animateTo(if (moved > width / 4) !cleared else cleared)
                } else {
                    // A gesture that never became a slide counts as a tap.
                    contentTapListener?.invoke()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) animateTo(cleared)
                dragging = false
            }
        }
        return true
    }

    private fun startGesture(event: MotionEvent) {
        downX = event.x
        downY = event.y
        dragging = false
        val rect = Rect()
        // If the down point, in screen coordinates, falls in the visible rect of any shown pager,
        // no slide can start in this gesture.
        downOnPager = viewPagers.any {
            it.isShown && it.getGlobalVisibleRect(rect) && rect.contains(event.rawX.toInt(), event.rawY.toInt())
        }
    }

    private fun isSlideStart(event: MotionEvent): Boolean {
        val dx = event.x - downX
        // Needs horizontal travel past the touch slop that is also larger than the vertical
        // travel, and no settle animation running.
        return slideEnabled && isEnabled && !downOnPager && animator?.isRunning != true &&
            abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)
    }

    private fun clearDistance(): Int = if (slideDirection == SlideDirection.RIGHT) width else -width

    private fun restingOffset(clearedState: Boolean): Int = if (clearedState) clearDistance() else 0

    private fun moveClearViews(position: Int) {
        offset = position
        clearViews.forEach { it.translationX = position.toFloat() }
    }

    private fun animateTo(clear: Boolean) {
        animator?.cancel()
        val wasCleared = cleared
        val start = restingOffset(wasCleared)
        // Starts from the current offset, so a release mid-drag carries on from where the finger
        // left the views.
        animator = ValueAnimator.ofInt(offset, restingOffset(clear)).apply {
            addUpdateListener {
                moveClearViews(it.animatedValue as Int)
                slideListener?.onSlideProgress(offset - start, width, wasCleared)
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    // cancel() is followed by onAnimationEnd, so this flag keeps a cancelled run
                    // from committing its state.
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // An unchanged state, as after a spring-back, fires neither onCleared nor
                    // onRestored.
                    if (canceled || clear == cleared) return
                    cleared = clear
                    if (clear) slideListener?.onCleared() else slideListener?.onRestored()
                }
            })
            start()
        }
    }
}
