/*
 * Lets an Activity or Fragment hosting a web-view dialog layout reach its close icon, WebView and
 * circular progress bar by name. Each public getter casts the receiver to AndroidExtensionsBase,
 * which throws ClassCastException for a host that does not implement it. It then calls
 * findViewByIdCached with the host, the id and the class to return. Private twins on
 * AndroidExtensionsBase repeat the call without the cast.
 */
package kotlinx.android.synthetic.main.lelo_webview_dialog_fragment

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

private val AndroidExtensionsBase.webview: WebView
    get() = findViewByIdCached(this, R.id.webview, WebView::class.java)

public val Activity.webview: WebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, WebView::class.java)

/**
 * The Fragment and Activity getters share the id, so both kinds of host resolve webview to the
 * same layout entry.
 */
public val Fragment.webview: WebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, WebView::class.java)

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Activity.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Fragment.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)
