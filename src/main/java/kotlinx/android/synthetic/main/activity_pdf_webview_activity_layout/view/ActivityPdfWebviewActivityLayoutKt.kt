/*
 * Offers the PDF web view layout's children as View extensions, for code that holds an inflated
 * view rather than an Activity or Fragment. Each getter hands its receiver, R.id and expected
 * class to KaceViewUtils.findViewById, with no cast of the receiver.
 */
package kotlinx.android.synthetic.main.activity_pdf_webview_activity_layout.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

internal val View.article_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.article_layout, RelativeLayout::class.java)

internal val View.web_view: WebView
    get() = KaceViewUtils.findViewById(this, R.id.web_view, WebView::class.java)

internal val View.circular_progress_bar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)

internal val View.close_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.close_image, ImageView::class.java)
