/*
 * Exposes each view of a product-buy layout as a typed extension property, so an Activity or
 * Fragment can reach a view by name instead of looking it up by resource id. Every view gets three
 * getters: a private one on AndroidExtensionsBase, and public ones on Activity and Fragment. All
 * three pass the view's R.id and its expected Java class to findViewByIdCached. The Activity and
 * Fragment getters first cast the receiver to AndroidExtensionsBase, so they only work in hosts of
 * that type; for any other host the cast throws ClassCastException. Nothing is stored in this
 * file, and any reuse of earlier lookups is left to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_product_buy_layout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.dialog.PurchaseSummaryView
import com.dorrefen.foreoapp.shop.gallery.ProductImageDisplayCasetView
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private receiver is already an AndroidExtensionsBase, so no cast is needed. It passes itself
 * as the first argument along with the id and LinearLayout::class.java. The class argument is what
 * gives the result the getter's declared type.
 */
private val AndroidExtensionsBase.productBuyContentContainer: LinearLayout
    inline get() = findViewByIdCached(this, R.id.productBuyContentContainer, LinearLayout::class.java)

/**
 * The getter is inline, so its body is copied into each call site. Every read of this property
 * repeats the cast and the lookup call; no backing field holds the view.
 */
public val Activity.productBuyContentContainer: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.productBuyContentContainer, LinearLayout::class.java) }

/**
 * The fragment object itself, not its root view, is the receiver handed on. The fragment class
 * must therefore be an AndroidExtensionsBase, or the cast fails at the first read.
 */
public val Fragment.productBuyContentContainer: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.productBuyContentContainer, LinearLayout::class.java) }

/**
 * The property type and the class argument name the same widget class. If the layout changes the
 * widget under ivClose, both must change with it.
 */
private val AndroidExtensionsBase.ivClose: AppCompatImageView
    inline get() = findViewByIdCached(this, R.id.ivClose, AppCompatImageView::class.java)

public val Activity.ivClose: AppCompatImageView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivClose, AppCompatImageView::class.java) }

public val Fragment.ivClose: AppCompatImageView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivClose, AppCompatImageView::class.java) }

/**
 * ProductImageDisplayCasetView is requested by its exact class. Callers therefore get its own
 * members without casting.
 */
private val AndroidExtensionsBase.imageDisplayCasetView: ProductImageDisplayCasetView
    inline get() = findViewByIdCached(this, R.id.imageDisplayCasetView, ProductImageDisplayCasetView::class.java)

public val Activity.imageDisplayCasetView: ProductImageDisplayCasetView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.imageDisplayCasetView, ProductImageDisplayCasetView::class.java) }

public val Fragment.imageDisplayCasetView: ProductImageDisplayCasetView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.imageDisplayCasetView, ProductImageDisplayCasetView::class.java) }

private val AndroidExtensionsBase.titleView: AppCompatTextView
    inline get() = findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

/**
 * These public names sit on every Activity and Fragment that imports this package. Importing
 * another package that declares titleView for the same receiver makes the name ambiguous at the
 * call site.
 */
public val Activity.titleView: AppCompatTextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.titleView, AppCompatTextView::class.java) }

public val Fragment.titleView: AppCompatTextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.titleView, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.subtitleView: AppCompatTextView
    inline get() = findViewByIdCached(this, R.id.subtitleView, AppCompatTextView::class.java)

public val Activity.subtitleView: AppCompatTextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.subtitleView, AppCompatTextView::class.java) }

public val Fragment.subtitleView: AppCompatTextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.subtitleView, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.descriptionView: AppCompatTextView
    inline get() = findViewByIdCached(this, R.id.descriptionView, AppCompatTextView::class.java)

public val Activity.descriptionView: AppCompatTextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.descriptionView, AppCompatTextView::class.java) }

public val Fragment.descriptionView: AppCompatTextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.descriptionView, AppCompatTextView::class.java) }

/**
 * secondaryProductsSection and secondaryProductsOptions are both LinearLayouts but have distinct
 * ids. Swapping the ids between the two getters would return the wrong container without any type
 * error.
 */
private val AndroidExtensionsBase.secondaryProductsSection: LinearLayout
    inline get() = findViewByIdCached(this, R.id.secondaryProductsSection, LinearLayout::class.java)

public val Activity.secondaryProductsSection: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.secondaryProductsSection, LinearLayout::class.java) }

public val Fragment.secondaryProductsSection: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.secondaryProductsSection, LinearLayout::class.java) }

private val AndroidExtensionsBase.secondaryProductsOptions: LinearLayout
    inline get() = findViewByIdCached(this, R.id.secondaryProductsOptions, LinearLayout::class.java)

public val Activity.secondaryProductsOptions: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.secondaryProductsOptions, LinearLayout::class.java) }

public val Fragment.secondaryProductsOptions: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.secondaryProductsOptions, LinearLayout::class.java) }

/**
 * The getter only returns the PurchaseSummaryView; filling it with data is up to the caller.
 */
private val AndroidExtensionsBase.purchaseSummary: PurchaseSummaryView
    inline get() = findViewByIdCached(this, R.id.purchaseSummary, PurchaseSummaryView::class.java)

public val Activity.purchaseSummary: PurchaseSummaryView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.purchaseSummary, PurchaseSummaryView::class.java) }

public val Fragment.purchaseSummary: PurchaseSummaryView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.purchaseSummary, PurchaseSummaryView::class.java) }

/**
 * The divider is typed as plain View, so callers get only View members, such as visibility,
 * without a cast.
 */
