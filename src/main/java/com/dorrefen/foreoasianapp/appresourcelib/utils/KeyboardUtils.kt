/*
 * Tracks the soft keyboard height by listening to global layouts of the window's decor view.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

object KeyboardUtils {

    /**
     * Calls [listener] with the soft keyboard's height (0 when hidden) each time it changes.
     */
    @JvmStatic
    fun registerSoftInputChangedListener(context: Context?, window: Window, listener: (Int) -> Unit) {
        val contentView = window.decorView
        // Starts at -1 so the first layout always reports, even a height of 0.
        var lastHeight = -1
        contentView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            contentView.getWindowVisibleDisplayFrame(rect)
            val navBarHeight = contentView.rootWindowInsets?.stableInsetBottom ?: 0
            // The frame below the visible area minus the stable bottom inset; e.g. root 2400,
            // frame bottom 1500, inset 120 gives 780.
            val height = (contentView.rootView.height - rect.bottom - navBarHeight).coerceAtLeast(0)
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        })
    }
}
