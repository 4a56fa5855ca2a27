/*
 * Gives any View typed shortcuts to the child views of one list item layout: an image, a rating
 * bar with two rating texts, a title and subtitle, four price texts and a buy button. Each
 * property is a getter with no backing field. Every read passes the receiver, an id from the
 * shared commonresourcelib R class and a widget class to KaceViewUtils.findViewById, and returns
 * the result as that class. The receiver should be the inflated item view, or a view that contains
 * these ids.
 */
package kotlinx.android.synthetic.main.global_alldevice_list_item.view

/**
 * The ids come from the commonresourcelib module's R class, not this package's own, so the item
 * layout has to live in that module. The lookup starts from whatever View the property is read on.
 */
public val android.view.View.rl_item: androidx.constraintlayout.widget.ConstraintLayout get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.rl_item, androidx.constraintlayout.widget.ConstraintLayout::class.java)
public val android.view.View.iv_device_img: android.widget.ImageView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_device_img, android.widget.ImageView::class.java)
public val android.view.View.view_action_rate: androidx.constraintlayout.widget.ConstraintLayout get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_action_rate, androidx.constraintlayout.widget.ConstraintLayout::class.java)
/**
 * The rating bar is typed as MaterialRatingBar, so this getter only fits a layout that uses that
 * widget for this id.
 */
public val android.view.View.review_root_reviewRatingBar: me.zhanghai.android.materialratingbar.MaterialRatingBar get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.review_root_reviewRatingBar, me.zhanghai.android.materialratingbar.MaterialRatingBar::class.java)
/**
 * These two text views are read as AppCompatTextView, while the price and title texts below are
 * plain TextView. In every getter the class argument matches the declared property type, and
 * changing one means changing the other.
 */
public val android.view.View.review_root_tvReviewRating: androidx.appcompat.widget.AppCompatTextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.review_root_tvReviewRating, androidx.appcompat.widget.AppCompatTextView::class.java)
public val android.view.View.review_root_tvReviewRating_count: androidx.appcompat.widget.AppCompatTextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.review_root_tvReviewRating_count, androidx.appcompat.widget.AppCompatTextView::class.java)
public val android.view.View.cl_desc_layout: androidx.constraintlayout.widget.ConstraintLayout get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_desc_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)
public val android.view.View.tv_title: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title, android.widget.TextView::class.java)
public val android.view.View.tv_subtitle: androidx.appcompat.widget.AppCompatTextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_subtitle, androidx.appcompat.widget.AppCompatTextView::class.java)
/**
 * The four price texts are separate lookups, so code that reads them all does four lookups, one
 * per property read.
 */
public val android.view.View.priceLabel: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.priceLabel, android.widget.TextView::class.java)
public val android.view.View.tv_sellingPrice: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_sellingPrice, android.widget.TextView::class.java)
public val android.view.View.tv_originalPrice: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_originalPrice, android.widget.TextView::class.java)
public val android.view.View.couponPrice: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.couponPrice, android.widget.TextView::class.java)
/**
 * The buy button is read as a TextView, so only TextView methods can be used through this
 * property.
 */
public val android.view.View.btn_buy_now: android.widget.TextView get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.btn_buy_now, android.widget.TextView::class.java)
