/*
 * Copies membership fields (isSubscription, plans, subscription) onto each Device whose
 * serialNumber matches a membership entry. It first uses the JSON list cached in preferences.
 * Then, if the user is logged in and the group version is not the China build, it requests a fresh
 * list from NorverexRepositoryV2. A successful response replaces the cache and is applied to the
 * devices; a failed one applies the cache again. RequestingFlag and devicesList live in the
 * companion, so all instances share them, and the companion helpers work without an instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetNorverexListEntity
import com.dorrefen.common.model.GetNorverexListEntityData
import com.dorrefen.common.model.RqGetNorverexListBean
import com.dorrefen.common.model.SkuSnBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.network.PreferencesUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * 获取会员列表并刷新设备的会员字段
 */
class GetNorverexListUseCase @Inject constructor(
    private val apiRepository: GlobalApiRepository,
    private val norverexRepositoryV2: NorverexRepositoryV2,
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) : SuspendUseCase<GetNorverexListUseCase.Params, Result<GetNorverexListEntity>?>() {

    /**
     * Formatting and then parsing with this minute-level pattern drops seconds and milliseconds;
     * the instance is created lazily and kept per use case.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }

    /**
     * Returns null when logged out, in the China group, or when a request is already running and
     * mustDo is false; otherwise returns the repository's Result after the devices are refreshed.
     */
    override suspend fun doWork(params: Params): Result<GetNorverexListEntity>? {

        // 先用缓存刷新会员状态
        loadCacheRecerlyList(params.deviceList)

        //未登录直接return
        if (commonEventDisposeUtils.commonUserInterface?.isLogin != true) return null


        // 中国版不需要请求会员列表
        if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
            return null
        }

        // With mustDo false, a call made while another request is running skips the network; the
        // default mustDo true always requests.
        if (!params.mustDo && RequestingFlag) return null

        RequestingFlag = true

        // The finally block clears RequestingFlag even if the request throws, so later non-forced
        // calls are not blocked.
        return try {
        val country: String = PreferencesUtil.getString("Lfi_Geo_Country", "US")
        val skuSnList = arrayListOf<SkuSnBean>().also {
            params.deviceList.forEach { device ->
                val timeStamp = try {
                    // For example, 14:37:52.123 formats to 14:37 and parses back to the millis of
                    // 14:37:00.000 in the default zone; a parse error gives 0.
                    simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().timeInMillis))?.time ?: 0
                } catch (e: Throwable) {
                    0
                }.toString()
                // Devices with testing == 1 send the current minute's timestamp instead of their
                // stored purchaseDate.
                it.add(
                    SkuSnBean(
                        productId = device.osProductId.toString(),
                        purchasedDate = if (device.testing != 1) {
                            device.purchaseDate.toString()
                        } else {
                            timeStamp
                        },
                        skuSn = device.serialNumber.toString()
                    )
                )
            }
        }
        val requestBean = RqGetNorverexListBean(
            countryCode = country,
            skuSnList = skuSnList,
            userId = params.userId,
            zoneId = TimeZone.getDefault().id
        )


        val result = norverexRepositoryV2.getNorverexList(requestBean)
        if (result is Result.Success) {
            if (result.data.success) {
                with(result.data.data) {
                    val json = GsonUtil.toJsonString(this)
                    // Stores the list as JSON, or an empty string if serialization returns null,
                    // for loadCacheRecerlyList to read on the next call.
                    PreferencesUtil.saveValue("User_NorverexList_Local_Cache_KEY", json ?: "")
                    refreshDeviceFields(params.deviceList, this)
                }
            } else {
                // When the response reports failure, the cached list is applied again so the
                // devices keep their last known membership.
                loadCacheRecerlyList(params.deviceList)
            }
        } else {
            // A failed Result also falls back to the cache, and the Result is still returned to
            // the caller.
            loadCacheRecerlyList(params.deviceList)
        }
        result
        } finally {
            RequestingFlag = false
        }
    }

    data class Params(
        val userId: String,
        val deviceList: List<Device>,
        val mustDo: Boolean = true
    )


    companion object {
        /**
         * Set just before the network request and cleared in the finally block of doWork.
         */
        var RequestingFlag = false

        /**
         * The device list whose membership fields were refreshed last.
         */
        var devicesList: List<Device>? = null

        /**
         * Skips null or empty device lists; otherwise it parses the cached JSON and applies it
         * through refreshDeviceFields.
         */
        fun loadCacheRecerlyList(deviceList: List<Device>?) {
            if (!deviceList.isNullOrEmpty()) {
                val cacheRecerlyListStr = PreferencesUtil.getString("User_NorverexList_Local_Cache_KEY", "")
                val cacheRecerlyList = GsonUtil.jsonToList(cacheRecerlyListStr, GetNorverexListEntityData::class.java)
                refreshDeviceFields(deviceList, cacheRecerlyList)
            }
        }

        /**
         * 刷新本地的会员列表
         */
        fun refreshCacheRecerlyList(bean: GetNorverexListEntityData) {
            val cacheRecerlyListStr = PreferencesUtil.getString("User_NorverexList_Local_Cache_KEY", "")
            val cacheRecerlyList = GsonUtil.jsonToList(cacheRecerlyListStr, GetNorverexListEntityData::class.java)

            // Replaces only the cached entry with the same skuSn; a bean with no cached match is
            // not added, and nothing is written.
            cacheRecerlyList.indexOfFirst {
                it.skuSn == bean.skuSn
            }.let {
                if (it != -1) {
                    cacheRecerlyList[it] = bean
                    val json = GsonUtil.toJsonString(cacheRecerlyList)
                    PreferencesUtil.saveValue("User_NorverexList_Local_Cache_KEY", json ?: "")
                }
            }
        }

        /**
         * 刷新会员列表
         * 刷新device里面的字段
         */
        fun refreshDeviceFields(deviceList: List<Device>, norverexList: List<GetNorverexListEntityData>?) {
            // Recorded even when norverexList is null.
            devicesList = deviceList
            norverexList?.forEach()
            {
                // Only the first device with a matching serial is updated; entries with no
                // matching device are skipped, and devices without an entry keep their old fields.
                deviceList.find { device -> device.serialNumber == it.skuSn }?.apply {
                    isSubscription = it.isSubscription
                    plans = it.plans
                    subscription = it.subscription
                }
            }
        }

    }
}
