/*
 * Shows a product's Bazaarvoice reviews in a paged list, with a rating summary header and a
 * star-filter header above it. Launch goes through createIntent: onCreate reads the theme extra
 * and initData reads the names and ids. When the sku id is not blank, the activity injects its
 * dependencies, builds the adapter with both headers and loads the first page. Every load goes
 * through loadReviews, which cancels any call in flight and builds a request whose offset is the
 * adapter's current item count and whose rating filter follows the five star checkboxes. PAGE_NO
 * decides whether a success replaces the list, refreshes the summary and logs an analytics event,
 * or appends another page.
 */
package com.dorrefen.foreoapp.shop.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.ConversationsIncludeProduct
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.LoadCallDisplay
import com.bazaarvoice.bvandroidsdk.PDPContentType
import com.bazaarvoice.bvandroidsdk.Product
import com.bazaarvoice.bvandroidsdk.Review
import com.bazaarvoice.bvandroidsdk.ReviewIncludeType
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.bazaarvoice.bvandroidsdk.ReviewsRequest
import com.bazaarvoice.bvandroidsdk.SortOrder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.review.dapter.ReviewsAdapter
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import kotlinx.android.synthetic.main.activity_product_review.*
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 更多评论
 */
class ProductReviewActivity : ShopAuthBaseActivity(), ProductReviewContract.View {

