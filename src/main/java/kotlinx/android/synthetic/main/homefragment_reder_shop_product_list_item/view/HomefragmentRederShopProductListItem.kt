/*
 * Gives any inflated product list item View typed access by id to its child widgets, so binding
 * code can write itemView.tv_title instead of calling findViewById itself. Each property is an
 * inline extension getter on View. It hands the receiver, one R.id constant and the expected
 * widget class to KaceViewUtils.findViewById. Nothing is stored here, so every read repeats the
 * lookup at the call site. The getters declare non-null widget types.
 */
package kotlinx.android.synthetic.main.homefragment_reder_shop_product_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The class passed as the third argument fixes the returned type, so changing the widget in the
 * layout means changing both this argument and the declared property type.
 */
public inline val android.view.View.cv_item_root : androidx.cardview.widget.CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_item_root, CardView::class.java)

public inline val android.view.View.rl_root_layout : androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_root_layout, ConstraintLayout::class.java)

public inline val android.view.View.iv_device_img : android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_device_img, ImageView::class.java)

public inline val android.view.View.cl_desc_layout : androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_desc_layout, ConstraintLayout::class.java)

public inline val android.view.View.tv_title : android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

/**
 * tv_subtitle is typed AppCompatTextView while tv_title is a plain TextView, because each class
 * argument follows its own widget.
 */
public inline val android.view.View.tv_subtitle : androidx.appcompat.widget.AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle, AppCompatTextView::class.java)

public inline val android.view.View.view_action_rate : androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_action_rate, ConstraintLayout::class.java)

/**
 * The type comes from the MaterialRatingBar library, so this getter compiles only while that
 * library is a dependency.
 */
public inline val android.view.View.review_root_reviewRatingBar : me.zhanghai.android.materialratingbar.MaterialRatingBar
  get() = KaceViewUtils.findViewById(this, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java)

public inline val android.view.View.review_root_tvReviewRating : androidx.appcompat.widget.AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.review_root_tvReviewRating, AppCompatTextView::class.java)

public inline val
    android.view.View.review_root_tvReviewRating_count : androidx.appcompat.widget.AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java)

public inline val android.view.View.cl_price : androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_price, ConstraintLayout::class.java)

public inline val android.view.View.tv_originalPrice : android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_originalPrice, TextView::class.java)

public inline val android.view.View.tv_sellingPrice : android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sellingPrice, TextView::class.java)

public inline val android.view.View.iv_add_to_cart : android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_add_to_cart, ImageView::class.java)

/**
 * btn_buy_now is typed as TextView, not Button, so callers get only TextView members from it.
 */
public inline val android.view.View.btn_buy_now : android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_buy_now, TextView::class.java)
