/*
 * Holds the immutable state of one home recommendation entry; every field has a default, so
 * HomeRecommend() gives an empty, non-placeholder item.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.HomeRecommendedType

data class HomeRecommend(
    val recommendType: HomeRecommendedType? = null,
    val device: Device? = null,
    val isPlaceholder: Boolean = false,
    val fetchRatingComplete: Boolean = false,
    val takeSize: Int = 0,
    val list: List<Recommend>? = null,
    val productList: List<Any>? = null,
)
