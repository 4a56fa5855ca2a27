/*
 * Declares extension properties on View that look up each child of an also-like item by resource
 * id, typed to the widget class expected there. Each getter calls KaceViewUtils.findViewById with
 * the receiver, the id and that class every time it is read. This file keeps no state of its own.
 * Callers should read these properties from an inflated item view whose hierarchy holds those ids.
 */
package kotlinx.android.synthetic.main.cart_also_like_item.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.alsoLike_Photo_ImageView: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_Photo_ImageView, AppCompatImageView::class.java)

public val View.alsoLike_Title_TextView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_Title_TextView, AppCompatTextView::class.java)

public val View.alsoLike_label_TextView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_label_TextView, AppCompatTextView::class.java)

public val View.alsoLike_label_RecyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_label_RecyclerView, RecyclerView::class.java)

/**
 * The barrier is a ConstraintLayout helper rather than a drawn widget. It is exposed so that code
 * can reach it the same way as the other views.
 */
public val View.alsoLike_price_Barrier: Barrier
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_price_Barrier, Barrier::class.java)

public val View.alsoLike_discountedPrice_TextView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_discountedPrice_TextView, AppCompatTextView::class.java)

public val View.alsoLike_originalPrice_TextView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_originalPrice_TextView, AppCompatTextView::class.java)

public val View.alsoLike_addCart_ButtonView: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_addCart_ButtonView, AppCompatButton::class.java)

public val View.alsoLike_bottom_Barrier: Barrier
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_bottom_Barrier, Barrier::class.java)
