/*
 * Exposes the views of the product buy layout as read-only extension properties on any View. Each
 * one passes its R.id and a class to KaceViewUtils.findViewById. None of the properties has a
 * backing field, so every read runs the lookup again; callers that use a view often should keep it
 * in a local. The receiver is the View handed to the lookup, so it should be the inflated buy
 * layout or a view that contains it.
 */
package kotlinx.android.synthetic.main.fragment_product_buy_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.dialog.PurchaseSummaryView
import com.dorrefen.foreoapp.shop.gallery.ProductImageDisplayCasetView
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView
import com.kanyun.kace.KaceViewUtils

/**
 * The properties below all follow one pattern: the declared type and the class literal passed to
 * the lookup name the same class. Changing a view's type in the layout means changing both here.
 */
public val View.productBuyContentContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.productBuyContentContainer, LinearLayout::class.java)

public val View.ivClose: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClose, AppCompatImageView::class.java)

public val View.imageDisplayCasetView: ProductImageDisplayCasetView
    get() = KaceViewUtils.findViewById(this, R.id.imageDisplayCasetView, ProductImageDisplayCasetView::class.java)

public val View.titleView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, AppCompatTextView::class.java)

public val View.subtitleView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.subtitleView, AppCompatTextView::class.java)

public val View.descriptionView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.descriptionView, AppCompatTextView::class.java)

public val View.secondaryProductsSection: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.secondaryProductsSection, LinearLayout::class.java)

public val View.secondaryProductsOptions: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.secondaryProductsOptions, LinearLayout::class.java)

public val View.purchaseSummary: PurchaseSummaryView
    get() = KaceViewUtils.findViewById(this, R.id.purchaseSummary, PurchaseSummaryView::class.java)

/**
 * Typed as plain View, so callers get only the base View members, such as visibility.
 */
public val View.secondaryProductsDivider: View
    get() = KaceViewUtils.findViewById(this, R.id.secondaryProductsDivider, View::class.java)

public val View.variationsRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.variationsRecyclerView, RecyclerView::class.java)

public val View.subscribeRecycleView: ProductSubscribeRecycleView
    get() = KaceViewUtils.findViewById(this, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java)

/**
 * These properties use the underscore ids exactly as they appear in R.id, and each property name
 * matches the id it reads.
 */
public val View.ll_delivery: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_delivery, LinearLayout::class.java)

public val View.tv_delivery_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_delivery_tips, TextView::class.java)

public val View.tv_delivery_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_delivery_date, TextView::class.java)

public val View.priceLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.priceLabel, TextView::class.java)

/**
 * PriceWidget and CouponApplyWidget are returned with their own types, so call sites need no cast.
 */
public val View.priceView: PriceWidget
    get() = KaceViewUtils.findViewById(this, R.id.priceView, PriceWidget::class.java)

public val View.couponApply: CouponApplyWidget
    get() = KaceViewUtils.findViewById(this, R.id.couponApply, CouponApplyWidget::class.java)

public val View.subscribeServingDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.subscribeServingDesc, TextView::class.java)

public val View.buyButtonText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.buyButtonText, TextView::class.java)

/**
 * Reads the id tvTermsAndConditions but returns a NoScrollWebView rather than a TextView, so
 * callers must use that class's API.
 */
public val View.tvTermsAndConditions: NoScrollWebView
    get() = KaceViewUtils.findViewById(this, R.id.tvTermsAndConditions, NoScrollWebView::class.java)
