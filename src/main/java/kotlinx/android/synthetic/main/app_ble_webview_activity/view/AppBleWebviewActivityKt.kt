/*
 * Gives any View typed access to the same four web-view screen ids. Each function passes the
 * receiving view, an id from commonresourcelib.R and the expected class to
 * KaceViewUtils.findViewById, and no cast to AndroidExtensionsBase is involved.
 */
package kotlinx.android.synthetic.main.app_ble_webview_activity.view

import android.view.View
import android.widget.ProgressBar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE")
inline fun View.getToolbar_web_view(): com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar {
    return KaceViewUtils.findViewById(this, R.id.toolbar_web_view, GlobalToolbar::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.getWebview(): com.github.lzyzsd.jsbridge.BridgeWebView {
    return KaceViewUtils.findViewById(this, R.id.webview, BridgeWebView::class.java)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.getCircular_progress_bar(): android.widget.ProgressBar {
    return KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
}

/**
 * Shares its name with the Activity and Fragment form, so the imported package decides which
 * accessor a call reaches.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getView_group_pager_error(): com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView {
    return KaceViewUtils.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
}
