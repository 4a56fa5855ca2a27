/*
 * Typed extension properties find the toolbar, web view and circular progress bar under any View
 * by passing it and an id to KaceViewUtils.findViewById, so unlike the Activity and Fragment
 * getters they need no receiver cast.
 */
package kotlinx.android.synthetic.main.webview_fragment.view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar get() =
        KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.webview: WebView get() =
        KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)

public val View.circular_progress_bar: ProgressBar get() =
        KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
