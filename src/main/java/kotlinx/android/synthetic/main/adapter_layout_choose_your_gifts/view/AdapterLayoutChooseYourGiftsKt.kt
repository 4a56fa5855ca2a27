/*
 * Extension properties on View that find each child of the choose-your-gifts item layout by its
 * R.id and return it typed through KaceViewUtils.findViewById. Each getter has no backing field
 * and calls the lookup again on every read. A caller that reads one property many times can keep
 * the result in a local.
 */
package kotlinx.android.synthetic.main.adapter_layout_choose_your_gifts.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.gifts_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.gifts_layout, ConstraintLayout::class.java)

val View.gifts_add: AppCompatImageButton
  get() = KaceViewUtils.findViewById(this, R.id.gifts_add, AppCompatImageButton::class.java)

val View.gifts_photo_imageview: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.gifts_photo_imageview, AppCompatImageView::class.java)

val View.gifts_title_textview: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.gifts_title_textview, AppCompatTextView::class.java)

val View.gifts_label_textview: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.gifts_label_textview, AppCompatTextView::class.java)

/**
 * Barrier is a ConstraintLayout helper rather than a text or image widget, so it is requested with
 * the Barrier class.
 */
val View.gifts_title_Barrier: Barrier
  get() = KaceViewUtils.findViewById(this, R.id.gifts_title_Barrier, Barrier::class.java)

val View.gifts_price_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.gifts_price_layout, ConstraintLayout::class.java)

val View.gifts_discounted_price_textview: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.gifts_discounted_price_textview, AppCompatTextView::class.java)

val View.gifts_original_price_textview: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.gifts_original_price_textview, AppCompatTextView::class.java)

/**
 * Typed as plain View, so callers get only base View methods for this id.
 */
val View.gifts_split_view: View
  get() = KaceViewUtils.findViewById(this, R.id.gifts_split_view, View::class.java)
