/*
 * Gives Activities and Fragments typed access to a GlobalToolbar, a WebView and a ProgressBar in
 * one layout. Each view has a private getter on AndroidExtensionsBase and public inline getters on
 * Activity and Fragment. Every one of them calls findViewByIdCached with the base, the R.id and
 * the expected class. The host must implement AndroidExtensionsBase for the public getters to
 * work.
 */
package kotlinx.android.synthetic.main.common_lelo_blog_webview_fragment

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The getter is inline and public, so it cannot call the private toolbar property; it writes the
 * same lookup out in full.
 */
inline val Activity.toolbar: GlobalToolbar
    get() {
        // The cast raises ClassCastException if this Activity is not an AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

inline val Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.webview: WebView
    get() = this.findViewByIdCached(this, R.id.webview, WebView::class.java)

inline val Activity.webview: WebView
    get() {
        // The class argument types the result as WebView, so the view found under R.id.webview
        // must be a WebView.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.webview, WebView::class.java)
    }

inline val Fragment.webview: WebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.webview, WebView::class.java)
    }

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = this.findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

inline val Activity.circular_progress_bar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
    }

inline val Fragment.circular_progress_bar: ProgressBar
    get() {
        // The same cast requirement holds for Fragment hosts of the progress bar.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.circular_progress_bar, ProgressBar::class.java)
    }