private val AndroidExtensionsBase.secondaryProductsDivider: View
    inline get() = findViewByIdCached(this, R.id.secondaryProductsDivider, View::class.java)

public val Activity.secondaryProductsDivider: View
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.secondaryProductsDivider, View::class.java) }

public val Fragment.secondaryProductsDivider: View
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.secondaryProductsDivider, View::class.java) }

/**
 * The RecyclerView comes back as found; any adapter or layout manager must be set by the caller
 * after this lookup.
 */
private val AndroidExtensionsBase.variationsRecyclerView: RecyclerView
    inline get() = findViewByIdCached(this, R.id.variationsRecyclerView, RecyclerView::class.java)

public val Activity.variationsRecyclerView: RecyclerView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.variationsRecyclerView, RecyclerView::class.java) }

public val Fragment.variationsRecyclerView: RecyclerView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.variationsRecyclerView, RecyclerView::class.java) }

/**
 * ProductSubscribeRecycleView is looked up by its own class, not as RecyclerView, so its added
 * members are reachable directly.
 */
private val AndroidExtensionsBase.subscribeRecycleView: ProductSubscribeRecycleView
    inline get() = findViewByIdCached(this, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java)

public val Activity.subscribeRecycleView: ProductSubscribeRecycleView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java) }

public val Fragment.subscribeRecycleView: ProductSubscribeRecycleView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java) }

/**
 * Snake_case names such as ll_delivery match their R.id names exactly, as every property name in
 * this file does. Renaming the id in the layout therefore means renaming the property too.
 */
private val AndroidExtensionsBase.ll_delivery: LinearLayout
    inline get() = findViewByIdCached(this, R.id.ll_delivery, LinearLayout::class.java)

public val Activity.ll_delivery: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_delivery, LinearLayout::class.java) }

public val Fragment.ll_delivery: LinearLayout
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_delivery, LinearLayout::class.java) }

/**
 * This getter asks for the platform TextView, while titleView asks for AppCompatTextView. Each
 * getter requests exactly the class it is declared with.
 */
private val AndroidExtensionsBase.tv_delivery_tips: TextView
    inline get() = findViewByIdCached(this, R.id.tv_delivery_tips, TextView::class.java)

public val Activity.tv_delivery_tips: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_delivery_tips, TextView::class.java) }

public val Fragment.tv_delivery_tips: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_delivery_tips, TextView::class.java) }

private val AndroidExtensionsBase.tv_delivery_date: TextView
    inline get() = findViewByIdCached(this, R.id.tv_delivery_date, TextView::class.java)

public val Activity.tv_delivery_date: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_delivery_date, TextView::class.java) }

public val Fragment.tv_delivery_date: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_delivery_date, TextView::class.java) }

/**
 * priceLabel is a TextView, and priceView just below is a PriceWidget. They are separate ids with
 * separate types, so changing one does not affect the other.
 */
private val AndroidExtensionsBase.priceLabel: TextView
    inline get() = findViewByIdCached(this, R.id.priceLabel, TextView::class.java)

public val Activity.priceLabel: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.priceLabel, TextView::class.java) }

public val Fragment.priceLabel: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.priceLabel, TextView::class.java) }

private val AndroidExtensionsBase.priceView: PriceWidget
    inline get() = findViewByIdCached(this, R.id.priceView, PriceWidget::class.java)

public val Activity.priceView: PriceWidget
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.priceView, PriceWidget::class.java) }

public val Fragment.priceView: PriceWidget
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.priceView, PriceWidget::class.java) }

/**
 * CouponApplyWidget is returned by type only; nothing here wires up its behaviour.
 */
private val AndroidExtensionsBase.couponApply: CouponApplyWidget
    inline get() = findViewByIdCached(this, R.id.couponApply, CouponApplyWidget::class.java)

public val Activity.couponApply: CouponApplyWidget
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.couponApply, CouponApplyWidget::class.java) }

public val Fragment.couponApply: CouponApplyWidget
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.couponApply, CouponApplyWidget::class.java) }

private val AndroidExtensionsBase.subscribeServingDesc: TextView
    inline get() = findViewByIdCached(this, R.id.subscribeServingDesc, TextView::class.java)

public val Activity.subscribeServingDesc: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.subscribeServingDesc, TextView::class.java) }

public val Fragment.subscribeServingDesc: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.subscribeServingDesc, TextView::class.java) }

/**
 * buyButtonText exposes the text view, not a button class. Its declared type is TextView, so click
 * handling set through it applies to that view.
 */
private val AndroidExtensionsBase.buyButtonText: TextView
    inline get() = findViewByIdCached(this, R.id.buyButtonText, TextView::class.java)

public val Activity.buyButtonText: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.buyButtonText, TextView::class.java) }

public val Fragment.buyButtonText: TextView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.buyButtonText, TextView::class.java) }

/**
 * Despite the tv prefix, this view is a NoScrollWebView. The result type comes from the class
 * argument, not from the name.
 */
private val AndroidExtensionsBase.tvTermsAndConditions: NoScrollWebView
    inline get() = findViewByIdCached(this, R.id.tvTermsAndConditions, NoScrollWebView::class.java)

public val Activity.tvTermsAndConditions: NoScrollWebView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvTermsAndConditions, NoScrollWebView::class.java) }

/**
 * This is the last Fragment getter, and it follows the same cast-then-lookup path as the others. A
 * Fragment that is not an AndroidExtensionsBase throws ClassCastException here as well.
 */
public val Fragment.tvTermsAndConditions: NoScrollWebView
    inline get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvTermsAndConditions, NoScrollWebView::class.java) }
