/*
 * Shows a "for you" recommendation banner: it inflates a themed layout and pages product cards
 * through a looping RecyclerView. setData stores the recommendation and picks a render path by
 * type. Each render path sets the title and subtitle, fills the adapter with either a single
 * placeholder or a trimmed list, and logs a display event. The pager listener tracks the visible
 * card in currentIndex. A tap on a card or on the layout logs a click for that card, then opens
 * product details or a product list through the shop handler.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.HomeRecommendedType
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.LoopingViewPagerLayoutManager
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class HomeRecommendBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Copied from the last setData call; reset to 0 when that call passes null.
     */
    var takeSize = 0
        private set
    private var recommendType: HomeRecommendedType? = null
    private var device: Device? = null
    private var productList: List<Any>? = null
    private var recommendAdapter: HomeRecommendListAdapter? = null
    private var loopingLayoutManager: LoopingViewPagerLayoutManager? = null
    /**
     * Written only by the pager listener; reportForYouClick reads it to find the clicked card's
     * id.
     */
    private var currentIndex: Int = 0

    /**
     * Holds one placeholder item; the same list instance is handed to the adapter on every
     * placeholder render.
     */
    private val placeholderData = mutableListOf<Recommend>().apply { add(Recommend(true)) }

    /**
     * The inflater is cloned with the app theme so the inflated children use it. setupViews looks
     * children up by id, so it must run after inflation.
     */
    init {
        LayoutInflater.from(context)
            .cloneInContext(ContextThemeWrapper(context, AppResourceConfig.appTheme))
            .inflate(R.layout.layout_homefragment_recommend_banner, this, true)
        setupViews()
    }

    /**
     * Looks the view up on every read; nothing is cached.
     */
    val bannerRecyclerview: RecyclerView
        get() = findViewById(R.id.recommend_banner_recyclerview)

    val viewallImageView: ImageView
        get() = findViewById<AppCompatImageView>(R.id.recommend_viewall_imageview)

    private fun setupViews() {
        translationZ = 1f
        translationY = DensityUtils.dp2px(12).toFloat()

        // Card taps and whole-layout taps both go through navigateToProduct, so they log and
        // navigate the same way.
        recommendAdapter = HomeRecommendListAdapter {
            navigateToProduct()
        }

        findViewById<AppCompatTextView>(R.id.recommend_viewall_textview).text =
            context.getString(R.string.view_all) + " >"

        findViewById<RecyclerView>(R.id.recommend_banner_recyclerview)?.apply {
            loopingLayoutManager = LoopingViewPagerLayoutManager(
                this@HomeRecommendBannerLayout.context,
                1,
                this,
                object : LoopingViewPagerLayoutManager.OnViewPagerListener {
                    // With 3 items, position 7 gives index 1. An empty or null list uses a divisor
                    // of 1, so the index becomes 0 and there is no division by zero.
                    override fun onSelectedView(view: View, position: Int) {
                        // Map the looping position back onto the real item index
                        currentIndex = position % ((recommendAdapter?.data?.size ?: 0).takeIf { it > 0 } ?: 1)
                    }
                }
            )
            setHasFixedSize(true)
            layoutManager = loopingLayoutManager
            adapter = recommendAdapter
        }

        setSafeOnClickListener {
            navigateToProduct()
        }
    }

    /**
     * The click event is logged before any navigation. If shopModuleHandler is null, the event is
     * still logged but nothing opens.
     */
    private fun navigateToProduct() {
        reportForYouClick()
        if (recommendType == HomeRecommendedType.RECENTLY_VIEW_BUNDLE) {
            AppResourceConfig.handle.shopModuleHandler?.navigateToProductDetails(
                context,
                productList?.firstOrNull(),
                "homepage forYou",
                "product_bundle"
            )
            return
        }

        // Uses the title as currently displayed and the full productList, not the trimmed card
        // list.
        AppResourceConfig.handle.shopModuleHandler?.navigateToProductList(
            context,
            findViewById<AppCompatTextView>(R.id.recommend_title_textview).text?.toString(),
            productList,
            bundleOf("type" to recommendTypeToString(recommendType)),
            "homepage forYou"
        )
    }

    private fun reportForYouClick() {
        // If currentIndex is outside the adapter data, recommend is null and ProductID is logged
        // as null.
        val recommend = recommendAdapter?.data?.getOrNull(currentIndex)
        val params = if (recommendType == HomeRecommendedType.DEVICE_RECOMMEND) {
            bundleOf(
                "type" to recommendTypeToString(recommendType),
                "device_name" to device?.showName,
                "ProductID" to recommend?.id
            )
        } else {
            bundleOf(
                "type" to recommendTypeToString(recommendType),
                "ProductID" to recommend?.id
            )
        }
        FbAnalyzeUtils.logEvent("homepage_forYouClick", params)
    }

    /**
     * Every field is assigned before the null check, so passing null clears the stored state and
     * hides the banner. The layout is made visible first so that a banner hidden earlier comes
     * back for a supported type.
     */
    fun setData(recommend: HomeRecommend?) {
        visibility = View.VISIBLE
        recommendType = recommend?.recommendType
        device = recommend?.device
        this.takeSize = recommend?.takeSize ?: 0
        productList = recommend?.productList
        if (recommend == null) {
            visibility = View.GONE
            return
        }
        when (recommend.recommendType) {
            HomeRecommendedType.RECENTLY_VIEW_PRODUCT,
            HomeRecommendedType.RECENTLY_VIEW_BUNDLE -> renderRecentlyView(recommend)
            HomeRecommendedType.DEVICE_RECOMMEND -> renderDeviceRecommend(recommend)
            else -> visibility = View.GONE
        }
    }

    private fun renderDeviceRecommend(recommend: HomeRecommend) {
        findViewById<AppCompatTextView>(R.id.recommend_title_textview).text =
            context.getString(R.string.premium_skincare)

        findViewById<AppCompatTextView>(R.id.recommend_subtitle_textview)?.let {
            val deviceName = device?.showName
            // The subtitle is hidden when the device name is null or empty. The name placeholder
            // is then replaced with an empty string.
            it.isVisible = deviceName.isNullOrEmpty().not()
            it.text = context.getString(R.string.foryou_recommend_subTitle).replace(
                "_DeviceName_",
                device?.showName ?: ""
            )
        }
        if (recommend.isPlaceholder) {
            recommendAdapter?.setData(placeholderData)
            loopingLayoutManager?.setIndex(0)
        } else {
            // With 8 items and takeSize 5, five cards are shown and setIndex gets 5. A null list
            // gives null data and index 0. A negative takeSize makes take throw.
            val products = recommend.list?.take(recommend.takeSize)
            recommendAdapter?.setData(products)
            loopingLayoutManager?.setIndex(products?.size ?: 0)
        }
        // Logged only for real data whose ratings fetch is not marked complete. The ids come from
        // the whole list, not the trimmed one: ids 1, 2 and 3 log "1,2,3".
        if (!recommend.isPlaceholder && !recommend.fetchRatingComplete) {
            val products = recommend.list?.map { it.id }?.joinToString(",")
            FbAnalyzeUtils.logEvent(
                "homepage_forYouDisplay",
                bundleOf(
                    "type" to recommendTypeToString(recommend.recommendType),
                    "device_name" to device?.showName,
                    "ProductID" to products
                )
            )
        }
    }

    private fun renderRecentlyView(recommend: HomeRecommend) {
        findViewById<AppCompatTextView>(R.id.recommend_title_textview).text =
            context.getString(R.string.recommend_for_you)
        // This path hides the subtitle; the device path sets its visibility again on each render.
        findViewById<AppCompatTextView>(R.id.recommend_subtitle_textview).visibility = GONE
        if (recommend.isPlaceholder) {
            recommendAdapter?.setData(placeholderData)
            loopingLayoutManager?.setIndex(0)
        } else {
            val products = recommend.list?.take(recommend.takeSize)
            recommendAdapter?.setData(products)
            loopingLayoutManager?.setIndex(products?.size ?: 0)
        }
        // Same condition as the device path, but without device_name.
        if (!recommend.isPlaceholder && !recommend.fetchRatingComplete) {
            val products = recommend.list?.map { it.id }?.joinToString(",")
            FbAnalyzeUtils.logEvent(
                "homepage_forYouDisplay",
                bundleOf(
                    "type" to recommendTypeToString(recommend.recommendType),
                    "ProductID" to products
                )
            )
        }
    }


    /**
     * Maps the type to its analytics label. A null or unlisted type gives an empty string.
     */
    private fun recommendTypeToString(recommendType: HomeRecommendedType?): String {
        return when (recommendType) {
            HomeRecommendedType.RECENTLY_VIEW_PRODUCT -> "viewed product"
            HomeRecommendedType.RECENTLY_VIEW_BUNDLE  -> "viewed bundle"
            HomeRecommendedType.DEVICE_RECOMMEND      -> "device skincare"
            else ->""
        }
    }
}
