package com.dorrefen.foreoapp.shop.product.details

import android.animation.Animator
import android.view.View

// This is a simple listener that is responsible for displaying the top action bar
class AnimTitleBarStartListener(private val showAnim: Boolean, private val activity: ProductDetailsActivityV3) : Animator.AnimatorListener
{
    override fun onAnimationRepeat(animation: Animator)
    {
        // do nothing for this special listener
    }


    override fun onAnimationEnd(animation: Animator)
    {
        // do nothing for this special listener
    }


    override fun onAnimationCancel(animation: Animator)
    {
        // do nothing for this special listener
    }


    override fun onAnimationStart(animation: Animator)
    {
        // Shows the bar as soon as a show animation starts, so it is visible from the first frame.
        // A hide animation changes nothing here.
        if(showAnim)
        {
            activity.binding.cvTopControlLayout.visibility = View.VISIBLE
        }
    }
}
