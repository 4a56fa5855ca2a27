/*
 * Covers the same four views as the Activity and Fragment accessors of the PDF fragment layout,
 * but as View extensions. Each one calls KaceViewUtils.findViewById on the receiver every time, so
 * it works on any inflated view holding these ids without AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_device_pdf_fragment_view.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.article_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.article_layout, RelativeLayout::class.java)

val View.web_view: WebView
    get() = KaceViewUtils.findViewById(this, R.id.web_view, WebView::class.java)

val View.circular_progress_bar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)

val View.close_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.close_image, ImageView::class.java)
