/*
 * Typed extension properties expose the toolbar, web view and circular progress bar to an Activity
 * or Fragment. Each private inline getter calls findViewByIdCached with an id from the
 * presentation R class, and the public getters cast their receiver to AndroidExtensionsBase and
 * reuse that getter.
 */
package kotlinx.android.synthetic.main.webview_fragment

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar get() =
        findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase, and
 * the Fragment getters need the same of the Fragment.
 */
val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.webview: WebView get() =
        findViewByIdCached(this, R.id.webview, WebView::class.java)

val Activity.webview: WebView get() = (this as AndroidExtensionsBase).webview

val Fragment.webview: WebView get() = (this as AndroidExtensionsBase).webview

private inline val AndroidExtensionsBase.circular_progress_bar: ProgressBar get() =
        findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

val Activity.circular_progress_bar: ProgressBar get() = (this as AndroidExtensionsBase).circular_progress_bar

val Fragment.circular_progress_bar: ProgressBar get() = (this as AndroidExtensionsBase).circular_progress_bar
