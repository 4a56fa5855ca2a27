/*
 * Gives Activity and Fragment typed accessors for the order list screen: the actionbar, content
 * frame, pull-to-refresh layout, order RecyclerView and the empty-state block with its texts and
 * buttons. Each widget has one private getter on AndroidExtensionsBase, which calls
 * findViewByIdCached with the base, an R.id constant and the expected class. Each widget also has
 * two public getters that cast the Activity or Fragment to AndroidExtensionsBase and delegate to
 * that private getter. The compiler does not check these casts, so reading a public getter on an
 * Activity or Fragment that is not an AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_order_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * This getter is private so that callers reach the lookup only through the two casting wrappers.
 * Inside them, the cast gives the expression the static type AndroidExtensionsBase, which selects
 * this extension rather than recursing into the Activity or Fragment getter of the same name.
 */
private val AndroidExtensionsBase.actionbar: ShopActionbar
    get() = findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

public val Activity.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

/**
 * This works the same way as the Activity getter. For a Fragment, the object passed to the lookup
 * is the Fragment itself, not its host activity.
 */
public val Fragment.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

private val AndroidExtensionsBase.content: FrameLayout
    get() = findViewByIdCached(this, R.id.content, FrameLayout::class.java)

public val Activity.content: FrameLayout
    get() = (this as AndroidExtensionsBase).content

public val Fragment.content: FrameLayout
    get() = (this as AndroidExtensionsBase).content

/**
 * SmartRefreshLayout comes from an external pull-to-refresh library, but it is looked up the same
 * way as the platform widgets.
 */
private val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val Activity.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

private val AndroidExtensionsBase.orderList: RecyclerView
    get() = findViewByIdCached(this, R.id.orderList, RecyclerView::class.java)

public val Activity.orderList: RecyclerView
    get() = (this as AndroidExtensionsBase).orderList

public val Fragment.orderList: RecyclerView
    get() = (this as AndroidExtensionsBase).orderList

private val AndroidExtensionsBase.emptyView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.emptyView, ConstraintLayout::class.java)

public val Activity.emptyView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).emptyView

public val Fragment.emptyView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).emptyView

private val AndroidExtensionsBase.no_orders_title_text_view: TextView
    get() = findViewByIdCached(this, R.id.no_orders_title_text_view, TextView::class.java)

public val Activity.no_orders_title_text_view: TextView
    get() = (this as AndroidExtensionsBase).no_orders_title_text_view

public val Fragment.no_orders_title_text_view: TextView
    get() = (this as AndroidExtensionsBase).no_orders_title_text_view

private val AndroidExtensionsBase.no_orders_text_text_view: TextView
    get() = findViewByIdCached(this, R.id.no_orders_text_text_view, TextView::class.java)

public val Activity.no_orders_text_text_view: TextView
    get() = (this as AndroidExtensionsBase).no_orders_text_text_view

public val Fragment.no_orders_text_text_view: TextView
    get() = (this as AndroidExtensionsBase).no_orders_text_text_view

/**
 * button_continue_shopping and continueShoppingButton are separate ids with separate getters, both
 * typed AppCompatButton. Each getter returns only the view under its own id, so code that
 * configures one button does not affect the other.
 */
private val AndroidExtensionsBase.button_continue_shopping: AppCompatButton
    get() = findViewByIdCached(this, R.id.button_continue_shopping, AppCompatButton::class.java)

public val Activity.button_continue_shopping: AppCompatButton
    get() = (this as AndroidExtensionsBase).button_continue_shopping

public val Fragment.button_continue_shopping: AppCompatButton
    get() = (this as AndroidExtensionsBase).button_continue_shopping

private val AndroidExtensionsBase.continueShoppingButton: AppCompatButton
    get() = findViewByIdCached(this, R.id.continueShoppingButton, AppCompatButton::class.java)

public val Activity.continueShoppingButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).continueShoppingButton

public val Fragment.continueShoppingButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).continueShoppingButton
