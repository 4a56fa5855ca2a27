/*
 * Gives any View typed access to the children of the order list item layout. Each extension
 * property passes its receiver, a resource id from the imported R class and the expected widget
 * class to KaceViewUtils.findViewById, and returns what that call yields. Nothing is stored here,
 * so every read of a property repeats the lookup, and a binder that touches a view several times
 * can keep it in a local. The receiver should be the item's root view, such as a ViewHolder's
 * itemView, so that the search covers that row.
 */
package kotlinx.android.synthetic.main.item_my_order.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_status_order: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_status_order, TextView::class.java)

public val View.tv_date_order: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_date_order, TextView::class.java)

public val View.view_divider: View
	get() = KaceViewUtils.findViewById(this, R.id.view_divider, View::class.java)

public val View.iv_ic_car: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_ic_car, ImageView::class.java)

public val View.tv_shipping_company: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_shipping_company, TextView::class.java)

public val View.tv_tracking_number: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_tracking_number, TextView::class.java)

public val View.tv_to_copy_order_number: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_to_copy_order_number, TextView::class.java)

public val View.iv_icon_right: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_icon_right, ImageView::class.java)

public val View.tv_parcel_tracking: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_parcel_tracking, TextView::class.java)

public val View.view_divider_3: View
	get() = KaceViewUtils.findViewById(this, R.id.view_divider_3, View::class.java)

/**
 * A ConstraintLayout Group holds no view of its own; changing its visibility applies to every view
 * it references, so the shipping rows can be shown or hidden together.
 */
public val View.group_shipping: Group
	get() = KaceViewUtils.findViewById(this, R.id.group_shipping, Group::class.java)

public val View.group_to_web_view: Group
	get() = KaceViewUtils.findViewById(this, R.id.group_to_web_view, Group::class.java)

public val View.rl_product_list: FrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.rl_product_list, FrameLayout::class.java)

public val View.iv_placeholder: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_placeholder, ImageView::class.java)

/**
 * A RecyclerView shows no items until it has both an adapter and a layout manager.
 */
public val View.rv_product_order: RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.rv_product_order, RecyclerView::class.java)

public val View.view_divider2: View
	get() = KaceViewUtils.findViewById(this, R.id.view_divider2, View::class.java)

public val View.tv_price_order: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_price_order, TextView::class.java)

public val View.btn_pay_order: AppCompatButton
	get() = KaceViewUtils.findViewById(this, R.id.btn_pay_order, AppCompatButton::class.java)
