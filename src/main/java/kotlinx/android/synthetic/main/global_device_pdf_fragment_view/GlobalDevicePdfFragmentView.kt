/*
 * Gives Activities and Fragments typed access to the views of the PDF fragment layout. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a private inline getter. That
 * getter calls findViewByIdCached with the receiver, the layout id and the widget class, so the
 * Activity and Fragment variants of a view share one lookup. Because of the cast, the host class
 * has to implement AndroidExtensionsBase, or the first access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.global_device_pdf_fragment_view

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.article_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).article_layout_cached

val Fragment.article_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).article_layout_cached

/**
 * Private and inline, so this lookup is copied into both public getters above and cannot be called
 * from outside this file.
 */
private inline val AndroidExtensionsBase.article_layout_cached: RelativeLayout
    get() = findViewByIdCached(this, R.id.article_layout, RelativeLayout::class.java)

val Activity.web_view: WebView
    get() = (this as AndroidExtensionsBase).web_view_cached

val Fragment.web_view: WebView
    get() = (this as AndroidExtensionsBase).web_view_cached

private inline val AndroidExtensionsBase.web_view_cached: WebView
    get() = findViewByIdCached(this, R.id.web_view, WebView::class.java)

val Activity.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar_cached

val Fragment.circular_progress_bar: ProgressBar
    get() = (this as AndroidExtensionsBase).circular_progress_bar_cached

private inline val AndroidExtensionsBase.circular_progress_bar_cached: ProgressBar
    get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

val Activity.close_image: ImageView
    get() = (this as AndroidExtensionsBase).close_image_cached

val Fragment.close_image: ImageView
    get() = (this as AndroidExtensionsBase).close_image_cached

private inline val AndroidExtensionsBase.close_image_cached: ImageView
    get() = findViewByIdCached(this, R.id.close_image, ImageView::class.java)
