/*
 * Exposes the views of a device list-item layout as typed extension properties on Activity and
 * Fragment. Each view id gets three properties: a private one on AndroidExtensionsBase and public
 * ones on Activity and Fragment. The public ones cast the receiver to AndroidExtensionsBase, then
 * pass it, the id and the expected class to findViewByIdCached. No view is stored in a field here,
 * so every read of a property repeats that call. Any caching is left to the AndroidExtensionsBase
 * receiver.
 */
package kotlinx.android.synthetic.main.global_alldevice_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

import me.zhanghai.android.materialratingbar.MaterialRatingBar

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which holds the view cache.

private val AndroidExtensionsBase.`rl_item`: ConstraintLayout get() = findViewByIdCached(this, R.id.rl_item, ConstraintLayout::class.java)
/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read. `let` names the cast result
 * `it`, which serves both as the receiver of findViewByIdCached and as its first argument.
 */
public val Activity.`rl_item`: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_item, ConstraintLayout::class.java) }
/**
 * The Fragment passes itself, not its host Activity, so the same id read through a Fragment and
 * through its Activity goes to two different AndroidExtensionsBase receivers.
 */
public val Fragment.`rl_item`: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_item, ConstraintLayout::class.java) }

/**
 * The class token passed must match the declared property type. If one changes without the other,
 * the requested class and the type callers see no longer agree.
 */
private val AndroidExtensionsBase.`iv_device_img`: ImageView get() = findViewByIdCached(this, R.id.iv_device_img, ImageView::class.java)
public val Activity.`iv_device_img`: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_device_img, ImageView::class.java) }
public val Fragment.`iv_device_img`: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_device_img, ImageView::class.java) }

/**
 * This has the same ConstraintLayout type as rl_item and differs only in the id. Swapping the two
 * ids would still compile and would hand back the wrong view.
 */
private val AndroidExtensionsBase.`view_action_rate`: ConstraintLayout get() = findViewByIdCached(this, R.id.view_action_rate, ConstraintLayout::class.java)
public val Activity.`view_action_rate`: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_action_rate, ConstraintLayout::class.java) }
public val Fragment.`view_action_rate`: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.view_action_rate, ConstraintLayout::class.java) }

/**
 * The type comes from the materialratingbar library, so this file compiles only with that
 * dependency present.
 */
private val AndroidExtensionsBase.`review_root_reviewRatingBar`: MaterialRatingBar get() = findViewByIdCached(this, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java)
public val Activity.`review_root_reviewRatingBar`: MaterialRatingBar get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java) }
public val Fragment.`review_root_reviewRatingBar`: MaterialRatingBar get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java) }

/**
 * This is declared as AppCompatTextView, a subclass of TextView. Callers therefore get the
 * AppCompat members without casting.
 */
private val AndroidExtensionsBase.`review_root_tvReviewRating`: AppCompatTextView get() = findViewByIdCached(this, R.id.review_root_tvReviewRating, AppCompatTextView::class.java)
public val Activity.`review_root_tvReviewRating`: AppCompatTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.review_root_tvReviewRating, AppCompatTextView::class.java) }
public val Fragment.`review_root_tvReviewRating`: AppCompatTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.review_root_tvReviewRating, AppCompatTextView::class.java) }

/**
 * The same type is used for the rating count. The view differs from review_root_tvReviewRating
 * only by the `_count` suffix on its id, which is easy to mistype when editing.
 */
private val AndroidExtensionsBase.`review_root_tvReviewRating_count`: AppCompatTextView get() = findViewByIdCached(this, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java)
public val Activity.`review_root_tvReviewRating_count`: AppCompatTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java) }
public val Fragment.`review_root_tvReviewRating_count`: AppCompatTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java) }

/**
 * This is the third ConstraintLayout id in this layout, after rl_item and view_action_rate.
 */
private val AndroidExtensionsBase.`cl_desc_layout`: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_desc_layout, ConstraintLayout::class.java)
public val Activity.`cl_desc_layout`: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_desc_layout, ConstraintLayout::class.java) }
public val Fragment.`cl_desc_layout`: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_desc_layout, ConstraintLayout::class.java) }

/**
 * tv_title is typed as a plain TextView, while tv_subtitle is AppCompatTextView. The declared type
 * decides which members callers can reach without a cast.
 */
private val AndroidExtensionsBase.`tv_title`: TextView get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)
public val Activity.`tv_title`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_title, TextView::class.java) }
public val Fragment.`tv_title`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_title, TextView::class.java) }

private val AndroidExtensionsBase.`tv_subtitle`: AppCompatTextView get() = findViewByIdCached(this, R.id.tv_subtitle, AppCompatTextView::class.java)
public val Activity.`tv_subtitle`: AppCompatTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_subtitle, AppCompatTextView::class.java) }
public val Fragment.`tv_subtitle`: AppCompatTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_subtitle, AppCompatTextView::class.java) }

/**
 * The price-related views from here to couponPrice are all plain TextView. Each getter differs
 * only by its id, so the id is the one thing to check when moving text between them.
 */
private val AndroidExtensionsBase.`priceLabel`: TextView get() = findViewByIdCached(this, R.id.priceLabel, TextView::class.java)
public val Activity.`priceLabel`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.priceLabel, TextView::class.java) }
public val Fragment.`priceLabel`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.priceLabel, TextView::class.java) }

private val AndroidExtensionsBase.`tv_sellingPrice`: TextView get() = findViewByIdCached(this, R.id.tv_sellingPrice, TextView::class.java)
public val Activity.`tv_sellingPrice`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_sellingPrice, TextView::class.java) }
public val Fragment.`tv_sellingPrice`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_sellingPrice, TextView::class.java) }

private val AndroidExtensionsBase.`tv_originalPrice`: TextView get() = findViewByIdCached(this, R.id.tv_originalPrice, TextView::class.java)
public val Activity.`tv_originalPrice`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_originalPrice, TextView::class.java) }
public val Fragment.`tv_originalPrice`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_originalPrice, TextView::class.java) }

/**
 * couponPrice keeps the camelCase naming of priceLabel, unlike the tv_ prefix of its neighbours.
 * Callers must use the name exactly as written in backticks.
 */
private val AndroidExtensionsBase.`couponPrice`: TextView get() = findViewByIdCached(this, R.id.couponPrice, TextView::class.java)
public val Activity.`couponPrice`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.couponPrice, TextView::class.java) }
public val Fragment.`couponPrice`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.couponPrice, TextView::class.java) }

/**
 * btn_buy_now is typed as TextView rather than a button class. A click listener set by callers
 * works on it because it works on any View.
 */
private val AndroidExtensionsBase.`btn_buy_now`: TextView get() = findViewByIdCached(this, R.id.btn_buy_now, TextView::class.java)
public val Activity.`btn_buy_now`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.btn_buy_now, TextView::class.java) }
/**
 * Adding a view to this file means adding all three getters with the same id and class token,
 * because only the public pair is reachable from Activity and Fragment code.
 */
public val Fragment.`btn_buy_now`: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.btn_buy_now, TextView::class.java) }
