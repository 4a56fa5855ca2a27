/*
 * Give code that holds a View, rather than an Activity or Fragment, typed access to the same five
 * v3 item views through KaceViewUtils.findViewById. The classes requested match those of the
 * Activity and Fragment properties in the sibling package.
 */
package kotlinx.android.synthetic.main.global_layout_how_to_use_v3_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.cl_about_device: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cl_about_device, CardView::class.java)

val View.cl_background: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_background, ConstraintLayout::class.java)

val View.iv_img: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_img, AppCompatImageView::class.java)

val View.ivRightImg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivRightImg, ImageView::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
