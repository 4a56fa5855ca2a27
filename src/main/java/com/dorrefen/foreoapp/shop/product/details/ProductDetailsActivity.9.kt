package com.dorrefen.foreoapp.shop.product.details

import android.util.Log
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.PDPContentType
import com.bazaarvoice.bvandroidsdk.ReviewIncludeType
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.bazaarvoice.bvandroidsdk.ReviewsRequest
import com.bazaarvoice.bvandroidsdk.SortOrder
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.databinding.ProductDetailsReviewTotalScoreFootviewLayoutBinding
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.checkCanBuy
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.review.dapter.ReviewsAdapter
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import javax.inject.Inject

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {

    private var client: BVConversationsClient? = null

    @Inject
    lateinit var presenter: ProductDetailsContract.Presenter

    private var productType = ""
    var source: String? = ""
    val list: ArrayList<DrupalProductJsonResource> = arrayListOf<DrupalProductJsonResource>()
    private var imageUrl: String? = null
    private fun saveBrowsingHistory(product: Product) {
        // Only products that can be bought are written to the browsing history.
        if (product.checkCanBuy()) {
            val productId = product.id
            val productType = product.product_type
            val productTypeId = product.typeId
            val source = this.source ?: ""
            val productTitle = product.title
            val productDesc = if (product.isProductBundleType) product.description else product.subtitle
            val productImg = product.currentVariation?.searchResultsImageUrl ?: product.defaultImg
            // For types other than product and bundle-mask, this is null unless presenter is a
            // ProductDetailsPresenter.
            val productVariationId =
                if (product.isProductType || product.isProductBundleMaskType) {
                    product.currentVariation?.id
                } else {
                    (presenter as? ProductDetailsPresenter)?.bundleVariationId
                }
            val averageOverallRating = product.averageOverallRating?.let { it.toString() }
            val totalReviewCount = product.totalReviewCount?.let { it.toString() }
            presenter.saveProductDetailHistoryInfo(
                productId,
                productType,
                productTypeId,
                source,
                productTitle,
                productDesc,
                productImg,
                productVariationId,
                averageOverallRating,
                totalReviewCount,
            )
        }
    }

    private fun updateBrowsingHistory(
        product: Product,
        averageOverallRating: String?,
        totalReviewCount: String?,
    ) {
        if (!product.checkCanBuy()) return

        val productId = product.id
        val productType = product.product_type
        val productTypeId = product.typeId
        // Non-product and non-bundle-mask types use imageUrl, not the variation image that
        // saveBrowsingHistory uses.
        val productImg = if (product.isProductType || product.isProductBundleMaskType) {
            product.currentVariation?.searchResultsImageUrl ?: product.defaultImg
        } else {
            imageUrl
        }
        val productVariationId =
            if (product.isProductType || product.isProductBundleMaskType) {
                product.currentVariation?.id
            } else {
                (presenter as? ProductDetailsPresenter)?.bundleVariationId
            }
        // Sends an empty source and a null title and description, so only the image, variation and
        // review figures come from this call.
        presenter.saveProductDetailHistoryInfo(
            productId,
            productType,
            productTypeId,
            "",
            null,
            null,
            productImg,
            productVariationId,
            averageOverallRating,
            totalReviewCount,
            true,
        )
    }

    var reviewsAdapter: ReviewsAdapter? = null
        private set

    private fun setupNewReviews(product: Product) {
        if (presenter.secondarySelection != null) {
            val newKey = product.id to productId2SkuId(product)

            // Same product id and sku as the last load, so the adapter is not rebuilt and reviews
            // are not fetched again. This check runs only while a secondary selection exists.
            if (secondaryReviewKey == newKey) return

            secondaryReviewKey = newKey

            // Clears the previous product's rating header, so old numbers do not stay on screen
            // while the new reviews load.
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating = 0f
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text = ""
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text = ""
        }

        reviewsAdapter = ReviewsAdapter(
            client,
            productName = product.id.toString(),
            sku = product.getProductSkuId(),
            theme = themeStyle,
        )
        addReviewTotalHeaderView()
        addReviewFootView()
        binding.reviewsRecyclerView.run {
            // Vertical scrolling is turned off, together with nested scrolling below, so the list
            // does not scroll on its own but moves with the page around it.
            layoutManager = object : LinearLayoutManager(this@ProductDetailsActivity) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = reviewsAdapter
            isNestedScrollingEnabled = false
        }
        loadReviews {
        }
    }

    private var secondaryReviewKey: Pair<Long, String?>? = null

    private fun buildReviewsRequest(productId: String): ReviewsRequest {
        // Asks for the first page of 20 reviews, newest first, limited to ratings 1 through 5.
        return ReviewsRequest.Builder(productId, 20, 0)
            .addSort(ReviewOptions.Sort.SubmissionTime, SortOrder.DESC)
            .addIncludeContent(ReviewIncludeType.PRODUCTS)
            .addPDPContentType(PDPContentType.Reviews)
            .addFilter(
                ReviewOptions.Filter.Rating,
                EqualityOperator.EQ,
                arrayListOf("1", "2", "3", "4", "5"),
            )
            .build()
    }

    private var reviewsRequestVersion: Int = 0

    /**
     * The sku is found differently per product type. Bundle-mask products use the first sku of
     * their first bundle variation. Mask products match on maskReviewsVariationId in list. All
     * others match product_id against the id as an Int string, so id 42 looks up "42".
     */
    private fun productId2SkuId(product: Product?): String? {
        if (product != null && product.isProductBundleMaskType) {
            return product.bundleVariations?.firstOrNull()?.firstOrNull()?.skuId
        } else if (product != null && product.isProductMasksType) {
            val variationId = product.variations.firstOrNull()?.maskReviewsVariationId
            return list.find { it.variation_id == variationId }?.sku
        } else {
            return list.find { it.product_id == product?.id?.toInt().toString() }?.sku
        }
    }

    var totalScoreFootView: ProductDetailsReviewTotalScoreFootviewLayoutBinding? = null
        private set

    private fun loadReviews(isLoad: (Boolean) -> Unit) {
        // Responses for older requests or for another product are ignored
        val rquestVersion = ++reviewsRequestVersion
        val requestedProductId = presenter.product?.id
        showReviewsLoadPlaceholder()
        val request = buildReviewsRequest(productId2SkuId(presenter.product).toString())
        val display = client?.prepareCall(request)
        binding.reviewsRecyclerView.loadAsync(
            display,
            object : ConversationsDisplayCallback<ReviewResponse> {
                override fun onSuccess(response: ReviewResponse) {
                    // A late callback must not touch views after the activity is destroyed. A
                    // response is also dropped when a newer loadReviews call has started since
                    // this one.
                    if (isDestroyed || rquestVersion != reviewsRequestVersion) return
                    // Even a current request is dropped if the presenter's product changed after
                    // it was sent, so one product's reviews never show under another.
                    if (requestedProductId != presenter.product?.id) return
                    isLoad.invoke(true)
                    val list = response.results
                    // At most three reviews are shown, and the footer appears only when more
                    // exist. With 20 results, 3 are listed and the footer is shown; with exactly
                    // 3, the footer stays hidden.
                    totalScoreFootView?.root?.setVisible(list.size > 3)
                    val listData = if (list.size > 3) list.subList(0, 3) else list
                    binding.reviewsRecyclerView.isVisible = listData.isNotEmpty()
                    reviewsAdapter?.setList(listData)
                    setTotalScoreHeadViewByData(response)
                    Log.d("loadReviews", GsonUtil.toJsonString(response).toString())
                }

                override fun onFailure(exception: ConversationsException) {
                    if (isDestroyed || rquestVersion != reviewsRequestVersion) return
                    if (requestedProductId != presenter.product?.id) return
                    Log.d("loadReviews", GsonUtil.toJsonString(exception).toString())
                    isLoad.invoke(false)
                }
            },
        )
    }

    private fun showReviewsLoadPlaceholder() {
        if (presenter.product?.averageOverallRating != null && presenter.product?.totalReviewCount != null) {
            binding.viewActionRateLayout.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
            val averageOverallRating = presenter.product?.averageOverallRating ?: 0f
            // The bar is set from the formatted string, so the stars and the text always show the
            // same value.
            val averageOverallRatingStr = averageOverallRatingFormat(averageOverallRating.toDouble())
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating =
                averageOverallRatingStr.toFloat()
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text =
                averageOverallRatingStr
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text =
                "(" + presenter.product?.totalReviewCount + ")"
        } else {
            // Without both the rating and the count, the views are shown but their values are left
            // as they are.
            binding.viewActionRateLayout.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
        }
    }
}
