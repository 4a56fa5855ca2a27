/*
 * Chooses one recommendation module for the home screen by a weighted random draw and loads its
 * data into recommendedDataEvent as a pair of type and payload. getHomeRecommendedModule turns the
 * enabled beans in homeTopRecommendProbabilityBeanList into number ranges and draws one number,
 * and setRecommendType routes the drawn type to its loader. Each loader reads viewing history,
 * preferences, use cases or the shop API. When it has nothing to show, it falls back to the
 * bundled JSON strings or calls getHomeRecommendedModule again for a fresh draw. The device and
 * recently-viewed loaders switch their bean off when their list is empty, so the next draw skips
 * them, while the other loaders change no switch, so a redraw can pick the same type again.
 * randomData, maxRandomNum and the bean list are top-level state shared by every call, and
 * generateRandomData must run before randomRecommend.
 */
package com.dorrefen.foreoapp.presentation.home

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.model.HomeRecommendedType
import com.dorrefen.common.model.HomeTopRecommendProbabilityBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.home.adapters.model.DeviceItem
import com.dorrefen.foreoapp.shop.api.model.Promotion
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.usecase.DeviceRecommended
import com.dorrefen.foreoapp.shop.usecase.GetDeviceRecommendedListUseCase
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase
import com.dorrefen.foreoapp.shop.usecase.GetRecentlyViewRecommendedListUseCase
import com.dorrefen.foreoapp.shop.usecase.RecentlyView
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random
import java.util.concurrent.CountDownLatch

/**
 * Maps each enabled type to the consecutive integers it owns in the current draw;
 * generateRandomData rebuilds it from scratch before every draw.
 */
val randomData = mutableMapOf<HomeRecommendedType, MutableList<Int>>()
/**
 * Exclusive upper bound for the draw, set to the sum of the enabled probabilities; 0 means no type
 * is enabled.
 */
var maxRandomNum = 100
/**
 * Weighted candidates for the draw, changed at runtime when a loader turns a bean's switch off;
 * both starting beans have switch false, so no draw happens until some code turns one on.
 */
val homeTopRecommendProbabilityBeanList = mutableListOf(
    HomeTopRecommendProbabilityBean(HomeRecommendedType.DEVICE_RECOMMEND, 60, false),
    HomeTopRecommendProbabilityBean(HomeRecommendedType.RECENTLY_VIEW_BUNDLE, 40, false),
)
/**
 * Starts a draw on the IO dispatcher; loaders call it again to replace a module that had no data,
 * and each call launches a new coroutine rather than recursing on the stack.
 */
fun HomeViewModel.getHomeRecommendedModule() {
    // Without an enabled bean there is nothing to draw, so no coroutine is launched and nothing is
    // posted.
    val isHasOpenSwitch = homeTopRecommendProbabilityBeanList.any {
        it.switch
    }
    if (isHasOpenSwitch) {
        viewModelScope.launch(Dispatchers.IO) {
            // Must precede randomRecommend, which reads the ranges and the bound written here.
            generateRandomData()
            // A null type from an empty draw falls into setRecommendType's else branch and posts
            // nothing.
            setRecommendType(randomRecommend())
        }
    }
}

/**
 * Fallback bundle records in the JSON shape of ProductDetailHistoryInfo, six entries with
 * productType product_bundle, drawn by addRandomRecommendProductOrBundle when bundle history is
 * short.
 */
