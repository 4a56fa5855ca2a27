/*
 * Exposes the views of the cart screen as typed, read-only properties on Activity and Fragment, so
 * callers can write cart or goToCheckout instead of looking views up by id. Each view has three
 * properties: a private one on AndroidExtensionsBase that passes the receiver, the R.id constant
 * and the expected view class to findViewByIdCached, and public Activity and Fragment versions
 * that cast their receiver to AndroidExtensionsBase and read the private one. No property has a
 * backing field, so every read goes through findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.activity_cart

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.RequestErrorView
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.checkout.widget.AddShippingAddressLayout
import com.dorrefen.foreoapp.shop.checkout.widget.CartEmptyLayout
import com.dorrefen.foreoapp.shop.coupon.view.ApplyCouponCodeLayout
import com.dorrefen.foreoapp.shop.coupon.view.CouponCountDownTextView
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.dorrefen.foreoapp.shop.weight.promotionsview.ShopPromobar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class passed as the third argument matches the declared property type in every private
 * getter here. If the view type changes, change both together.
 */
private val AndroidExtensionsBase.cartParent: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cartParent, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read.
 */
val Activity.cartParent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cartParent

/**
 * The Fragment itself is cast and passed on, not its host Activity. The Fragment must therefore
 * implement AndroidExtensionsBase on its own.
 */
val Fragment.cartParent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cartParent

/**
 * The type is a project view class, not a platform widget. Callers get its own members without
 * casting.
 */
private val AndroidExtensionsBase.shopBar: ShopActionPromobar
    get() = findViewByIdCached(this, R.id.shopBar, ShopActionPromobar::class.java)

val Activity.shopBar: ShopActionPromobar
    get() = (this as AndroidExtensionsBase).shopBar

val Fragment.shopBar: ShopActionPromobar
    get() = (this as AndroidExtensionsBase).shopBar

/**
 * Both cartParent and cartContainer are ConstraintLayout. They differ only in the id passed, so
 * swapping the two ids would still compile.
 */
private val AndroidExtensionsBase.cartContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cartContainer, ConstraintLayout::class.java)

val Activity.cartContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cartContainer

val Fragment.cartContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cartContainer

/**
 * Typed as NestedScrollView rather than a plain ViewGroup, so scroll methods are available
 * directly on the result.
 */
private val AndroidExtensionsBase.cartScrollview: NestedScrollView
    get() = findViewByIdCached(this, R.id.cartScrollview, NestedScrollView::class.java)

val Activity.cartScrollview: NestedScrollView
    get() = (this as AndroidExtensionsBase).cartScrollview

val Fragment.cartScrollview: NestedScrollView
    get() = (this as AndroidExtensionsBase).cartScrollview

/**
 * Exposed as the RecyclerView itself. Adapter and layout manager setup is left to the caller.
 */
private val AndroidExtensionsBase.cart: RecyclerView
    get() = findViewByIdCached(this, R.id.cart, RecyclerView::class.java)

val Activity.cart: RecyclerView
    get() = (this as AndroidExtensionsBase).cart

val Fragment.cart: RecyclerView
    get() = (this as AndroidExtensionsBase).cart

/**
 * The names on this line and on const_check_out, tv_total_check_out, tv_total_price,
 * tv_discount_check_out, shipping_address_layout and checkout_buttonview use snake_case. Each
 * property name matches its R.id name exactly, so renaming one means renaming the resource id as
 * well.
 */
private val AndroidExtensionsBase.ll_order_total_detail: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_order_total_detail, LinearLayout::class.java)

val Activity.ll_order_total_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_order_total_detail

val Fragment.ll_order_total_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_order_total_detail

/**
 * subtotalTextView, discountTextView, totalLabelTextView, totalPriceTextView and merverMessage all
 * pass AppCompatTextView::class.java. A layout that uses a plain TextView for any of these ids
 * must change the class argument and the declared type together.
 */
private val AndroidExtensionsBase.subtotalTextView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.subtotalTextView, AppCompatTextView::class.java)

val Activity.subtotalTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).subtotalTextView

val Fragment.subtotalTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).subtotalTextView

/**
 * A FrameLayout here, unlike the LinearLayout and ConstraintLayout containers around it. Only this
 * class is requested for this id.
 */
private val AndroidExtensionsBase.discountContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.discountContainer, FrameLayout::class.java)

val Activity.discountContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).discountContainer

