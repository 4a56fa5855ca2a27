package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim

import android.os.Bundle
import android.view.View

/**
 * Reads where the shared element stands on the screen that leaves, for the screen that opens.
 */
object ShareElementAnimationUtils {

    /**
     * Bundle of the source view's place and size on screen, the target view id, the two durations
     * and the four given ints; an empty bundle when [rootView] or the source view is missing.
     */
    @JvmStatic
    fun getViewAttrs(
        rootView: View?,
        fromViewId: Int,
        toViewId: Int,
        enterDuration: Long,
        exitDuration: Long,
        vararg extras: Int
    ): Bundle {
        val bundle = Bundle()
        val fromView = rootView?.findViewById<View>(fromViewId) ?: return bundle
        val location = IntArray(2)
        fromView.getLocationOnScreen(location)
        bundle.putInt(KEY_LEFT, location[0])
        bundle.putInt(KEY_TOP, location[1])
        bundle.putInt(KEY_WIDTH, fromView.width)
        bundle.putInt(KEY_HEIGHT, fromView.height)
        bundle.putInt(KEY_TO_VIEW_ID, toViewId)
        bundle.putLong(KEY_ENTER_DURATION, enterDuration)
        bundle.putLong(KEY_EXIT_DURATION, exitDuration)
        bundle.putIntArray(KEY_EXTRAS, extras)
        return bundle
    }

    const val KEY_LEFT = "left"
    const val KEY_TOP = "top"
    const val KEY_WIDTH = "width"
    const val KEY_HEIGHT = "height"
    const val KEY_TO_VIEW_ID = "toViewId"
    const val KEY_ENTER_DURATION = "enterDuration"
    const val KEY_EXIT_DURATION = "exitDuration"
    const val KEY_EXTRAS = "extras"
}
