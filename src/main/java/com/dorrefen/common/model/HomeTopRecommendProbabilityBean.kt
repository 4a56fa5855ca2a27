/*
 * Serializable holder pairing a recommendation type with a probability and an on/off switch.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class HomeTopRecommendProbabilityBean(
    //推荐类型
    val recommendedType: HomeRecommendedType,
    //是否推荐的概率
    var probability: Int,
    //是否推荐开关
    var switch: Boolean
) : Serializable
