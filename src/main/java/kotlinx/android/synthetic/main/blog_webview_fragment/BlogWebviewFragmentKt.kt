/*
 * Provides typed toolbar, web view and circular progress bar properties for Activity and Fragment
 * receivers that show the blog web-view fragment layout. Each public getter casts the receiver to
 * AndroidExtensionsBase and fetches the view through findViewByIdCached with the blog R id and the
 * class it expects. The caller therefore gets a BolgToolbar, WebView or ProgressBar without
 * casting. These names match those in blog_webview_dialog_fragment, so only the imported package
 * tells them apart.
 */
package kotlinx.android.synthetic.main.blog_webview_fragment

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: BolgToolbar
	get() = this.findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

public val Activity.toolbar: BolgToolbar
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.toolbar, BolgToolbar::class.java)
	}

public val Fragment.toolbar: BolgToolbar
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.toolbar, BolgToolbar::class.java)
	}

private val AndroidExtensionsBase.webview: WebView
	get() = this.findViewByIdCached(this, R.id.webview, WebView::class.java)

public val Activity.webview: WebView
	get()  {
	    // This getter has no backing field, so the lookup runs on every read. The receiver must
	    // implement AndroidExtensionsBase, or this cast throws ClassCastException.
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.webview, WebView::class.java)
	}

public val Fragment.webview: WebView
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.webview, WebView::class.java)
	}

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
	get() = this.findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Activity.circular_progress_bar: ProgressBar
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
	}

public val Fragment.circular_progress_bar: ProgressBar
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
	}
