/*
 * Gives any View the same four ids as properties, and each getter passes its receiver view, id and
 * class to KaceViewUtils.findViewById on every read. No AndroidExtensionsBase cast is needed, so
 * these work on a fragment's root or any other inflated view.
 */
package kotlinx.android.synthetic.main.common_lelo_device_pdf_fragment_view.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.article_layout: RelativeLayout
  get()  = KaceViewUtils.findViewById(this, R.id.article_layout, RelativeLayout::class.java)

public val View.web_view: WebView
  get()  = KaceViewUtils.findViewById(this, R.id.web_view, WebView::class.java)

public val View.circular_progress_bar: ProgressBar
  get()  = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val View.close_image: ImageView
  get()  = KaceViewUtils.findViewById(this, R.id.close_image, ImageView::class.java)
