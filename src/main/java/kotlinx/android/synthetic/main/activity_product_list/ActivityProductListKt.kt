/*
 * Gives Activity and Fragment typed access to the product list layout's views. Every view follows
 * one pattern. A private AndroidExtensionsBase getter looks the view up through findViewByIdCached
 * by R.id and class, and the Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and forward to it. The getters keep no fields of their own and need no
 * call order.
 */
package kotlinx.android.synthetic.main.activity_product_list

import android.app.Activity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Shares its name with the order list actionbar but is requested as ShopActionPromobar; the class
 * passed must match the view this layout places under R.id.actionbar.
 */
private val AndroidExtensionsBase.actionbar: ShopActionPromobar
    get() = findViewByIdCached(this, R.id.actionbar, ShopActionPromobar::class.java)

/**
 * The cast requires the Activity to implement AndroidExtensionsBase; one that does not throws
 * ClassCastException here.
 */
internal val Activity.actionbar: ShopActionPromobar
    get() = (this as AndroidExtensionsBase).actionbar

internal val Fragment.actionbar: ShopActionPromobar
    get() = (this as AndroidExtensionsBase).actionbar

/**
 * Typed as CoordinatorLayout, unlike the FrameLayout content of the order list layout, because
 * each package binds its own type to the same name.
 */
private val AndroidExtensionsBase.content: CoordinatorLayout
    get() = findViewByIdCached(this, R.id.content, CoordinatorLayout::class.java)

internal val Activity.content: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).content

internal val Fragment.content: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).content

private val AndroidExtensionsBase.appbar_layout: AppBarLayout
    get() = findViewByIdCached(this, R.id.appbar_layout, AppBarLayout::class.java)

internal val Activity.appbar_layout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appbar_layout

internal val Fragment.appbar_layout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appbar_layout

private val AndroidExtensionsBase.view_magic_indicator: MagicIndicator
    get() = findViewByIdCached(this, R.id.view_magic_indicator, MagicIndicator::class.java)

internal val Activity.view_magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).view_magic_indicator

internal val Fragment.view_magic_indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).view_magic_indicator

private val AndroidExtensionsBase.view_pager_product: ViewPager2
    get() = findViewByIdCached(this, R.id.view_pager_product, ViewPager2::class.java)

internal val Activity.view_pager_product: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager_product

internal val Fragment.view_pager_product: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager_product

/**
 * Requested as plain View, so callers get only View members such as visibility unless they cast
 * further.
 */
private val AndroidExtensionsBase.product_list_empty_layout: View
    get() = findViewByIdCached(this, R.id.product_list_empty_layout, View::class.java)

internal val Activity.product_list_empty_layout: View
    get() = (this as AndroidExtensionsBase).product_list_empty_layout

internal val Fragment.product_list_empty_layout: View
    get() = (this as AndroidExtensionsBase).product_list_empty_layout