val recommendProductBundle =
    "[\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.8411\",\n" +
        "        \"desc\": \"Anti-Pollution & Hydrating Facial Treatment\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2020-03/UFOmask_MakeMyDay_Box_984x1440.png?VersionId=IAbUcxsdzzvB8Y09FQTEnmg_Ww9Yyvzv\",\n" +
        "        \"productId\": \"1013\",\n" +
        "        \"productType\": \"product_bundle\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Make My Day Mask (7x)\",\n" +
        "        \"totalReviewCount\": \"516\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.8411\",\n" +
        "        \"desc\": \"Nourishing & Revitalizing Facial Treatment\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2020-03/UFOmask_Call-It-a-Night_Box_984x1440.png?VersionId=P0etvQ4aoauQ0LkhqUPXEReTzJrpuhrb\",\n" +
        "        \"productId\": \"1014\",\n" +
        "        \"productType\": \"product_bundle\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Call It a Night Mask (7x)\",\n" +
        "        \"totalReviewCount\": \"516\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.8596\",\n" +
        "        \"desc\": \"Smart mask treatment for oily, combination skin\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2020-03/UFOmasks_GreenTea_Box_984x1440.png?VersionId=5N2Bt1s14CyTkYVsPsxWCiHCb701V_mU\",\n" +
        "        \"productId\": \"1015\",\n" +
        "        \"productType\": \"product_bundle\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Green Tea UFO™ activated mask (6x)\",\n" +
        "        \"totalReviewCount\": \"178\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.8411\",\n" +
        "        \"desc\": \"Enhanced Brightening Face Mask\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2020-03/UFOmask_GlowAddict_Box_984x1440.png?VersionId=58sPcMOEfff5pu6YzWVrlzqn_rLXvu79\",\n" +
        "        \"productId\": \"1011\",\n" +
        "        \"productType\": \"product_bundle\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Glow Addict Mask (6x)\",\n" +
        "        \"totalReviewCount\": \"516\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.82\",\n" +
        "        \"desc\": \"Smart mask treatment for dry, dehydrated skin\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2020-03/UFOmasks_ManukaHoney_Box_984x1440.png?VersionId=FC3OQ9LM3QP6Kf8UvgKKANSu1y4T8PPg\",\n" +
        "        \"productId\": \"1016\",\n" +
        "        \"productType\": \"product_bundle\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Manuka Honey UFO™ activated mask (6x)\",\n" +
        "        \"totalReviewCount\": \"50\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"\",\n" +
        "        \"desc\": \"The ultimate gift for troubled skin\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/2021-12/bundle_ESPADAfuchsia-LUNAfofoPink.png.jpg.png?VersionId=5LUg7acf669G4hv.jczUTmcYXkgOvUKZ\",\n" +
        "        \"productId\": \"1035\",\n" +
        "        \"productType\": \"product_bundle\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Ultimate Acne Treatment Kit\",\n" +
        "        \"totalReviewCount\": \"\"\n" +
        "    }\n" +
        "]"
/**
 * Eight fallback records of productType product in the same shape, drawn for the PRODUCTS type.
 */
val recommendProduct =
    "[\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.6667\",\n" +
        "        \"desc\": \"DIY mask base\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2021-10/front%20image%20%282%29%20%281%29.png?VersionId=cZGWNnznLoQ2sTCnXPk8AiGzKzdW.jNE\",\n" +
        "        \"productId\": \"183\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Imagination 100ml Tube\",\n" +
        "        \"totalReviewCount\": \"3\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.6912\",\n" +
        "        \"desc\": \"Ultra-hydrating & antioxidant-rich\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2021-07/Serum_App_Product_Slider_984.png?VersionId=zcsoeMEp5BAYIvzKHy930Lx5Fdj83EDo\",\n" +
        "        \"productId\": \"101\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"SERUM SÉRUM SERUM\",\n" +
        "        \"totalReviewCount\": \"68\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.6538\",\n" +
        "        \"desc\": \"Silicone Cleaning Spray For All Your ACME\u00A0Devices\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2019-11/SiliconeCleaningSpray_60ml_984x1440.png?VersionId=FCwDjdXTjRIxGCoU95n4U114x8INVFwO\",\n" +
        "        \"productId\": \"17\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Silicone Cleaning Spray\",\n" +
        "        \"totalReviewCount\": \"26\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.7468\",\n" +
        "        \"desc\": \"Gentle facial cleansing foam\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2019-11/MicroFoamCleanser_100ml_984x1440.png?VersionId=BPtuRSB35CE4sFSeD6GZsa99gBrIAZ74\",\n" +
        "        \"productId\": \"98\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"Micro-Foam Cleanser\",\n" +
        "        \"totalReviewCount\": \"79\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.6299\",\n" +
        "        \"desc\": \"5-in-1 spa facial. At home. In 2 mins.\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2020-01/UFO%202_Pearl%20Pink%202_984x1440.png?VersionId=KSiJMsvfuVJquJG8sHNyX7tcbKLl0MjT\",\n" +
        "        \"productId\": \"128\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"UFO™ 2\",\n" +
        "        \"totalReviewCount\": \"762\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"5.0\",\n" +
        "        \"desc\": \"2-in-1 smart facial cleansing & firming device\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2022-11/LUNA%204_1.png?VersionId=qqcsHQUtsFwrYJOQHojmj_s4oBSOd8lF\",\n" +
        "        \"productId\": \"204\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"LUNA™ 4\",\n" +
        "        \"totalReviewCount\": \"11\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"4.75\",\n" +
        "        \"desc\": \"Dual-sided facial cleansing massager\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2022-09/luna%20mini%204%20front_lavander.png?VersionId=3g6aEO5Kfo941XM8BcGpGrRsFAxRNJVA\",\n" +
        "        \"productId\": \"205\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"LUNA™ 4 mini\",\n" +
        "        \"totalReviewCount\": \"8\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"averageOverallRating\": \"\",\n" +
        "        \"desc\": \"The ultra-hygienic T-Sonic™ massaging body brush\",\n" +
        "        \"imageUrl\": \"https://assets.shop.example/files/static/2022-09/luna%20body%20front_lavander.png?VersionId=0sS9nUj6QUVGZrLBt0FEZHbg2Srv.s3r\",\n" +
        "        \"productId\": \"208\",\n" +
        "        \"productType\": \"product\",\n" +
        "        \"source\": \"homepage top recommend\",\n" +
        "        \"title\": \"LUNA™ 4 body\",\n" +
        "        \"totalReviewCount\": \"\"\n" +
        "    }\n" +
        "]"

