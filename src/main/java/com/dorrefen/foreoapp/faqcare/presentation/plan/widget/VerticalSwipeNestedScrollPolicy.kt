package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import kotlin.math.abs

/**
 * Pure policy deciding whether a parent may intercept a gesture while a nested child
 * might still scroll vertically.
 *
 * [dx]/[dy] are the horizontal and vertical deltas of the gesture.
 */
object VerticalSwipeNestedScrollPolicy {

    /**
     * Scale applied to the vertical delta before comparing it with the horizontal delta
     * and the touch slop.
     */
    private const val VERTICAL_VIEW_PAGER_TOUCH_SLOP_SCALE = 0.5f

    enum class ParentInterceptDecision {
        /** Give no signal; keep the current intercept state. */
        KEEP,

        /** Explicitly allow parent interception. */
        ALLOW,

        /** Explicitly prohibit parent interception (prioritize the child). */
        DISALLOW
    }

    /**
     * @param dx Horizontal delta of the gesture.
     * @param dy Vertical delta of the gesture.
     * @param touchSlop Touch slop in the same units as [dx]/[dy].
     * @param canChildScrollInGestureDirection Whether the nested child can still scroll in the
     *   direction implied by [dy] (see [childScrollDirectionForGestureDy]).
     */
    internal fun decideParentIntercept(
        dx: Float,
        dy: Float,
        touchSlop: Int,
        canChildScrollInGestureDirection: Boolean
    ): ParentInterceptDecision {
        val absDx = abs(dx)
        // Halving dy means a vertical move must pass twice the slop, and reach at least twice dx,
        // to count. For example, dx = 10 and dy = 16 gives scaledY = 8, so the parent is allowed.
        val scaledY = abs(dy) * VERTICAL_VIEW_PAGER_TOUCH_SLOP_SCALE
        val slopFloat = touchSlop.toFloat()
        // Within slop on both axes the gesture is still undecided.
        if (absDx <= slopFloat && scaledY <= slopFloat) {
            return ParentInterceptDecision.KEEP
        }
        // On a tie the gesture is treated as vertical.
        if (absDx > scaledY) {
            return ParentInterceptDecision.ALLOW
        }
        if (canChildScrollInGestureDirection) {
            return ParentInterceptDecision.DISALLOW
        }
        // The child cannot scroll any further this way, so the parent takes the gesture.
        return ParentInterceptDecision.ALLOW
    }

    /**
     * Vertical scroll direction implied by the gesture delta [dy]: the negated sign of [dy].
     */
    internal fun childScrollDirectionForGestureDy(dy: Float): Int =
        -Math.signum(dy).toInt()
}
