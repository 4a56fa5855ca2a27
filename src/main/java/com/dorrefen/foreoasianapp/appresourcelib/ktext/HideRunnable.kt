/*
 * Fades a weakly held TextView out over 150 ms, removes it from its parent when the animation
 * ends, and then removes it from the shared pendingHideRunnables. If the view was collected or is
 * detached, run returns early and leaves pendingHideRunnables unchanged.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

private class HideRunnable(
    private val hostRef: java.lang.ref.WeakReference<ViewGroup?>,
    private val tvRef: java.lang.ref.WeakReference<TextView?>
): Runnable {
    override fun run() {
        val tv = tvRef.get() ?: return
        if (!tv.isAttachedToWindow) return

        tv.animate()
            .alpha(0f)
            .setDuration(150)
            .withEndAction {
                (tv.parent as? ViewGroup)?.removeView(tv)
            }
            .start()

        pendingHideRunnables.remove(tv)
    }
}