val Fragment.discountContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).discountContainer

private val AndroidExtensionsBase.discountTextView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.discountTextView, AppCompatTextView::class.java)

val Activity.discountTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).discountTextView

val Fragment.discountTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).discountTextView

/**
 * orderTotalTextContainer and checkoutTotalPriceContainer are both LinearLayout and are looked up
 * by separate ids, so each read returns the view for its own id.
 */
private val AndroidExtensionsBase.orderTotalTextContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.orderTotalTextContainer, LinearLayout::class.java)

val Activity.orderTotalTextContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).orderTotalTextContainer

val Fragment.orderTotalTextContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).orderTotalTextContainer

private val AndroidExtensionsBase.totalLabelTextView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.totalLabelTextView, AppCompatTextView::class.java)

val Activity.totalLabelTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).totalLabelTextView

val Fragment.totalLabelTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).totalLabelTextView

private val AndroidExtensionsBase.totalPriceTextView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.totalPriceTextView, AppCompatTextView::class.java)

val Activity.totalPriceTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).totalPriceTextView

val Fragment.totalPriceTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).totalPriceTextView

private val AndroidExtensionsBase.merverMessage: AppCompatTextView
    get() = findViewByIdCached(this, R.id.merverMessage, AppCompatTextView::class.java)

val Activity.merverMessage: AppCompatTextView
    get() = (this as AndroidExtensionsBase).merverMessage

val Fragment.merverMessage: AppCompatTextView
    get() = (this as AndroidExtensionsBase).merverMessage

/**
 * Typed as android.widget.Space, so callers get only the members Space and View provide.
 */
private val AndroidExtensionsBase.cartBottomSpace: Space
    get() = findViewByIdCached(this, R.id.cartBottomSpace, Space::class.java)

val Activity.cartBottomSpace: Space
    get() = (this as AndroidExtensionsBase).cartBottomSpace

val Fragment.cartBottomSpace: Space
    get() = (this as AndroidExtensionsBase).cartBottomSpace

/**
 * Returns the project's ApplyCouponCodeLayout type, so its own members are reachable without a
 * cast at the call site.
 */
private val AndroidExtensionsBase.applyCouponCodeLayout: ApplyCouponCodeLayout
    get() = findViewByIdCached(this, R.id.applyCouponCodeLayout, ApplyCouponCodeLayout::class.java)

val Activity.applyCouponCodeLayout: ApplyCouponCodeLayout
    get() = (this as AndroidExtensionsBase).applyCouponCodeLayout

val Fragment.applyCouponCodeLayout: ApplyCouponCodeLayout
    get() = (this as AndroidExtensionsBase).applyCouponCodeLayout

/**
 * The only lookup that asks for plain View::class.java. Callers get just the View API for this id
 * unless they cast.
 */
private val AndroidExtensionsBase.checkoutShadow: View
    get() = findViewByIdCached(this, R.id.checkoutShadow, View::class.java)

val Activity.checkoutShadow: View
    get() = (this as AndroidExtensionsBase).checkoutShadow

val Fragment.checkoutShadow: View
    get() = (this as AndroidExtensionsBase).checkoutShadow

/**
 * goToCheckout and this property share the ConstraintLayout type. Each resolves only its own id.
 */
private val AndroidExtensionsBase.const_check_out: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_check_out, ConstraintLayout::class.java)

val Activity.const_check_out: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_check_out

val Fragment.const_check_out: ConstraintLayout
    get() = (this as AndroidExtensionsBase).const_check_out

private val AndroidExtensionsBase.tv_total_check_out: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_total_check_out, AppCompatTextView::class.java)

val Activity.tv_total_check_out: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_total_check_out

val Fragment.tv_total_check_out: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_total_check_out

private val AndroidExtensionsBase.checkoutTotalPriceContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.checkoutTotalPriceContainer, LinearLayout::class.java)

val Activity.checkoutTotalPriceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).checkoutTotalPriceContainer

val Fragment.checkoutTotalPriceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).checkoutTotalPriceContainer

/**
 * tv_total_price and totalPriceTextView are separate ids with the same AppCompatTextView type. A
 * read of one never returns the other's view.
 */
private val AndroidExtensionsBase.tv_total_price: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_total_price, AppCompatTextView::class.java)

val Activity.tv_total_price: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_total_price

val Fragment.tv_total_price: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_total_price

private val AndroidExtensionsBase.tv_discount_check_out: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_discount_check_out, AppCompatTextView::class.java)

