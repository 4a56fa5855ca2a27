/*
 * Same four ids with a View receiver in a separate package. They call KaceViewUtils.findViewById
 * on any View, need no AndroidExtensionsBase cast, and rerun the lookup on each read.
 */
package kotlinx.android.synthetic.main.article_detail_fragment_view.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.article_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.article_layout, RelativeLayout::class.java)

public val View.web_view: WebView
    get() = KaceViewUtils.findViewById(this, R.id.web_view, WebView::class.java)

public val View.circular_progress_bar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val View.close_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.close_image, ImageView::class.java)