/**
 * One promotion record in the same shape, with viewTime 0 and userId -1.
 */
val promotionLocalStr =
    "{\n" +
        "    \"desc\": \"Save big, pamper bigger\",\n" +
        "    \"imageUrl\": \"https://assets.shop.example/d8/static/2022-03/KV-SpecialOffers_Collection_mobile.webp?VersionId=eT.k.5vtpnyRWBIK_5iyfPfSX8Bfxh1k\",\n" +
        "    \"languageCode\": \"en\",\n" +
        "    \"productId\": 1538,\n" +
        "    \"productType\": \"promotion\",\n" +
        "    \"source\": \"homepage top recommend\",\n" +
        "    \"title\": \"Special offers %\",\n" +
        "    \"userId\": \"-1\",\n" +
        "    \"viewTime\": 0\n" +
        "}"

/**
 * One Category with five child categories, parsed by getProductGroups when there is no group
 * history or no stored category list.
 */
val groupLocalStr =
    "{\n" +
        "    \"align\": \"RIGHT\",\n" +
        "    \"children\": [\n" +
        "    {\n" +
        "        \"id\": 1810,\n" +
        "        \"image\": {\n" +
        "        \"ios\": \"https://assets.shop.example/d8/static/2022-05/LUNA3plus.png?VersionId=ULz76_W.8yc7mOA2TQ0aKphsI0lSwh99\"\n" +
        "    },\n" +
        "        \"parent_id\": \"1790\",\n" +
        "        \"title\": \"LUNA™ plus\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"id\": 1796,\n" +
        "        \"image\": {\n" +
        "        \"ios\": \"https://assets.shop.example/d8/static/2022-05/1.png?VersionId=llVB5mPTrDeP65UuXVUdwtubalysQ497\"\n" +
        "    },\n" +
        "        \"parent_id\": \"1790\",\n" +
        "        \"title\": \"LUNA™\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"id\": 1797,\n" +
        "        \"image\": {\n" +
        "        \"ios\": \"https://assets.shop.example/d8/static/2022-05/2.png?VersionId=6dQJkVoDNqSZQFlgYXZUuC6pOZtuNWMf\"\n" +
        "    },\n" +
        "        \"parent_id\": \"1790\",\n" +
        "        \"title\": \"LUNA™ mini\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"id\": 1798,\n" +
        "        \"image\": {\n" +
        "        \"ios\": \"https://assets.shop.example/d8/static/2022-05/3.png?VersionId=omVOC8F2rVwb0k8601erVmJeEX2qUffW\"\n" +
        "    },\n" +
        "        \"parent_id\": \"1790\",\n" +
        "        \"title\": \"LUNA™ play\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"id\": 1822,\n" +
        "        \"image\": {\n" +
        "        \"ios\": \"https://assets.shop.example/d8/static/2022-05/cleanser.png?VersionId=0hvDiEsKKsnPUntVy179AwSmXzpzqEHZ\"\n" +
        "    },\n" +
        "        \"parent_id\": \"1790\",\n" +
        "        \"title\": \"Cleansers\"\n" +
        "    }\n" +
        "    ],\n" +
        "    \"description\": \"Cleanse. Massage. Glow.\",\n" +
        "    \"id\": 1790,\n" +
        "    \"imageUrl\": \"https://assets.shop.example/d8/static/2022-05/LUNA%202.png?VersionId=sgymOeL9XRm.tQD7CNTz0A0a7QTwFasO\",\n" +
        "    \"parent_id\": \"0\",\n" +
        "    \"title\": \"Facial Cleansing\"\n" +
        "}"

