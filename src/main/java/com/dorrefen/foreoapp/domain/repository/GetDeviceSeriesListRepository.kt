/*
 * Fetches recommended product page data, and a success may still carry a null entity.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductPageRecommendedEntity

interface GetDeviceSeriesListRepository {

    suspend fun getProductPageRecommended(): Result<ProductPageRecommendedEntity?>
}
