/*
 * Exposes the five views of the promotions shop-banner layout as extension properties on Activity
 * and Fragment, typed as CardView, ImageView, TextView or ImageFilterView. Each view has one
 * private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver,
 * the R.id constant and the expected class. It also has two public getters that cast their
 * Activity or Fragment receiver to AndroidExtensionsBase and delegate to that getter. Because of
 * the cast, a host that does not implement AndroidExtensionsBase fails with ClassCastException on
 * first access.
 */
package kotlinx.android.synthetic.main.homefragment_render_promotions_item_shop_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being inline, this getter's body is copied into the two public getters below, so the lookup call
 * sits in them directly. It passes this twice, as the receiver and as the first argument.
 */
private inline val AndroidExtensionsBase.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = this.findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)

/**
 * The Activity and Fragment getters share the JVM name getCv_item_root with the private one; their
 * receiver types differ, so the JVM signatures do not clash.
 */
public val Activity.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = (this as AndroidExtensionsBase).cv_item_root

public val Fragment.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = (this as AndroidExtensionsBase).cv_item_root

private inline val AndroidExtensionsBase.iv_shop_banner_bg: ImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = this.findViewByIdCached(this, R.id.iv_shop_banner_bg, ImageView::class.java)

public val Activity.iv_shop_banner_bg: ImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

public val Fragment.iv_shop_banner_bg: ImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

private inline val AndroidExtensionsBase.tv_banner_title: TextView
  @JvmName(name = "getTv_banner_title")
  get() = this.findViewByIdCached(this, R.id.tv_banner_title, TextView::class.java)

public val Activity.tv_banner_title: TextView
  @JvmName(name = "getTv_banner_title")
  get() = (this as AndroidExtensionsBase).tv_banner_title

public val Fragment.tv_banner_title: TextView
  @JvmName(name = "getTv_banner_title")
  get() = (this as AndroidExtensionsBase).tv_banner_title

/**
 * The class token passed here is ImageFilterView, so the lookup is asked for that type rather than
 * a plain ImageView.
 */
private inline val AndroidExtensionsBase.iv_shop_now: ImageFilterView
  @JvmName(name = "getIv_shop_now")
  get() = this.findViewByIdCached(this, R.id.iv_shop_now, ImageFilterView::class.java)

public val Activity.iv_shop_now: ImageFilterView
  @JvmName(name = "getIv_shop_now")
  get() = (this as AndroidExtensionsBase).iv_shop_now

public val Fragment.iv_shop_now: ImageFilterView
  @JvmName(name = "getIv_shop_now")
  get() = (this as AndroidExtensionsBase).iv_shop_now

private inline val AndroidExtensionsBase.tv_banner_description: TextView
  @JvmName(name = "getTv_banner_description")
  get() = this.findViewByIdCached(this, R.id.tv_banner_description, TextView::class.java)

public val Activity.tv_banner_description: TextView
  @JvmName(name = "getTv_banner_description")
  get() = (this as AndroidExtensionsBase).tv_banner_description

public val Fragment.tv_banner_description: TextView
  @JvmName(name = "getTv_banner_description")
  get() = (this as AndroidExtensionsBase).tv_banner_description
