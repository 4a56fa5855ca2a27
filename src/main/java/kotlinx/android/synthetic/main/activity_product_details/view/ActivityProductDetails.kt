/*
 * Exposes each widget of a product details layout as a View extension property, with ids from the
 * shop module's R class. Each getter hands the receiver, the id and the expected class to
 * KaceViewUtils.findViewById on every read, and nothing is stored. The declared types mix
 * platform, AppCompat and Material views, shop module classes, a reviews list from the Bazaarvoice
 * SDK and a MaterialRatingBar. Callers therefore get each widget's own API without casting.
 */
package kotlinx.android.synthetic.main.activity_product_details.view

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.dorrefen.foreoapp.shop.product.view.description.TextExpander
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.KaceViewUtils

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * appBarLayout and collapsingToolbarLayout are Material components; each getter resolves its
 * widget on its own, so reading both makes two findViewById calls.
 */
public val View.appBarLayout: AppBarLayout
  get() = KaceViewUtils.findViewById(this, R.id.appBarLayout, AppBarLayout::class.java)

public val View.collapsingToolbarLayout: CollapsingToolbarLayout
  get() = KaceViewUtils.findViewById(this, R.id.collapsingToolbarLayout,
      CollapsingToolbarLayout::class.java)

/**
 * GalleryView is a shop module class, so its API comes from that type rather than from a platform
 * widget.
 */
public val View.galleryView: GalleryView
  get() = KaceViewUtils.findViewById(this, R.id.galleryView, GalleryView::class.java)

/**
 * The id is the shop module's R.id.content, not the platform android.R.id.content, even though the
 * names match.
 */
public val View.content: NestedScrollView
  get() = KaceViewUtils.findViewById(this, R.id.content, NestedScrollView::class.java)

public val View.titleView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.titleView, AppCompatTextView::class.java)

public val View.ll_product_review: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_product_review, LinearLayout::class.java)

/**
 * The three review_root_* getters cover the rating summary: a MaterialRatingBar and two
 * AppCompatTextViews, each looked up by its own id.
 */
public val View.review_root_reviewRatingBar: MaterialRatingBar
  get() = KaceViewUtils.findViewById(this, R.id.review_root_reviewRatingBar,
      MaterialRatingBar::class.java)

public val View.review_root_tvReviewRating: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.review_root_tvReviewRating,
      AppCompatTextView::class.java)

public val View.review_root_tvReviewRating_count: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.review_root_tvReviewRating_count,
      AppCompatTextView::class.java)

public val View.subtitleView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.subtitleView, AppCompatTextView::class.java)

/**
 * worksWithSection and worksWithGroup are separate LinearLayouts with separate ids, so reading one
 * never yields the other.
 */
public val View.worksWithSection: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.worksWithSection, LinearLayout::class.java)

public val View.worksWithGroup: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.worksWithGroup, LinearLayout::class.java)

public val View.variationsSection: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.variationsSection, LinearLayout::class.java)

public val View.variationsLabel: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.variationsLabel, AppCompatTextView::class.java)

/**
 * This RadioGroup is the shop module's own class from product.view.radio, not
 * android.widget.RadioGroup, so code written against the platform API does not carry over.
 */
public val View.rg_variationsGroup: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.rg_variationsGroup, RadioGroup::class.java)

/**
 * oldPrice and currentPrice are two separate AppCompatTextViews, each resolved by its own id.
 */
public val View.oldPrice: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.oldPrice, AppCompatTextView::class.java)

public val View.currentPrice: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.currentPrice, AppCompatTextView::class.java)

/**
 * merverMessage is spelled as it stands; the property name and R.id.merverMessage must match the
 * layout's id exactly.
 */
public val View.merverMessage: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.merverMessage, AppCompatTextView::class.java)

/**
 * The buy button takes three lookups: a ConstraintLayout, a text view and an image view, each by
 * its own id.
 */
public val View.buyButtonLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.buyButtonLayout, ConstraintLayout::class.java)

public val View.buyButtonText: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.buyButtonText, AppCompatTextView::class.java)

public val View.buyButtonIcon: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.buyButtonIcon, AppCompatImageView::class.java)

public val View.perks: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.perks, LinearLayout::class.java)

public val View.availableAtSection: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.availableAtSection, LinearLayout::class.java)

public val View.availableAtTitle: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.availableAtTitle, AppCompatTextView::class.java)

public val View.places: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.places, LinearLayout::class.java)

/**
 * descriptionSection is typed as the shop's TextExpander, not as a LinearLayout like the
 * neighbouring sections.
 */
public val View.descriptionSection: TextExpander
  get() = KaceViewUtils.findViewById(this, R.id.descriptionSection, TextExpander::class.java)

public val View.manualsSection: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.manualsSection, LinearLayout::class.java)

public val View.faqSection: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.faqSection, LinearLayout::class.java)

/**
 * BVUiReviewsRecyclerView comes from the Bazaarvoice Android SDK, so this property exposes that
 * SDK type directly to callers.
 */
public val View.reviewsRecyclerView: BVUiReviewsRecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.reviewsRecyclerView,
      BVUiReviewsRecyclerView::class.java)

public val View.actionBarWrapper: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.actionBarWrapper, LinearLayout::class.java)

/**
 * ShopActionbar is a shop module class; actionBarWrapper and actionbarDivider are separate
 * lookups.
 */
public val View.actionbar: ShopActionbar
  get() = KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionbar::class.java)

/**
 * Declared as plain View, so callers get only the base View API, such as visibility and layout
 * params.
 */
public val View.actionbarDivider: View
  get() = KaceViewUtils.findViewById(this, R.id.actionbarDivider, View::class.java)
