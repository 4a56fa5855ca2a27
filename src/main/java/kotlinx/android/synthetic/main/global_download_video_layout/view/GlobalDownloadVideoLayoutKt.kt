/*
 * Exposes the views of one layout as read-only extension properties on android.view.View, each
 * resolved by its R.id through KaceViewUtils.findViewById along with the class it is returned as.
 * These properties have no backing field, so every read repeats the lookup from the receiver. The
 * receiver must therefore be a view that holds these ids, such as the inflated layout root.
 */
package kotlinx.android.synthetic.main.global_download_video_layout.view

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument sets the type the view is returned as; iv_device_img and iv_logo below ask
 * for plain ImageView instead of AppCompatImageView.
 */
val android.view.View.iv_product_img: androidx.appcompat.widget.AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_product_img, AppCompatImageView::class.java)

val android.view.View.iv_text_logo: androidx.appcompat.widget.AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_text_logo, AppCompatImageView::class.java)

val android.view.View.iv_device_img: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_device_img, ImageView::class.java)

val android.view.View.iv_logo: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_logo, ImageView::class.java)

val android.view.View.tv_title_text: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title_text, TextView::class.java)

val android.view.View.cv_download: androidx.cardview.widget.CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_download, CardView::class.java)

val android.view.View.tv_download: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_download, TextView::class.java)
