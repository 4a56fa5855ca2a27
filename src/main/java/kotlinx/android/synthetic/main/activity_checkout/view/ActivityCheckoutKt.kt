/*
 * Gives any View typed shortcuts to the children of the checkout layout. Each extension property
 * passes its receiver, an R.id value and the expected class to KaceViewUtils.findViewById, and
 * returns that result as the declared widget type. None of the properties has a backing field, so
 * every read runs the lookup again instead of keeping the view here. The receiver is the search
 * root, so the same property read from different views may look in different trees. The JvmName
 * annotation sets the Java-facing class name of these top-level properties to ActivityCheckoutKt.
 */
@file:JvmName("ActivityCheckoutKt")

package kotlinx.android.synthetic.main.activity_checkout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.widget.ChooseYourGiftsLayout
import com.dorrefen.foreoapp.shop.checkout.widget.QuickBuyProductListWidget
import com.dorrefen.foreoapp.shop.checkout.widget.ShippingMethodsLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument and the property type are the same, so callers get the widget without a cast;
 * every getter below follows this pattern.
 */
public val View.checkout_layout: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, R.id.checkout_layout, CoordinatorLayout::class.java)

/**
 * Typed only as View, so callers reach just the base View members unless they cast.
 */
public val View.touch_outside: View
    get() = KaceViewUtils.findViewById(this, R.id.touch_outside, View::class.java)

public val View.design_bottom_sheet: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.design_bottom_sheet, LinearLayout::class.java)

public val View.image_center_line_view: View
    get() = KaceViewUtils.findViewById(this, R.id.image_center_line_view, View::class.java)

/**
 * Both this and rv_checkout are separate lookups, so reading them in a loop repeats the search
 * each time.
 */
public val View.contentView: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.contentView, NestedScrollView::class.java)

public val View.securePaymentText: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.securePaymentText, AppCompatTextView::class.java)

public val View.rv_checkout: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_checkout, RecyclerView::class.java)

/**
 * Returned as the app's own widget type rather than a platform base class, so callers reach its
 * members directly; the same holds for quickBuyWidget and shipping_methods_layout.
 */
public val View.choose_your_gifts_layout: ChooseYourGiftsLayout
    get() = KaceViewUtils.findViewById(this, R.id.choose_your_gifts_layout, ChooseYourGiftsLayout::class.java)

public val View.quickBuyWidget: QuickBuyProductListWidget
    get() = KaceViewUtils.findViewById(this, R.id.quickBuyWidget, QuickBuyProductListWidget::class.java)

public val View.bottomContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottomContainer, LinearLayout::class.java)

public val View.subtotalTextView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.subtotalTextView, AppCompatTextView::class.java)

public val View.discountContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.discountContainer, FrameLayout::class.java)

public val View.discountTextView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.discountTextView, AppCompatTextView::class.java)

public val View.shipping_methods_layout: ShippingMethodsLayout
    get() = KaceViewUtils.findViewById(this, R.id.shipping_methods_layout, ShippingMethodsLayout::class.java)

/**
 * Typed as plain TextView, unlike the neighbouring AppCompatTextView properties, and its class
 * argument matches that type.
 */
public val View.totalLabelTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.totalLabelTextView, TextView::class.java)

public val View.totalAmountContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.totalAmountContainer, LinearLayout::class.java)

public val View.totalPriceTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.totalPriceTextView, TextView::class.java)

public val View.vatAndDutyTextView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.vatAndDutyTextView, AppCompatTextView::class.java)

public val View.merverMessage: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.merverMessage, AppCompatTextView::class.java)

public val View.ll_place_order: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_place_order, LinearLayout::class.java)

public val View.placeOrderButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.placeOrderButton, AppCompatButton::class.java)

public val View.terms_conditions_textview: TextView
    get() = KaceViewUtils.findViewById(this, R.id.terms_conditions_textview, TextView::class.java)
