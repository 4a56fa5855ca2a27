/*
 * Extension functions on GalleryView that pair the current item's view with a position-based
 * transition name, then hand that pair to scene-transition launch options or to a shared-element
 * map; with no current view, both paths receive nothing.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2

fun GalleryView.transitionSharedElements(): List<Pair<View, String>> {
    val currentView = getCurrentView() ?: return emptyList()
    // For position 3 this yields galleryItemView3, the same key for both launch options and the
    // map.
    val transitionName = "galleryItemView${getCurrentPosition()}"
    return listOf(
        Pair(currentView.thisView(), transitionName)
    )
}

fun GalleryView.createTransitionBundle(activity: Activity): Bundle? {
    val transitionPairs = transitionSharedElements().toTypedArray()
    return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *transitionPairs).toBundle()
}

fun GalleryView.mapSharedElements(sharedElements: MutableMap<String, View>) {
    transitionSharedElements().forEach { (view, transitionName) ->
        if (view != null && transitionName != null) {
            sharedElements[transitionName] = view
        }
    }
}
