/*
 * Gives Activity and Fragment receivers typed access to the product review screen's views. Each
 * public pair casts its receiver to AndroidExtensionsBase and reads a private inline property that
 * calls findViewByIdCached with the id and class, so both receiver kinds share one cached lookup
 * path. The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException
 * before any lookup.
 */
package kotlinx.android.synthetic.main.activity_product_review

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Private and inline, so its body is copied into the Activity and Fragment getters below and
 * cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.`actionbar`: ShopActionbar
  get() = this.findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

val Activity.`actionbar`: ShopActionbar
  get() = (this as AndroidExtensionsBase).`actionbar`

val Fragment.`actionbar`: ShopActionbar
  get() = (this as AndroidExtensionsBase).`actionbar`

/**
 * Typed as plain View, so only base View members are exposed for this id.
 */
private inline val AndroidExtensionsBase.`divider`: View
  get() = this.findViewByIdCached(this, R.id.divider, View::class.java)

val Activity.`divider`: View
  get() = (this as AndroidExtensionsBase).`divider`

val Fragment.`divider`: View
  get() = (this as AndroidExtensionsBase).`divider`

private inline val AndroidExtensionsBase.`refreshLayout`: SmartRefreshLayout
  get() = this.findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

val Activity.`refreshLayout`: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).`refreshLayout`

val Fragment.`refreshLayout`: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).`refreshLayout`

private inline val AndroidExtensionsBase.`reviewsRecyclerView`: BVUiReviewsRecyclerView
  get() = this.findViewByIdCached(this, R.id.reviewsRecyclerView, BVUiReviewsRecyclerView::class.java)

val Activity.`reviewsRecyclerView`: BVUiReviewsRecyclerView
  get() = (this as AndroidExtensionsBase).`reviewsRecyclerView`

val Fragment.`reviewsRecyclerView`: BVUiReviewsRecyclerView
  get() = (this as AndroidExtensionsBase).`reviewsRecyclerView`
