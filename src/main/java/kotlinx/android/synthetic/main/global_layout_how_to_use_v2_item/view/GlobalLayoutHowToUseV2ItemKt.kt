/*
 * Give any View typed access to five child views of the how-to-use v2 item layout; each getter
 * passes the receiver, the id and the class to KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.global_layout_how_to_use_v2_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Requested as ConstraintLayout here, while the v3 item files request the same id as CardView.
 */
val View.cl_about_device: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_about_device, ConstraintLayout::class.java)

val View.view_background: View
    get() = KaceViewUtils.findViewById(this, R.id.view_background, View::class.java)

val View.iv_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_img, ImageView::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.ivRightImg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivRightImg, ImageView::class.java)
