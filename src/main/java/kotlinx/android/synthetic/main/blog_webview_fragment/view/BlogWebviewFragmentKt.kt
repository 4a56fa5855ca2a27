/*
 * Inline extension helpers for any View holding the blog web view layout: each one asks
 * KaceViewUtils.findViewById for one child id (the toolbar, the web view or the circular progress
 * bar) and returns it as that widget type.
 */
package kotlinx.android.synthetic.main.blog_webview_fragment.view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.KaceViewUtils

public inline fun View.getToolbar(): BolgToolbar {
  return KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)
}

public inline fun View.getWebview(): WebView {
  return KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)
}

public inline fun View.getCircular_progress_bar(): ProgressBar {
  return KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
}
