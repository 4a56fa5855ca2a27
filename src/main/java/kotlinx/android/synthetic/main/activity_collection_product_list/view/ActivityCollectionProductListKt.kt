/*
 * Gives any View typed shortcuts to the children of the collection product list layout. Each
 * property passes its receiver, a resource id from R and the expected class to
 * KaceViewUtils.findViewById, and returns the result as that type. The receiver is the root the
 * search starts from, so a property only finds children of whatever view it is called on. Every
 * getter runs the lookup again on each read, and this file keeps no result.
 */
package kotlinx.android.synthetic.main.activity_collection_product_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.product.view.recycleview.RecyclerViewEmptySupport
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Each property is declared non-null, so callers get no null check from the type. Keep the class
 * argument equal to the declared type whenever a widget in the layout changes.
 */
val View.appbar_layout: AppBarLayout get() = KaceViewUtils.findViewById(this, R.id.appbar_layout,
      AppBarLayout::class.java)

val View.collapsingToolbarLayout: CollapsingToolbarLayout get() = KaceViewUtils.findViewById(this,
      R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java)

val View.clTopBannerLayout: ConstraintLayout get() = KaceViewUtils.findViewById(this,
      R.id.clTopBannerLayout, ConstraintLayout::class.java)

val View.iv_shop_banner_bg: ImageView get() = KaceViewUtils.findViewById(this,
      R.id.iv_shop_banner_bg, ImageView::class.java)

/**
 * Typed as the ExoPlayer PlayerView. If the layout switches to another player widget, change both
 * this type and the class argument.
 */
val View.pv_blogger: PlayerView get() = KaceViewUtils.findViewById(this, R.id.pv_blogger,
      PlayerView::class.java)

val View.tv_label: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_label,
      TextView::class.java)

val View.tvTitle: TextView get() = KaceViewUtils.findViewById(this, R.id.tvTitle,
      TextView::class.java)

val View.tvSubTitle: TextView get() = KaceViewUtils.findViewById(this, R.id.tvSubTitle,
      TextView::class.java)

val View.tvStrap: TextView get() = KaceViewUtils.findViewById(this, R.id.tvStrap,
      TextView::class.java)

val View.tvHeading: TextView get() = KaceViewUtils.findViewById(this, R.id.tvHeading,
      TextView::class.java)

val View.tvText: TextView get() = KaceViewUtils.findViewById(this, R.id.tvText,
      TextView::class.java)

/**
 * Typed only as View, so callers get just the base View members for this id. The same holds for
 * marginDivider, customFiltersHeadView and horizontalDivider.
 */
val View.view_bottom: View get() = KaceViewUtils.findViewById(this, R.id.view_bottom,
      View::class.java)

val View.fakeStatusBarView: FakeStatusBarView get() = KaceViewUtils.findViewById(this,
      R.id.fakeStatusBarView, FakeStatusBarView::class.java)

val View.actionbar: ShopActionPromobar get() = KaceViewUtils.findViewById(this, R.id.actionbar,
      ShopActionPromobar::class.java)

val View.marginDivider: View get() = KaceViewUtils.findViewById(this, R.id.marginDivider,
      View::class.java)

val View.customFiltersHeadView: View get() = KaceViewUtils.findViewById(this,
      R.id.customFiltersHeadView, View::class.java)

val View.horizontalDivider: View get() = KaceViewUtils.findViewById(this, R.id.horizontalDivider,
      View::class.java)

val View.productRecyclerView: RecyclerViewEmptySupport get() = KaceViewUtils.findViewById(this,
      R.id.productRecyclerView, RecyclerViewEmptySupport::class.java)
