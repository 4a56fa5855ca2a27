/*
 * Pairs a maxGroupTime Long with a ProductGroupBean list, and both properties can be reassigned.
 */
package com.dorrefen.common.model

data class SeriesAndTypeData(
    var maxGroupTime: Long,
    var productGroupList: List<ProductGroupBean>
)
