/*
 * Animates a warning view as a bottom drawer: it slides up from 30% of the screen height when
 * shown and back down when hidden, each over 300 ms. While it is shown, a horizontal swipe slides
 * it off to that side, and lifting a finger hides it. The view starts GONE, and touch handling
 * exists only after showWarning, which attaches the listener.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.OnSwipeTouchListener

class WarningDrawer(private val context: Context, private val warning: View) {

    /**
     * Recomputed on each read, so a 2000px-tall screen gives a 600px offset.
     */
    private val heightOfView: Float
        get() = (context.resources.displayMetrics.heightPixels * 0.3).toFloat()

    /**
     * View.isShown is also false when an ancestor is not visible.
     */
    val isShowing: Boolean
        get() = warning.isShown

    init {
        warning.visibility = View.GONE
        initialize()
    }

    private fun initialize() {
        warning.elevation = 5f
        warning.translationZ = 5f
    }

    private fun actionSlide() {
        val swipeListener = object : OnSwipeTouchListener(context) {
            override fun onSwipeRight() {
                super.onSwipeRight()
                val animate = TranslateAnimation(0f, warning.width.toFloat(), 0f, 0f)
                animate.duration = 300
                warning.startAnimation(animate)
                warning.visibility = View.GONE
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                val animate = TranslateAnimation(0f, -warning.width.toFloat(), 0f, 0f)
                animate.duration = 300
                warning.startAnimation(animate)
                warning.visibility = View.GONE
            }
        }

        // Each touch goes to the swipe handling first; when it ends, the warning hides if still shown.
        warning.setOnTouchListener { v, event ->
            val handled = swipeListener.onTouch(v, event)
            if (event.action == MotionEvent.ACTION_UP) {
                hideWarning()
            }
            handled
        }
    }

    fun showWarning() {
        warning.visibility = View.VISIBLE
        val from = heightOfView
        val to = 0f

        val animate = TranslateAnimation(0f, 0f, from, to)
        animate.duration = 300
        warning.startAnimation(animate)
        // Runs on every show; setOnTouchListener replaces the previous listener, so listeners do
        // not stack.
        actionSlide()
    }

    fun hideWarning() {
        // Only a visible warning slides down; one already GONE, such as after a swipe, simply
        // stays GONE.
        if (warning.visibility == View.VISIBLE) {
            val from = 0f
            val to = heightOfView

            val animate = TranslateAnimation(0f, 0f, from, to)
            animate.duration = 300
            warning.startAnimation(animate)

        }
        warning.visibility = View.GONE
    }
}
