/*
 * Gives any View a set of read-only extension properties, one per R.id listed below, so callers
 * can write view.titleView instead of a manual lookup with a cast. Each getter passes its
 * receiver, the matching R.id constant and a Class object to KaceViewUtils.findViewById, and
 * returns the result as the declared type. None of the properties has a backing field, so every
 * read runs the getter body again, and the properties share no state or call order.
 */
package kotlinx.android.synthetic.main.activity_product_details3.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetView
import com.dorrefen.foreoapp.shop.gallery.ProductPriceDisplayCaseView
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.dorrefen.foreoapp.shop.weight.ShopNestedScrollView
import com.kanyun.kace.KaceViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * In every property here, the class literal passed to KaceViewUtils matches the declared return
 * type. If a view's type in the layout changes, both must change together, so the lookup and the
 * property's type stay the same.
 */
public val View.cvTopControlLayout: ConstraintLayout
          get() = KaceViewUtils.findViewById(this, R.id.cvTopControlLayout, ConstraintLayout::class.java)

/**
 * ibBack1 and ibBack2 are separate ids. Each one is looked up on its own, and reading one never
 * returns the other.
 */
public val View.ibBack1: AppCompatImageView
          get() = KaceViewUtils.findViewById(this, R.id.ibBack1, AppCompatImageView::class.java)

/**
 * Typed as plain View, so callers get only View members such as visibility. Reaching a subclass
 * API would mean changing both the return type and View::class.java.
 */
public val View.layoutViewDeliveryTimeText: View
          get() = KaceViewUtils.findViewById(this, R.id.layoutViewDeliveryTimeText, View::class.java)

/**
 * Returns the MagicIndicator type from the net.lucode.hackware library, so that library's API is
 * available on the result without a cast.
 */
public val View.view_magic_indicator: MagicIndicator
          get() = KaceViewUtils.findViewById(this, R.id.view_magic_indicator, MagicIndicator::class.java)

public val View.fakeStatusBarView2: FakeStatusBarView
          get() = KaceViewUtils.findViewById(this, R.id.fakeStatusBarView2, FakeStatusBarView::class.java)

public val View.ibBack2: AppCompatImageView
          get() = KaceViewUtils.findViewById(this, R.id.ibBack2, AppCompatImageView::class.java)

/**
 * Returns the project's ShopNestedScrollView rather than a framework scroll view, so its own
 * members are reachable directly.
 */
public val View.content: ShopNestedScrollView
          get() = KaceViewUtils.findViewById(this, R.id.content, ShopNestedScrollView::class.java)

public val View.cl_goods_content_layout: ConstraintLayout
          get() = KaceViewUtils.findViewById(this, R.id.cl_goods_content_layout, ConstraintLayout::class.java)

/**
 * The property name and the R.id share the same spelling. The result type is set by the class
 * literal, not by the name.
 */
public val View.bannerDisplayCasetView: ProductBannerDisplayCasetView
          get() = KaceViewUtils.findViewById(this, R.id.bannerDisplayCasetView, ProductBannerDisplayCasetView::class.java)

public val View.priceDisplayCasetView: ProductPriceDisplayCaseView
          get() = KaceViewUtils.findViewById(this, R.id.priceDisplayCasetView, ProductPriceDisplayCaseView::class.java)

public val View.llProductCenterLayout: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.llProductCenterLayout, LinearLayout::class.java)

public val View.titleView: AppCompatTextView
          get() = KaceViewUtils.findViewById(this, R.id.titleView, AppCompatTextView::class.java)

public val View.subtitleView: AppCompatTextView
          get() = KaceViewUtils.findViewById(this, R.id.subtitleView, AppCompatTextView::class.java)

public val View.descriptionView: AppCompatTextView
          get() = KaceViewUtils.findViewById(this, R.id.descriptionView, AppCompatTextView::class.java)

public val View.view_action_rate_layout: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.view_action_rate_layout, LinearLayout::class.java)

