/*
 * Gives Activity and Fragment receivers typed access to the views of a product list item layout.
 * Each view id has a private property on AndroidExtensionsBase and a matching pair of public get
 * functions, one for Activity and one for Fragment. All three forward the same id and class to
 * AndroidExtensionsBase.findViewByIdCached and pass the receiver itself as the owner argument. The
 * public functions reach that interface through an as cast, so the receiver must also implement
 * AndroidExtensionsBase. The file keeps no state, so the getters can be called in any order.
 */
package kotlinx.android.synthetic.main.homefragment_reder_shop_product_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * This private form is for code that already holds an AndroidExtensionsBase. The getter passes
 * this both as the receiver of findViewByIdCached and as its owner argument, so no cast is needed.
 */
private val AndroidExtensionsBase.cv_item_root: CardView
  get() = findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so call this only on activities that do. ae and this are the same object:
 * it is used once as the receiver of the lookup and once as its owner argument.
 */
public fun Activity.getCv_item_root(): CardView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)
}

/**
 * This has the same contract as the Activity form. The Fragment must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException before any lookup runs.
 */
public fun Fragment.getCv_item_root(): CardView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)
}

/**
 * Each view below repeats the three-part pattern of cv_item_root with its own id and class. The
 * Activity and Fragment bodies differ only in receiver type, so adding a view needs all three
 * entries with the same id and class.
 */
private val AndroidExtensionsBase.rl_root_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.rl_root_layout, ConstraintLayout::class.java)

public fun Activity.getRl_root_layout(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.rl_root_layout, ConstraintLayout::class.java)
}

public fun Fragment.getRl_root_layout(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.rl_root_layout, ConstraintLayout::class.java)
}

private val AndroidExtensionsBase.iv_device_img: ImageView
  get() = findViewByIdCached(this, R.id.iv_device_img, ImageView::class.java)

public fun Activity.getIv_device_img(): ImageView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.iv_device_img, ImageView::class.java)
}

public fun Fragment.getIv_device_img(): ImageView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.iv_device_img, ImageView::class.java)
}

private val AndroidExtensionsBase.cl_desc_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_desc_layout, ConstraintLayout::class.java)

public fun Activity.getCl_desc_layout(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.cl_desc_layout, ConstraintLayout::class.java)
}

public fun Fragment.getCl_desc_layout(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.cl_desc_layout, ConstraintLayout::class.java)
}

/**
 * tv_title is typed as a plain TextView, while tv_subtitle below is an AppCompatTextView. The
 * class passed must match the view declared in the layout for the returned reference to be that
 * type.
 */
private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public fun Activity.getTv_title(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

public fun Fragment.getTv_title(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

private val AndroidExtensionsBase.tv_subtitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_subtitle, AppCompatTextView::class.java)

public fun Activity.getTv_subtitle(): AppCompatTextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_subtitle, AppCompatTextView::class.java)
}

public fun Fragment.getTv_subtitle(): AppCompatTextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_subtitle, AppCompatTextView::class.java)
}

/**
 * view_action_rate resolves to a ConstraintLayout container. The rating bar and the two rating
 * texts that follow have separate ids and their own getters.
 */
private val AndroidExtensionsBase.view_action_rate: ConstraintLayout
  get() = findViewByIdCached(this, R.id.view_action_rate, ConstraintLayout::class.java)

public fun Activity.getView_action_rate(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.view_action_rate, ConstraintLayout::class.java)
}

public fun Fragment.getView_action_rate(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.view_action_rate, ConstraintLayout::class.java)
}

/**
 * MaterialRatingBar comes from the materialratingbar library. It is the only type in this file
 * that is outside the Android framework and AndroidX.
 */
private val AndroidExtensionsBase.review_root_reviewRatingBar: MaterialRatingBar
  get() = findViewByIdCached(this, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java)

public fun Activity.getReview_root_reviewRatingBar(): MaterialRatingBar {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.review_root_reviewRatingBar,
      MaterialRatingBar::class.java)
}

public fun Fragment.getReview_root_reviewRatingBar(): MaterialRatingBar {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.review_root_reviewRatingBar,
      MaterialRatingBar::class.java)
}

private val AndroidExtensionsBase.review_root_tvReviewRating: AppCompatTextView
  get() = findViewByIdCached(this, R.id.review_root_tvReviewRating, AppCompatTextView::class.java)

public fun Activity.getReview_root_tvReviewRating(): AppCompatTextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.review_root_tvReviewRating,
      AppCompatTextView::class.java)
}

public fun Fragment.getReview_root_tvReviewRating(): AppCompatTextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.review_root_tvReviewRating,
      AppCompatTextView::class.java)
}

/**
 * The _count id differs from review_root_tvReviewRating, so the rating value and the count are
 * looked up by separate ids and fetched with separate calls.
 */
private val AndroidExtensionsBase.review_root_tvReviewRating_count: AppCompatTextView
  get() = findViewByIdCached(this, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java)

public fun Activity.getReview_root_tvReviewRating_count(): AppCompatTextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.review_root_tvReviewRating_count,
      AppCompatTextView::class.java)
}

public fun Fragment.getReview_root_tvReviewRating_count(): AppCompatTextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.review_root_tvReviewRating_count,
      AppCompatTextView::class.java)
}

private val AndroidExtensionsBase.cl_price: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)

public fun Activity.getCl_price(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)
}

public fun Fragment.getCl_price(): ConstraintLayout {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)
}

/**
 * tv_originalPrice and tv_sellingPrice are looked up independently, so a caller that shows both
 * prices needs both calls.
 */
private val AndroidExtensionsBase.tv_originalPrice: TextView
  get() = findViewByIdCached(this, R.id.tv_originalPrice, TextView::class.java)

public fun Activity.getTv_originalPrice(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_originalPrice, TextView::class.java)
}

public fun Fragment.getTv_originalPrice(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_originalPrice, TextView::class.java)
}

private val AndroidExtensionsBase.tv_sellingPrice: TextView
  get() = findViewByIdCached(this, R.id.tv_sellingPrice, TextView::class.java)

public fun Activity.getTv_sellingPrice(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_sellingPrice, TextView::class.java)
}

public fun Fragment.getTv_sellingPrice(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.tv_sellingPrice, TextView::class.java)
}

/**
 * The add-to-cart control is typed as an ImageView, so any click handling a caller attaches goes
 * on this image view.
 */
private val AndroidExtensionsBase.iv_add_to_cart: ImageView
  get() = findViewByIdCached(this, R.id.iv_add_to_cart, ImageView::class.java)

public fun Activity.getIv_add_to_cart(): ImageView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.iv_add_to_cart, ImageView::class.java)
}

public fun Fragment.getIv_add_to_cart(): ImageView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.iv_add_to_cart, ImageView::class.java)
}

/**
 * btn_buy_now is typed as a TextView, not a Button class. Callers receive it as a TextView and can
 * use only TextView members unless they cast it.
 */
private val AndroidExtensionsBase.btn_buy_now: TextView
  get() = findViewByIdCached(this, R.id.btn_buy_now, TextView::class.java)

public fun Activity.getBtn_buy_now(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.btn_buy_now, TextView::class.java)
}

public fun Fragment.getBtn_buy_now(): TextView {
  val ae = this as AndroidExtensionsBase
  return ae.findViewByIdCached(this, R.id.btn_buy_now, TextView::class.java)
}
