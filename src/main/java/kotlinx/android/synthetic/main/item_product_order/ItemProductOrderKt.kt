/*
 * Exposes the four widgets of an ordered product row to Activities and Fragments: an image, plus
 * title, variation and count texts. Each widget has one private inline getter on
 * AndroidExtensionsBase, which calls findViewByIdCached with the shop module's id and the widget's
 * class. The public Activity and Fragment properties only cast the receiver and delegate to that
 * getter, so each id's lookup is written once.
 */
package kotlinx.android.synthetic.main.item_product_order

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this getter's body is copied into both public properties below
 * and cannot be used from outside this file.
 */
private inline val AndroidExtensionsBase.productImageOrder: AppCompatImageView?
  get() = findViewByIdCached(this, R.id.productImageOrder, AppCompatImageView::class.java)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase; the same precondition
 * holds for every Activity and Fragment property in this file.
 */
public val Activity.productImageOrder: AppCompatImageView?
  get() = (this as AndroidExtensionsBase).productImageOrder

public val Fragment.productImageOrder: AppCompatImageView?
  get() = (this as AndroidExtensionsBase).productImageOrder

private inline val AndroidExtensionsBase.productTitle: AppCompatTextView?
  get() = findViewByIdCached(this, R.id.productTitle, AppCompatTextView::class.java)

public val Activity.productTitle: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).productTitle

public val Fragment.productTitle: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).productTitle

private inline val AndroidExtensionsBase.productVariation: AppCompatTextView?
  get() = findViewByIdCached(this, R.id.productVariation, AppCompatTextView::class.java)

public val Activity.productVariation: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).productVariation

public val Fragment.productVariation: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).productVariation

private inline val AndroidExtensionsBase.tv_number_product: AppCompatTextView?
  get() = findViewByIdCached(this, R.id.tv_number_product, AppCompatTextView::class.java)

public val Activity.tv_number_product: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).tv_number_product

public val Fragment.tv_number_product: AppCompatTextView?
  get() = (this as AndroidExtensionsBase).tv_number_product
