package com.dorrefen.foreoapp.shop.coupon.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.coupon.model.CouponListData
import com.dorrefen.foreoapp.shop.coupon.model.CouponListSource
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.MyPhilologyRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * This class aggregates available coupons and exposes all relevant methods and info about available coupon
 * */

object ProductCouponHelper {
    /**
     * Holds the Default placeholder until the first update.
     */
    var productCouponListData = MutableStateFlow<CouponListData>(CouponListData())

    //true if request completed
    private val _requestComplete = MutableLiveData(false)
    val requestComplete: LiveData<Boolean> = _requestComplete.asLiveData()

    suspend fun updateProductCouponData(data: ProductCouponListData?) {
        // A missing or blank code publishes null data as Net, so observers can tell "no coupon"
        // from "not loaded yet".
        if (data?.code.isNullOrBlank()) {
            productCouponListData.value = CouponListData(null, CouponListSource.Net)
            // postValue delivers on the main thread later, so the flow already holds the new value
            // when requestComplete turns true.
            _requestComplete.postValue(true)
        } else if (uiStringisNotEmpty(data?.titleKey) || AppResourcePhilologyRepositoryFactory.getUIStringDone) {
            productCouponListData.value = CouponListData(data, CouponListSource.Net)
            _requestComplete.postValue(true)
        } else {
            // UI strings not loaded yet: wait and retry
            delay(1000)
            // Retries once per second with no limit until one of those conditions holds.
            updateProductCouponData(data)
        }
    }

    fun getCoupon(): ProductCouponListData? {
        return productCouponListData.value.data
    }

    // A missing key counts as available; otherwise its text must be loaded and not blank
    private fun uiStringisNotEmpty(key: String?): Boolean {
        if (key.isNullOrBlank()) {
            return true
        }
        val myPhilologyRepository: MyPhilologyRepository? = AppResourcePhilologyRepositoryFactory.myPhilologyRepository
        // A missing repository or text counts as not loaded.
        val text = myPhilologyRepository?.getText(key) ?: return false
        return text.isNotBlank()
    }
}
