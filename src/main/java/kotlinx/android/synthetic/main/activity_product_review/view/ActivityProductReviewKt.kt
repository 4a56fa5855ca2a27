/*
 * Exposes the same four review-screen views on any View: each getter passes the receiver, id and
 * class to KaceViewUtils.findViewById, and nothing is cached at this level, so repeated reads
 * repeat the lookup.
 */
package kotlinx.android.synthetic.main.activity_product_review.view

import android.view.View
import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val View.actionbar: ShopActionbar
  get() = KaceViewUtils.findViewById(this, R.id.actionbar, ShopActionbar::class.java)

val View.divider: View
  get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

val View.refreshLayout: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

val View.reviewsRecyclerView: BVUiReviewsRecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.reviewsRecyclerView,
      BVUiReviewsRecyclerView::class.java)
