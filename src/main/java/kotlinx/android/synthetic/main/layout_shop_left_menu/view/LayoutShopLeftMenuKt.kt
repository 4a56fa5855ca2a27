/*
 * Gives any View the shop left menu icon and red dot as ImageView properties, looked up through
 * KaceViewUtils.findViewById on each access.
 */
package kotlinx.android.synthetic.main.layout_shop_left_menu.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.iconShopLeftMenu: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iconShopLeftMenu, ImageView::class.java)

public val View.reddot_imageview: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.reddot_imageview, ImageView::class.java)
