/*
 * Resolves the same three web-view dialog widgets from any View receiver through
 * KaceViewUtils.findViewById. There is no cast and no stored field, so every property read
 * performs a new lookup.
 */
package kotlinx.android.synthetic.main.lelo_webview_dialog_fragment.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.webview: WebView
    get() = KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)

public val View.circular_progress_bar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
