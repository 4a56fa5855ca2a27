/*
 * Offers the one-image menu row's image, label and title as View extensions for use on an inflated
 * row. Every read calls KaceViewUtils.findViewById with the id and the expected class, and this
 * file keeps no state.
 */
@file:JvmName("HomeLayoutAdapterNewlyaddMenuContent1imgItemKt")

package kotlinx.android.synthetic.main.home_layout_adapter_newlyadd_menu_content_1img_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public inline val View.ivType1Img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivType1Img, ImageView::class.java)

public inline val View.tv_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_label, TextView::class.java)

public inline val View.tvMenuItemTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitle, TextView::class.java)
