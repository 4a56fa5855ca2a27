/*
 * Offers the same six shop banner lookups as the Activity and Fragment form, but on a View
 * receiver, for code that holds an inflated banner view instead of its host. Each property hands
 * the receiver, the shop R id and the expected class to KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast involved.
 */
package kotlinx.android.synthetic.main.item_shop_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

public val View.iv_shop_banner_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_shop_banner_bg, ImageView::class.java)

/**
 * The PlayerView class token must match the declared property type.
 */
public val View.pv_blogger: PlayerView
  get() = KaceViewUtils.findViewById(this, R.id.pv_blogger, PlayerView::class.java)

public val View.tv_banner_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_banner_title, TextView::class.java)

public val View.tv_banner_description: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_banner_description, TextView::class.java)

public val View.ll_shop_now: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_shop_now, LinearLayout::class.java)

public val View.tv_shop_now: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_shop_now, TextView::class.java)
