/*
 * Handles recommend-list events for one product id. On success it drops header entries. It caches
 * and notifies only when the JSON differs from the current recommended data. On failure it caches
 * and notifies an empty list. Both paths unsubscribe by the view model's hash code, so only the
 * first matching event is handled, and events for other ids leave the subscription in place.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber

class ProductRecommendedSubscriber(
    private val osProductId: String,
    private val viewModel: GlobalAllDevicesViewModel
) : MySubscriber() {

    override fun invoke(commonEvent: CommonEvent) {
        when (commonEvent.eventType) {
            EventType.GET_RECOMMEND_LIST_SUCCESS -> {
                // The safe cast checks only that the object is a Pair, since generic types are
                // erased. Any other object falls back to a pair with an empty list.
                val pair = commonEvent.`object` as? Pair<String, List<AllDeviceProductEntity>?> ?: Pair("", listOf())
                val osProductKey = pair.first
                if (osProductId == osProductKey) {
                    val filterList = pair.second?.filter { required -> !required.isHeader }
                    // Only cache and notify when the list actually changed
                    if (GsonUtil.toJsonString(viewModel.recommendedDataEvent.value) != GsonUtil.toJsonString(filterList)) {
                        GlobalAllDevicesViewModel.productRecommendedDataCacheMap[osProductId] =  filterList ?: listOf()
                        viewModel.notifyProductList(filterList ?: listOf())
                    }
                    unsubscribe(viewModel.hashCode())
                }
            }
            EventType.GET_RECOMMEND_LIST_FAIL -> {
                // Failure events carry the product id in the tag, not in the object.
                val pair = commonEvent.tag  as? String
                if (osProductId == pair) {
                    GlobalAllDevicesViewModel.productRecommendedDataCacheMap[osProductId] =  listOf()
                    viewModel.notifyProductList(listOf())
                    unsubscribe(viewModel.hashCode())
                }
            }
        }
    }
}
