/*
 * Exposes the toolbar, bridge web view, progress bar and error view of the web view dialog layout
 * as typed properties on Activity and Fragment. As in the network error bindings, the public
 * getters cast the receiver to AndroidExtensionsBase. They then delegate to private inline
 * accessors that call findViewByIdCached with the view's id and class.
 */
package kotlinx.android.synthetic.main.app_resource_webview_dialog_activity

import android.app.Activity
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar_web_view: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar_web_view, AppResourceToolbar::class.java)

private inline val AndroidExtensionsBase.webview: BridgeWebView
    get() = findViewByIdCached(this, R.id.webview, BridgeWebView::class.java)

private inline val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
    get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

/**
 * Each getter requires its receiver to implement AndroidExtensionsBase. Otherwise the cast throws
 * ClassCastException before any lookup happens.
 */
val Activity.toolbar_web_view: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar_web_view

val Activity.webview: BridgeWebView
    get() = (this as AndroidExtensionsBase).webview

val Activity.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar

val Activity.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error

/**
 * The Fragment getters reuse the private accessors above, so an id or class changed there applies
 * to both receiver types.
 */
val Fragment.toolbar_web_view: AppResourceToolbar
    get() = (this as AndroidExtensionsBase).toolbar_web_view

val Fragment.webview: BridgeWebView
    get() = (this as AndroidExtensionsBase).webview

val Fragment.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar

val Fragment.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error