public val View.layoutItemReviewRatingbarAndCount: View
          get() = KaceViewUtils.findViewById(this, R.id.layoutItemReviewRatingbarAndCount, View::class.java)

public val View.worksWithSection: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.worksWithSection, LinearLayout::class.java)

public val View.worksWithGroup: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.worksWithGroup, LinearLayout::class.java)

public val View.view_line: View
          get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)

/**
 * Returned as the base RecyclerView type, so adapter and layout manager work goes through the
 * standard RecyclerView API.
 */
public val View.productNodeRecyclerView: RecyclerView
          get() = KaceViewUtils.findViewById(this, R.id.productNodeRecyclerView, RecyclerView::class.java)

public val View.lineView0: View
          get() = KaceViewUtils.findViewById(this, R.id.lineView0, View::class.java)

public val View.tvContentDescriptionView: AppCompatTextView
          get() = KaceViewUtils.findViewById(this, R.id.tvContentDescriptionView, AppCompatTextView::class.java)

public val View.detailsRecyclerView: RecyclerView
          get() = KaceViewUtils.findViewById(this, R.id.detailsRecyclerView, RecyclerView::class.java)

public val View.lineView1: View
          get() = KaceViewUtils.findViewById(this, R.id.lineView1, View::class.java)

public val View.manualsSection: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.manualsSection, LinearLayout::class.java)

public val View.manualsSectionText: AppCompatTextView
          get() = KaceViewUtils.findViewById(this, R.id.manualsSectionText, AppCompatTextView::class.java)

/**
 * Types the result as the Bazaarvoice SDK's BVUiReviewsRecyclerView. Splitting the call over two
 * lines does not change it.
 */
public val View.reviewsRecyclerView: BVUiReviewsRecyclerView
          get() = KaceViewUtils.findViewById(this, R.id.reviewsRecyclerView,
          BVUiReviewsRecyclerView::class.java)

public val View.view_line3: View
          get() = KaceViewUtils.findViewById(this, R.id.view_line3, View::class.java)

public val View.ll_productDetail_buttom_group_layout: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.ll_productDetail_buttom_group_layout,
          LinearLayout::class.java)

public val View.ll_additional: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.ll_additional, LinearLayout::class.java)

/**
 * Returns the project's MarqueeHorizontalTextView, so callers need no cast to use its members.
 */
public val View.tv_gift_additional: MarqueeHorizontalTextView
          get() = KaceViewUtils.findViewById(this, R.id.tv_gift_additional,
          MarqueeHorizontalTextView::class.java)

public val View.ivMenu: AppCompatImageView
          get() = KaceViewUtils.findViewById(this, R.id.ivMenu, AppCompatImageView::class.java)

/**
 * actionbarCart, actionbarCartIcon and cartItemCount are three independent lookups. Code that
 * reads them often, for example on each cart update, repeats each lookup unless it keeps the
 * result in a local.
 */
public val View.actionbarCart: ConstraintLayout
          get() = KaceViewUtils.findViewById(this, R.id.actionbarCart, ConstraintLayout::class.java)

public val View.actionbarCartIcon: AppCompatImageView
          get() = KaceViewUtils.findViewById(this, R.id.actionbarCartIcon, AppCompatImageView::class.java)

public val View.cartItemCount: AppCompatTextView
          get() = KaceViewUtils.findViewById(this, R.id.cartItemCount, AppCompatTextView::class.java)

public val View.buyButtonLayout: LinearLayout
          get() = KaceViewUtils.findViewById(this, R.id.buyButtonLayout, LinearLayout::class.java)

public val View.buyButtonText: TextView
          get() = KaceViewUtils.findViewById(this, R.id.buyButtonText, TextView::class.java)

/**
 * Typed as plain View, like the other container-style ids here, so only View members are exposed
 * to callers.
 */
public val View.product_empty_layout: View
          get() = KaceViewUtils.findViewById(this, R.id.product_empty_layout, View::class.java)
