/*
 * Declares a parameterless suspend fetch of the recommended purchase list, wrapped in a Result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.PurchaseRecommendedEntity

interface PurchaseRecommendedRepository {

    suspend fun getPurchaseRecommendedList(): Result<PurchaseRecommendedEntity>
}
