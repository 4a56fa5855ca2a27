/*
 * Gives activities and fragments of the sale-list screen typed access to its views by property
 * name, such as actionbar or emptyViewPager. Each view id gets three getters: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment. All three pass the receiver,
 * the shop-module R.id and the expected view class to findViewByIdCached. None of them stores a
 * reference itself, so whatever is kept between reads lives behind AndroidExtensionsBase. The same
 * names exist in the view subpackage on View receivers, so imports decide which one a call site
 * binds to.
 */
package kotlinx.android.synthetic.main.activity_sale_list

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView
import com.dorrefen.foreoapp.shop.weight.ShopResizableImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private variant needs no cast because its receiver is already an AndroidExtensionsBase, and
 * being private it can be reached only from within this file.
 */
private val AndroidExtensionsBase.cartParent : ConstraintLayout get() = findViewByIdCached(this, R.id.cartParent, androidx.constraintlayout.widget.ConstraintLayout::class.java)
/**
 * The cast is not checked at compile time. If an Activity is not an AndroidExtensionsBase, reading
 * this property throws ClassCastException, so any activity using these properties must be one.
 */
val Activity.cartParent : ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cartParent, androidx.constraintlayout.widget.ConstraintLayout::class.java)
/**
 * The same rule holds for fragments: the fragment itself must be an AndroidExtensionsBase. The
 * fragment, not its root view, is what gets passed as the lookup owner.
 */
val Fragment.cartParent : ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cartParent, androidx.constraintlayout.widget.ConstraintLayout::class.java)
/**
 * The class argument is ShopResizableImageView, so it has to stay in step with the element type
 * that the layout declares for ivBackGround.
 */
private val AndroidExtensionsBase.ivBackGround : ShopResizableImageView get() = findViewByIdCached(this, R.id.ivBackGround, com.dorrefen.foreoapp.shop.weight.ShopResizableImageView::class.java)
val Activity.ivBackGround : ShopResizableImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBackGround, com.dorrefen.foreoapp.shop.weight.ShopResizableImageView::class.java)
val Fragment.ivBackGround : ShopResizableImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBackGround, com.dorrefen.foreoapp.shop.weight.ShopResizableImageView::class.java)
private val AndroidExtensionsBase.fakeStatusBarView : FakeStatusBarView get() = findViewByIdCached(this, R.id.fakeStatusBarView, com.dorrefen.foreoapp.shop.weight.FakeStatusBarView::class.java)
val Activity.fakeStatusBarView : FakeStatusBarView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fakeStatusBarView, com.dorrefen.foreoapp.shop.weight.FakeStatusBarView::class.java)
val Fragment.fakeStatusBarView : FakeStatusBarView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fakeStatusBarView, com.dorrefen.foreoapp.shop.weight.FakeStatusBarView::class.java)
private val AndroidExtensionsBase.actionbar : ShopActionbar get() = findViewByIdCached(this, R.id.actionbar, com.dorrefen.foreoapp.shop.ShopActionbar::class.java)
val Activity.actionbar : ShopActionbar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.actionbar, com.dorrefen.foreoapp.shop.ShopActionbar::class.java)
val Fragment.actionbar : ShopActionbar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.actionbar, com.dorrefen.foreoapp.shop.ShopActionbar::class.java)
private val AndroidExtensionsBase.contentContainer : ConstraintLayout get() = findViewByIdCached(this, R.id.contentContainer, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val Activity.contentContainer : ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.contentContainer, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val Fragment.contentContainer : ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.contentContainer, androidx.constraintlayout.widget.ConstraintLayout::class.java)
/**
 * The title and subtitle share the AppCompatTextView type and differ only by id. Swapping the two
 * ids would still compile but bind the wrong text.
 */
private val AndroidExtensionsBase.emptyCartTitle : AppCompatTextView get() = findViewByIdCached(this, R.id.emptyCartTitle, androidx.appcompat.widget.AppCompatTextView::class.java)
val Activity.emptyCartTitle : AppCompatTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.emptyCartTitle, androidx.appcompat.widget.AppCompatTextView::class.java)
val Fragment.emptyCartTitle : AppCompatTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.emptyCartTitle, androidx.appcompat.widget.AppCompatTextView::class.java)
private val AndroidExtensionsBase.emptyCartSubtitle : AppCompatTextView get() = findViewByIdCached(this, R.id.emptyCartSubtitle, androidx.appcompat.widget.AppCompatTextView::class.java)
val Activity.emptyCartSubtitle : AppCompatTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.emptyCartSubtitle, androidx.appcompat.widget.AppCompatTextView::class.java)
val Fragment.emptyCartSubtitle : AppCompatTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.emptyCartSubtitle, androidx.appcompat.widget.AppCompatTextView::class.java)
/**
 * The type is the androidx.viewpager ViewPager, so callers get that class's API from this
 * property.
 */
private val AndroidExtensionsBase.emptyViewPager : ViewPager get() = findViewByIdCached(this, R.id.emptyViewPager, androidx.viewpager.widget.ViewPager::class.java)
val Activity.emptyViewPager : ViewPager get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.emptyViewPager, androidx.viewpager.widget.ViewPager::class.java)
val Fragment.emptyViewPager : ViewPager get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.emptyViewPager, androidx.viewpager.widget.ViewPager::class.java)
/**
 * Adding a view to this file means adding all three variants with the same id and class, so that
 * the private, Activity and Fragment lookups stay aligned.
 */
private val AndroidExtensionsBase.tvShopAll : AppCompatTextView get() = findViewByIdCached(this, R.id.tvShopAll, androidx.appcompat.widget.AppCompatTextView::class.java)
val Activity.tvShopAll : AppCompatTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvShopAll, androidx.appcompat.widget.AppCompatTextView::class.java)
val Fragment.tvShopAll : AppCompatTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvShopAll, androidx.appcompat.widget.AppCompatTextView::class.java)