/**
 * Routes the drawn type to its loader; a null type or one without a branch does nothing.
 */
suspend fun HomeViewModel.setRecommendType(randomRecommend: HomeRecommendedType?) {
    Log.e("for.you", "recommended type=" + randomRecommend?.toString())
    when(randomRecommend) {
        HomeRecommendedType.PROMOTIONS -> getPromotions()
        HomeRecommendedType.PRODUCTGROUPS -> getProductGroups()
        // Both product types share one loader, which derives the history type string from the
        // value passed.
        HomeRecommendedType.PRODUCTS, HomeRecommendedType.BUNDLE -> getProducts(randomRecommend)
        HomeRecommendedType.ARTICLES -> getSimilarArticles()
        HomeRecommendedType.RECOMMEND_SALE -> getProductPageRecommended()
        HomeRecommendedType.DEVICE_RECOMMEND -> getDeviceRecommendedList()
        HomeRecommendedType.RECENTLY_VIEW_PRODUCT -> getRecentlyViewProductList()
        HomeRecommendedType.RECENTLY_VIEW_BUNDLE -> getRecentlyViewBundleList()
        else -> {}
    }
}

// Gives every enabled type a contiguous range of numbers as wide as its probability.
private fun generateRandomData() {
    // Clearing first drops the ranges of beans switched off since the previous draw.
    randomData.clear()
    var startNum = 0
    maxRandomNum = 0
    // Shuffling changes which slice each type gets but not its width, so the odds stay
    // proportional: with device 60 and bundle 40 enabled, the bundle may get 0..39 and the device
    // 40..99, or the device 0..59 and the bundle 60..99.
    homeTopRecommendProbabilityBeanList.shuffled().forEach { bean ->
        if (bean.switch && bean.probability > 0) {
            // Reached only for enabled beans with a positive probability; the others get no range
            // and cannot be drawn.
            val list = mutableListOf<Int>()
            // endNum is exclusive: startNum 60 with probability 40 yields 60..99 and moves
            // startNum to 100.
            val endNum = startNum + bean.probability
            for (i in startNum until endNum) {
                list.add(i)
            }
            // A second enabled bean of the same type overwrites the earlier range here while
            // startNum still advances, so numbers in the overwritten range match no entry.
            randomData[bean.recommendedType] = list
            startNum = endNum
        }
    }
    // The bound equals the total of the enabled probabilities, e.g. 100 with both starting beans
    // on or 60 with only the device bean.
    maxRandomNum = startNum
}

// Picks the type whose number range contains a random number below maxRandomNum.
private fun randomRecommend(): HomeRecommendedType? {
    // Guards Random.nextInt, which throws for a bound of zero or less; this case means no type is
    // enabled.
    if(maxRandomNum <= 0) {
        return null
    }
    // nextInt returns 0 up to maxRandomNum - 1, which lies in exactly one range when no type
    // repeats: with the device on 40..99, a draw of 73 picks DEVICE_RECOMMEND.
    val randomNum = Random().nextInt(maxRandomNum)
    val resultPair = randomData.entries.firstOrNull {
        it.value.contains(randomNum)
    }
    val resultType = resultPair?.key
    Log.e("for.you", "random num=$randomNum  key=$resultType")
    return resultType
}