val Activity.tv_discount_check_out: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_discount_check_out

val Fragment.tv_discount_check_out: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_discount_check_out

private val AndroidExtensionsBase.goToCheckout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.goToCheckout, ConstraintLayout::class.java)

val Activity.goToCheckout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).goToCheckout

val Fragment.goToCheckout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).goToCheckout

/**
 * The only lookup typed as android.widget.TextView instead of AppCompatTextView. AppCompatTextView
 * extends TextView, so a view of either class satisfies this declared type.
 */
private val AndroidExtensionsBase.checkout_buttonview: TextView
    get() = findViewByIdCached(this, R.id.checkout_buttonview, TextView::class.java)

val Activity.checkout_buttonview: TextView
    get() = (this as AndroidExtensionsBase).checkout_buttonview

val Fragment.checkout_buttonview: TextView
    get() = (this as AndroidExtensionsBase).checkout_buttonview

/**
 * Returns CouponCountDownTextView from the coupon view package, typed so its own members are
 * reachable directly.
 */
private val AndroidExtensionsBase.couponCountDownTextView: CouponCountDownTextView
    get() = findViewByIdCached(this, R.id.couponCountDownTextView, CouponCountDownTextView::class.java)

val Activity.couponCountDownTextView: CouponCountDownTextView
    get() = (this as AndroidExtensionsBase).couponCountDownTextView

val Fragment.couponCountDownTextView: CouponCountDownTextView
    get() = (this as AndroidExtensionsBase).couponCountDownTextView

/**
 * Typed as the project's NoScrollWebView instead of the framework WebView, so its own members are
 * available without a cast.
 */
private val AndroidExtensionsBase.tvTermsAndConditions: NoScrollWebView
    get() = findViewByIdCached(this, R.id.tvTermsAndConditions, NoScrollWebView::class.java)

val Activity.tvTermsAndConditions: NoScrollWebView
    get() = (this as AndroidExtensionsBase).tvTermsAndConditions

val Fragment.tvTermsAndConditions: NoScrollWebView
    get() = (this as AndroidExtensionsBase).tvTermsAndConditions

/**
 * The checkout widget AddShippingAddressLayout is returned with its exact type, as emptyContainer
 * is with CartEmptyLayout below.
 */
private val AndroidExtensionsBase.shipping_address_layout: AddShippingAddressLayout
    get() = findViewByIdCached(this, R.id.shipping_address_layout, AddShippingAddressLayout::class.java)

val Activity.shipping_address_layout: AddShippingAddressLayout
    get() = (this as AndroidExtensionsBase).shipping_address_layout

val Fragment.shipping_address_layout: AddShippingAddressLayout
    get() = (this as AndroidExtensionsBase).shipping_address_layout

/**
 * Returns CartEmptyLayout, another checkout widget type, from the same lookup path.
 */
private val AndroidExtensionsBase.emptyContainer: CartEmptyLayout
    get() = findViewByIdCached(this, R.id.emptyContainer, CartEmptyLayout::class.java)

val Activity.emptyContainer: CartEmptyLayout
    get() = (this as AndroidExtensionsBase).emptyContainer

val Fragment.emptyContainer: CartEmptyLayout
    get() = (this as AndroidExtensionsBase).emptyContainer

/**
 * RequestErrorView comes from the top-level shop package rather than a widget subpackage. The
 * lookup path is the same as for the other views.
 */
private val AndroidExtensionsBase.errorView: RequestErrorView
    get() = findViewByIdCached(this, R.id.errorView, RequestErrorView::class.java)

val Activity.errorView: RequestErrorView
    get() = (this as AndroidExtensionsBase).errorView

val Fragment.errorView: RequestErrorView
    get() = (this as AndroidExtensionsBase).errorView

/**
 * promobarView and shopBar are two ids with two different types, ShopPromobar and
 * ShopActionPromobar. Each getter asks only for its own class.
 */
private val AndroidExtensionsBase.promobarView: ShopPromobar
    get() = findViewByIdCached(this, R.id.promobarView, ShopPromobar::class.java)

val Activity.promobarView: ShopPromobar
    get() = (this as AndroidExtensionsBase).promobarView

/**
 * The last Fragment accessor, cast the same way as every other Fragment version in this file.
 */
val Fragment.promobarView: ShopPromobar
    get() = (this as AndroidExtensionsBase).promobarView
