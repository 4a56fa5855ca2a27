/*
 * Declares three suspend coupon queries: by a list of product ids, by a single id, or by a request
 * object. All three yield the same GetAllProductCouponListEntity inside a Result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.productcoupon.GetAllProductCouponListEntity
import com.dorrefen.common.model.productcoupon.GetCouponInfoRequest

interface ProductCouponRepository {

    suspend fun getAllProductCouponList(productIdList: List<String>): Result<GetAllProductCouponListEntity>

    suspend fun getCouponInfo(id: String): Result<GetAllProductCouponListEntity>

    suspend fun getCouponInfoV2(request: GetCouponInfoRequest): Result<GetAllProductCouponListEntity>
}
