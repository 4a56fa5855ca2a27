/*
 * Offers the same three views as View extensions, for code that holds the fragment's root view.
 * Each getter calls KaceViewUtils.findViewById on every read and does not use the host's cached
 * lookup.
 */
package kotlinx.android.synthetic.main.global_webview_fragment.view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.webview: WebView get() = KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)

val View.circular_progress_bar: ProgressBar get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
