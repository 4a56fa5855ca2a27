/*
 * Exposes the toolbar, bridge web view, circular progress bar and request error view as typed
 * extension properties on any View. Each getter passes the receiver, the resource id and the
 * expected class to KaceViewUtils.findViewById, so callers reach the child without writing a cast.
 */
package kotlinx.android.synthetic.main.app_resource_webview_dialog_activity.view

import android.view.View
import android.widget.ProgressBar

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view that the lookup searches, normally the inflated dialog root.
 */
public val View.toolbar_web_view: AppResourceToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar_web_view,
      AppResourceToolbar::class.java)

public val View.webview: BridgeWebView
  get() = KaceViewUtils.findViewById(this, R.id.webview, BridgeWebView::class.java)

public val View.circular_progress_bar: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val View.view_group_pager_error: RequestErrorView
  get() = KaceViewUtils.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
