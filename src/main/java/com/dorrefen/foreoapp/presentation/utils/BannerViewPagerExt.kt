package com.dorrefen.foreoapp.presentation.utils

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager

// Helper methods for BannerViewPager

private const val TAG = "Home/Banner"

/**
 * Only direct children are checked; returns null when none is a ViewPager2.
 */
fun BannerViewPager<*>.findViewPager2() : ViewPager2? {
    for (i in 0 until this.childCount) {
        val childView = this.getChildAt(i)
        if (childView is ViewPager2) {
            return childView
        }
    }
    return null
}

fun BannerViewPager<*>.findIndicator() : View? {
    var indicator :View? = null
    for(i in 0 until this.childCount) {
        val childView = this.getChildAt(i)
        // The first direct child that is not a ViewPager2 counts as the indicator, so child order
        // decides the result.
        if (childView !is ViewPager2) {
            indicator = childView
            break
        }
    }
    return indicator
}

fun BannerViewPager<*>.findRecyclerView(): RecyclerView? {

    // Depth-first search for the first RecyclerView in the view tree
    fun findRV(group: ViewGroup): RecyclerView? {
        for(i in 0 until group.childCount) {
            with(group.getChildAt(i)) {
                if (this is RecyclerView) {
                    return this
                } else if(this is ViewGroup){
                    val view = findRV(this)
                    if (view != null) {
                        return view
                    }
                }
            }
        }
        return null
    }

    // The banner itself is never matched; the first descendant found depth-first wins.
    return findRV(this)
}

//Find the banner among the direct children
fun View.findBannerInContainer() :BannerViewPager<*>? {
    // A plain View has no children to search.
    if (this !is ViewGroup) {
        return null
    }
    for(i in 0 until this.childCount) {
        val childView = this.getChildAt(i)
        if (childView is BannerViewPager<*>) {
            return childView
        }
    }
    return null
}


/**
 * Calculate aspect ratio that fits the screen.
 * @param maxAspectRatio The width-to-height ratio that limits the banner height
 */


fun BannerViewPager<*>.updateAspectRatio(
    imageWidth: Int,
    imageHeight: Int,
    maxAspectRatio: Float = 0.6918819f,
) {
    // Non-positive sizes would give an infinite or negative ratio below.
    if (imageWidth <= 0 || imageHeight <= 0) return
    
    // Only ConstraintLayout.LayoutParams support a dimension ratio
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    
    // Use measured width if available
    val actualWidth = measuredWidth.takeIf { it > 0 }
    // Calculate new ratio based on aspect ratio of image and the max aspect ratio
    actualWidth?.let {
        // Reached only once measuring gives a positive width. Example: width 1080, image 1080x1920
        // gives height 1920, capped to about 1560, so the ratio becomes "H,1080:1560".
        val imageAspectRatio = imageWidth.toFloat() / imageHeight
        val heightByImageAspectRatio = it / imageAspectRatio
        val maxHeightByAspect = it / maxAspectRatio
        // Use the smaller height so the banner doesn't exceed the max aspect ratio
        val desiredHeight = heightByImageAspectRatio.coerceAtMost(maxHeightByAspect).toInt()
        // Convert to dimensionRatio format: "H,width:height"
        val newRatio = "H,${it}:${desiredHeight}"
        // Skipping an unchanged ratio avoids calling requestLayout on every call, which could
        // otherwise repeat each layout pass.
        if (params.dimensionRatio == newRatio) return
        // Update constraintDimensionRatio in ConstraintLayout.LayoutParams
        params.dimensionRatio = newRatio
        // Request layout to apply new constraints
        requestLayout()
    }
}
