package com.dorrefen.foreoapp.shop.product.details

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.bazaarvoice.bvandroidsdk.ConversationsIncludeProduct
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.databinding.ProductDetailsReviewTotalScoreFootviewLayoutBinding
import com.dorrefen.foreoapp.shop.databinding.ProductDetailsReviewTotalScoreHeadviewLayoutBinding
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.review.ProductReviewActivity
import com.dorrefen.foreoapp.shop.review.dapter.ReviewsAdapter
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.dorrefen.foreoapp.shop.setMargin
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.setWidthAndHeight
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {

    companion object {

        /**
         * variationRefIdList and toastMessage are not forwarded, so they take the defaults of
         * createIntent. bundle is passed as the start options, not as extras.
         */
        fun startWith(
            context: Context,
            product_type: String = "product",
            productId: Long,
            variationId: Long = -1,
            source: String,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            bundle: Bundle? = null,
            eventParams: Bundle? = null
        ) = context.startActivity(
            createIntent(
                context = context,
                product_type = product_type,
                productId = productId,
                variationId = variationId,
                source = source,
                topProductIdList = topProductIdList,
                defaultProduct = defaultProduct,
                eventParams = eventParams
            ),
            bundle
        )

        @JvmStatic
        fun createIntent(
            context: Context,
            product_type: String,
            productId: Long,
            variationId: Long = -1,
            source: String,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            variationRefIdList: ArrayList<String>? = null,
            eventParams: Bundle? = null,
            toastMessage: String? = null
        ): Intent {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_TYPE, product_type)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_VARIATION_ID, variationId)
            intent.putExtra(EXTRA_KEY_SOURCE, source)
            intent.putExtra(EXTRA_TOAST_MESSAGE, toastMessage)
            intent.putIntegerArrayListExtra(EXTRA_TOP_PRODUCT_ID_LIST, topProductIdList)
            intent.putStringArrayListExtra(EXTRA_VARIATION_REF_ID_LIST, variationRefIdList)
            if (defaultProduct != null) {
                // The Product does not travel in the Intent. Only a key does:
                // "extra_default_product" followed by the current millisecond count. The object
                // itself goes into deliveryProductMap under that key. Two intents built in the
                // same millisecond get the same key, and the second product replaces the first.
                val extraKet = EXTRA_DEFAULT_PRODUCT + System.currentTimeMillis()
                intent.putExtra(EXTRA_DEFAULT_PRODUCT, extraKet)
                deliveryProductMap[extraKet] = defaultProduct
            }
            // An empty bundle is not attached, so the receiver sees no extra at all rather than an
            // empty one.
            if (eventParams != null && !eventParams.isEmpty) {
                intent.putExtra(EXTRA_EVENT_PARAMS, eventParams)
            }
            return intent
        }


        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val EXTRA_PRODUCT_TYPE = "extra_product_type"
        private const val EXTRA_VARIATION_ID = "extra_variation_id"
        private const val EXTRA_KEY_SOURCE = "extra_key_source"
        private const val EXTRA_TOP_PRODUCT_ID_LIST = "extra_top_product_id_list"
        private const val EXTRA_DEFAULT_PRODUCT = "extra_default_product"
        val deliveryProductMap = mutableMapOf<String, Product?>()
        private const val EXTRA_VARIATION_REF_ID_LIST = "extra_variation_ref_id_list"
        private const val EXTRA_EVENT_PARAMS = "extra_event_params"
        private const val EXTRA_TOAST_MESSAGE = "extra_toast_message"
    }

    private var reviewsAdapter: ReviewsAdapter? = null
    private var totalScoreHeadView: ProductDetailsReviewTotalScoreHeadviewLayoutBinding? = null
    private var totalScoreFootView: ProductDetailsReviewTotalScoreFootviewLayoutBinding? = null


    /**
     * The mock rating is shown when the head view is not inflated yet, when the response has
     * errors, when no returned product matches the SKU id, or when the match has no statistics.
     */
    private fun setTotalScoreHeadViewByData(data: ReviewResponse) {
        totalScoreHeadView?.run {
            if (!data.hasErrors) {
                (data.includes as ConversationsIncludeProduct).products!!.firstOrNull {
                    val productId = presenter.product?.id
                    val productSkuId = if (productId != null) {
                        productId2SkuId(presenter.product)
                    } else null
                    it.id == productSkuId
                }?.apply {
                    if (presenter.product?.isProductMasksType() ?: false
                        || presenter.product?.isProductBundleMaskType() ?: false
                    ) {
                    } //showRatingBar
                    binding.viewActionRateLayout.setVisible(true)
                    binding.viewActionRateLayout.setOnClickListener { startProductReviewActivity("topdetail") }
                    this.reviewStatistics?.let { reviewStat ->
                        binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.visibility =
                            View.VISIBLE
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.visibility =
                            View.VISIBLE
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.visibility =
                            View.VISIBLE

                        totalScoreHeadView?.root?.setVisible(true)
                        val averageOverallRating =
                            averageOverallRatingFormat(reviewStat.averageOverallRating.toDouble())
                        binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating =
                            averageOverallRating.toFloat()
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text =
                            averageOverallRating
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text =
                            "(${reviewStat.totalReviewCount})"

                        // The fetched statistics are written back onto the presenter's product, so
                        // later readers of the product see the server values.
                        presenter.product?.averageOverallRating = reviewStat.averageOverallRating
                        presenter.product?.totalReviewCount = reviewStat.totalReviewCount

                        totalScoreHeadView?.apply {
                            reviewHeadTvReviewRating.text = averageOverallRating
                            reviewHeadTvReviewRatingCount.text =
                                "${reviewStat.totalReviewCount} ${getString(R.string.product_details_reviews_label)}"

                            // Each bar is ceil(count / total * 100). For example, 3 of 7 gives
                            // 42.86, which becomes 43. Because every bar rounds up, the five bars
                            // can add to more than 100. With zero reviews, 0/0 is NaN, and
                            // NaN.toInt() gives 0.
                            reviewStat.ratingDistribution?.run {
                                reviewHeadReviewRatingTitle1starsProgress.progress =
                                    ceil(
                                        oneStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100.0
                                    ).toInt()
                                reviewHeadReviewRatingTitle2starsProgress.progress =
                                    ceil(
                                        twoStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100.0
                                    ).toInt()
                                reviewHeadReviewRatingTitle3starsProgress.progress =
                                    ceil(
                                        threeStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100
                                    ).toInt()
                                reviewHeadReviewRatingTitle4starsProgress.progress =
                                    ceil(
                                        fourStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100
                                    ).toInt()
                                reviewHeadReviewRatingTitle5starsProgress.progress =
                                    ceil(
                                        fiveStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100
                                    ).toInt()
                            }
                        }

                        presenter.product?.let {
                            updateBrowsingHistory(
                                it,
                                averageOverallRating = averageOverallRating,
                                totalReviewCount = reviewStat.totalReviewCount?.toString()
                            )
                        }
                    } ?: let {
                        showMockRatingData()
                    }
                } ?: showMockRatingData()
            } else {
                showMockRatingData()
            }
        } ?: showMockRatingData()
    }

    private fun showMockRatingData() {
        showRatingViewOrMockData(1F, true)
    }

    private fun showRatingViewOrMockData(
        alphaValue: Float,
        isMockData: Boolean
    ) {
        val title = binding.titleView.text
        // Nothing is shown until the title is filled and a product is loaded.
        if (title.isNullOrBlank() || presenter.product == null) {
            //title is blank or product is null
            return
        }
        //ratingviewLayout
        binding.viewActionRateLayout?.apply {
            // A real rating of exactly 0 is also replaced by the 5.0 placeholder, and its count
            // text is cleared.
            if (isMockData || binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating == 0f) {
                binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating =
                    5.0f
                binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text =
                    5.0.toString()
                binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text =
                    ""
            }

            binding.viewActionRateLayout.visibility = View.VISIBLE
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.visibility =
                View.VISIBLE
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.visibility =
                View.VISIBLE
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.visibility =
                View.VISIBLE

            if (presenter.product?.isProductMasksType() ?: false
                || presenter.product?.isProductBundleMaskType() ?: false
            ) {
            }
            binding.viewActionRateLayout.isVisible = true

            this.alpha = alphaValue
            // alphaValue scales the opacity, the top margin (15dp) and the height (16dp) together.
            // At 1 the layout is fully shown. At 0.5 it gets a 7.5dp margin and an 8dp height.
            val intervalValue = alphaValue * DensityTool.dp2px(15f)
            setMargin(
                this,
                marginStart,
                intervalValue.toInt(),
                marginEnd,
                0
            )
            val itemHeight = (DensityTool.dp2px(16f) * alphaValue).toInt()
            // The rating row always spans the full screen width.
            setWidthAndHeight(this, getScreenWidth(), itemHeight)
        }
    }

    /**
     * BigDecimal(Double) keeps the exact binary value before rounding to one place. So 4.25 gives
     * "4.3", but 4.35, stored just below 4.35, gives "4.3" too.
     */
    private fun averageOverallRatingFormat(average: Double): String =
        BigDecimal(average).setScale(1, RoundingMode.HALF_UP).toString()

    private var variationRefIdList: List<String>? = null

    /**
     * This does nothing when there is no product or when its SKU id cannot be derived. The title
     * text is passed as productSku.
     */
    private fun startProductReviewActivity(source: String? = null) {
        presenter.product?.run {
            val productId = id
            val productSkuId = productId2SkuId(this)
            if (productSkuId == null) return
            ProductReviewActivity.startWith(
                context = this@ProductDetailsActivity,
                productSku = binding.titleView.text.toString(),
                productId = productSkuId,
                productCorrectId = productId,
                variationRefId = getProductSkuId(),
                source = source,
                themeStyle = themeStyle
            )
        }
    }


    /**
     * The header starts hidden and is shown only once review statistics arrive. If reviewsAdapter
     * is still null, the view is inflated but not attached.
     */
    private fun addReviewTotalHeaderView() {
        totalScoreHeadView =
            ProductDetailsReviewTotalScoreHeadviewLayoutBinding.inflate(LayoutInflater.from(this))
        totalScoreHeadView?.apply {
            reviewsAdapter?.addHeaderView(root)
            root.setVisible(false)

            reviewsSection.setOnClickListener { startProductReviewActivity("see all") }
        }
    }

    /**
     * The footer is hidden before it is attached. If reviewsAdapter is null, it is never attached.
     */
    private fun addReviewFootView() {
        totalScoreFootView =
            ProductDetailsReviewTotalScoreFootviewLayoutBinding.inflate(LayoutInflater.from(this))
        totalScoreFootView?.apply {

            tvMore.apply {
                // Assigning flags replaces every paint flag, anti-aliasing included. That is why
                // anti-aliasing is switched back on on the next line.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
                setOnClickListener { startProductReviewActivity("more") }
            }
            root.setVisible(false)
            reviewsAdapter?.addFooterView(root)
        }
    }

    private fun setupMerverMessage(isVisible: Boolean) {
    }

    override fun showAddToCartError(message: String) {}

    override fun onLoginCallback(loginSuccess: Boolean) = Unit
    override fun openSearchScreen() {

    }

    private fun setupFaqSection(spanTitle: String) {
    }

    override fun beforeSetContentView() {
    }

}
