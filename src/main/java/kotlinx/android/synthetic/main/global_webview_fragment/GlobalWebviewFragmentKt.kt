/*
 * Declares toolbar, webview and circular_progress_bar for Activity and Fragment hosts. Each view
 * has one private getter on AndroidExtensionsBase that calls findViewByIdCached. The two public
 * getters cast their receiver to that interface and delegate to it, so a host that does not
 * implement it throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.global_webview_fragment

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
        get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
        get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.webview: WebView
    get() = findViewByIdCached(this, R.id.webview, WebView::class.java)

val Activity.webview: WebView
        get() = (this as AndroidExtensionsBase).webview

val Fragment.webview: WebView
        get() = (this as AndroidExtensionsBase).webview

/**
 * The R.id constant must exist in the commonresourcelib R class, so removing this id from the
 * layout stops this file from compiling.
 */
private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

val Activity.circular_progress_bar: ProgressBar
        get() = (this as AndroidExtensionsBase).circular_progress_bar

val Fragment.circular_progress_bar: ProgressBar
        get() = (this as AndroidExtensionsBase).circular_progress_bar
