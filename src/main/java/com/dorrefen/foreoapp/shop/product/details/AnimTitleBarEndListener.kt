package com.dorrefen.foreoapp.shop.product.details

import android.animation.Animator
import android.view.View

// This is a simple listener that is responsible for hiding the top action bar
class AnimTitleBarEndListener(private val showAnim: Boolean, private val activity: ProductDetailsActivityV3) : Animator.AnimatorListener
{
    override fun onAnimationRepeat(animation: Animator)
    {
        // do nothing for this special listener
    }


    override fun onAnimationEnd(animation: Animator)
    {
        // Hides only once a hide animation ends, so the bar stays on screen while it animates out.
        // A show animation leaves visibility untouched here.
        if(!showAnim)
        {
            activity.binding.cvTopControlLayout.visibility = View.GONE
        }
    }


    override fun onAnimationCancel(animation: Animator)
    {
        // do nothing for this special listener
    }


    override fun onAnimationStart(animation: Animator)
    {
        // do nothing for this special listener
    }
}
