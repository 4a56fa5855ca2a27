/*
 * Declares read-only View extension properties that give typed access to ten child views by id, so
 * code holding the item's root view can write, say, itemView.tv_banner_title instead of calling
 * findViewById and casting. Every getter passes the receiver view, an id from the shop module's R
 * class and the expected class to KaceViewUtils.findViewById. No reference is stored in this file,
 * so each property read repeats the lookup; callers reading a view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.item_shopcart_recommend_sale_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

val View.card_view: CardView
    get() = KaceViewUtils.findViewById(this, R.id.card_view, CardView::class.java)

val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

val View.iv_shop_banner_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_shop_banner_bg, ImageView::class.java)

/**
 * Typed as ExoPlayer's PlayerView, so callers can attach a player to it directly; the view under
 * this id in the layout has to be of that class.
 */
val View.pv_blogger: PlayerView
    get() = KaceViewUtils.findViewById(this, R.id.pv_blogger, PlayerView::class.java)

val View.tv_banner_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_banner_title, TextView::class.java)

val View.tv_banner_description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_banner_description, TextView::class.java)

val View.ll_price_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_price_layout, LinearLayout::class.java)

/**
 * Typed as AppCompatTextView, unlike the plain TextView getters here, so both price views expose
 * the AppCompat text view API without a cast.
 */
val View.currentPrice: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.currentPrice, AppCompatTextView::class.java)

val View.oldPrice: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.oldPrice, AppCompatTextView::class.java)

val View.tvSavePrice: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSavePrice, TextView::class.java)
