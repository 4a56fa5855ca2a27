package com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Two faces, its first and second child, that take turns: each rotation brings in the face that
 * nextFlagShowMainView names and then flips the flag.
 */
class CubeRotateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * True when the next rotation brings in the main (first) face.
     */
    var nextFlagShowMainView: Boolean? = false
        private set

    private var animListener: RotateAnimListener? = null
    private var animDuration = 500L

    fun setAnimListener(listener: RotateAnimListener?) {
        animListener = listener
    }

    fun setAnimDuration(duration: Long) {
        animDuration = duration
    }

    fun startRotateAnim(isNoAnim: Boolean, isLandAnim: Boolean, isFirstAnim: Boolean) {
        val showMain = nextFlagShowMainView == true
        val incoming = getChildAt(if (showMain) 0 else 1)
        val outgoing = getChildAt(if (showMain) 1 else 0)
        animListener?.onAnimationStart()
        nextFlagShowMainView = !showMain
        incoming?.visibility = View.VISIBLE
        if (isNoAnim || incoming == null) {
            outgoing?.visibility = View.GONE
            animListener?.onAnimationEnd()
            return
        }
        incoming.alpha = 0f
        incoming.animate().alpha(1f).setDuration(animDuration).withEndAction {
            outgoing?.visibility = View.GONE
            animListener?.onAnimationEnd()
        }.start()
    }
}
