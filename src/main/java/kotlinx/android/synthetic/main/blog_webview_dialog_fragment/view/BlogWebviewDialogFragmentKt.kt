/*
 * Exposes the blog dialog's toolbar, web view and progress bar on any View receiver through
 * KaceViewUtils.findViewById with blog-module ids. No result is kept, so each property read
 * repeats the lookup.
 */
package kotlinx.android.synthetic.main.blog_webview_dialog_fragment.view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: BolgToolbar
	get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

public val View.webview: WebView
	get() = KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)

public val View.circular_progress_bar: ProgressBar
	get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)
