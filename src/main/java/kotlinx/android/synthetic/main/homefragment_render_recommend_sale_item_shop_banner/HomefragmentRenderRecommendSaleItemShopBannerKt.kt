/*
 * Declares Activity and Fragment extension properties for the two views of the recommend-sale
 * shop-banner layout, using the same pattern as the promotions banner. A private inline lookup on
 * AndroidExtensionsBase goes through findViewByIdCached, and public getters cast their receiver to
 * AndroidExtensionsBase and delegate to it.
 */
package kotlinx.android.synthetic.main.homefragment_render_recommend_sale_item_shop_banner

import android.app.Activity

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = this.findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)

public val Activity.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = (this as AndroidExtensionsBase).cv_item_root

public val Fragment.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = (this as AndroidExtensionsBase).cv_item_root

/**
 * Unlike the promotions layout, this banner image is typed CommonResizableImageView, and that
 * class token is what the lookup receives.
 */
private inline val AndroidExtensionsBase.iv_shop_banner_bg: CommonResizableImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = this.findViewByIdCached(this, R.id.iv_shop_banner_bg, CommonResizableImageView::class.java)

public val Activity.iv_shop_banner_bg: CommonResizableImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

public val Fragment.iv_shop_banner_bg: CommonResizableImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg
