package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.content.Context
import android.util.Log
import com.dorrefen.common.model.Battery
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.ProductUserRecord
import com.dorrefen.common.model.UsageLogConfigItem
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readUsageLogConfigFromLocal
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReadUsageLogUseCase @Inject constructor(
    /**
     * 内容数据仓库接口
     */
    val contentRepository: ContentRepository,

    /**
     * 设备仓库接口
     */
    val devicesRepository: DevicesRepository,

    val context: Context,

    /**
     * 背熊设备数据仓库接口
     */
    val bearRepository: BearRepository,

    /**
     * Luna3数据仓库接口
     */
    val luna3Repository: Luna3Repository,


    /**
     * 用量日志数据上传
     */
    val postUsageLogUseCase: PostUsageLogUseCase,

    private val getLuna3PlusLedNirHeatingSetUseCase: GetLuna3PlusLedNirHeatingSetUseCase,
    private val getLuna3FamilyCleansingDataUseCase: GetLuna3CleansingDataUseCase,
    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase,
    private val getIssa4SettingsUseCase: GetIssa4SettingsUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val luna4Repository: Luna4Repository,
    private val tianiCommonRepository: TianiCommonRepository,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val faqDevicesRepository : Faq202Repository
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {

    private val TAG = "ReadUsageLogUseCase"

    companion object {
        const val LUNA3PLUS_TEMPERATURE_SETTINGS_LOCALDATA = "luna3plus.temperature.settings.localData"
        const val TYPE3_LOOP_READ_RESULT_END_WITH_ZERO = 3

        //按设备MAC记录是否已读取过用量日志
        var hasReadUsageLogDevicesMap = HashMap<String, Boolean>()
    }


    private val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    var countRead = 0
    var countNotify = 0
    private var countReadClean = 0
    private var countClean = 0
    var usageLogConfigItem: UsageLogConfigItem? = null
    var softwareVersion: String = ""
    val tempList: MutableList<LogList> = ArrayList()
    var batteryPercent: String? = ""
    var batteryVoltage: String? = ""
    var readDateTime = ""
    var settingMetaData = ""
    var luna4MassageBean: Luna4MassageBean? = null

    var isUnLock = false

    var ledLightState = byteArrayOf()

    var initSettingJsonString: String? = null

    var ledPulseState: Int = 0
    var motorState: Int = 0
    var rfIsBasicState = true
    var emsIsBasicState = true
    var tsonictLevelState = 1

    var hasSent = false


    override suspend fun doWork(params: Params) {
        // The lock and isFirst let only the first doWork on this instance read the device. Any
        // later or concurrent call reports failure at once, so two reads never interleave their
        // BLE callbacks or the shared fields.
        synchronized(firstUsageLogLock) {//防止多线程同时启动，数据时序错乱
            if (isFirst) {
                isFirst = false
                // The companion map is shared by every instance and keyed by the MAC string. A
                // device already marked true is reported as failed without being read. A missing
                // key counts as not read.
                if((hasReadUsageLogDevicesMap["${params.device.mac}"] ?: false)){
                    postAndCallbackUsageLog(params, false)//后续设备重复读取，则会直接失败
                }else{
                    toReadDevice(params)
                }
            } else {
                postAndCallbackUsageLog(params, false)//后续设备重复读取，则会直接失败
            }
        }
    }


    /**
     * This flag is per instance and is set false before any reading starts. It is never reset
     * here, so a second run needs a new instance.
     */
    var isFirst = true
    val firstUsageLogLock = Any()


    //读取本地用量日志配置，匹配固件版本后依次读取电量与设置信息
    private fun toReadDevice(params: Params) {
        val device = params.device
        this.softwareVersion = devicesRepository.getBleDeviceSoftWareRevision(device)
        this.usageLogConfigItem = readUsageLogConfigFromLocal(context, device.osProductId)
        // The first record whose firmware check passes is used. If there is no config or no match,
        // the read ends with a false callback and the device is not touched.
        val productUserRecord = this.usageLogConfigItem?.productUserRecordList?.firstOrNull { checkFirmwareVersion(it) }
            ?: return postAndCallbackUsageLog(params, false)
        // An empty or null battery list skips straight to the settings read. takeIf also ensures
        // recursionReadBattery never gets an empty list, since it indexes into it.
        productUserRecord.battery?.takeIf { it.isNotEmpty() }?.apply {
            recursionReadBattery(device, this, 0) {
                toReadSettingMetaData(device, productUserRecord, params)
            }
        } ?: toReadSettingMetaData(device, productUserRecord, params)
    }

    //读取配置信息
    private fun toReadSettingMetaData(device: Device, item: ProductUserRecord, params: Params) {
        readSettingMetaData(device, params) {
            Log.d(TAG, "toReadSettingMetaData: $it")
            // For logger type 3, the caller gets false here, before the log is read. The callback
            // is then cleared, so the later results of the type 3 path invoke nothing.
            if (item.logger.readOrWrite == 3) {
                params.readUsageLog?.invoke(false)
                params.readUsageLog = null
            }

            toReadUsageLog(device, item, params, it ?: "")
        }
    }


    /**
     * Batteries are read one at a time, and each step starts only in the previous step's callback,
     * so only one BLE request is pending. An unknown readOrNotify stops the chain with false. The
     * caller above ignores that flag and still reads the settings.
     */
    private fun recursionReadBattery(device: Device, batteryList: List<Battery>, index: Int, block: (Boolean) -> Unit) {
        val battery = batteryList[index]
        when (battery.readOrNotify) {
            1 -> readBattery(device, battery) {
                if (index < batteryList.size - 1) {
                    recursionReadBattery(device, batteryList, index + 1, block)
                } else {
                    block.invoke(true)
                }
            }
            2 -> notifyBattery(device, battery) {
                if (index < batteryList.size - 1) {
                    recursionReadBattery(device, batteryList, index + 1, block)
                } else {
                    block.invoke(true)
                }
            }
            else -> block.invoke(false)
        }
    }

    fun readBattery(device: Device, battery: Battery, block: (Boolean) -> Unit) {
        readBatteryInfo(device, battery.uuid) {
            // Only typeID 0 (percent) and 1 (voltage) are stored. Other types are read and
            // dropped, but the chain continues.
            when (battery.typeID) {
                0 -> batteryPercent = it
                1 -> batteryVoltage = it
            }
            block.invoke(true)
        }
    }


    private fun readBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit) {
        devicesRepository.readBatteryInfo(device, uuid) {
            // An all-zero value is read again. countRead is shared with the log reads below. For
            // example, two battery retries leave no retries for the usage log.
            if (it != null && isAllZero(it, null) && countRead < 2) {
                countRead++
                readBatteryInfo(device, uuid, block)
            } else {
                block.invoke(it)
            }
        }
    }

    fun notifyBattery(device: Device, battery: Battery, block: (Boolean) -> Unit) {
        notifyBatteryInfo(device, battery.uuid) {
            when (battery.typeID) {
                0 -> this.batteryPercent = it
                1 -> this.batteryVoltage = it
            }
            // Notification is stopped after the first value, so later notifications cannot
            // overwrite the stored battery field or call block again.
            devicesRepository.stopNotifyBatteryInfo(device, battery.uuid)
            block.invoke(true)
        }
    }

    private fun notifyBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit) {
        devicesRepository.notifyBatteryInfo(device, uuid) {
            // countNotify is separate from countRead, so notify retries do not use up the read
            // retry budget.
            if (it != null && isAllZero(it, null) && countNotify < 2) {
                countNotify++
                notifyBatteryInfo(device, uuid, block)
            } else {
                block.invoke(it)
            }
        }
    }

    private fun toReadUsageLog(device: Device, item: ProductUserRecord, params: Params, settingMetaData: String) {
        when (item.logger.readOrWrite) {
            1 -> {
                readLog(device, item.logger.uuid) {
                    when (item.osFeatureCode) {
                        // These two products skip the all-zero retry and the Luna4 settings parse.
                        // Their first read result is used as is.
                        TianiConstant.TIANI_ACE,
                        LedLogConstant.LUNA_IGOR,
                            -> {
                            readUsageLog(settingMetaData, device, it, params, item)
                        }
                        else -> {
                            if (it != null && isAllZero(it, 3) && countRead < 2) {
                                countRead++
                                toReadUsageLog(device, item, params, settingMetaData)
                            } else {
                                // The Luna4 settings are parsed from the same read result before
                                // the log is handed on.
                                if (item.osFeatureCode == LedLogConstant.LUNA_4) {
                                    checkAndParseLuna4Setting(it)
                                }
                                readUsageLog(settingMetaData, device, it, params, item)
                            }
                        }
                    }

                }
            }
            2 -> writeAndReadLog(device, item, settingMetaData) {
                // GlobalScope lets the upload outlive the caller's scope. suspendCoroutine keeps
                // this coroutine waiting until PostUsageLogUseCase calls readUsageLog. If it never
                // does, the coroutine stays suspended.
                GlobalScope.launch {
                    try {
                        suspendCoroutine { con ->
                            postUsageLogUseCase.doWork(PostUsageLogUseCase.Params(params.scope, params.lifecycleOwner).apply {
                                this.readUsageLogBean = ReadUsageLogBean(
                                    this@ReadUsageLogUseCase.settingMetaData,
                                    this@ReadUsageLogUseCase.toReadUsageLogResponse(device, item, it),
                                    this@ReadUsageLogUseCase.ledLightState
                                )
                                this.device = device
                                this.readUsageLog = {
                                    if (it) {
                                        params.readUsageLog?.invoke(true)
                                    } else {
                                        params.readUsageLog?.invoke(false)//即使服务端处理失败,本地还是要释放的
                                    }
                                    con.resume(it)
                                }
                            })
                        }
                    } catch (normal: Exception) {
                        // An exception still answers true, so the caller releases the device even
                        // if the upload path throws.
                        params.readUsageLog?.invoke(true)//即使上传痺痺都出现问题,本地还是要释放的
                    }
                }
            }
            3 -> {
                writeAndReadLog(device, item, settingMetaData) {
                    GlobalScope.launch {
                        try {
                            val success = suspendCoroutine<Boolean?> { continuation ->
                                fun loopReadResult(count: Int) {
                                    // After three all-zero reads, the loop resumes true without
                                    // uploading anything. Each retry also needs countRead below 2,
                                    // which limits retries across the whole use case.
                                    if (count == TYPE3_LOOP_READ_RESULT_END_WITH_ZERO) {
                                        return continuation.resume(true)
                                    }
                                    // A null or empty result, a non-zero result, or an exhausted
                                    // countRead goes straight to the upload.
                                    readLog(device, item.logger.uuid) { readResult ->
                                        if (readResult.isNotNullAndNotEmpty() && isAllZero(readResult!!, 3) && countRead < 2) {
                                            countRead++
                                            loopReadResult(count + 1)
                                        } else {
                                            postUsageLogUseCase.doWork(PostUsageLogUseCase.Params(params.scope, params.lifecycleOwner).apply {
                                                this.readUsageLogBean = ReadUsageLogBean(
                                                    settingMetaData = this@ReadUsageLogUseCase.settingMetaData,
                                                    readUsageLogResponse = toReadUsageLogResponse(device, item, readResult),
                                                    ledLightState = ledLightState
                                                )
                                                this.device = device
                                                this.readUsageLog = {
                                                    if (it) {
                                                        params.readUsageLog?.invoke(true)
                                                    } else {
                                                        params.readUsageLog?.invoke(false)//即使服务端处理失败,本地还是要释放的
                                                    }
                                                    continuation.resume(true)
                                                }
                                            })
                                        }
                                    }
                                }
                                loopReadResult(0)
                            }
                            // A null result answers false. Any other value answers true.
                            if (success == null) {//出错直接end
                                params.readUsageLog?.invoke(false)
                            } else {//处理成功
                                params.readUsageLog?.invoke(true)
                            }
                        } catch (normal: Exception) {
                            // As on the type 2 path, an exception answers true so the local side
                            // is released.
                            params.readUsageLog?.invoke(true)//即使上传痺痺都出现问题,本地还是要释放的
                        }
                    }
                }
            }
            else -> postAndCallbackUsageLog(params, false)
        }
    }

}
