/*
 * Runs a two-phase sensor calibration for one Bluetooth device and saves the result as write
 * commands. `init` must run first: it sets `device`, picks the settings resource that matches the
 * firmware, and starts a connection monitor that republishes the shared `bean`. In each round, the
 * touch phase and the removed phase repeatedly read characteristic 0A0C until `NUMBER_OF_TESTS`
 * samples are collected, updating `progressEvent` and `currentCalibrationStatusEvent` as they go.
 * `recordTouchData`/`recordRemoveData` then store each phase's median, and `updateStep` advances
 * the round counter. `save` turns the touch and no-touch values plus a percentage level into a
 * threshold, fills the command templates with these values and writes them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.faq500.Faq500SettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.DeviceCalibrationInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.PeachOfflineSettingsViewBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.RemovalMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.CalibrationStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Faq500SensorViewModel @Inject constructor(
    val devicesRepository: DevicesRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase
) : ViewModel() {
    val TAG = "Faq500SensorViewModel"

    /**
     * Delay in milliseconds before each sensor read, and before each write retry.
     */
    val taskDelayTime: Long = 70

    /**
     * Only `isConnection` is changed by this class; the same instance is posted again on every
     * connection change.
     */
    val bean = PeachOfflineSettingsViewBean(
        true,
        1,
        listOf(0, 1, 2, 3, 4, 5),
        1,
        listOf(1, 2, 3, 4, 5),
        RemovalMode.Basic
    )
    val deviceDataShowLiveData = MySingleLiveEvent<PeachOfflineSettingsViewBean>()

    // 校准状态
    val currentCalibrationStatusEvent = MutableLiveData<CalibrationStatus>()


    /**
     * Must be set through `init` before any read, write or save, otherwise access throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var device: Device
    var targetResource: Faq500SettingsTargetResource? = null
    /**
     * Evaluated on every access, so it follows later changes to `targetResource`; it is null when
     * no resource was found.
     */
    private val calibration get() = targetResource?.calibration

    /**
     * Index into the calibration levels used by `save`; an out-of-range index falls back to the
     * first level.
     */
    var calibrationIndex = 0

    var deviceCalibrationInfo: DeviceCalibrationInfo? = null

    /**
     * Progress is `NUMBER_OF_TESTS * step + samples`, so round 2 with 10 samples shows 70.
     */
    val INSPECTIO_ROUNDS = 6   //总共检测次数
    val NUMBER_OF_TESTS = 30  //每一个状态(不移开屏幕和移开屏幕)的测试次数

    /**
     * Each entry is the median of one round's touch samples, appended by `recordTouchData`.
     */
    var touchRecordList: MutableList<Int> = ArrayList() // 记录触摸的位置
    var removedRecordList: MutableList<Int> = ArrayList() // 记录移开的位置

    val touchStandardResultlist = mutableListOf<Int>() //测试触摸得到的数据结果
    /**
     * Cleared on every successful touch read; `recordTouchData` uses it only when it holds more
     * samples than the standard list.
     */
    val touchUnStandardResultlist = mutableListOf<Int>() //测试触摸得到的异常数据

    val removedStandardResultlist = mutableListOf<Int>() //测试移开屏幕得到的数据结果
    val removedUnStandardResultlist = mutableListOf<Int>() //测试移开屏幕得到的异常个数据

    // 校准流程步骤
    val stepEvent = MutableLiveData(0)
    val progressEvent = MutableLiveData(0)


    override fun onCleared() {
        super.onCleared()
        // Stops the monitor started in `init`, so it does not outlive the ViewModel.
        unregisterConnectMonitor()
    }

    fun init(
        device: Device,
        targetIndex: String?,
        calibrationIndex: Int,
        deviceCalibrationInfo: DeviceCalibrationInfo?
    ) {
        this.device = device
        // Read before resource selection, because the match below depends on it.
        val fwVersion = readSoftwareVersion()
        val list = GsonUtil.jsonToList(
            findTargetResourceUseCase(FindTargetResourceUseCase.Params(device, targetIndex)),
            Faq500SettingsTargetResource::class.java
        )
        // 优先选择固件版本匹配的配置，否则取第一个
        targetResource =
            list.firstOrNull { value -> value.fwVersion?.firstOrNull { it.equals(fwVersion, true) }?.isNotBlank() == true }
                ?: list.firstOrNull()
        this.calibrationIndex = calibrationIndex
        this.deviceCalibrationInfo = deviceCalibrationInfo

        // Registered after `device` is set, because the monitor parameters capture it.
        registerConnectMonitor()
    }


    private fun registerConnectMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(
                    device,
                    {
                        // Only `DeviceReady` counts as connected; every other state sets the flag
                        // to false.
                        bean.isConnection =
                            it == ConnectionState.DeviceReady
                        deviceDataShowLiveData.postValue(bean)
                    }
                )
            )
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }


    /**
     * 校准数据清空和初始化
     */
    fun setupAndInitData() {
        Log.d(TAG, "设置初始化->setupAndInitData")
        touchRecordList.clear()
        removedRecordList.clear()

        touchStandardResultlist.clear()
        touchUnStandardResultlist.clear()

        removedStandardResultlist.clear()
        removedUnStandardResultlist.clear()

        // `postValue` is asynchronous, so a `stepEvent.value` read right after this may still show
        // the old step.
        stepEvent.postValue(0)
        progressEvent.postValue(0)
    }

    /**
     * 再次测试触摸屏幕
     */
    fun resetStartCalibratingTouch() {
        touchStandardResultlist.clear()

        val step = stepEvent.value ?: 0
        // Resets progress to the start of the current round, e.g. step 3 gives 90.
        progressEvent.postValue(NUMBER_OF_TESTS * step)
    }

    /**
     * 再次测试非触摸屏幕
     */
    fun resetStartCalibratingRemoved() {
        removedStandardResultlist.clear()

        val step = stepEvent.value ?: 0
        progressEvent.postValue(NUMBER_OF_TESTS * step)
    }

    /**
     * 开始检测触摸屏幕状态
     * 0A0C (Sensor Status)
     */
    fun startCalibratingTouch() {
        Log.d(TAG, "开始检测touch状态->startCalibratingTouch")
        viewModelScope.launch {
            /**
             * 读取前清除上一次检测结果
             */
            touchStandardResultlist.clear()

            val step = stepEvent.value ?: 0
            // Progress restarts at the beginning of this round before the first sample arrives.
            progressEvent.postValue(NUMBER_OF_TESTS * step)

            readTouchSensorStatusValue(
                UUIDUtils.characteristicUuid("0A0C").toString()
            )
        }
    }

    /**
     * 读取sensor状态@0A0C
     */
    private fun readTouchSensorStatusValue(uuidString: String) {
        Log.d(TAG, "读取设备Sensor状态值")
        read(uuidString, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // The raw bytes are joined into a hex string and converted to an integer sample.
                val convertData = Utils.hex2Decimal(data.joinToHexadecimalString())
                Log.d(TAG, "readTouchSensorStatusValue = $convertData")

                val step = stepEvent.value ?: 0
                touchStandardResultlist.add(convertData)
                touchUnStandardResultlist.clear()

                currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckingTouch)
                // Progress is not updated once the step passes `INSPECTIO_ROUNDS`, though samples
                // are still collected.
                if (step <= INSPECTIO_ROUNDS) {
                    progressEvent.postValue(NUMBER_OF_TESTS * step + touchStandardResultlist.size)
                }

                // Stops the chain once 30 samples exist; the analysis then marks the phase
                // finished.
                if (touchStandardResultlist.size >= NUMBER_OF_TESTS) {
                    analysisCalibratingTouchResult(touchStandardResultlist)
                    return
                }


                // The next read starts only after this one succeeds, so at most one read from this
                // chain is pending at a time.
                readTouchSensorStatusValue(uuidString)
            }

            override fun onReadFailure(exception: BleException) {
                readTouchSensorStatusValue(uuidString)
            }
        })
    }

    /**
     * Sorts the shared list in place and posts `CheckTouchFinish` whatever the median is.
     */
    fun analysisCalibratingTouchResult(resultlist: MutableList<Int>) {
        resultlist.sort()
        Log.d(TAG, "读取的触摸值达到设置数量，分析结果。analysisCalibratingTouchResult${GsonUtil.toJsonString(resultlist)}")
        // Median by index: with 30 sorted samples this takes index 15, the upper of the two middle
        // values.
        val value = resultlist[resultlist.size / 2]
        Log.d(TAG, "在阈值范围，状态置为CheckTouchFinish value=$value")
        currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckTouchFinish)
    }

    /**
     * 0A0C (Sensor Status)
     * 启动检测非触摸屏状态
     */
    fun startCalibratingRemoved() {
        Log.d(TAG, "开始检测移开状态->startCalibratingRemoved")

        /**
         * 读取前清除上一次检测结果
         */
        removedStandardResultlist.clear()

        val step = stepEvent.value ?: 0

        progressEvent.postValue(NUMBER_OF_TESTS * step)

        // Unlike the touch phase this is not wrapped in a coroutine; `read` launches its own.
        readRemovedSensorStatusValue(UUIDUtils.characteristicUuid("0A0C").toString())
    }

    /**
     * 0A0C (Sensor Status)
     * 读取移开状态值
     */
    private fun readRemovedSensorStatusValue(uuidString: String) {
        Log.d(TAG, "读取Sensor移开状态的值->readRemovedSensorStatusValue")
        read(uuidString, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                val step = stepEvent.value ?: 0

                val convertValue = Utils.hex2Decimal(data.joinToHexadecimalString())
                Log.d(TAG, "readRemovedSensorStatusValue = $convertValue")

                removedStandardResultlist.add(convertValue)
                removedUnStandardResultlist.clear()

                currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckingRemoved)
                if (step <= INSPECTIO_ROUNDS) {
                    progressEvent.postValue(NUMBER_OF_TESTS * step + removedStandardResultlist.size)
                }

                if (removedStandardResultlist.size >= NUMBER_OF_TESTS) {
                    analysisCalibratingRemovedResult(removedStandardResultlist)
                    return
                }

                readRemovedSensorStatusValue(uuidString)
            }

            override fun onReadFailure(exception: BleException) {
                readRemovedSensorStatusValue(uuidString)
            }
        }, taskDelayTime)
    }

    /**
     * 分析移开结果
     */
    fun analysisCalibratingRemovedResult(resultlist: MutableList<Int>) {
        // Sorts `removedStandardResultlist` in place before `recordRemoveData` sorts it again.
        resultlist.sort()
        Log.d(TAG, "读取移开的值达到设置数量，分析结果。->analysisCalibratingRemovedResult${GsonUtil.toJsonString(resultlist)}")
        Log.d(TAG, "在阈值范围，状态置为CheckRemovedFinish")
        currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckRemovedFinish)
    }


    /**
     * The callback is invoked after 200 ms when the old step is 0 to 4. At step 5 (the last of six
     * rounds) it only posts 6 and returns, and at step 6 or higher it only posts the increment.
     */
    fun updateStep(hasNextStep: () -> Unit) {
        Log.d(TAG, "更新步骤")
        val step = stepEvent.value ?: 0
        stepEvent.postValue(step + 1)
        Log.d(TAG, "updateStep=${step + 1}")
        if (step == INSPECTIO_ROUNDS - 1) {
            Log.d(TAG, "最后一步，状态置为CheckComplete")
            return
        }

        if (step < INSPECTIO_ROUNDS) {
            viewModelScope.launch {
                delay(200)
                hasNextStep()
            }
        }
    }

    fun recordTouchData() {
        Log.d(TAG, "记录当前步骤Touch记录的中位数。")
        // Ties choose the unstandard list. The chosen list must not be empty, or the indexing
        // below throws `IndexOutOfBoundsException`.
        val result =
            if (touchStandardResultlist.size > touchUnStandardResultlist.size) touchStandardResultlist else touchUnStandardResultlist
        result.sort()
        // For 30 sorted samples this records the value at index 15.
        val value = result[result.size / 2]
        touchRecordList.add(value)
        Log.d(TAG, "recordTouchData=${GsonUtil.toJsonString(touchRecordList)}")
    }

    fun recordRemoveData() {
        Log.d(TAG, "记录当前步骤Remove记录的中位数。")
        val result =
            if (removedStandardResultlist.size > removedUnStandardResultlist.size) removedStandardResultlist else removedUnStandardResultlist
        result.sort()
        // Same median rule as the touch record: index `size / 2` of the sorted list.
        val value = result[result.size / 2]
        removedRecordList.add(value)
        Log.d(TAG, "recordRemoveData=${GsonUtil.toJsonString(removedRecordList)}")
    }


    /**
     * 每次读写之间添加delay，失败后重试
     */
    fun read(
        uuid: String,
        callback: BleReadCallback,
        delayTime: Long = taskDelayTime
    ) {
        viewModelScope.launch {
            delay(delayTime)
            val bleDevice = devicesRepository.getBleDevice(device)
            bleDevice?.read(uuid, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    callback.onReadSuccess(data)
                }

                override fun onReadFailure(exception: BleException) {
                    // Failures are retried with the same delay without limit and are not forwarded
                    // to the caller's `onReadFailure`.
                    read(uuid, callback, delayTime)
                }
            })
        }
    }

    /**
     * 每次读写之间添加delay，失败后重试
     */
    fun write(
        uuid: String, hexString: String, callback: BleWriteCallback, delayTime: Long = 0
    ) {
        viewModelScope.launch {
            delay(delayTime)
            val bleDevice = devicesRepository.getBleDevice(device)
            bleDevice?.write(
                uuid,
                hexString.hexStringToByteArray(),
                true,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray
                    ) {
                        callback.onWriteSuccess(current, total, justWrite)
                    }

                    override fun onWriteFailure(exception: BleException) {
                        // Retries without limit and never passes the failure to the caller's
                        // callback.
                        write(uuid, hexString, callback, taskDelayTime)
                    }
                },
                false,
                5
            )
        }
    }

    fun readSoftwareVersion(): String? {
        // Returns null when the repository has no common device or no software revision for it.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    fun save(calibrationTouchValue: Int, calibrationNoTouchValue: Int): Job {
        return viewModelScope.launch {
            // Level percentage: the entry at `calibrationIndex`, else the first level, else 50.
            val value = calibration?.levels?.getOrNull(calibrationIndex)?.value?.toInt() ?: (calibration?.levels?.firstOrNull()?.value?.toInt() ?: 50)


            // The info object is updated before the write and regardless of whether the write
            // succeeds.
            deviceCalibrationInfo?.deviceCalibrationValue = value
            deviceCalibrationInfo?.calibrationTouchValue = calibrationTouchValue
            deviceCalibrationInfo?.calibrationNoTouchValue = calibrationNoTouchValue


            // Worked example: touch 200, no-touch 100, value 50 gives 200 + 100 × 50 / 100.0 =
            // 250.0. The absolute difference is always added to the touch value.
            val avgValue: Double = calibrationTouchValue + abs(calibrationNoTouchValue - calibrationTouchValue) * value / 100.0

            val commands = calibration?.save_cmd?.cmd?.write?.map {
                // Each template string gets its placeholders replaced in this order; the average
                // is truncated to an `Int` before hex conversion.
                it.replace("_avgValue_", avgValue.toInt().toHexString())
                    .replace("_touch_", calibrationTouchValue.toHexString())
                    .replace("_noTouch_", calibrationNoTouchValue.toHexString())
                    .replace("_value_", value.toHexString())
            }
            // The Boolean result is discarded; callers can only wait on the returned `Job`.
            writeCmd(calibration?.save_cmd, commands)
        }
    }



    private suspend fun writeCmd(
        saveCmd: SaveCommand?,
        command: List<String>? = null
    ): Boolean = if (!command.isNullOrEmpty() && saveCmd != null) {
        writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                device,
                saveCmd.write_method,
                saveCmd.uuid,
                command
            )
        )
    } else {
        true
    }

}
