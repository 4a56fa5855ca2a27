/*
 * Converts either a DeviceRecommended or a RecentlyView result into a HomeRecommend card model for
 * the home screen, and returns null for any other input. Both branches keep the raw product list
 * as productList and map each product into a Recommend with id, image, subtitle, display prices,
 * rating and special tag. Every item gets the source's fetchRatingComplete flag. The branches
 * differ in recommendType, in how many items takeSize allows and in how a missing subtitle is
 * handled.
 */
package com.dorrefen.foreoapp.presentation.mappers

import com.dorrefen.common.model.HomeRecommendedType
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.model.currentVariationImageUrl
import com.dorrefen.foreoapp.shop.usecase.DeviceRecommended
import com.dorrefen.foreoapp.shop.usecase.RecentlyView
import com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou.HomeRecommend
import com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou.Recommend

import javax.inject.Inject
import kotlin.math.min

/**
 * 将 [DeviceRecommended] 和 [RecentlyView] 的 List<Product> 列表型数据
 * 转换成 [HomeRecommend]
 */
class HomeRecommendMapper @Inject constructor(
) : Mapper<Any, HomeRecommend?> {
    /**
     * Takes Any because the mapper is declared as Mapper<Any, HomeRecommend?>. The is-checks below
     * choose the branch, and smart casts expose each type's list and flags.
     */
    override fun fromResource(resource: Any): HomeRecommend? {
        if (resource is DeviceRecommended) {
            // takeSize allows at most four items. A list of 7 gives 4, a list of 2 gives 2, and a
            // null list gives 0 with a null list field.
            return HomeRecommend(
                recommendType = HomeRecommendedType.DEVICE_RECOMMEND,
                productList = resource.list,
                device = resource.device,
                isPlaceholder = resource.isPlaceholder,
                fetchRatingComplete = resource.fetchRatingComplete,
                takeSize = min(4, resource.list?.size ?: 0),
                list = resource.list?.map {
                    // Uses the selected variation's price when there is one, otherwise the
                    // product's default price. If both are null, both price strings are null.
                    val price = it.currentVariation?.price ?: it.defaultPrice
                    Recommend(
                        id = it.id.toString(),
                        image = it.currentVariationImageUrl,
                        subtitle = it.subtitle,
                        originalPrice = price?.original?.display,
                        discountedPrice = price?.discounted?.display,
                        averageOverallRating = it.averageOverallRating,
                        totalReviewCount = it.totalReviewCount,
                        specialTag = it.currentVariation?.specialTag,
                        fetchRatingComplete = resource.fetchRatingComplete,
                    )
                },
            )
        }

        if (resource is RecentlyView) {
            // A null list counts as 0. For a bundle takeSize is min(1, n), otherwise min(4, n), so
            // 3 items give 1 for a bundle and 3 for products.
            val listSize = resource.list?.size ?: 0
            return HomeRecommend(
                recommendType = if (resource.isBundle) HomeRecommendedType.RECENTLY_VIEW_BUNDLE else HomeRecommendedType.RECENTLY_VIEW_PRODUCT,
                productList = resource.list,
                isPlaceholder = resource.isPlaceholder,
                fetchRatingComplete = resource.fetchRatingComplete,
                takeSize = if (resource.isBundle) min(1, listSize) else min(4, listSize),
                list = resource.list?.map {
                    val price = it.currentVariation?.price ?: it.defaultPrice
                    // isHtmlSubtitle is true exactly when the subtitle is null or blank and the
                    // source is a bundle, even if htmlContains is null. For non-bundles a blank
                    // subtitle becomes null, unlike the device branch, which passes the subtitle
                    // through unchanged.
                    Recommend(
                        id = it.id.toString(),
                        image = it.currentVariationImageUrl,
                        // 套装没有副标题时使用 HTML 内容作为名称
                        subtitle = it.subtitle.takeUnless { subtitle -> subtitle.isNullOrBlank() }
                            ?: if (resource.isBundle) it.currentVariation?.htmlContains else null,
                        isHtmlSubtitle = it.subtitle.isNullOrBlank() && resource.isBundle,
                        originalPrice = price?.original?.display,
                        discountedPrice = price?.discounted?.display,
                        averageOverallRating = it.averageOverallRating,
                        totalReviewCount = it.totalReviewCount,
                        specialTag = it.currentVariation?.specialTag,
                        fetchRatingComplete = resource.fetchRatingComplete,
                    )
                },
            )
        }

        // Any other input type yields null, so callers must handle a missing card.
        return null
    }
}
