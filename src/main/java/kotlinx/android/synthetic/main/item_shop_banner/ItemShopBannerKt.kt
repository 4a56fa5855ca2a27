/*
 * Exposes the shop banner's child views as properties on any Activity or Fragment. Each id has
 * three declarations. A public Activity property and a public Fragment property both cast the
 * receiver to AndroidExtensionsBase and forward to a private property of the same name. That
 * private property calls findViewByIdCached with the receiver, the id from the shop module's R and
 * the expected view class. Because of the cast, the receiver must implement AndroidExtensionsBase,
 * or the access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_shop_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.iv_shop_banner_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

/**
 * Kept private so callers go through the Activity or Fragment form. Both public forms share this
 * one lookup, so a change to the id or the view type is made here only.
 */
private val AndroidExtensionsBase.iv_shop_banner_bg: ImageView
  get() = findViewByIdCached(this, R.id.iv_shop_banner_bg, ImageView::class.java)

public val Fragment.iv_shop_banner_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

/**
 * Typed as ExoPlayer's PlayerView, so this file compiles only with the exoplayer2 UI classes on
 * the classpath.
 */
public val Activity.pv_blogger: PlayerView
  get() = (this as AndroidExtensionsBase).pv_blogger

private val AndroidExtensionsBase.pv_blogger: PlayerView
  get() = findViewByIdCached(this, R.id.pv_blogger, PlayerView::class.java)

public val Fragment.pv_blogger: PlayerView
  get() = (this as AndroidExtensionsBase).pv_blogger

public val Activity.tv_banner_title: TextView
  get() = (this as AndroidExtensionsBase).tv_banner_title

private val AndroidExtensionsBase.tv_banner_title: TextView
  get() = findViewByIdCached(this, R.id.tv_banner_title, TextView::class.java)

public val Fragment.tv_banner_title: TextView
  get() = (this as AndroidExtensionsBase).tv_banner_title

public val Activity.tv_banner_description: TextView
  get() = (this as AndroidExtensionsBase).tv_banner_description

private val AndroidExtensionsBase.tv_banner_description: TextView
  get() = findViewByIdCached(this, R.id.tv_banner_description, TextView::class.java)

public val Fragment.tv_banner_description: TextView
  get() = (this as AndroidExtensionsBase).tv_banner_description

public val Activity.ll_shop_now: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_shop_now

private val AndroidExtensionsBase.ll_shop_now: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_shop_now, LinearLayout::class.java)

public val Fragment.ll_shop_now: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_shop_now

public val Activity.tv_shop_now: TextView
  get() = (this as AndroidExtensionsBase).tv_shop_now

private val AndroidExtensionsBase.tv_shop_now: TextView
  get() = findViewByIdCached(this, R.id.tv_shop_now, TextView::class.java)

public val Fragment.tv_shop_now: TextView
  get() = (this as AndroidExtensionsBase).tv_shop_now
