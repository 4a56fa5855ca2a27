/*
 * Gives any View a device_imageview property that looks up that id as an ImageView through
 * KaceViewUtils on each read.
 */
package kotlinx.android.synthetic.main.adapter_layout_product_detail_history_viewed.view

import android.view.View
import android.widget.ImageView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.device_imageview: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.device_imageview, ImageView::class.java)
