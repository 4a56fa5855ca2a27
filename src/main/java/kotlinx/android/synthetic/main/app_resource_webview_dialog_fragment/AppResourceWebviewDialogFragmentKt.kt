/*
 * Gives Activity and Fragment receivers typed access to the toolbar, bridge web view and circular
 * progress bar by resource id. Every public getter casts its receiver to AndroidExtensionsBase and
 * delegates to findViewByIdCached with the view class, so the host class must be of that type. The
 * private twins take a receiver already typed as AndroidExtensionsBase and need no cast.
 */
package kotlinx.android.synthetic.main.app_resource_webview_dialog_fragment

import android.app.Activity
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar_web_view: AppResourceToolbar
  get() = findViewByIdCached(this, R.id.toolbar_web_view,
      AppResourceToolbar::class.java)

/**
 * The as cast throws ClassCastException when the activity is not an AndroidExtensionsBase, and the
 * activity is also passed as the lookup owner.
 */
public val Activity.toolbar_web_view: AppResourceToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_web_view,
      AppResourceToolbar::class.java)

/**
 * A fragment follows the same rule and fails on first access if it is not an
 * AndroidExtensionsBase.
 */
public val Fragment.toolbar_web_view: AppResourceToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_web_view,
      AppResourceToolbar::class.java)

private val AndroidExtensionsBase.webview: BridgeWebView
  get() = findViewByIdCached(this, R.id.webview, BridgeWebView::class.java)

public val Activity.webview: BridgeWebView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, BridgeWebView::class.java)

public val Fragment.webview: BridgeWebView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, BridgeWebView::class.java)

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
  get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Activity.circular_progress_bar: ProgressBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.circular_progress_bar,
      ProgressBar::class.java)

public val Fragment.circular_progress_bar: ProgressBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.circular_progress_bar,
      ProgressBar::class.java)
