/*
 * Gives typed access to the child views of a product list item through extension properties on
 * View. Each property passes its receiver, an R.id constant from the shop module and the class it
 * is declared as to KaceViewUtils.findViewById, and returns that result. The getters are inline,
 * so the lookup is compiled into each read site and no property stores a view. Reading the same
 * property twice runs the lookup twice. Because they extend any View, the receiver decides where
 * the search starts, so callers should use the inflated item or a parent of the wanted child.
 */
package kotlinx.android.synthetic.main.product_list_item.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.kanyun.kace.KaceViewUtils

/**
 * The class literal repeats the declared property type, so changing one without the other leaves
 * the getter and its lookup disagreeing.
 */
val View.image: AppCompatImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.image, 
      androidx.appcompat.widget.AppCompatImageView::class.java)

val View.tvSpecialTag: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvSpecialTag, 
      android.widget.TextView::class.java)

val View.awards: AppCompatImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.awards, 
      androidx.appcompat.widget.AppCompatImageView::class.java)

val View.title: AppCompatTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.title, 
      androidx.appcompat.widget.AppCompatTextView::class.java)

val View.subtitle: AppCompatTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.subtitle, 
      androidx.appcompat.widget.AppCompatTextView::class.java)

val View.currentVariation: AppCompatTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.currentVariation, 
      androidx.appcompat.widget.AppCompatTextView::class.java)

val View.view_group_horizontal_scroll: HorizontalScrollView
  inline get() = KaceViewUtils.findViewById(this, R.id.view_group_horizontal_scroll, 
      android.widget.HorizontalScrollView::class.java)

/**
 * RadioGroup is the shop module's own product.view.radio class, as the import resolves it, not
 * android.widget.RadioGroup.
 */
val View.rg_variationsGroup: RadioGroup
  inline get() = KaceViewUtils.findViewById(this, R.id.rg_variationsGroup, 
      com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup::class.java)

val View.ll_additional: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_additional, 
      android.widget.LinearLayout::class.java)

/**
 * MarqueeHorizontalTextView comes from the shop.weight package, so the id and class must match the
 * view declared under this id.
 */
val View.tv_gift_additional: MarqueeHorizontalTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_gift_additional, 
      com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView::class.java)

val View.ll_buttom_group_layout: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_buttom_group_layout, 
      android.widget.LinearLayout::class.java)

val View.ll_price_layout: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_price_layout, 
      android.widget.LinearLayout::class.java)

val View.currentPrice: AppCompatTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.currentPrice, 
      androidx.appcompat.widget.AppCompatTextView::class.java)

val View.oldPrice: AppCompatTextView
  inline get() = KaceViewUtils.findViewById(this, R.id.oldPrice, 
      androidx.appcompat.widget.AppCompatTextView::class.java)

val View.buyButtonLayout: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.buyButtonLayout, 
      android.widget.RelativeLayout::class.java)

val View.buyButtonText: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.buyButtonText, 
      android.widget.TextView::class.java)

/**
 * Typed as plain ImageView, while image and awards use AppCompatImageView, so each property's type
 * follows its own class argument.
 */
val View.buyButtonImg: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.buyButtonImg, 
      android.widget.ImageView::class.java)
