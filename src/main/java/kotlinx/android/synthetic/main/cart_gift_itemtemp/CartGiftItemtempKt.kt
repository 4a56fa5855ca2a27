/*
 * Gives Activities and Fragments typed access to six views of a cart gift row, looked up by ids
 * from the shop module's R. Each view has one private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and class. It also has two public getters that cast their
 * receiver to AndroidExtensionsBase and delegate to the private one. Any Activity or Fragment that
 * reads these properties must therefore implement AndroidExtensionsBase, or Kotlin throws
 * ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.cart_gift_itemtemp

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private, so callers go through the Activity or Fragment getters. The name is
 * reused, and the call inside those getters resolves to this one because the cast gives the
 * receiver the AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.giftImage: AppCompatImageView
  get() = findViewByIdCached(this, R.id.giftImage, AppCompatImageView::class.java)
/**
 * The same three-getter pattern repeats for every view below, changing only the id and expected
 * class. A new view needs the private getter plus both public ones.
 */
val Activity.giftImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).giftImage
val Fragment.giftImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).giftImage

private val AndroidExtensionsBase.giftTitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.giftTitle, AppCompatTextView::class.java)
val Activity.giftTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftTitle
val Fragment.giftTitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftTitle

private val AndroidExtensionsBase.giftVariation: AppCompatTextView
  get() = findViewByIdCached(this, R.id.giftVariation, AppCompatTextView::class.java)
val Activity.giftVariation: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftVariation
val Fragment.giftVariation: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftVariation

private val AndroidExtensionsBase.giftQuantity: AppCompatTextView
  get() = findViewByIdCached(this, R.id.giftQuantity, AppCompatTextView::class.java)
val Activity.giftQuantity: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftQuantity
val Fragment.giftQuantity: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftQuantity

private val AndroidExtensionsBase.giftPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.giftPrice, AppCompatTextView::class.java)
val Activity.giftPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftPrice
val Fragment.giftPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).giftPrice

private val AndroidExtensionsBase.deleteGift: AppCompatImageView
  get() = findViewByIdCached(this, R.id.deleteGift, AppCompatImageView::class.java)
val Activity.deleteGift: AppCompatImageView
  get() = (this as AndroidExtensionsBase).deleteGift
val Fragment.deleteGift: AppCompatImageView
  get() = (this as AndroidExtensionsBase).deleteGift
