/*
 * Gives any View typed, read-only access to the children of the order list layout. Each getter
 * passes its receiver, an R.id constant and the expected class to KaceViewUtils.findViewById. The
 * receiver must be a view whose subtree holds these ids, such as the inflated layout root. The
 * getters share no state and need no call order.
 */
package kotlinx.android.synthetic.main.activity_order_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Requested as ShopActionbar, so the class passed must match the view that this layout places
 * under R.id.actionbar.
 */
internal val View.actionbar: ShopActionbar
    get() = KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionbar::class.java)

internal val View.content: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.content, FrameLayout::class.java)

internal val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

internal val View.orderList: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.orderList, RecyclerView::class.java)

internal val View.emptyView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.emptyView, ConstraintLayout::class.java)

internal val View.no_orders_title_text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.no_orders_title_text_view, TextView::class.java)

internal val View.no_orders_text_text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.no_orders_text_text_view, TextView::class.java)

/**
 * This and continueShoppingButton below read two different ids, so they resolve to two separate
 * buttons.
 */
internal val View.button_continue_shopping: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.button_continue_shopping, AppCompatButton::class.java)

internal val View.continueShoppingButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.continueShoppingButton, AppCompatButton::class.java)
