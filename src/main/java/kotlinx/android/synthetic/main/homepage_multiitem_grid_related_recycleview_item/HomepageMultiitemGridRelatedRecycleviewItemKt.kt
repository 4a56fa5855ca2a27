/*
 * Exposes the related-grid item's product image, tag, name, description and two price text views
 * on an Activity or Fragment. Every public property casts its receiver to AndroidExtensionsBase
 * and returns the private property of the same name. That property asks findViewByIdCached for the
 * view by id and class.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_related_recycleview_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The image is typed as SquareImageView, so the lookup is made with that class rather than a plain
 * ImageView for this id.
 */
private val AndroidExtensionsBase.iv_product: SquareImageView
  get() = findViewByIdCached(this, R.id.iv_product, SquareImageView::class.java) 

public val Activity.iv_product: SquareImageView
  get() = (this as AndroidExtensionsBase).iv_product

/**
 * This uses the same cast as the Activity form: a Fragment that does not implement
 * AndroidExtensionsBase fails here with ClassCastException.
 */
public val Fragment.iv_product: SquareImageView
  get() = (this as AndroidExtensionsBase).iv_product

private val AndroidExtensionsBase.tv_product_tag: TextView
  get() = findViewByIdCached(this, R.id.tv_product_tag, TextView::class.java) 

public val Activity.tv_product_tag: TextView
  get() = (this as AndroidExtensionsBase).tv_product_tag

public val Fragment.tv_product_tag: TextView
  get() = (this as AndroidExtensionsBase).tv_product_tag

private val AndroidExtensionsBase.tv_product_name: TextView
  get() = findViewByIdCached(this, R.id.tv_product_name, TextView::class.java) 

public val Activity.tv_product_name: TextView
  get() = (this as AndroidExtensionsBase).tv_product_name

public val Fragment.tv_product_name: TextView
  get() = (this as AndroidExtensionsBase).tv_product_name

private val AndroidExtensionsBase.tv_product_description: TextView
  get() = findViewByIdCached(this, R.id.tv_product_description, TextView::class.java) 

public val Activity.tv_product_description: TextView
  get() = (this as AndroidExtensionsBase).tv_product_description

public val Fragment.tv_product_description: TextView
  get() = (this as AndroidExtensionsBase).tv_product_description

/**
 * The two price views have separate ids, each with its own lookup, so reading one does not look up
 * the other.
 */
private val AndroidExtensionsBase.tv_product_price_1: TextView
  get() = findViewByIdCached(this, R.id.tv_product_price_1, TextView::class.java) 

public val Activity.tv_product_price_1: TextView
  get() = (this as AndroidExtensionsBase).tv_product_price_1

public val Fragment.tv_product_price_1: TextView
  get() = (this as AndroidExtensionsBase).tv_product_price_1

private val AndroidExtensionsBase.tv_product_price_2: TextView
  get() = findViewByIdCached(this, R.id.tv_product_price_2, TextView::class.java) 

public val Activity.tv_product_price_2: TextView
  get() = (this as AndroidExtensionsBase).tv_product_price_2

/**
 * Like every getter here, it holds no value of its own, so the result comes from the lookup on
 * each read.
 */
public val Fragment.tv_product_price_2: TextView
  get() = (this as AndroidExtensionsBase).tv_product_price_2
