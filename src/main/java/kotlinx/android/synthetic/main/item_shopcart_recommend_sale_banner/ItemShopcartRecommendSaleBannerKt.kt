/*
 * Provides Activity and Fragment accessors for the cart recommendation sale banner. It covers the
 * shop banner's background, player, title and description views, plus a card, a root layout and a
 * price row with current, old and saved price text. Every id follows one pattern: public Activity
 * and Fragment properties cast the receiver to AndroidExtensionsBase and forward to a private
 * property. That private property calls findViewByIdCached with the shop R id and the view class.
 * Several names here match ones in the item_shop_banner package on the same receivers, so
 * importing both packages by wildcard makes those names ambiguous.
 */
package kotlinx.android.synthetic.main.item_shopcart_recommend_sale_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

private val AndroidExtensionsBase.card_view: CardView
  get() = findViewByIdCached(this, R.id.card_view, CardView::class.java)

public val Fragment.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

/**
 * Looks up the child whose id is rootView and returns it as a ConstraintLayout. It is unrelated to
 * View.getRootView, which neither Activity nor Fragment has.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

private val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * Same name and id as in the item_shop_banner package. Both files import
 * com.dorrefen.foreoapp.shop.R, so R.id.iv_shop_banner_bg is the same resource id in both.
 */
public val Activity.iv_shop_banner_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

private val AndroidExtensionsBase.iv_shop_banner_bg: ImageView
  get() = findViewByIdCached(this, R.id.iv_shop_banner_bg, ImageView::class.java)

public val Fragment.iv_shop_banner_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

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

public val Activity.ll_price_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_price_layout

private val AndroidExtensionsBase.ll_price_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_price_layout, LinearLayout::class.java)

public val Fragment.ll_price_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_price_layout

/**
 * currentPrice and oldPrice are typed AppCompatTextView, and the class token passed matches. If
 * the layout's widget type changes, keep the type and the token in step.
 */
public val Activity.currentPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).currentPrice

private val AndroidExtensionsBase.currentPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

public val Fragment.currentPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).currentPrice

public val Activity.oldPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).oldPrice

private val AndroidExtensionsBase.oldPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.oldPrice, AppCompatTextView::class.java)

public val Fragment.oldPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).oldPrice

/**
 * Unlike the two price fields above it, tvSavePrice is a plain TextView.
 */
public val Activity.tvSavePrice: TextView
  get() = (this as AndroidExtensionsBase).tvSavePrice

private val AndroidExtensionsBase.tvSavePrice: TextView
  get() = findViewByIdCached(this, R.id.tvSavePrice, TextView::class.java)

/**
 * As with every Fragment accessor here, the Fragment itself must implement AndroidExtensionsBase
 * for the cast to succeed.
 */
public val Fragment.tvSavePrice: TextView
  get() = (this as AndroidExtensionsBase).tvSavePrice
