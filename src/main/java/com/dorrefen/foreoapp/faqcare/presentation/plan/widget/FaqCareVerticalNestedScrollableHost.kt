/*
 * Lets a single scrolling child inside a vertical ViewPager2 scroll first, and hands the gesture
 * to the pager only when the child cannot scroll in the swipe's direction. Every touch event is
 * inspected before normal dispatch, and the host switches ancestor interception on or off as it
 * goes. It keeps the gesture's start point and the active pointer id. ACTION_DOWN must arrive
 * first, because move deltas are measured from the point it records. On each move,
 * VerticalSwipeNestedScrollPolicy chooses from the deltas, the touch slop and the child's ability
 * to scroll.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class FaqCareVerticalNestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var initialX = 0f
    private var initialY = 0f
    private var activePointerId = INVALID_POINTER_ID
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Walks up the hierarchy on each access and returns the nearest ViewPager2 ancestor, or null
     * if there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var current: View? = parent as? View
            while (current != null && current !is ViewPager2) {
                current = current.parent as? View
            }
            return current as? ViewPager2
        }

    /**
     * Only the first child is consulted, and any further children are ignored.
     */
    private val scrollChild: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Flags are updated before the event is passed on, and super's result is returned
        // unchanged, so this host never consumes events itself.
        handleDispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    private fun handleDispatchTouchEvent(ev: MotionEvent) {
        // A missing pager or a horizontal pager means no intervention at all.
        val viewPager = parentViewPager?.takeIf { it.orientation == ViewPager2.ORIENTATION_VERTICAL } ?: return

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> handleActionDown(ev)
            MotionEvent.ACTION_MOVE -> handleActionMove(viewPager, ev)
            MotionEvent.ACTION_POINTER_UP -> handlePointerUp(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handleActionEnd(viewPager)
        }
    }

    private fun handleActionDown(ev: MotionEvent) {
        activePointerId = ev.getPointerId(0)
        initialX = ev.x
        initialY = ev.y
        // The host claims the gesture at once only when the child can scroll either way.
        if (hasScrollableChild()) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun handleActionMove(
        viewPager: ViewPager2,
        ev: MotionEvent
    ) {
        if (!hasScrollableChild()) {
            allowParentIntercept(viewPager)
            return
        }

        // findPointerIndex returns -1 for a pointer that is gone, and index 0 is then used as a
        // fallback.
        val pointerIndex = findActivePointerIndex(ev)
        val dx = ev.getX(pointerIndex) - initialX
        val dy = ev.getY(pointerIndex) - initialY

        when (VerticalSwipeNestedScrollPolicy.decideParentIntercept(
            dx = dx,
            dy = dy,
            touchSlop = touchSlop,
            canChildScrollInGestureDirection = canChildScrollInGestureDirection(dy),
        )) {
            VerticalSwipeNestedScrollPolicy.ParentInterceptDecision.DISALLOW ->
                parent.requestDisallowInterceptTouchEvent(true)

            VerticalSwipeNestedScrollPolicy.ParentInterceptDecision.ALLOW ->
                allowParentIntercept(viewPager)

            // KEEP leaves in place whatever flag was set earlier in the gesture.
            VerticalSwipeNestedScrollPolicy.ParentInterceptDecision.KEEP -> Unit
        }
    }

    private fun handlePointerUp(ev: MotionEvent) {
        val actionIndex = ev.actionIndex
        if (ev.pointerCount > 1 && ev.getPointerId(actionIndex) == activePointerId) {
            // When the tracked pointer lifts, the other of the first two pointers takes over, and
            // the baseline moves to it so the deltas restart from zero instead of jumping.
            val newPointerIndex = if (actionIndex == 0) 1 else 0
            activePointerId = ev.getPointerId(newPointerIndex)
            initialX = ev.getX(newPointerIndex)
            initialY = ev.getY(newPointerIndex)
        }
    }

    private fun handleActionEnd(viewPager: ViewPager2) {
        activePointerId = INVALID_POINTER_ID
        allowParentIntercept(viewPager)
    }

    private fun hasScrollableChild(): Boolean {
        return scrollChild?.canScrollVertically(-1) == true ||
            scrollChild?.canScrollVertically(1) == true
    }

    private fun allowParentIntercept(viewPager: ViewPager2) {
        // Both the pager and the direct parent are cleared, because the direct parent may be a
        // view between this host and the pager.
        viewPager.requestDisallowInterceptTouchEvent(false)
        parent.requestDisallowInterceptTouchEvent(false)
    }

    private fun canChildScrollInGestureDirection(dy: Float): Boolean {
        val direction = VerticalSwipeNestedScrollPolicy.childScrollDirectionForGestureDy(dy)
        return scrollChild?.canScrollVertically(direction) == true
    }

    private fun findActivePointerIndex(ev: MotionEvent): Int {
        return ev.findPointerIndex(activePointerId).takeIf { it >= 0 } ?: 0
    }

    private companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
