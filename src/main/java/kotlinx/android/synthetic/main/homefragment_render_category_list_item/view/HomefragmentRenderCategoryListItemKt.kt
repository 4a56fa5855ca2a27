/*
 * Gives the same seven ids of homefragment_render_category_list_item as properties on any View,
 * for code that holds an inflated view instead of an Activity or Fragment. Each getter passes the
 * receiver, the R.id constant and the expected class straight to KaceViewUtils.findViewById. There
 * is no cast and no AndroidExtensionsBase requirement, and nothing is stored between calls.
 */
package kotlinx.android.synthetic.main.homefragment_render_category_list_item.view

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.kanyun.kace.KaceViewUtils

/**
 * ------------------------------------------------------------------------------------------
 * View extensions for R.layout#homefragment_render_category_list_item
 * ------------------------------------------------------------------------------------------
 */
val View.cv_item_root: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_item_root, CardView::class.java)

val View.categoryImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.categoryImage, AppCompatImageView::class.java)

val View.textGroup: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.textGroup, LinearLayout::class.java)

val View.title: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.title, AutoScalingTextView::class.java)

val View.description: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.description, AutoScalingTextView::class.java)

val View.shopNow: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.shopNow, AppCompatTextView::class.java)

/**
 * divider is requested as a plain View, so no widget-specific type is assumed for it.
 */
val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
