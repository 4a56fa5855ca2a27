/*
 * Exposes the device-series repository's suspend calls through one injectable class. Each method
 * forwards its arguments to GetDeviceSeriesListRepository and returns that call's Result
 * unchanged, with no caching, retry or error handling added. Instances come from the injector
 * through the @Inject constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import com.dorrefen.common.Result
import com.dorrefen.common.model.AllTreatmentRegionListEntity
import com.dorrefen.common.model.GetTargetVersionByAppNewBean
import com.dorrefen.common.model.ProductFunctionsResult
import com.dorrefen.common.model.ProductGroupTypeResult
import com.dorrefen.common.model.ProductPropertiesResult
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.common.model.ufo.MaskInfoImageResponse
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ProductTreatmentResult
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class CommonHttpUtils @Inject constructor(val getDeviceSeriesListRepository: GetDeviceSeriesListRepository) {

    suspend fun getProductTypeStatus(): Result<ProductTypeStatusResult> = getDeviceSeriesListRepository.getProductTypeStatus()

    /**
     * When the caller gives no requestTime, this fixed string is sent. getFunctionList,
     * getGlobalProductGroupType and getMaskInfoImage use the same default.
     */
    suspend fun getProductProperty(requestTime: String = "1576417136000"): Result<ProductPropertiesResult> =
        getDeviceSeriesListRepository.getProductProperty(requestTime)

    /**
     * This delegates to the repository's getGlobalFunctionList, not to a method named after this
     * one.
     */
    suspend fun getFunctionList(requestTime: String = "1576417136000"): Result<ProductFunctionsResult> =
        getDeviceSeriesListRepository.getGlobalFunctionList(requestTime)

    suspend fun getGlobalProductGroupType(requestTime: String = "1576417136000"): Result<ProductGroupTypeResult> =
        getDeviceSeriesListRepository.getGlobalProductGroupType(requestTime)

    suspend fun getMaskInfoImage(requestTime: String = "1576417136000"): Result<MaskInfoImageResponse> =
        getDeviceSeriesListRepository.getMaskInfoImage(requestTime)

    /**
     * The id array is passed as it is, so an empty array reaches the repository unchanged.
     */
    suspend fun getAllReminderTreatment(productTypeIdArray: Array<String>): Result<ProductTreatmentResult> =
        getDeviceSeriesListRepository.getAllReminderTreatment(productTypeIdArray)

    suspend fun getTargetVersionByAppNew(): Result<GetTargetVersionByAppNewBean> = getDeviceSeriesListRepository.getTargetVersionByAppNew()

    suspend fun getAllTreatmentRegionList(): Result<AllTreatmentRegionListEntity> = getDeviceSeriesListRepository.getAllTreatmentRegionList()
}