/**
 * Shows a placeholder and loads recently viewed products, then posts the list twice: once as soon
 * as it is loaded and again after the rating use case has run.
 */
suspend fun HomeViewModel.getRecentlyViewProductList() {
    // Posted before the suspending load, so observers receive the placeholder first and the real
    // list after.
    recommendedDataEvent.postValue(HomeRecommendedType.RECENTLY_VIEW_PRODUCT to RecentlyView(isPlaceholder = true, isBundle = false))
    // A null result is replaced by a RecentlyView built only with isBundle, whose list is then
    // tested like any other.
    val result = getRecentlyViewRecommendedListUseCase(GetRecentlyViewRecommendedListUseCase.Params(context, 10, "product")) ?: RecentlyView(isBundle = false)
    if (result.list.isNullOrEmpty()) {
        Log.e("for.you", "recently view product list size=0")
        // Switching the bean off removes this type from the next draw; if no bean of this type is
        // in the list, firstOrNull yields null and nothing changes.
        homeTopRecommendProbabilityBeanList.firstOrNull {
            it.recommendedType == HomeRecommendedType.RECENTLY_VIEW_PRODUCT
        }?.switch = false
        // Draws again so another type can fill the slot.
        getHomeRecommendedModule()
    } else {
        recommendedDataEvent.postValue(HomeRecommendedType.RECENTLY_VIEW_PRODUCT to result)
        // The use case's return value is not read; the follow-up post carries the same result with
        // fetchRatingComplete set.
        this@getRecentlyViewProductList.getProductListRatingUseCase(GetProductListRatingUseCase.Params(list = result.list))
        recommendedDataEvent.postValue(HomeRecommendedType.RECENTLY_VIEW_PRODUCT to result.copy(fetchRatingComplete = true))
    }
}

suspend fun HomeViewModel.getRecentlyViewBundleList() {
    // Same flow as getRecentlyViewProductList, but for the product_bundle type with isBundle true.
    recommendedDataEvent.postValue(HomeRecommendedType.RECENTLY_VIEW_BUNDLE to RecentlyView(isPlaceholder = true, isBundle = true))
    val result = getRecentlyViewRecommendedListUseCase(GetRecentlyViewRecommendedListUseCase.Params(context, 3, "product_bundle")) ?: RecentlyView(isBundle = true)
    if (result.list.isNullOrEmpty()) {
        Log.e("for.you", "recently view bundle list size=0")
        homeTopRecommendProbabilityBeanList.firstOrNull {
            it.recommendedType == HomeRecommendedType.RECENTLY_VIEW_BUNDLE
        }?.switch = false
        getHomeRecommendedModule()
    } else {
        recommendedDataEvent.postValue(HomeRecommendedType.RECENTLY_VIEW_BUNDLE to result)
        this@getRecentlyViewBundleList.getProductListRatingUseCase(GetProductListRatingUseCase.Params(list = result.list))
        recommendedDataEvent.postValue(HomeRecommendedType.RECENTLY_VIEW_BUNDLE to result.copy(fetchRatingComplete = true))
    }
}

