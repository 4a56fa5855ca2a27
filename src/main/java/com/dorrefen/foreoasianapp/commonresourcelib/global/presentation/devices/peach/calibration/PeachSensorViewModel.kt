/*
 * Runs a sensor calibration for a Peach device over BLE by polling one characteristic for touch
 * and removal readings, round by round. The screen calls init first, which stores the device and
 * starts a connection monitor that re-posts the settings bean whenever the link state changes. In
 * each round, startCalibratingTouch and then startCalibratingRemoved each chain 30 delayed reads.
 * Every reading advances progressEvent, and after the 30th a finish status goes out on
 * currentCalibrationStatusEvent. recordTouchData and recordRemoveData then store each round's
 * median, and updateStep moves stepEvent forward through the six rounds.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration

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
import com.dorrefen.common.model.PeachCalibrationBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.PeachOfflineSettingsViewBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.RemovalMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeachSensorViewModel @Inject constructor(
    val devicesRepository: DevicesRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
) : ViewModel() {

    /**
     * Set only by init, so init must run before any read, write or monitor registration, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    val TAG = "PeachSensor"
    /**
     * Delay in milliseconds before each polled read, and the delay used when a failed write is
     * retried.
     */
    val taskDelayTime = 70L

    /**
     * Single shared bean; the connection monitor mutates its isConnection flag and posts this same
     * instance again.
     */
    val bean = PeachOfflineSettingsViewBean(
        isConnection = true,
        motorLevel = 1,
        motorLevelRange = listOf(0, 1, 2, 3, 4, 5),
        coolingLevel = 1,
        coolingLevelRange = listOf(1, 2, 3, 4, 5),
        removalMode = RemovalMode.Basic
    )

    val deviceDataShowLiveData = MySingleLiveEvent<PeachOfflineSettingsViewBean>()

    // 当前校准状态
    val currentCalibrationStatusEvent = MutableLiveData<CalibrationStatus>()

    // 检测轮数
    val INSPECTIO_ROUNDS = 6

    // 每轮检测次数
    val NUMBER_OF_TESTS = 30

    // 用于记录每个轮次检测记录
    var touchRecordList = mutableListOf<Int>()

    // 用于记录每个轮次检测记录
    var removedRecordList = mutableListOf<Int>()

    // 用于记录当前轮数检测结果符合预期
    val touchStandardResultlist = mutableListOf<Int>()

    // 用于记录当前轮数检测结果不符合预期
    val touchUnStandardResultlist = mutableListOf<Int>()

    // 用于记录当前轮数检测结果符合预期
    val removedStandardResultlist = mutableListOf<Int>()

    // 用于记录当前轮数检测结果不符合预期
    val removedUnStandardResultlist = mutableListOf<Int>()

    // 步骤进度
    val stepEvent = MutableLiveData(0)
    /**
     * Counts readings across all rounds, 30 per round, so a full run of six rounds reaches 180.
     */
    val progressEvent = MutableLiveData(0)

    // 设置的rate
    var rate: Int = 3
    /**
     * Like rate, copied from the calibration bean in init.
     */
    var peachCalibrationValue: Int = 100

    /**
     * Entry point: stores the device and the bean's rate and value, then registers the connection
     * monitor, which needs the device already set.
     */
    fun init(device: Device, peachCalibrationBean: PeachCalibrationBean) {
        this.device = device
        this.rate = peachCalibrationBean.rate
        this.peachCalibrationValue = peachCalibrationBean.value
        registerConnectMonitor()
    }

    /**
     * Stops the connection monitor when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterConnectMonitor()
    }

    private fun registerConnectMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(device) {
                    // Connected only in the DeviceReady state; any other ConnectionState shows as
                    // disconnected.
                    bean.isConnection = it == ConnectionState.DeviceReady
                    deviceDataShowLiveData.postValue(bean)
                }
            )
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * 设置初始化值
     */
    fun setupAndInitData() {
        Log.d(TAG, "设置初始化->setupAndInitData")
        // Wipes every per-round and per-run list and rewinds step and progress to zero for a fresh
        // run.
        touchRecordList.clear()
        removedRecordList.clear()
        touchStandardResultlist.clear()
        touchUnStandardResultlist.clear()
        removedStandardResultlist.clear()
        removedUnStandardResultlist.clear()
        stepEvent.postValue(0)
        progressEvent.postValue(0)
    }

    /**
     * 重新检测当前轮数
     */
    fun resetStartCalibratingTouch() {
        touchStandardResultlist.clear()
        // Clears only the touch readings of the current round and rewinds progress to the round's
        // start (step 2 gives 60); it does not start reading again.
        val step = stepEvent.value ?: 0
        progressEvent.postValue(NUMBER_OF_TESTS * step)
    }

    /**
     * 重新检测当前轮数
     */
    fun resetStartCalibratingRemoved() {
        removedStandardResultlist.clear()
        val step = stepEvent.value ?: 0
        progressEvent.postValue(NUMBER_OF_TESTS * step)
    }

    /**
     * 开始校准触摸
     */
    fun startCalibratingTouch() {
        Log.d(TAG, "开始检测touch状态->startCalibratingTouch")
        // read() launches its own coroutine too, so the removal path below calls it directly with
        // the same effect.
        viewModelScope.launch {
            touchStandardResultlist.clear()
            val step = stepEvent.value ?: 0
            progressEvent.postValue(NUMBER_OF_TESTS * step)
            // Touch and removal readings both come from this same characteristic.
            readTouchSensorStatusValue(UUIDUtils.characteristicUuid("0A0C").toString())
        }
    }

    private fun readTouchSensorStatusValue(uuidString: String) {
        Log.d(TAG, "读取设备Sensor状态值")

        read(uuidString, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // The raw bytes become a hex string, which is then parsed as a decimal integer
                // reading.
                val r = Utils.hex2Decimal(data.joinToHexadecimalString())
                Log.d(TAG, "readTouchSensorStatusValue = $r")
                val step = stepEvent.value ?: 0
                touchStandardResultlist.add(r)
                // Cleared on every reading, so the unstandard list stays empty and recordTouchData
                // picks the standard list once it holds readings.
                touchUnStandardResultlist.clear()
                currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckingTouch)
                // 更新进度
                if (step <= INSPECTIO_ROUNDS) {
                    // Example: in step 2 after 10 readings, progress is 30 × 2 + 10 = 70.
                    progressEvent.postValue(NUMBER_OF_TESTS * step + touchStandardResultlist.size)
                }
                if (touchStandardResultlist.size >= NUMBER_OF_TESTS) {
                    // 取中位数
                    analysisCalibratingTouchResult(touchStandardResultlist)
                } else {
                    // Each success schedules the next read, about taskDelayTime later, until 30
                    // readings are held.
                    readTouchSensorStatusValue(uuidString)
                }
            }

            override fun onReadFailure(exception: BleException) {
                // read() retries failed reads itself and forwards only successes, so this handler
                // only restarts the same read.
                readTouchSensorStatusValue(uuidString)
            }

        })
    }

    /**
     * 分析校准触摸结果
     */
    fun analysisCalibratingTouchResult(resultlist: MutableList<Int>) {
        // Sorts the caller's list in place, here touchStandardResultlist itself.
        resultlist.sort()
        Log.d(
            TAG,
            "读取的触摸值达到设置数量，分析结果。analysisCalibratingTouchResult" + GsonUtil.toJsonString(
                resultlist
            )
        )
        // Upper median: with 30 sorted readings this is index 15.
        val halfresultint = resultlist[resultlist.size / 2]
        Log.d(TAG, "在阈值范围，状态置为CheckTouchFinish")
        // Posted after every full set of readings, whatever the values are.
        currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckTouchFinish)
    }

    /**
     * 开始校准移开
     */
    fun startCalibratingRemoved() {
        Log.d(TAG, "开始检测移开状态->startCalibratingRemoved")
        removedStandardResultlist.clear()
        val step = stepEvent.value ?: 0
        progressEvent.postValue(NUMBER_OF_TESTS * step)
        // Same characteristic as the touch phase; only the list and the posted status differ.
        readRemovedSensorStatusValue(uuidString = UUIDUtils.characteristicUuid("0A0C").toString())
    }

    private fun readRemovedSensorStatusValue(uuidString: String) {
        Log.d(TAG, "读取Sensor移开状态的值->readRemovedSensorStatusValue")
        read(uuidString, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                val step = stepEvent.value ?: 0
                val r = Utils.hex2Decimal(data.joinToHexadecimalString())
                Log.d(TAG, "readRemovedSensorStatusValue = $r")
                removedStandardResultlist.add(r)
                removedUnStandardResultlist.clear()
                currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckingRemoved)
                // 更新进度
                if (step <= INSPECTIO_ROUNDS) {
                    // Same progress formula as the touch phase, based on the count of removal
                    // readings.
                    progressEvent.postValue(NUMBER_OF_TESTS * step + removedStandardResultlist.size)
                }
                if (removedStandardResultlist.size >= NUMBER_OF_TESTS) {
                    // 取中位数
                    analysisCalibratingRemovedResult(removedStandardResultlist)
                } else {
                    readRemovedSensorStatusValue(uuidString)
                }
            }

            override fun onReadFailure(exception: BleException) {
                readRemovedSensorStatusValue(uuidString)
            }

        }, taskDelayTime)
    }

    /**
     * 分析校准移开结果
     */
    fun analysisCalibratingRemovedResult(
        resultlist: MutableList<Int>,
    ) {
        // In-place sort of removedStandardResultlist.
        resultlist.sort()
        Log.d(
            TAG,
            "读取移开的值达到设置数量，分析结果。->analysisCalibratingRemovedResult" + GsonUtil.toJsonString(
                resultlist
            )
        )
        Log.d(TAG, "在阈值范围，状态置为CheckRemovedFinish")
        // Signals that the removal phase of the current round is complete.
        currentCalibrationStatusEvent.postValue(CalibrationStatus.CheckRemovedFinish)
    }

    /**
     * 更新步骤
     */
    fun updateStep(hasNextStep: () -> Unit) {
        Log.d(TAG, "更新步骤")
        // Example: going from 0 to step 1 gives 0 < 6, so hasNextStep runs after 200 ms. Going
        // from 5 to step 6 is the last round, and no callback runs.
        val step = (stepEvent.value ?: 0) + 1
        stepEvent.postValue(step)
        Log.d(TAG, "updateStep=$step")
        if (step - 1 == INSPECTIO_ROUNDS - 1) {
            Log.d(TAG, "最后一步，状态置为CheckComplete")
        } else if (step - 1 < INSPECTIO_ROUNDS) {
            viewModelScope.launch {
                delay(200)
                hasNextStep.invoke()
            }
        }
    }

    /**
     * 记录当前步骤Touch记录的中位数。
     */
    fun recordTouchData() {
        Log.d(TAG, "记录当前步骤Touch记录的中位数。")
        // Takes whichever list holds more readings. A tie, including two empty lists, picks the
        // unstandard one.
        val list =
            if (touchStandardResultlist.size > touchUnStandardResultlist.size) touchStandardResultlist else touchUnStandardResultlist
        list.sort()
        // Needs at least one reading in the chosen list, or indexing at 0 throws. With 30
        // readings, the stored value is the element at index 15.
        touchRecordList.add(list[list.size / 2])
        Log.d(TAG, "recordTouchData=${GsonUtil.toJsonString(touchRecordList)}")
    }

    /**
     * 记录当前步骤Remove记录的中位数。
     */
    fun recordRemoveData() {
        Log.d(TAG, "记录当前步骤Remove记录的中位数。")
        val list =
            if (removedStandardResultlist.size > removedUnStandardResultlist.size) removedStandardResultlist else removedUnStandardResultlist
        list.sort()
        // Same upper-median choice as recordTouchData, appended once per round.
        removedRecordList.add(list[list.size / 2])
        Log.d(TAG, "recordRemoveData=${GsonUtil.toJsonString(removedRecordList)}")
    }

    /**
     * Waits delayTime inside viewModelScope before each attempt, so pending reads stop when the
     * ViewModel is cleared.
     */
    fun read(uuid: String, callback: BleReadCallback, delayTime: Long = taskDelayTime) {
        viewModelScope.launch {
            delay(delayTime)
            // If the repository returns no BLE device, nothing is read and no callback fires,
            // which ends any polling chain.
            devicesRepository.getBleDevice(device)?.read(
                uuid,
                object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray) {
                        callback.onReadSuccess(data)
                    }

                    override fun onReadFailure(exception: BleException) {
                        // Retries with the same delay until a read succeeds; the caller's
                        // onReadFailure is never invoked from here.
                        read(uuid, callback, delayTime)
                    }
                })
        }
    }

    /**
     * Sends a hex string to a characteristic after an optional delay, retrying on failure.
     */
    fun write(
        uuid: String,
        hexString: String,
        callback: BleWriteCallback,
        delayTime: Long = 0L
    ) {
        viewModelScope.launch {
            delay(delayTime)
            // The hex text is turned into bytes before sending; the remaining arguments go to the
            // device write unchanged.
            devicesRepository.getBleDevice(device)?.write(
                uuid,
                hexStringToByteArray(hexString),
                true,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray,
                    ) {
                        callback.onWriteSuccess(current, total, justWrite)
                    }

                    override fun onWriteFailure(exception: BleException) {
                        // A retry waits taskDelayTime rather than the delay the caller first
                        // passed, and repeats until the write succeeds.
                        write(uuid, hexString, callback, taskDelayTime)
                    }
                }, false, 5)
        }
    }
}
