/*
 * Gives any View these three views as properties. Each read calls KaceViewUtils.findViewById on
 * the receiver with the id and class, and keeps nothing between reads.
 */
package kotlinx.android.synthetic.main.faq_download_video_layout.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_product_img: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_product_img, AppCompatImageView::class.java)

public val View.iv_text_logo: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_text_logo, AppCompatImageView::class.java)

public val View.cv_download: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_download, CardView::class.java)
