/*
 * Gives any View, such as a dialog's root view, typed properties for the four web view dialog ids.
 * Each read passes the receiver, an id from the presentation R and the expected class to
 * KaceViewUtils.findViewById, with nothing cached in this file.
 */
package kotlinx.android.synthetic.main.webview_dialog_fragment.view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.WebProgress
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.mProgress: WebProgress
  get() = KaceViewUtils.findViewById(this, R.id.mProgress, WebProgress::class.java)

val View.webview: WebView
  get() = KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)

val View.circular_progress_bar: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
