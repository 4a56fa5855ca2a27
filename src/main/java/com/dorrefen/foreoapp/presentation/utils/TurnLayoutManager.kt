/*
 * Lays items out like LinearLayoutManager, then bends them onto a circular arc after each layout
 * pass and each scroll step. Each attached child gets a translation perpendicular to the scroll
 * axis and, optionally, a rotation. Item positions along the scroll axis stay as the base class
 * placed them, and only where they are drawn changes.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sqrt

/**
 * A linear list whose items run along the arc of a circle of [radius] pixels: the items away from
 * the middle are shifted towards the circle's side ([gravity]), by [peekDistance] more at most.
 * With [rotate] the items also turn with the arc.
 */
class TurnLayoutManager(
    context: Context?,
    private val gravity: Int,
    orientation: Int,
    private val radius: Int,
    private val peekDistance: Int,
    private val rotate: Boolean
) : LinearLayoutManager(context, orientation, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        bendChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { bendChildren() }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { bendChildren() }

    private fun bendChildren() {
        // A zero or negative radius leaves the children straight and keeps the square root and the
        // division below well defined.
        if (radius <= 0) return
        val horizontal = orientation == HORIZONTAL
        val center = (if (horizontal) width else height) / 2f
        // Any other gravity, such as END, BOTTOM or RIGHT, shifts the items the other way.
        val towardsStart = gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = if (horizontal) (child.left + child.right) / 2f else (child.top + child.bottom) / 2f
            // Clamped to the radius so that the square root stays real; items farther out all get
            // the full radius shift.
            val distance = (childCenter - center).coerceIn(-radius.toFloat(), radius.toFloat())
            // Radius 100 at distance 60 gives 100 - sqrt(10000 - 3600) = 100 - 80 = 20 px, plus
            // peekDistance. The centre item gets only peekDistance.
            val offset = (radius - sqrt(radius.toFloat() * radius - distance * distance)) + peekDistance
            val shift = if (towardsStart) -offset else offset
            // Distance 60 of radius 100 gives asin(0.6), about 36.9 degrees.
            val angle = if (rotate) Math.toDegrees(Math.asin((distance / radius).toDouble())).toFloat() else 0f
            if (horizontal) {
                child.translationY = shift
                child.rotation = if (towardsStart) -angle else angle
            } else {
                child.translationX = shift
                // The sign is flipped compared with the horizontal case, so the turn follows the
                // arc on the other axis.
                child.rotation = if (towardsStart) angle else -angle
            }
        }
    }
}
