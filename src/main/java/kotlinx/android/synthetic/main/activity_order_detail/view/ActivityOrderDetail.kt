/*
 * Gives any View typed accessors for the child widgets of the order detail screen. Code that holds
 * that screen's root view can reach its status text, shipping block, product list, price totals,
 * order number, creation time and pay or cancel buttons by property name. Every getter passes its
 * receiver, one R.id constant and the expected widget class to KaceViewUtils.findViewById and
 * returns the result. No state is kept here, so the accessors can be read in any order, but each
 * one only makes sense on a view whose hierarchy holds that id.
 */
package kotlinx.android.synthetic.main.activity_order_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.weight.multibancoview.MultibancoPayInfoView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view being searched, not an activity. Calling this on a small child view
 * looks only inside that child's hierarchy. The property type is non-null, so callers use the
 * result without a null check.
 */
public val View.actionbar: ShopActionbar
    get() = KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionbar::class.java)

public val View.const_detail: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_detail, ConstraintLayout::class.java)

public val View.tv_status_detail: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_status_detail, TextView::class.java)

/**
 * MultibancoPayInfoView is the app's own view class. It is passed as the class argument just like
 * the platform widgets, so the same lookup serves custom views.
 */
public val View.multibancoPayInfoView: MultibancoPayInfoView
    get() = KaceViewUtils.findViewById(this, R.id.multibancoPayInfoView, MultibancoPayInfoView::class.java)

public val View.const_shipping: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_shipping, ConstraintLayout::class.java)

public val View.tv_title_shipping_order: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title_shipping_order, TextView::class.java)

public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public val View.tv_address: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_address, TextView::class.java)

public val View.fl_product_list: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_product_list, FrameLayout::class.java)

public val View.iv_placeholder: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_placeholder, ImageView::class.java)

public val View.rv_product_order_detail: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_product_order_detail, RecyclerView::class.java)

public val View.ll_order_total_detail: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_order_total_detail, LinearLayout::class.java)

/**
 * subtotalTextView through totalPriceTextView mix camelCase and snake_case names because each
 * property name matches its R.id name exactly. Renaming an id in the layout means updating both
 * the R.id reference and, to keep the pattern, the property name.
 */
public val View.subtotalTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.subtotalTextView, TextView::class.java)

public val View.shippingPrice: TextView
    get() = KaceViewUtils.findViewById(this, R.id.shippingPrice, TextView::class.java)

public val View.discountContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.discountContainer, FrameLayout::class.java)

public val View.discountTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.discountTextView, TextView::class.java)

public val View.totalLabelTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.totalLabelTextView, TextView::class.java)

public val View.totalPriceTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.totalPriceTextView, TextView::class.java)

public val View.tv_order_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_order_number, TextView::class.java)

public val View.tv_to_copy_order_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_to_copy_order_number, TextView::class.java)

public val View.tv_create_time_order: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_create_time_order, TextView::class.java)

public val View.const_bottom: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_bottom, ConstraintLayout::class.java)

/**
 * btn_pay_order and btn_cancel_order are requested with TextView as the class argument, so
 * whatever view the layout declares under these ids must be a TextView or a subclass of it.
 */
public val View.btn_pay_order: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_pay_order, TextView::class.java)

public val View.btn_cancel_order: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_cancel_order, TextView::class.java)
