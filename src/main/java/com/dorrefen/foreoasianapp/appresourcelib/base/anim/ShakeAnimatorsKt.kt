@file:JvmName("ShakeAnimatorsKt")

package com.dorrefen.foreoasianapp.appresourcelib.base.anim

import android.provider.Settings
import android.view.View
import android.view.ViewGroup

/** Snap a View's transforms back to identity. */
fun View.resetTransform() {
    translationX = 0f
    translationY = 0f
    scaleX = 1f
    scaleY = 1f
}

/**
 * Disable clipChildren up to 2 levels so translation overflow beyond the view's own
 * bounds doesn't get clipped. Skips ancestors whose clipChildren already == false.
 * Caller is responsible for balancing with [restoreChildClip] using the returned list.
 */
internal fun View.disableChildClip(): List<View> {
    val touched = mutableListOf<View>()
    // The view itself counts as the first level, but only when it is a ViewGroup.
    if (this is ViewGroup && clipChildren) {
        clipChildren = false
        touched.add(this)
    }
    // Only the direct parent is changed, so higher ancestors may still clip.
    val parent = parent as? ViewGroup
    if (parent != null && parent.clipChildren) {
        parent.clipChildren = false
        touched.add(parent)
    }
    return touched
}

/**
 * This sets true unconditionally. That is correct only because the list holds just the views that
 * were clipping before.
 */
internal fun restoreChildClip(views: List<View>) {
    for (v in views) {
        if (v is ViewGroup) v.clipChildren = true
    }
}

/**
 * Returns true when system animator duration scale is zero; false when it is
 * non-zero or can't be read.
 */
internal val View.isAnimatorScaleDisabled: Boolean
    get() = try {
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
        ) == 0f
    } catch (_: Exception) {
        // An unreadable setting is reported as animations enabled.
        false
    }
