/*
 * Exposes the web view dialog's toolbar, web progress indicator, WebView and circular ProgressBar
 * as typed properties on an Activity or Fragment. Its ids come from the presentation module's R,
 * unlike the connect-video accessors. Each public property casts its receiver to
 * AndroidExtensionsBase, so the host must implement it or the read throws ClassCastException. It
 * then defers to a private inline property that calls findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.webview_dialog_fragment

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.WebProgress
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.mProgress: WebProgress
    get() = findViewByIdCached(this, R.id.mProgress, WebProgress::class.java)

val Activity.mProgress: WebProgress
    get() = (this as AndroidExtensionsBase).mProgress

val Fragment.mProgress: WebProgress
    get() = (this as AndroidExtensionsBase).mProgress

private inline val AndroidExtensionsBase.webview: WebView
    get() = findViewByIdCached(this, R.id.webview, WebView::class.java)

val Activity.webview: WebView
    get() = (this as AndroidExtensionsBase).webview

val Fragment.webview: WebView
    get() = (this as AndroidExtensionsBase).webview

/**
 * Same pattern with a plain ProgressBar, kept apart from the WebProgress behind mProgress above.
 */
private inline val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

val Activity.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar

val Fragment.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar
