package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.dorrefen.bluetooth.luna3.luna3plus.Heat
import com.dorrefen.common.Result
import com.dorrefen.common.model.Cleaning
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.LunaSeries
import com.dorrefen.common.model.ProductUserRecord
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReadUsageLogUseCase(
    val postUsageLogUseCase: PostUsageLogUseCase,
    val contentRepository: ContentRepository,
    private val devicesRepository: DevicesRepository,
    private val getLuna3PlusLedNirHeatingSetUseCase: GetLuna3PlusLedNirHeatingSetUseCase,
    private val getLuna3FamilyCleansingDataUseCase: GetLuna3CleansingDataUseCase,
    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {
    companion object {
        /**
         * Shared by every instance and keyed by the device MAC as a string. An entry is set to
         * true only after a successful read and is never set to false here.
         */
        var hasReadUsageLogDevicesMap = HashMap<String, Boolean>()
    }
    /**
     * Per-instance latch: postUsageLog starts at most one upload for the life of this object, even
     * if that upload fails.
     */
    private var hasSent = false
    private val TAG = ReadUsageLogUseCase::class.java.simpleName
    private var softwareVersion = ""
    var countClean = 0
    var countReadClean = 0
    private val tempList: MutableList<LogList> = ArrayList()
    private var readDateTime: String? = null
    private var settingMetaData: String? = null

    /**
     * Runs on GlobalScope, so it is not tied to any lifecycle. block is called on an IO thread
     * with JSON, or with "" on error.
     */
    fun getLuna3PlusCleansingData(device: Device, block: (String) -> Unit): Job =
        GlobalScope.launch(Dispatchers.IO) {
            when (val result =
                getLuna3PlusCleansingDataUseCase.invoke(GetLuna3PlusCleansingDataUseCase.Params(device))) {
                is CleansingHeatTreatment -> {
                    if (result == CleansingHeatTreatment.ERROR) {
                        block.invoke("")
                        return@launch
                    }
                    // With heat switched on, the value saved locally for this MAC wins over the
                    // device's value. With heat off, it is 0.
                    result.heat =
                        if (result.heatSwitchState) CommonPreferencesUtil.getInt(
                            "luna3plus.temperature.settings.localData" + device.mac,
                            result.heat
                        ) else 0
                    delay(1000)
                    val cleaningList = arrayListOf<Cleaning>()
                    // The four segments are added in order 1 to 4, and the JSON keeps that order.
                    cleaningList.add(Cleaning(result.segment1Duration, result.segment1Intensity))
                    cleaningList.add(Cleaning(result.segment2Duration, result.segment2Intensity))
                    cleaningList.add(Cleaning(result.segment3Duration, result.segment3Intensity))
                    cleaningList.add(Cleaning(result.segment4Duration, result.segment4Intensity))
                    val lunaSeries = LunaSeries(cleaningList, result.heat)
                    val seriesData = GsonUtil.toJsonString(lunaSeries)
                    block.invoke(seriesData)
                }

                is CleansingTreatment -> {
                    if (result == CleansingTreatment.ERROR) {
                        block.invoke("")
                        return@launch
                    }
                    val pair =
                        getLuna3PlusLedNirHeatingSetUseCase.invoke(GetLuna3PlusLedNirHeatingSetUseCase.Params(device, luna4MassageBean))
                    var profile = if (pair.first) Heat.On.value else Heat.Off.value
                    delay(1000)
                    val cleaningList = arrayListOf<Cleaning>()
                    cleaningList.add(Cleaning(result.segment1Duration, result.segment1Intensity))
                    cleaningList.add(Cleaning(result.segment2Duration, result.segment2Intensity))
                    cleaningList.add(Cleaning(result.segment3Duration, result.segment3Intensity))
                    cleaningList.add(Cleaning(result.segment4Duration, result.segment4Intensity))
                    val lunaSeries = LunaSeries(cleaningList, profile.toInt())
                    val seriesData = GsonUtil.toJsonString(lunaSeries)
                    block.invoke(seriesData)
                }

                else -> {
                    // Any other result type is treated like an error.
                    block.invoke("")
                }
            }
        }

    fun getLuna3CleansingData(device: Device, block: (String) -> Unit): Job =
        GlobalScope.launch(Dispatchers.IO) {
            val result = getLuna3FamilyCleansingDataUseCase.invoke(GetLuna3CleansingDataUseCase.Params(device))
            if (result == CleansingTreatment.ERROR) {
                block.invoke("")
                return@launch
            }
            delay(1000)
            val cleaningList = arrayListOf<Cleaning>()
            cleaningList.add(Cleaning(result.segment1Duration, result.segment1Intensity))
            cleaningList.add(Cleaning(result.segment2Duration, result.segment2Intensity))
            cleaningList.add(Cleaning(result.segment3Duration, result.segment3Intensity))
            cleaningList.add(Cleaning(result.segment4Duration, result.segment4Intensity))
            val lunaSeries = LunaSeries(cleaningList)
            val seriesData = GsonUtil.toJsonString(lunaSeries)
            block.invoke(seriesData)
        }

    /**
     * 校验硬件是否需要被配置读取日志的软件版本
     */
    private fun checkFirmwareVersion(productUserRecord: ProductUserRecord): Boolean {
        var hasFirmwareVersion = false
        productUserRecord.firmwareVersion?.forEach {
            // Spaces and dots are ignored on both sides, so "1.2 .3" matches "123", and "1.23"
            // also matches "12.3". A null list gives false.
            if (it.replace(" ", "").replace(".", "") == softwareVersion.replace(" ", "")
                    .replace(".", "")
            ) {
                hasFirmwareVersion = true
            }
        }
        return hasFirmwareVersion
    }

    /**
     * 上传UsageLog
     */
    internal fun postAndCallbackUsageLog(params: Params, isReadSuccess: Boolean) {
        // A failed read leaves any earlier true entry for this device untouched.
        if (isReadSuccess) {
            hasReadUsageLogDevicesMap[params.device.mac.toString()] = true
        }
        // The upload is started before the caller's callback runs, and it is attempted whether or
        // not the read succeeded.
        postUsageLog(params)
        params.readUsageLog?.invoke(isReadSuccess)
    }

    // Uploads the stored usage logs once and deletes them after a successful upload
    private fun postUsageLog(params: Params) {
        // An upload happens when the caller asks for it, or when no read callback was supplied.
        if (!hasSent && (params.isPostUsageLog || params.readUsageLog == null)) {
            hasSent = true
            GlobalScope.launch(Dispatchers.IO) {
                val logList = contentRepository.getLogList()
                if (logList.isEmpty()) {
                    return@launch
                }
                val result = postUsageLogUseCase.invoke(PostUsageLogUseCase.Params(UsageLogBean(logList)))
                // Stored logs are deleted only if the request succeeds and the server body reports
                // success. Otherwise they stay stored, but this instance will not send them again.
                if (result is Result.Success && result.data.success) {
                    contentRepository.deleteAllUsageLog()
                }
            }
        }
    }

    internal fun cleanDeviceUsageLog(
        device: Device,
        item: ProductUserRecord,
        block: (Boolean) -> Unit
    ) {
        item.logger.clean?.apply {
            devicesRepository.writeUsageLog(device, item.logger.uuid, this) { it ->
                val isWriteSuccess = it?.let { data ->
                    Arrays.equals(data, hexStringToByteArray(this))
                }
                // Retries up to two more times. Nothing here resets countClean, so those retries
                // are shared by every later call on this instance.
                if (isWriteSuccess != true && countClean < 2) {
                    countClean ++
                    cleanDeviceUsageLog(device, item, block)
                } else {
                    Log.d(TAG, "cleanDeviceUsageLog: isWriteSuccess:$isWriteSuccess")
                    if (isWriteSuccess == true) {
                        if (item.logger.isReadClean == true) {
                            readCleanDeviceUsageLog(device, item, block)
                        } else {
                            block.invoke(true)
                        }
                    } else {
                        block.invoke(false)
                    }
                }
            }
            // Returning here keeps block from being called twice. When there is no clean command,
            // the method reports success immediately.
            return
        }
        block.invoke(true)
    }

    private fun readCleanDeviceUsageLog(
        device: Device,
        item: ProductUserRecord,
        block: (Boolean) -> Unit
    ) {
        readLog(device, item.logger.uuid) {
            // The clean is confirmed only when the read reply starts with "01". A null reply is a
            // failure.
            val isCleanSuccess = it?.startsWith("01")
            Log.d(TAG, "cleanDeviceUsageLog: isCleanSuccess:$isCleanSuccess")
            // Like countClean, countReadClean is not reset here, so this instance gets at most two
            // read retries in total.
            if (isCleanSuccess != true && countReadClean < 2) {
                countReadClean ++
                readCleanDeviceUsageLog(device, item, block)
            } else {
                if (isCleanSuccess == true) {
                    block.invoke(true)
                } else {
                    block.invoke(false)
                }
            }
        }
    }

    private fun writeAndReadLog(
        device: Device,
        productUserRecord: ProductUserRecord,
        settingMetaData: String,
        block: (Boolean) -> Unit
    ) {
        // A null or empty write sequence reports failure without clearing tempList or changing the
        // stored timestamp.
        if (productUserRecord.logger.writeSequence == null || productUserRecord.logger.writeSequence?.isEmpty() == true) {
            block.invoke(false)
            return
        }
        // Results from earlier runs are cleared, and the UTC read time is stamped before recursion
        // starts at step 0.
        tempList.clear()
        readDateTime = toUTCDateTime(System.currentTimeMillis())
        this.settingMetaData = settingMetaData
        Log.d(TAG, "writeAndReadLog: $readDateTime")
        recursionWriteAndRead(device, productUserRecord, 0, block = block)
    }
}