suspend fun HomeViewModel.getDeviceRecommendedList() {
    // Only DeviceItem.Item entries carry a device, so other kinds in deviceItems are dropped
    // before picking.
    val list = deviceItems.filterIsInstance<DeviceItem.Item>()
    // nextInt needs a positive bound, so sizes 0 and 1 use index 0; with 3 devices the index is 0,
    // 1 or 2.
    val randomIndex = if(list.size == 0 || list.size == 1) {
        0
    } else {
        Random().nextInt(list.size)
    }
    // getOrNull gives a null device for an empty list, and the placeholder and use case still
    // receive it.
    val device = list.getOrNull(randomIndex)?.device
    Log.e("for.you", "random device index=$randomIndex device=${device?.showName}")
    recommendedDataEvent.postValue(HomeRecommendedType.DEVICE_RECOMMEND to DeviceRecommended(isPlaceholder = true, device = device))
    // A null result becomes a DeviceRecommended for the same device, so the emptiness check below
    // applies.
    val result = getDeviceRecommendedListUseCase(GetDeviceRecommendedListUseCase.Params(context, device, false)) ?: DeviceRecommended(device = device)
    if (result.list.isNullOrEmpty()) {
        Log.e("for.you", "device recommend list size=0")
        // With DEVICE_RECOMMEND off, the redraw can only pick the other enabled types.
        homeTopRecommendProbabilityBeanList.firstOrNull {
            it.recommendedType == HomeRecommendedType.DEVICE_RECOMMEND
        }?.switch = false
        getHomeRecommendedModule()
    } else {
        recommendedDataEvent.postValue(HomeRecommendedType.DEVICE_RECOMMEND to result)
        // As in the recently viewed loaders, ratings are fetched after the list is first posted,
        // then the list is posted again with fetchRatingComplete.
        this@getDeviceRecommendedList.getProductListRatingUseCase(GetProductListRatingUseCase.Params(result.list))
        recommendedDataEvent.postValue(HomeRecommendedType.DEVICE_RECOMMEND to result.copy(fetchRatingComplete = true))
    }
}

/**
 * Loads promotions through shop API callbacks; when PresentationConfig.shop is null, the call is
 * skipped and neither a module nor a redraw follows.
 */
suspend fun HomeViewModel.getPromotions() {
    PresentationConfig.shop?.getPromotions({
        if (!it.isNullOrEmpty()) {
            // Only the first promotion is used to build the fallback item.
            val interfaceFirstPromotion = it[0]
            viewModelScope.launch(Dispatchers.IO) {
                // The history lookup runs in its own IO coroutine launched from inside the success
                // callback.
                val data = commonShopContentRepository.getProductDetailHistoryInfoListByProductTypeOrderByViewTime("promotion")
                // Prefer a viewed promotion that is still offered, otherwise show the first one.
                val result = if (data.isNullOrEmpty()) {
                    generatePromotionItem(interfaceFirstPromotion)
                } else {
                    // Shuffling makes the pick among still-offered viewed promotions random; g.id
                    // is converted to Long to compare with the history's productId.
                    data.shuffled().firstOrNull { h ->
                        it.any {g ->
                            g.id.toLong() == h.productId
                        }
                    } ?: generatePromotionItem(interfaceFirstPromotion)
                }
                // Posted as a one-element list.
                recommendedDataEvent.postValue(HomeRecommendedType.PROMOTIONS to listOf(result))
            }
        } else {
            // An empty or null promotion list draws again without disabling PROMOTIONS, so the
            // next draw may land on it again.
            getHomeRecommendedModule()
        }
    }) {
        // The failure callback also draws again.
        getHomeRecommendedModule()
    }
}

/**
 * Builds a history-shaped record from a live promotion: the id as Long, type promotion, the
 * current time and language, and the texts and image from the first iblock, each null when iblocks
 * is null or empty.
 */
fun HomeViewModel.generatePromotionItem(interfaceFirstPromotion: Promotion): ProductDetailHistoryInfo = ProductDetailHistoryInfo(
    interfaceFirstPromotion.id.toLong(),
    "promotion",
    null,
    "shop banner",
    System.currentTimeMillis(),
    AppResourcePhilologyRepositoryFactory.getLanguage(),
    (if(isInitializedCommonEventDisposeUtils()) {
                        // The user id is read only when commonEventDisposeUtils reports it is
                        // initialized; a missing user or id becomes an empty string through the
                        // elvis below.
                        commonEventDisposeUtils.commonUserInterface?.userid
                    } else {
                        null
                    }) ?: "",
    interfaceFirstPromotion.iblocks?.firstOrNull()?.heroSubheading,
    interfaceFirstPromotion.iblocks?.firstOrNull()?.heading,
    interfaceFirstPromotion.iblocks?.firstOrNull()?.heroImage
)

/**
 * Chooses one category for PRODUCTGROUPS from group viewing history and the list stored under
 * category_list_string, falling back to groupLocalStr.
 */
