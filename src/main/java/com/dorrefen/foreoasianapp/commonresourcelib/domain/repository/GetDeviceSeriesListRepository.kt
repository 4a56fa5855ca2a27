/*
 * Declares suspend calls that load product catalogue data: type status, target app version,
 * reminder treatments for a set of product type ids, product properties, group types, function
 * lists, treatment regions, recommendations and mask images. Every call returns its payload
 * wrapped in the shared Result type, and several take a reqDataTime string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.AllTreatmentRegionListEntity
import com.dorrefen.common.model.GetTargetVersionByAppNewBean
import com.dorrefen.common.model.ProductFunctionsResult
import com.dorrefen.common.model.ProductGroupTypeResult
import com.dorrefen.common.model.ProductPropertiesResult
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResult
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.common.model.ufo.MaskInfoImageResponse
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ProductTreatmentResult

interface GetDeviceSeriesListRepository {
    suspend fun getProductTypeStatus(): Result<ProductTypeStatusResult>
    suspend fun getTargetVersionByAppNew(): Result<GetTargetVersionByAppNewBean>
    /**
     * The array type allows any number of ids, including none.
     */
    suspend fun getAllReminderTreatment(productTypeIdArray: Array<String>): Result<ProductTreatmentResult>
    /**
     * reqDataTime is a plain String; this interface fixes no format for it.
     */
    suspend fun getProductProperty(reqDataTime: String): Result<ProductPropertiesResult>

    suspend fun getProductRecommendedListWithAll(): Result<ProductRecommendedListWithAllFunctionResult>
    suspend fun getGlobalProductGroupType(reqDataTime: String): Result<ProductGroupTypeResult>
    suspend fun getAllTreatmentRegionList(): Result<AllTreatmentRegionListEntity>
    suspend fun getGlobalFunctionList(reqDataTime: String): Result<ProductFunctionsResult>

    /**
     * Takes the same reqDataTime string as the property, group type and function list calls.
     */
    suspend fun getMaskInfoImage(reqDataTime: String): Result<MaskInfoImageResponse>
}
