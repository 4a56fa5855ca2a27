/*
 * Offers the sale-list views as extension properties on any View, for code that holds a view from
 * that layout rather than the activity or fragment. On every read, each getter calls
 * KaceViewUtils.findViewById with the receiver view, a shop-module R.id and the expected class.
 * There is no backing field and no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_sale_list.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.dorrefen.foreoapp.shop.weight.ShopResizableImageView
import com.kanyun.kace.KaceViewUtils

/**
 * These names match the Activity and Fragment properties in the parent package and differ only by
 * receiver type. Inside an activity, a bare cartParent binds to the Activity version, while
 * someView.cartParent binds to this one.
 */
val View.cartParent : ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.cartParent, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val View.ivBackGround : ShopResizableImageView get() = KaceViewUtils.findViewById(this, R.id.ivBackGround, com.dorrefen.foreoapp.shop.weight.ShopResizableImageView::class.java)
val View.fakeStatusBarView : FakeStatusBarView get() = KaceViewUtils.findViewById(this, R.id.fakeStatusBarView, com.dorrefen.foreoapp.shop.weight.FakeStatusBarView::class.java)
val View.actionbar : ShopActionbar get() = KaceViewUtils.findViewById(this, R.id.actionbar, com.dorrefen.foreoapp.shop.ShopActionbar::class.java)
val View.contentContainer : ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.contentContainer, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val View.emptyCartTitle : AppCompatTextView get() = KaceViewUtils.findViewById(this, R.id.emptyCartTitle, androidx.appcompat.widget.AppCompatTextView::class.java)
val View.emptyCartSubtitle : AppCompatTextView get() = KaceViewUtils.findViewById(this, R.id.emptyCartSubtitle, androidx.appcompat.widget.AppCompatTextView::class.java)
val View.emptyViewPager : ViewPager get() = KaceViewUtils.findViewById(this, R.id.emptyViewPager, androidx.viewpager.widget.ViewPager::class.java)
val View.tvShopAll : AppCompatTextView get() = KaceViewUtils.findViewById(this, R.id.tvShopAll, androidx.appcompat.widget.AppCompatTextView::class.java)
