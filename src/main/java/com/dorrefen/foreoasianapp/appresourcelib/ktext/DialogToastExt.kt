/*
 * Shows a toast-like TextView centered inside a dialog's decor view or any ViewGroup. The
 * DialogFragment and Dialog overloads walk down to the decor ViewGroup, and a View that is not a
 * ViewGroup is ignored. showOrUpdateInDialogToast reuses the host's tagged TextView or creates
 * one, replaces its text, restarts the fade-in and reschedules a HideRunnable, whose fade-out
 * removes the view. Scheduled runnables are tracked per TextView in a WeakHashMap so that a repeat
 * call can cancel the previous one.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference
import java.util.WeakHashMap

fun DialogFragment.showInDialogToast(
    message: String,
    durationMs: Long = DEFAULT_DURATION_MS,
    isDark: Boolean = true
) {
    dialog?.showInDialogToast(message, durationMs, isDark)
}

fun Dialog.showInDialogToast(
    message: String,
    durationMs: Long = DEFAULT_DURATION_MS,
    isDark: Boolean = true
) {
    (window?.decorView as? ViewGroup)?.showInDialogToast(message, durationMs, isDark)
}

fun View.showInDialogToast(
    message: String,
    durationMs: Long = DEFAULT_DURATION_MS,
    isDark: Boolean = true
) {
    (this as? ViewGroup)?.let { group ->
        showOrUpdateInDialogToast(group, message, durationMs, isDark)
    }
}

/* -------------------- 内部实现 -------------------- */

private const val TOAST_TAG = "showInDialogToast#textView"
private const val DEFAULT_DURATION_MS = 2000L
/**
 * Weak keys let an entry go once its TextView is collected. While it lives, the entry lets the
 * next call remove the pending hide.
 */
private val pendingHideRunnables = WeakHashMap<TextView, HideRunnable>()

/**
 * Holds host and toast weakly so a pending post does not keep a dismissed dialog's views alive. If
 * either is gone, run does nothing.
 */
private class HideRunnable(
    private val hostRef: WeakReference<ViewGroup?>,
    private val toastRef: WeakReference<TextView?>
) : Runnable {
    override fun run() {
        val host = hostRef.get()
        val toast = toastRef.get()
        if (host == null || toast == null) return
        toast.animate()
            .alpha(0f).scaleX(0.9f).scaleY(0.9f)
            .setDuration(200L)
            .withEndAction {
                host.removeView(toast)
            }
            .start()
    }
}

private fun showOrUpdateInDialogToast(
    host: ViewGroup,
    message: String,
    durationMs: Long,
    isDark: Boolean
) {
    // The tag lookup keeps one toast per host. isDark only matters when the view is created, so a
    // reused toast keeps its first colors.
    val toast = (host.findViewWithTag<TextView?>(TOAST_TAG) ?: createToastView(host.context, isDark).also {
        it.tag = TOAST_TAG
        host.addView(it, centeredFrameParams())
    }).apply {
        text = message
    }

    // Cancelling the earlier hide makes each call restart the full durationMs. For example, two
    // calls 1500 ms apart keep the toast until 3500 ms after the first.
    pendingHideRunnables[toast]?.let { toast.removeCallbacks(it) }
    val hide = HideRunnable(WeakReference(host), WeakReference(toast))
    pendingHideRunnables[toast] = hide
    toast.postDelayed(hide, durationMs)

    // Cancelling stops any fade-out in progress, and its end action then does not run, so a toast
    // being hidden is kept and shown again.
    toast.animate().cancel()
    toast.alpha = 0f
    toast.scaleX = 0.9f
    toast.scaleY = 0.9f
    toast.animate()
        .alpha(1f).scaleX(1f).scaleY(1f)
        .setDuration(150L).start()
    // Keeps the toast above children added to the host after it.
    toast.bringToFront()
}

private fun createToastView(context: Context, isDark: Boolean): TextView {
    val dp = context.resources.displayMetrics.density

    val bgColor = if (isDark) 0xCC1A1A1A.toInt() else 0xE6FFFFFF.toInt()
    val fgColor = if (isDark) 0xFFFFFFFF.toInt() else 0xFF1A1A1A.toInt()

    val corner = 8f * dp
    // Sizes scale by density. At 2.0 the corner is 16 px, horizontal padding 36 px and vertical
    // padding 20 px.
    val paddingH = (18f * dp).toInt()
    val paddingV = (10f * dp).toInt()

    val tv = TextView(context).apply {
        background = GradientDrawable().apply {
            setColor(bgColor)
            cornerRadius = corner
        }
        setTextColor(fgColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER
        setPadding(paddingH, paddingV, paddingH, paddingV)

        // Width is capped at 80% of the screen width, e.g. 864 px on a 1080 px display, with at
        // most two lines and an ellipsis at the end.
        maxWidth = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }
    return tv
}

private fun centeredFrameParams(): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER
    )
}
