/*
 * Builds a device's recommended product list and keeps results in a map shared by every instance,
 * keyed by product id. doWork looks up the device's product property through ShopConfig. It
 * answers from the map when allowed, and otherwise calls getDeviceRecommendedList. That method
 * picks recommendation groups, flattens their product ids in rank order, and loads the products
 * through GetProductsListUseCase.
 */
package com.dorrefen.foreoapp.shop.usecase

import android.content.Context
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import javax.inject.Inject

/**
 * 获取设备的产品推荐列表（结果按 product id 缓存）
 */
class GetDeviceRecommendedListUseCase @Inject constructor(
    private val getProductsListUseCase: GetProductsListUseCase
) : SuspendUseCase<GetDeviceRecommendedListUseCase.Params, DeviceRecommended?>() {

    /**
     * The companion map lives as long as the class is loaded, so cached lists outlive any single
     * use case instance.
     */
    companion object {
        // 这里按设备的 product id 缓存一下推荐列表结果，防止多频繁请求
        val cacheMap = HashMap<String, List<Product>?>()
    }

    override suspend fun doWork(params: Params): DeviceRecommended? {
        val deviceRecommended = DeviceRecommended(device = params.device)
        val ppc = ShopConfig.handle.readProductPropertyFromLocal(params.context, params.device?.osProductId)
        // When the device has no stored product property, the key is the empty string, so all such
        // devices share one cache entry.
        val pid = ppc?.productId ?: ""                              // 当前设备的 product id
        val ptid = ppc?.productTypeId ?: ""                         // 当前设备的 类型 product type id

        if (params.fromCache) {
            val value = cacheMap[pid]
            // Null or empty cached lists are not served, so a failed or empty earlier fetch is
            // retried.
            if (!value.isNullOrEmpty()) {
                cacheMap[pid] = value
                return deviceRecommended.copy(list = value.toMutableList())
            }
        }

        // 不使用缓存或缓存中没有结果的情况下，获取并填充结果
        // 这里还取决于 RecommendItem 组成，不完全取决于当前设备的产品类型
        val list = getDeviceRecommendedList(context = params.context, ptid)
        // The map is written even when fetching yields null, replacing any earlier entry for this
        // key.
        cacheMap[pid] = list

        return deviceRecommended.copy(list = list?.toMutableList())
    }


    /**
     * 获取产品推荐列表
     * 需要传入当前设备的 productTypeId 来获取特定推荐列表；如无设备的时候，productTypeId则是空白。
     *  1. productTypeId列表 多个分组项目，在没有匹配的分组的时候，取分组项目里面 default 的分组列表
     *  2. 输出的列表先按各个 RecommendItem 分组的 rank 降序，再按组内的 rank 降序排列
     */
    private suspend fun getDeviceRecommendedList(context: Context?, productTypeId: String): List<Product>? {
        return ShopConfig.handle
            .getProductRecommendedList(context)
            ?.productRecommendedAllListDtoList?.let {
                // For type "A", only groups whose productTypeId is "A" are used. If there are
                // none, or the type is blank, groups with isDefault == 1 are used. If those are
                // empty too, the result is null.
                val overallRecommendedList = if (productTypeId.isNotBlank()) {
                    it.filter { item -> item.productTypeId == productTypeId }
                } else null
                (overallRecommendedList?.takeIf { list -> list.isNotEmpty() }
                    ?: it.filter { item -> item.isDefault == 1 })
                    .takeIf { list -> list.isNotEmpty() }
                    ?.sortedByDescending { item -> item.rank }?.mapNotNull { dto ->
                        dto.recommendedDetailList?.sortedByDescending { detail -> detail.rank }
                    }?.flatten()
                    ?.map { productInfo -> productInfo.productId }
                    ?.toList()           // 取产品列表，确保在最终的列表中的顺序，必须先取rank，然后取list内的rank
                        ?.let {
                            // The ids arrive in the combined rank order. For example, a rank-5
                            // group's items come before those of a rank-2 group.
                            val params = GetProductsListUseCase.Params(
                                ids = it,
                                landCode = AppResourcePhilologyRepositoryFactory.getLanguage(),
                                sortedById = true
                            )
                            getProductsListUseCase.invoke(params)
                        }
            }
    }

    data class Params(
        val context: Context,
        val device: Device? = null,
        val fromCache: Boolean = true               // 是不是从缓存中读取数据
    )

}
