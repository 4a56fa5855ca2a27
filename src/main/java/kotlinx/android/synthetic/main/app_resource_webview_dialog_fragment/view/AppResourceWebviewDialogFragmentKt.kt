/*
 * Resolves the toolbar, bridge web view and circular progress bar as typed extensions on a View by
 * calling KaceViewUtils.findViewById with the receiver, id and class. No receiver cast is
 * involved, so any View can be searched.
 */
package kotlinx.android.synthetic.main.app_resource_webview_dialog_fragment.view

import android.view.View
import android.widget.ProgressBar

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.KaceViewUtils

public val View.toolbar_web_view: AppResourceToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar_web_view,
      AppResourceToolbar::class.java)

public val View.webview: BridgeWebView
  get() = KaceViewUtils.findViewById(this, R.id.webview, BridgeWebView::class.java)

public val View.circular_progress_bar: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