suspend fun HomeViewModel.getProductGroups() {
    val categoryList = GsonUtil.jsonToList(
        CommonPreferencesUtil.getString(
            "category_list_string"
        ), Category::class.java
    )
    // Logs the stored categories; the coroutine below reads the preference again instead of using
    // this list.
    Log.d(TAG + "-getPromotions", GsonUtil.toJsonString(categoryList).toString())
    viewModelScope.launch(Dispatchers.IO) {
        val data = commonShopContentRepository.getGroupProductDetailHistoryInfoListOrderByViewTime()
        // With no group history, the bundled category is shown.
        val result: Category? = if (data.isNullOrEmpty()) {
            GsonUtil.jsonToBean(groupLocalStr, Category::class.java)
        } else {
            val categoryList1 = GsonUtil.jsonToList(
                CommonPreferencesUtil.getString(
                    "category_list_string"), Category::class.java)
            // A null or empty stored list also falls back to the bundled category.
            if (categoryList1.isNullOrEmpty()) {
                GsonUtil.jsonToBean(groupLocalStr, Category::class.java)
            } else {
                // First viewed group that still exists, otherwise the first stored group.
                data.shuffled().firstNotNullOfOrNull { h ->
                    categoryList1.firstOrNull { it.id == h.productId }
                } ?: categoryList1[0]
            }
        }
        // result is nullable, so the posted one-element list may contain null.
        recommendedDataEvent.postValue(HomeRecommendedType.PRODUCTGROUPS to listOf(result))
    }
}

/**
 * Fills PRODUCTS or BUNDLE with two items of distinct ids, taken from history in view-time order
 * and topped up from the local JSON.
 */
suspend fun HomeViewModel.getProducts(recommendedType: HomeRecommendedType?) {
    // A null type has no history type to look up, so a new draw is made instead.
    if (recommendedType == null) {
        getHomeRecommendedModule()
    } else {
        viewModelScope.launch(Dispatchers.IO) {
            // Number of items posted for the module.
            val maxNum = 2
            val typeStr = if (recommendedType == HomeRecommendedType.BUNDLE) {
                "product_bundle"
            } else {
                "product"
            }
            val data =
                commonShopContentRepository.getProductDetailHistoryInfoListByProductTypeOrderByViewTime(
                    typeStr
                )
            val resultList = mutableListOf<ProductDetailHistoryInfo>()
            // With no history, both items come from the local fallback list.
            if (data.isNullOrEmpty()) {
                resultList.addAll(addRandomRecommendProductOrBundle(recommendedType, resultList, maxNum))
            } else {
                Log.d(TAG, "getProducts: $data")
                // Walks history in the repository's order and skips repeated ids: ids [5, 5, 7, 9]
                // keep 5 and 7 and then stop.
                for (info in data) {
                    if (resultList.none{ h -> h.productId == info.productId }) {
                        resultList.add(info)
                    }
                    if (resultList.size == maxNum) {
                        break
                    }
                }
                // History [5, 5] keeps only 5, so one fallback item whose id is not 5 is added.
                if (resultList.size < maxNum) {
                    resultList.addAll(addRandomRecommendProductOrBundle(recommendedType, resultList, maxNum - resultList.size))
                }
            }
            // Posted under the same type that was requested.
            if (recommendedType == HomeRecommendedType.BUNDLE) {
                recommendedDataEvent.postValue(HomeRecommendedType.BUNDLE to resultList)
            } else {
                recommendedDataEvent.postValue(HomeRecommendedType.PRODUCTS to resultList)
            }
        }
    }
}

/**
 * Fetches bundle details for each id, blocks the calling thread until every request has answered,
 * then posts the collected products under BUNDLE.
 */
private fun HomeViewModel.getBundleProductList(ids: List<String>) {
    val list = mutableListOf<Product>()
    // The latch starts at the id count, and each success or failure callback counts down once;
    // with no ids it starts at zero, await returns at once and an empty list is posted.
    val countDownLatch = CountDownLatch(ids.size)
    ids.forEach {
        // toLong throws NumberFormatException for a non-numeric id; with a null shop no request is
        // sent and no countdown happens for that id, so await does not return.
        PresentationConfig.shop?.getProductsBundleInfoFormVueAPi(it.toLong(), AppResourceConfig.languageCode.value ?: "en", { product ->
            if (product != null) {
                list.add(product)
            }
            Log.d(TAG, "getBundleProductList: $list")

            countDownLatch.countDown()
        }) {
            countDownLatch.countDown()
        }
    }
    // Blocks the current thread until every callback has counted down.
    countDownLatch.await()
    recommendedDataEvent.postValue(HomeRecommendedType.BUNDLE to list)
    Log.d(TAG, "getBundleProductList end ------------------------")
}