    companion object {
        private const val EXTRA_PRODUCT_NAME = "extra_product_name"

        private const val EXTRA_SKU_ID = "extra_sku_id"

        private const val EXTRA_PRODUCT_ID = "extra_product_id"

        private const val EXTRA_PRODUCT_SKU_ID = "extra_product_sku_id"

        private const val EXTRA_SOURCE = "extra_source"

        private const val EXTRA_THEME_INDEX = "extra_theme_index"


        /**
         * Number of reviews asked for in each request; the offset still comes from how many
         * reviews the adapter already holds.
         */
        private const val PAGE_SIZE = 20

        /**
         * Text searched for, ignoring case, in an error's toString by showError to decide whether
         * to close the screen.
         */
        private const val NULL_POINTER = "NullPointer"

        /**
         * Builds the intent through createIntent and starts it from the given context, so both
         * entry points put the same extras.
         */
        fun startWith(
            context: Context,
            productName: String,
            skuId: String,
            productId: Long,
            productSkuId: String? = null,
            source: String? = null,
            themeStyle: ThemeStyle? = null
        ) {
            context.startActivity(
                createIntent(context, productName, skuId, productId, productSkuId, source, themeStyle)
            )
        }

        fun createIntent(
            context: Context,
            productName: String,
            skuId: String,
            productId: Long,
            productSkuId: String? = null,
            source: String? = null,
            themeStyle: ThemeStyle? = null
        ): Intent {
            val intent = Intent(context, ProductReviewActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_NAME, productName)
            intent.putExtra(EXTRA_SKU_ID, skuId)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_PRODUCT_SKU_ID, productSkuId)
            // A missing theme is stored as -1, the same default onCreate uses when it reads the
            // extra back.
            intent.putExtra(EXTRA_THEME_INDEX, themeStyle?.index ?: -1)
            return intent
        }
    }

    private var productName: String? = null

    private var skuId: String? = null

    /**
     * Holds -1 until initData reads the extra; it is only sent to the adapter and to analytics,
     * never to the review request.
     */
    private var productId = -1L

    private var source: String? = null

    private var productSkuId: String? = null

    private var themeIndex = -1

    /**
     * Number of pages loaded with results since the last reset to 0. While it is 0, a success
     * replaces the list instead of appending.
     */
    private var PAGE_NO = 0

    /**
     * Summary header, hidden when created and shown only once setTotalScoreHeadViewByData finds
     * review statistics.
     */
    var totalScoreHeadView: View? = null //评分总概览

    /**
     * Header holding the clear-all radio button and the five star checkboxes that
     * buildReviewsRequest reads.
     */
    var fliterHeadView: View? = null//筛选视图

    var reviewsAdapter: ReviewsAdapter? = null //评论list

    /**
     * Set only when the sku id is not blank; loadReviews prepares its calls through it.
     */
    var client: BVConversationsClient? = null


    override fun beforeSetContentView() {

    }

    override fun getThemeStyle(): ThemeStyle? =
        ThemeStyle.fromIndex(themeIndex)

    /**
     * Worked out again on each read from the current theme style, so it follows themeIndex.
     */
    private val shopThemeResid: Int
        get() = getThemeStyle().shopThemeResid

    override fun initLayoutResId(): Int {
        return R.layout.activity_product_review
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so any call to getThemeStyle from then on sees the passed
        // theme rather than the -1 default.
        themeIndex = intent.getIntExtra(EXTRA_THEME_INDEX, -1)
        super.onCreate(savedInstanceState)
    }

    override fun afterSetContentView() {
        // Must run before the sku check below, because skuId stays null until initData reads it.
        initData()
        actionbar.setOnBackPressed { onBackPressed() }
        actionbar.title = getString(R.string.product_details_reviews_label)

        actionbar.setupActionBarColor(shopThemeResid)

        // With a null or blank sku there is no client, no adapter and no load, so the list stays
        // empty.
        if (skuId != null && skuId!!.isNotBlank()) {

            client = shopComponent.bvConversationsClient()

            // The module is given the sku id as a string; injection fills in this view's
            // dependencies from the shop component.
            DaggerProductReviewComponent
                .builder().shopComponent(shopComponent)
                .productReviewModule(ProductReviewModule(skuId.toString()))
                .build()
                .inject(this)

            setupRecyclerView()

            loadFirstPageReviews()
        }
    }

    /**
     * Colors the action bar from attributes of the given theme style. The title color is reused
     * for the cart count text.
     */
    private fun ShopActionbar.setupActionBarColor(
        @StyleRes shopThemeResid: Int
    ) {
        val backIconColor = getThemeAttrColor(R.attr.shopBackColor, shopThemeResid)
        val titleColorInt = getThemeAttrColor(R.attr.shopTitleColor1, shopThemeResid)
        val cartDrawable = R.drawable.ic_shopping_cart2

        this.titleTextColor = titleColorInt
        this.cartIcon = cartDrawable
        this.cartCountTextColor = titleColorInt
        this.backColor = backIconColor
    }

    private fun initData() {
        productName = intent.getStringExtra(EXTRA_PRODUCT_NAME)
        skuId = intent.getStringExtra(EXTRA_SKU_ID)
        productId = intent.getLongExtra(EXTRA_PRODUCT_ID, -1)
        source = intent.getStringExtra(EXTRA_SOURCE)
        productSkuId = intent.getStringExtra(EXTRA_PRODUCT_SKU_ID)
    }


    /**
     * Logs the shop_detail_reviewAll event with the rating summary of the product whose id equals
     * skuId. Stars, count and distribution are all null when the response has errors, the product
     * is missing or it has no statistics; the ids and source are always sent.
     */
    private fun reportReviewAll(response: ReviewResponse){
        val (stars, comment_num, star_num) = if (!response.hasErrors) {
            val includeProducts: List<Product> =
                (response.includes as ConversationsIncludeProduct).products
            val product: Product? = includeProducts.firstOrNull { it.id == skuId }
            val reviewStatistics = product?.reviewStatistics
            if (product != null && reviewStatistics != null) {
                Triple(
                    averageOverallRatingFormat(
                        reviewStatistics.averageOverallRating.toFloat().toDouble()
                    ),
                    reviewStatistics.totalReviewCount,
                    reviewStatistics.ratingDistribution?.let {
                        // Counts are joined from five stars down to one, so 10 five-star, 4
                        // four-star, 2 three-star, 0 two-star and 1 one-star give "10,4,2,0,1".
                        listOf(
                            it.fiveStarCount,
                            it.fourStarCount,
                            it.threeStarCount,
                            it.twoStarCount,
                            it.oneStarCount
                        ).joinToString(",")
                    }
                )
            } else {
                Triple(
                    null,
                    null,
                    null
                )
            }
        } else {
            Triple(
                null,
                null,
                null
            )
        }

        FbAnalyzeUtils.logEvent("shop_detail_reviewAll", bundleOf(
            "ProductID" to productId.toString(),
            "SkuID" to productSkuId,
            "source" to source,
            "stars" to stars,
            "comment_num" to comment_num,
            "star_num" to star_num,
        ))
    }



    //开始设置Rv
    private fun setupRecyclerView() {
        // The adapter is created before the headers are added, because both header methods add
        // through reviewsAdapter?. and would otherwise skip silently.
        reviewsAdapter = ReviewsAdapter(
            client,
            productId.toString(),
            productSkuId,
            getThemeStyle()
        )
        addReviewTotalHeaderView()
        addReviewFilterHeaderView()
        reviewsRecyclerView.layoutManager = LinearLayoutManager(this)
        reviewsRecyclerView.adapter = reviewsAdapter
        reviewsRecyclerView.isNestedScrollingEnabled = false

        refreshLayout.setEnableRefresh(false)

        refreshLayout.setEnableLoadMore(true)

        // Load-more passes PAGE_NO + 1, but the request position is taken from the number of
        // reviews already in the adapter.
        refreshLayout.setOnLoadMoreListener {
            loadReviews(PAGE_NO + 1)
        }
    }

    private fun addReviewTotalHeaderView() {
        val reviewHeadView = View.inflate(this, R.layout.review_total_score_headview_layout, null)
        totalScoreHeadView = reviewHeadView
        reviewHeadView?.let {
            reviewsAdapter?.addHeaderView(it)
            // Stays hidden until a first page loaded with all filters on brings statistics.
            it.setVisible(false)
        }
    }

    private fun addReviewFilterHeaderView() {
        val fliterReviewHeadView =
            View.inflate(this, R.layout.review_fliter_headview_layout, null)
        fliterHeadView = fliterReviewHeadView
        fliterHeadView?.let {
            reviewsAdapter?.addHeaderView(it)
            fliterHeadView?.findViewById<RadioButton>(R.id.checkbox_clearAll)
                ?.setOnClickListener {
                    fliterHeadView?.findViewById<RadioButton>(R.id.checkbox_clearAll)?.isChecked =
                        false
                    // With all five stars already on there is nothing to change, so no reload
                    // happens.
                    if (isAllFliterButtonOpen()) {
                        return@setOnClickListener
                    } else {
                        // Each box that actually changes here also fires its own listener below,
                        // which calls loadFirstPageReviews. loadReviews cancels the earlier call
                        // each time, so the last load wins.
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_5stars)?.isChecked =
                            true
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_4stars)?.isChecked =
                            true
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_3stars)?.isChecked =
                            true
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_2stars)?.isChecked =
                            true
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_1stars)?.isChecked =
                            true
                        loadFirstPageReviews()
                    }
                }

            // Each star box reloads from the first page on any change. If the change left no star
            // checked, the box checks itself again. That check fires this listener once more, now
            // with a star on, so the reload still happens and at least one star always stays
            // selected.
            fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_5stars)
                ?.setOnCheckedChangeListener { _, _ ->
                    if (isAllFliterButtonOff()) {
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_5stars)?.isChecked =
                            true
                        return@setOnCheckedChangeListener
                    }
                    loadFirstPageReviews()
                }
            fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_4stars)
                ?.setOnCheckedChangeListener { _, _ ->
                    if (isAllFliterButtonOff()) {
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_4stars)?.isChecked =
                            true
                        return@setOnCheckedChangeListener
                    }
                    loadFirstPageReviews()
                }
            fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_3stars)
                ?.setOnCheckedChangeListener { _, _ ->
                    if (isAllFliterButtonOff()) {
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_3stars)?.isChecked =
                            true
                        return@setOnCheckedChangeListener
                    }
                    loadFirstPageReviews()
                }
            fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_2stars)
                ?.setOnCheckedChangeListener { _, _ ->
                    if (isAllFliterButtonOff()) {
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_2stars)?.isChecked =
                            true
                        return@setOnCheckedChangeListener
                    }
                    loadFirstPageReviews()
                }
            fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_1stars)
                ?.setOnCheckedChangeListener { _, _ ->
                    if (isAllFliterButtonOff()) {
                        fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_1stars)?.isChecked =
                            true
                        return@setOnCheckedChangeListener
                    }
                    loadFirstPageReviews()
                }
        }
    }


    /**
     * Returns true when none of the five boxes is checked, and also when the filter header is
     * null.
     */
    fun isAllFliterButtonOff(): Boolean {
        val fliterHeadView = fliterHeadView
        var allCheckedStatus = false
        fliterHeadView?.let {
            allCheckedStatus = (it.findViewById<CheckBox>(R.id.checkbox_5stars).isChecked
                    || it.findViewById<CheckBox>(R.id.checkbox_4stars).isChecked
                    || it.findViewById<CheckBox>(R.id.checkbox_3stars).isChecked
                    || it.findViewById<CheckBox>(R.id.checkbox_2stars).isChecked
                    || it.findViewById<CheckBox>(R.id.checkbox_1stars).isChecked)
        }
        // Example: only the 3-star box checked makes allCheckedStatus true, so the method returns
        // false.
        return !allCheckedStatus
    }

    /**
     * Returns true only when all five boxes are checked; a null header or a box that is not found
     * gives false.
     */
    fun isAllFliterButtonOpen(): Boolean {
        val fliterHeadView = fliterHeadView
        fliterHeadView?.let {
            return (it.findViewById<CheckBox>(R.id.checkbox_5stars)?.isChecked == true
                    && it.findViewById<CheckBox>(R.id.checkbox_4stars)?.isChecked == true
                    && it.findViewById<CheckBox>(R.id.checkbox_3stars)?.isChecked == true
                    && it.findViewById<CheckBox>(R.id.checkbox_2stars)?.isChecked == true
                    && it.findViewById<CheckBox>(R.id.checkbox_1stars)?.isChecked == true)
        }
        return false
    }

    /**
     * Fills the summary header from the statistics of the product whose id equals skuId, and makes
     * it visible. Nothing changes when the response has errors, that product is missing or it has
     * no statistics. The caller runs it only on a first page loaded with every star selected, so
     * the numbers are not narrowed by a filter.
     */
    private fun setTotalScoreHeadViewByData(response: ReviewResponse) {

        totalScoreHeadView?.let {
            if (!response.hasErrors) {
                val includeProducts: List<Product> =
                    (response.includes as ConversationsIncludeProduct).products
                val product: Product? = includeProducts.firstOrNull { it.id == skuId }
                if (product != null) {
                    val reviewStatistics = product.reviewStatistics
                    if (reviewStatistics != null) {
                        it.setVisible(true)
                        it.findViewById<AppCompatTextView>(R.id.review_head_tvtitle).text =
                            productName
                        // The formatted string is parsed back for the rating bar, so bar and label
                        // show the same one-decimal value.
                        val score = averageOverallRatingFormat(
                            reviewStatistics.averageOverallRating.toFloat().toDouble()
                        )
                        it.findViewById<MaterialRatingBar>(R.id.review_head_reviewRatingBar).rating =
                            score.toFloat()

                        it.findViewById<AppCompatTextView>(R.id.review_head_tvReviewRating).text =
                            score
                        it.findViewById<AppCompatTextView>(R.id.review_head_tvReviewRating_count).text =
                            "(" + reviewStatistics.totalReviewCount + ")"

                        val ratingDistribution = reviewStatistics.ratingDistribution
                        if (ratingDistribution != null) {
                            it.findViewById<AppCompatTextView>(R.id.review_head_ReviewRatingTitle_1stars_count).text =
                                ratingDistribution.oneStarCount.toString()
                            it.findViewById<AppCompatTextView>(R.id.review_head_ReviewRatingTitle_2stars_count).text =
                                ratingDistribution.twoStarCount.toString()
                            it.findViewById<AppCompatTextView>(R.id.review_head_ReviewRatingTitle_3stars_count).text =
                                ratingDistribution.threeStarCount.toString()
                            it.findViewById<AppCompatTextView>(R.id.review_head_ReviewRatingTitle_4stars_count).text =
                                ratingDistribution.fourStarCount.toString()
                            it.findViewById<AppCompatTextView>(R.id.review_head_ReviewRatingTitle_5stars_count).text =
                                ratingDistribution.fiveStarCount.toString()


                            // Each bar shows its share of all reviews as a percentage rounded up,
                            // so 3 of 7 gives ceil(42.86) = 43. Rounding up lets the five bars add
                            // up to more than 100, and a zero total with zero counts gives NaN,
                            // which toInt turns into 0.
                            it.findViewById<ProgressBar>(R.id.review_head_ReviewRatingTitle_1stars_progress)
                                .progress = (Math.ceil(
                                ratingDistribution.oneStarCount.toDouble() / reviewStatistics.totalReviewCount.toDouble() * 100
                            )).toInt()

                            it.findViewById<ProgressBar>(R.id.review_head_ReviewRatingTitle_2stars_progress)
                                .progress = (Math.ceil(
                                ratingDistribution.twoStarCount.toDouble() / reviewStatistics.totalReviewCount.toDouble() * 100
                            )).toInt()

                            it.findViewById<ProgressBar>(R.id.review_head_ReviewRatingTitle_3stars_progress)
                                .progress = (Math.ceil(
                                ratingDistribution.threeStarCount.toDouble() / reviewStatistics.totalReviewCount.toDouble() * 100
                            )).toInt()

                            it.findViewById<ProgressBar>(R.id.review_head_ReviewRatingTitle_4stars_progress)
                                .progress = (Math.ceil(
                                ratingDistribution.fourStarCount.toDouble() / reviewStatistics.totalReviewCount.toDouble() * 100
                            )).toInt()

                            it.findViewById<ProgressBar>(R.id.review_head_ReviewRatingTitle_5stars_progress)
                                .progress = (Math.ceil(
                                ratingDistribution.fiveStarCount.toDouble() / reviewStatistics.totalReviewCount.toDouble() * 100
                            )).toInt()
                        }
                    }
                }
            }
        }
    }

    /**
     * The result is rounded half-up to one decimal and always keeps one digit, for example 4.25
     * gives "4.3" and 4.0 gives "4.0". The number is read as the float the rating comes as, so a
     * 4.35f widened to 4.3499999... gives "4.4".
     */
    fun averageOverallRatingFormat(number: Double): String {
        return BigDecimal(number.toFloat().toString()).setScale(1, RoundingMode.HALF_UP).toString()
    }

    /**
     * Starts the list over: the adapter is emptied first, so the offset that buildReviewsRequest
     * reads from it is 0. Load-more is switched back on in case an earlier empty page had turned
     * it off.
     */
    fun loadFirstPageReviews() {
        showFullScreenLoading()
        reviewsAdapter?.setList(arrayListOf())

        refreshLayout.setEnableLoadMore(true)

        PAGE_NO = 0

        loadReviews(PAGE_NO)
    }

    /**
     * The display call most recently started. It is kept so that a newer load can cancel it before
     * its result arrives.
     */
    var prepareCall: LoadCallDisplay<ReviewsRequest, ReviewResponse>? = null

    fun loadReviews(pageNo: Int) {
        // Cancelling first keeps a slower earlier request from delivering its page after a filter
        // change.
        prepareCall?.cancel()


        // reviewsRecyclerView must implement BVConversationsClient.DisplayLoader, or this cast
        // throws ClassCastException.
        val loader = reviewsRecyclerView as BVConversationsClient.DisplayLoader<ReviewsRequest, ReviewResponse>

        // The sku id, not productId, is sent as the Bazaarvoice product id, matching the product
        // lookups in the header and analytics code.
        val request = buildReviewsRequest(pageNo, skuId.toString())

        this.prepareCall = client?.prepareCall(request)

        loader.loadAsync(prepareCall, object : ConversationsDisplayCallback<ReviewResponse> {
            override fun onSuccess(reviewResponse: ReviewResponse) {
                hideFullScreenLoading()
                var resultReviews = reviewResponse.results

                // Branches on the PAGE_NO field, not on the pageNo argument, so a first-page reset
                // decides whether the list is replaced.
                if (PAGE_NO == 0) {
                    reviewsAdapter?.setList(resultReviews)
                    if (isAllFliterButtonOpen()) {
                        setTotalScoreHeadViewByData(reviewResponse)
                    }
                    reportReviewAll(reviewResponse)
                } else {
                    reviewsAdapter?.addData(resultReviews)
                }
                // An empty page ends paging. Example: a first page of 20 raises PAGE_NO to 1, and
                // the next load-more starts at offset 20.
                if (resultReviews == null || resultReviews.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    PAGE_NO++
                    refreshLayout.finishLoadMore(true)
                }
                Log.d("loadReviews", GsonUtil.toJsonString(reviewResponse).toString())
            }

            // PAGE_NO and the adapter are left as they were, so a later load-more asks for the
            // same offset again.
            override fun onFailure(exception: ConversationsException) {
                hideFullScreenLoading()
                refreshLayout.finishLoadMore(false)
                Log.d("loadReviews", GsonUtil.toJsonString(exception).toString())
            }
        })

    }


    /**
     * Offset is the number of reviews already in the adapter, and results come newest first. The
     * products include is requested because the summary header and analytics read statistics from
     * it. The adapter must exist, so this runs only after setupRecyclerView.
     */
    private fun buildReviewsRequest(pageNo: Int, productId: String): ReviewsRequest {
        val offset = reviewsAdapter!!.data.size

        val reviewsRequestBuilder =
            ReviewsRequest.Builder(productId, PAGE_SIZE, offset)
                .addSort(ReviewOptions.Sort.SubmissionTime, SortOrder.DESC)
                .addIncludeContent(ReviewIncludeType.PRODUCTS)
                .addPDPContentType(PDPContentType.Reviews)
        // With no filter header no rating filter is sent, so every rating is returned.
        if (fliterHeadView != null) {
            val filterList = ArrayList<String>()
            // The checkbox must exist in the header, or the !! throws NullPointerException.
            if (fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_5stars)
                    ?.isChecked!!
            ) {
                filterList.add("5")
            }
            if (fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_4stars)
                    ?.isChecked!!
            ) {
                filterList.add("4")
            }
            if (fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_3stars)
                    ?.isChecked!!
            ) {
                filterList.add("3")
            }
            if (fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_2stars)
                    ?.isChecked!!
            ) {
                filterList.add("2")
            }
            if (fliterHeadView?.findViewById<CheckBox>(R.id.checkbox_1stars)
                    ?.isChecked!!
            ) {
                filterList.add("1")
            }
            // Checked stars are sent as one equality filter, for example 5 and 4 checked gives
            // Rating EQ ["5","4"]. With all five checked the filter is still sent, listing every
            // rating.
            if (filterList.isNotEmpty()) {
                reviewsRequestBuilder.addFilter(
                    ReviewOptions.Filter.Rating,
                    EqualityOperator.EQ, filterList
                )
            }

        }
        return reviewsRequestBuilder
            .build()
    }

    /**
     * Replaces the whole list without touching PAGE_NO or the paging state.
     */
    fun showReviews(reviews: List<Review>) {
        reviewsAdapter?.setList(reviews)
    }

    private var state = State.LOADING

    /**
     * The error view shows only for ERROR. LOADING shows the full-screen loading and any other
     * state hides it.
     */
    private fun setState(value: State) {
        state = value
        viewGroupPagerError?.setVisible(value == State.ERROR)
        when (value) {
            State.LOADING -> showProgressDialog()
            else -> hideProgressDialog()
        }
    }

    override fun showError(error: Throwable) {
        // Matches any error whose text contains the marker, such as a
        // java.lang.NullPointerException, and closes the screen instead of showing the error view.
        if (error.toString().contains(NULL_POINTER, ignoreCase = true)) {
            finish()
        } else {
            setState(State.ERROR)
        }
    }

    override fun showError() {
        setState(State.ERROR)
    }

    override fun showProgress() {
        setState(State.LOADING)
    }

    override fun showProgressDialog() {
        showFullScreenLoading()
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    private enum class State {
        ERROR, SHOW_PRODUCT, LOADING
    }
}
