/*
 * Exposes the views of the PDF web view layout as typed properties on both Activity and Fragment.
 * Each view has one private getter on AndroidExtensionsBase that calls findViewByIdCached with its
 * R.id and class. It also has two internal getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that private getter, so both host kinds share one lookup
 * path.
 */
package kotlinx.android.synthetic.main.activity_pdf_webview_activity_layout

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers reach it only through the Activity and Fragment getters below.
 */
private val AndroidExtensionsBase.article_layout: RelativeLayout
    get() = findViewByIdCached(this, R.id.article_layout, RelativeLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or this cast throws ClassCastException before
 * any lookup happens.
 */
internal val Activity.article_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).article_layout

/**
 * The same precondition holds for a Fragment: the cast fails unless it implements
 * AndroidExtensionsBase.
 */
internal val Fragment.article_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).article_layout

private val AndroidExtensionsBase.web_view: WebView
    get() = findViewByIdCached(this, R.id.web_view, WebView::class.java)

internal val Activity.web_view: WebView
    get() = (this as AndroidExtensionsBase).web_view

internal val Fragment.web_view: WebView
    get() = (this as AndroidExtensionsBase).web_view

private val AndroidExtensionsBase.circular_progress_bar: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

internal val Activity.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar

internal val Fragment.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar

private val AndroidExtensionsBase.close_image: ImageView
    get() = findViewByIdCached(this, R.id.close_image, ImageView::class.java)

internal val Activity.close_image: ImageView
    get() = (this as AndroidExtensionsBase).close_image

internal val Fragment.close_image: ImageView
    get() = (this as AndroidExtensionsBase).close_image