// Draws random local fallbacks until `number` items are collected that are not already present.
private fun addRandomRecommendProductOrBundle(recommendedType: HomeRecommendedType?, hasAddedIdList: List<ProductDetailHistoryInfo>, number: Int): List<ProductDetailHistoryInfo> {
    val resultList = mutableListOf<ProductDetailHistoryInfo>()
    // The do-while ends only when exactly number new items are gathered, so number must be
    // positive and the JSON must hold at least number ids outside hasAddedIdList; getProducts
    // passes 1 or 2, against six bundles or eight products.
    if (recommendedType == HomeRecommendedType.BUNDLE) {
        do {
            // Each pass parses the whole JSON again and takes one random record; an id already
            // collected or excluded is skipped and the loop tries again.
            GsonUtil.jsonToList(
                recommendProductBundle, ProductDetailHistoryInfo::class.java
            ).shuffled().first().let {
                if(!resultList.any { h -> h.productId == it.productId }
                    && !hasAddedIdList.any { h -> h.productId == it.productId }) {
                        resultList.add(it)
                }
            }
        } while (resultList.size != number)
    } else {
        // Same loop over the product records.
        do {
            GsonUtil.jsonToList(
                recommendProduct, ProductDetailHistoryInfo::class.java
            ).shuffled().first().let {
                if(!resultList.any { h -> h.productId == it.productId }
                    && !hasAddedIdList.any { h -> h.productId == it.productId }) {
                        resultList.add(it)
                }
            }
        } while (resultList.size != number)
    }
    return resultList
}

/**
 * Offers the first article in stored order that the user has not viewed, or draws again.
 */
suspend fun HomeViewModel.getSimilarArticles() {
    val str = CommonPreferencesUtil.getString("article_list_string")
    // Without a saved article list, the file ArticleListStr.json is read through FileUtil.getJson
    // with the context instead.
    val articleList = if (TextUtils.isEmpty(str)) {
        GsonUtil.jsonToList(
            FileUtil.getJson(context, "ArticleListStr.json"),
            BlogArticle::class.java
        )
    } else {
        GsonUtil.jsonToList(
            str,
            BlogArticle::class.java
        )
    }
    // No articles means a new draw, which can pick ARTICLES again because no switch is changed.
    if (articleList.isNullOrEmpty()) {
        getHomeRecommendedModule()
    } else {
        // Ids of articles already viewed, from the use case.
        val idList = getArticlesHistoryIdListUseCase(Unit)
        var result: BlogArticle? = null
        // Articles are checked in list order, not shuffled, so the earliest unviewed one is
        // chosen.
        for (article in articleList) {
            if (!idList.contains(article.id)) {
                result = article
                Log.d(TAG, "getSimilarArticles: $idList  ${article.id}")
                break
            }
        }

        // When every article has been viewed, result stays null and a new draw follows.
        if (result == null) {
            getHomeRecommendedModule()
        } else {
            recommendedDataEvent.postValue(HomeRecommendedType.ARTICLES to listOf(result))
        }
    }
}

/**
 * Shows the recommended sale item only when the use case succeeds with data that has a non-blank
 * id and a detailType listed in ConstantData.PUSH_KEY_LIST; any other success draws again.
 */
suspend fun HomeViewModel.getProductPageRecommended() {
    val result = getProductPageRecommendedCase(Unit)
    when (result) {
        is Result.Success -> {
            if (result.data == null || result.data?.id.isNullOrBlank()
                || !ConstantData.PUSH_KEY_LIST.contains(result.data?.detailType)) {
                getHomeRecommendedModule()
            } else {
                recommendedDataEvent.postValue(HomeRecommendedType.RECOMMEND_SALE to result.data)
            }
        }
        is Result.Failure -> {
            // A failed request also draws again.
            getHomeRecommendedModule()
        }
    }
}
