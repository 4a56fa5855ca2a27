/*
 * Offers the same six cart gift views as the Activity and Fragment version, but reads them from
 * any View, such as an inflated row. Each getter passes the receiver, the id and the expected
 * class to KaceViewUtils.findViewById on every access, and no result is stored in this file.
 */
package kotlinx.android.synthetic.main.cart_gift_itemtemp.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.giftImage: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.giftImage, AppCompatImageView::class.java)
val View.giftTitle: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.giftTitle, AppCompatTextView::class.java)
val View.giftVariation: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.giftVariation, AppCompatTextView::class.java)
val View.giftQuantity: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.giftQuantity, AppCompatTextView::class.java)
val View.giftPrice: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.giftPrice, AppCompatTextView::class.java)
/**
 * This one is typed as an image view, unlike the text views above it.
 */
val View.deleteGift: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.deleteGift, AppCompatImageView::class.java)
