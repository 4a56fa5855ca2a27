/*
 * Each of four ids gets three extension properties: a private one on AndroidExtensionsBase, and
 * public ones on Activity and on Fragment. The public getters cast the receiver to
 * AndroidExtensionsBase and call its findViewByIdCached with the receiver as owner. They therefore
 * work only for hosts of that type; any other Activity or Fragment throws ClassCastException on
 * the first read.
 */
package kotlinx.android.synthetic.main.article_detail_fragment_view

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so it is visible only in this file; the receiver already has the AndroidExtensionsBase
 * type, so no cast is needed, and it is passed as both the call target and the owner argument.
 */
private val AndroidExtensionsBase.article_layout: RelativeLayout
    get() = findViewByIdCached(this, R.id.article_layout, RelativeLayout::class.java)

/**
 * Activity itself is not an AndroidExtensionsBase, so the compiler cannot check this cast; the
 * concrete Activity must provide that type, or this read fails at runtime.
 */
public val Activity.article_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.article_layout, RelativeLayout::class.java)

public val Fragment.article_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.article_layout, RelativeLayout::class.java)

private val AndroidExtensionsBase.web_view: WebView
    get() = findViewByIdCached(this, R.id.web_view, WebView::class.java)

public val Activity.web_view: WebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.web_view, WebView::class.java)

public val Fragment.web_view: WebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.web_view, WebView::class.java)

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Activity.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Fragment.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

private val AndroidExtensionsBase.close_image: ImageView
    get() = findViewByIdCached(this, R.id.close_image, ImageView::class.java)

public val Activity.close_image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.close_image, ImageView::class.java)

public val Fragment.close_image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.close_image, ImageView::class.java)
