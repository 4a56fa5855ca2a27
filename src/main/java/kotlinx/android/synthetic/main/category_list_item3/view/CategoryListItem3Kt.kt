package kotlinx.android.synthetic.main.category_list_item3.view

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * ID: [com.dorrefen.foreoapp.shop.R.id.categoryImage]
 * View Type: [androidx.appcompat.widget.AppCompatImageView]
 */
public inline val View.categoryImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.categoryImage, AppCompatImageView::class.java)

/**
 * ID: [com.dorrefen.foreoapp.shop.R.id.textGroup]
 * View Type: [android.widget.LinearLayout]
 */
public inline val View.textGroup: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.textGroup, LinearLayout::class.java)

/**
 * ID: [com.dorrefen.foreoapp.shop.R.id.title]
 * View Type: [com.dorrefen.foreoapp.shop.AutoScalingTextView]
 */
public inline val View.title: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.title, AutoScalingTextView::class.java)

/**
 * ID: [com.dorrefen.foreoapp.shop.R.id.description]
 * View Type: [com.dorrefen.foreoapp.shop.AutoScalingTextView]
 */
public inline val View.description: AutoScalingTextView
    get() = KaceViewUtils.findViewById(this, R.id.description, AutoScalingTextView::class.java)

/**
 * ID: [com.dorrefen.foreoapp.shop.R.id.shopNow]
 * View Type: [androidx.appcompat.widget.AppCompatTextView]
 */
public inline val View.shopNow: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.shopNow, AppCompatTextView::class.java)

/**
 * ID: [com.dorrefen.foreoapp.shop.R.id.divider]
 * View Type: [android.view.View]
 */
public inline val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
