/*
 * View-based forms of the one-image menu item getters. They search beneath whatever View is
 * passed, such as a list item root, on every read instead of going through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_adapter_menu_content_1img_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

internal val View.`ivType1Img`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivType1Img, ImageView::class.java)

internal val View.`tv_label`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_label, TextView::class.java)

internal val View.`tvMenuItemTitle`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitle, TextView::class.java)
