/*
 * Gives Activity and Fragment code typed access to four views of the web-view screen layout: a
 * toolbar, a bridge web view, a circular progress bar and a request-error view. Each public
 * accessor casts its receiver to AndroidExtensionsBase. It then passes that base, an id from
 * commonresourcelib.R and the expected view class to findViewByIdCached, so the caller gets the
 * view already in its type. The Activity and Fragment forms have the same body for each view, and
 * nothing here holds state of its own.
 */
package kotlinx.android.synthetic.main.app_ble_webview_activity

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.AndroidExtensionsBase

@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getToolbar_web_view(): com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar {
    return findViewByIdCached(this, R.id.toolbar_web_view, GlobalToolbar::class.java)
}

/**
 * The body has no lambda parameter, so NOTHING_TO_INLINE silences the compiler warning about
 * inlining it; the cast and the lookup are copied into each caller.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getToolbar_web_view(): com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar {
    // The receiver must implement AndroidExtensionsBase; an Activity that does not makes this cast
    // throw ClassCastException at the call site, before any lookup happens.
    val base = this as AndroidExtensionsBase
    // The base is passed both as the receiver and as the owner argument, and
    // GlobalToolbar::class.java fixes the type of the returned view.
    return base.findViewByIdCached(base, R.id.toolbar_web_view, GlobalToolbar::class.java)
}

/**
 * Same lookup as the Activity form; a Fragment that is not an AndroidExtensionsBase fails the cast
 * in the same way.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getToolbar_web_view(): com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar_web_view, GlobalToolbar::class.java)
}

@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getWebview(): com.github.lzyzsd.jsbridge.BridgeWebView {
    return findViewByIdCached(this, R.id.webview, BridgeWebView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getWebview(): com.github.lzyzsd.jsbridge.BridgeWebView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.webview, BridgeWebView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getWebview(): com.github.lzyzsd.jsbridge.BridgeWebView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.webview, BridgeWebView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getCircular_progress_bar(): android.widget.ProgressBar {
    return findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getCircular_progress_bar(): android.widget.ProgressBar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getCircular_progress_bar(): android.widget.ProgressBar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
}

@Suppress("NOTHING_TO_INLINE", "unused")
private inline fun AndroidExtensionsBase.getView_group_pager_error(): com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView {
    return findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getView_group_pager_error(): com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_group_pager_error, RequestErrorView::class.java)
}

/**
 * The declared return type is a non-null RequestErrorView, so callers get no null check from this
 * signature.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getView_group_pager_error(): com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_group_pager_error, RequestErrorView::class.java)
}
