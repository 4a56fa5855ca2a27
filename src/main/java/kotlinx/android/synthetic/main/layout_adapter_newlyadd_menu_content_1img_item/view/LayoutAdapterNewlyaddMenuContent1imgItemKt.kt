/*
 * Offers the same three views as this layout's Activity and Fragment getters, but on any View
 * receiver, through KaceViewUtils.findViewById and with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.layout_adapter_newlyadd_menu_content_1img_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline val View.ivType1Img: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivType1Img, ImageView::class.java)

public inline val View.tv_label: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_label, TextView::class.java)

public inline val View.tvMenuItemTitle: TextView get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitle, TextView::class.java)
