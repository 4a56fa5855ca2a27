/*
 * Exposes views of the product list layout as read-only properties on any View, each getter
 * resolving a fixed resource id through KaceViewUtils.findViewById with the expected class.
 * Callers read them from the inflated root or a parent holding these ids, and the getters keep no
 * state, so each access repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_product_list.view

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator

val View.actionbar: ShopActionPromobar
  get() = KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionPromobar::class.java)

val View.content: CoordinatorLayout
  get() = KaceViewUtils.findViewById(this, R.id.content, CoordinatorLayout::class.java)

val View.appbar_layout: AppBarLayout
  get() = KaceViewUtils.findViewById(this, R.id.appbar_layout, AppBarLayout::class.java)

val View.view_magic_indicator: MagicIndicator
  get() = KaceViewUtils.findViewById(this, R.id.view_magic_indicator, MagicIndicator::class.java)

val View.view_pager_product: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.view_pager_product, ViewPager2::class.java)

/**
 * Typed as plain View, so callers get only base View members such as visibility, with no cast to a
 * narrower widget.
 */
val View.product_list_empty_layout: View
  get() = KaceViewUtils.findViewById(this, R.id.product_list_empty_layout, View::class.java)
