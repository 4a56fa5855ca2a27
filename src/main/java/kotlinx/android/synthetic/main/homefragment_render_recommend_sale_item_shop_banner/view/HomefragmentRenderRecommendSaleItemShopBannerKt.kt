/*
 * Gives any View the two recommend-sale banner child views; each access calls
 * KaceViewUtils.findViewById afresh with the id and expected class, keeping no field between
 * calls.
 */
package kotlinx.android.synthetic.main.homefragment_render_recommend_sale_item_shop_banner.view

import android.view.View

import androidx.cardview.widget.CardView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.kanyun.kace.KaceViewUtils

public val View.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = KaceViewUtils.findViewById(this, R.id.cv_item_root, CardView::class.java)

public val View.iv_shop_banner_bg: CommonResizableImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = KaceViewUtils.findViewById(this, R.id.iv_shop_banner_bg, CommonResizableImageView::class.java)
