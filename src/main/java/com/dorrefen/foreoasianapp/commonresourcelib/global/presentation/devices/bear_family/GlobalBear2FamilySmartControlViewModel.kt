/*
 * Drives a Bluetooth device's smart-control screen. initDevice stores the device, starts
 * connection monitoring and parses a JSON action description into motor and EMS pattern and level
 * tables held in actionData. Connection states from the monitor callback land in
 * connectionViewState, which gates startEmsAndMotorControl. Starting looks up the motor and EMS
 * patterns whose ids are held in bean, maps the selected intensity to device values and sends them
 * through Bear2Repository. Battery level comes from a notification subscription that is stopped
 * once a known level first arrives. initDevice must run before any method that reads device,
 * because device is lateinit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.common.model.bear.Bear2SmartControlStatusBean
import com.dorrefen.common.model.bear.BearSmartControlActionData
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toHexString
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalBear2FamilySmartControlViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getBatteryLevelUseCase: GetBatteryLevelUseCase,
    private val stopBatteryLevelNotificationsUseCase: StopBatteryLevelNotificationsUseCase,
    private val bear2Repository: Bear2Repository,
    private val devicesRepository: DevicesRepository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase
) : ViewModel() {
    /**
     * Set only by initDevice; reading it earlier throws UninitializedPropertyAccessException, so
     * the command, battery and logging methods all depend on initDevice having run.
     */
    lateinit var device: Device
    /**
     * The reference never changes; startMotor, startEms, getEmsLevel and firebaseLog read the
     * selected pattern ids and intensities from it.
     */
    val bean: Bear2SmartControlStatusBean = Bear2SmartControlStatusBean(1, 0, 1, 0)
    /**
     * Null until initDevice parses the JSON; every lookup below goes through safe calls, so a null
     * value means no motor command and all-zero EMS parameters.
     */
    var actionData: BearSmartControlActionData? = null

    val checkPermissionsEvent = SingleLiveEvent<Boolean>()
    val isStartMotor = MutableLiveData<Boolean>()
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))
    /**
     * Holds no value until the monitor posts a real state.
     */
    val connectionViewState =
        MutableLiveData<ConnectionViewState>()
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Monitoring is launched in a coroutine, while the JSON is parsed right away on the calling
     * thread.
     */
    fun initDevice(device: Device, actionData: String) {
        this.device = device
        connectDevice(this.device)
        this.actionData =
            GsonUtil.jsonToBean(actionData, BearSmartControlActionData::class.java)
    }

    /**
     * 检查权限
     * @param neededPermissions 需要权限的列表
     */
    fun checkPermissions(neededPermissions: List<String>) {
        // The result is posted through a SingleLiveEvent, so each observer is meant to react to it
        // once.
        viewModelScope.launch {
            checkPermissionsEvent.postValue(
                checkPermissionsGrantedUseCase(
                    params = CheckPermissionsGrantedUseCase.Params(neededPermissions)
                )
            )
        }
    }

    fun isReadyOrGettingReady(): Boolean {
        // Returns false until the monitor has posted at least one state, so starting control does
        // nothing before the first report.
        val connectionState = connectionViewState.value?.connectionState ?: return false
        return connectionState.isReadyOrGettingReady()
    }

    /**
     * Each new state is merged into the current view state so its other fields are kept; the very
     * first state creates ConnectionViewState(state, false). postValue lets the callback run on
     * any thread.
     */
    private fun connectDevice(device: Device) = viewModelScope.launch {
        devicesMonitorUseCase(
            params = DevicesMonitorUseCase.Params(
                device = device,
                connectionStateblock = { state ->
                    val viewState = this@GlobalBear2FamilySmartControlViewModel.connectionViewState
                    viewState.postValue(
                        viewState.value?.copy(connectionState = state)
                            ?: ConnectionViewState(state, false)
                    )
                }
            )
        )
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /**
     * Silently ignored unless the connection is ready or getting ready.
     */
    fun startEmsAndMotorControl() {
        if (!isReadyOrGettingReady()) return
        viewModelScope.launch {
            startMotor()
            // The motor command is sent and then there is a 50 ms pause before EMS, so the two
            // commands go out one after the other.
            delay(50)
            startEms()
        }
    }

    /**
     * 一键关闭全部马达和Ems
     */
    fun stopEmsAndMotorControl() {
        // Motor is stopped before EMS, one after the other in the same IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            bear2Repository.stopMotorOnline(device)
            bear2Repository.stopEMSOnline(device)
        }
    }

    suspend fun startEms() {
        // Matches the EMS pattern by bean's id; with no match, frequency and value fall back to 0
        // and getEmsLevel(null) yields listOf(0, 0, 0).
        val emsPattern = actionData?.ems?.pattern
            ?.firstOrNull { it?.patternId == bean.emsPatternId }
        bear2Repository.startEMSOnline(
            device,
            hexEMSPatternFrequency = (emsPattern?.frequency ?: 0).toLength2Command(),
            hexemsLevel = getEmsLevel(emsPattern).toHexString(),
            hexEMSPatternValue = (emsPattern?.value ?: 0).toString()
        )
    }

    suspend fun startMotor() {
        val motorPattern = actionData?.motor?.pattern
            ?.firstOrNull { it.patternId == bean.motorPatternId }
        // When no motor pattern matches the selected id, no motor command is sent at all.
        motorPattern?.let {
            val (currentSpeed, diff) = getCurrentSpeedPair(
                bean.motorIntensity,
                it.interval,
                it.patternMaxMotorLevel
            )
            bear2Repository.startMotorOnline(
                device,
                it.value ?: 0,
                it.t1 ?: 0,
                it.t2 ?: 0,
                currentSpeed,
                diff
            )
        }
    }

    /**
     * Only characteristic changes are handled; notify success and failure are ignored.
     */
    fun readBatteryLevel() =
        viewModelScope.launch(Dispatchers.IO) {
            getBatteryLevelUseCase(
                params =
                GetBatteryLevelUseCase.Params(
                    device = device,
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {}

                        override fun onNotifyFailure(exception: BleException) {}

                        override fun onCharacteristicChanged(data: ByteArray) {
                            refreshBatteryLevel(data)
                        }
                    }
                )
            )
        }

    /**
     * The first known level that arrives while the state is Unknown is stored and notifications
     * are stopped; further known levels are ignored until an Unknown reading resets the state.
     */
    fun refreshBatteryLevel(data: ByteArray) {
        val v = BatteryLevel.from(data)
        if (v != BatteryLevel.Unknown) {
            if (batteryViewState.value?.batteryLevel == BatteryLevel.Unknown) {
                batteryViewState.mutatePost { it.copy(batteryLevel = v) }
                stopBatteryLevelNotifications()
            }
        } else {
            batteryViewState.mutatePost {
                it.copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    fun stopBatteryLevelNotifications() =
        viewModelScope.launch(Dispatchers.IO) {
            stopBatteryLevelNotificationsUseCase(
                params = StopBatteryLevelNotificationsUseCase.Params(
                    device = device
                )
            )
        }

    /**
     * Passing -1 for motor or ems leaves that key out of the logged bundle.
     */
    fun firebaseLog(
        functionName: String,
        action: String,
        motor: Int,
        ems: Int,
        mirror: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val tag = functionName + "66detail"
            val eventData = bundleOf(
                "ProductID" to device.osProductId,
                "SN" to device.serialNumber,
                "Action" to action
            )
            if (motor != -1) {
                eventData.putString("Motor", motor.toString())
            }
            if (ems != -1) {
                eventData.putString("EMS", ems.toString())
            }
            eventData.putString("Mirror", mirror.toString())
            eventData.putString("MotorPattern", bean.motorPatternId.toString())
            eventData.putString("EMSPattern", bean.emsPatternId.toString())
            FbAnalyzeUtils.logEvent(tag, eventData)
        }
    }

    /**
     * GlobalScope lets the call outlive this view model, unlike the viewModelScope launches above.
     */
    fun setRemoteControl(isOpen: Boolean) = GlobalScope.launch(Dispatchers.IO) {
        devicesRepository.openOrCloseRemoteControl(device = device, open = isOpen)
    }

    /**
     * 获取当前马达档位速度值与时间差
     * @param speedValue 选中档位,用于显示顺序使用
     * @param interval 上一档与当前档的时间差
     * @param patternMaxMotorLevel 当前模式支持的档位
     * @return Pair<马达档位速度值, 马达档位速度值 - 时间差/interval>
     */
    private fun getCurrentSpeedPair(
        speedValue: Int,
        interval: Int?,
        patternMaxMotorLevel: List<Int?>?
    ): Pair<Int, Int> {
        // Example: levels min 1, max 5 gives totalSize 5; with a 5-entry pattern list, speed 3
        // reads index 2. With a 4-entry list, the else branch reads index 1 instead (3 - 1 - 1).
        // Speed 0 with a mismatched list gives speed 0. The resulting index must lie inside the
        // list, or get throws.
        val max = actionData?.motor?.levels?.max ?: 0
        val min = actionData?.motor?.levels?.min ?: 0
        val totalSize = max - min + 1
        var realSelectedNum = speedValue - min
        val currentSpeed: Int = if (patternMaxMotorLevel != null && totalSize == patternMaxMotorLevel.size) {
            patternMaxMotorLevel[realSelectedNum] ?: 0
        } else {
            if (speedValue != 0 && patternMaxMotorLevel != null) {
                realSelectedNum--
                patternMaxMotorLevel[realSelectedNum] ?: 0
            } else {
                0
            }
        }
        // Example: speed 40 with interval 60 gives -20, which is clamped to 0; a null interval
        // counts as 0.
        val diff = currentSpeed - (interval ?: 0)
        return diff.takeIf { it >= 0 }.let {
            Pair(currentSpeed, it ?: 0)
        }
    }

    /**
     * 获取当前Ems档位电压值
     * @param emsPattern 当前模式支持的档位
     * @return List<Int> Ems 档位电压值
     */
    private fun getEmsLevel(emsPattern: EmsPatternX?): List<Int> {
        // Uses the same index mapping as getCurrentSpeedPair, but each entry is a list of values.
        // A null pattern or list, or intensity 0 when the sizes differ, yields listOf(0, 0, 0).
        val max = actionData?.ems?.levels?.max ?: 0
        val min = actionData?.ems?.levels?.min ?: 0
        val totalSize = max - min + 1
        val patternLevel = emsPattern?.patternEmsLevel?.size
        val realSelectedNum = bean.emsIntensity - min
        return if (patternLevel != null && totalSize == patternLevel) {
            emsPattern?.patternEmsLevel?.get(realSelectedNum)
        } else {
            if (bean.emsIntensity == 0) {
                listOf(0, 0, 0)
            } else {
                emsPattern?.patternEmsLevel?.get(realSelectedNum - 1)
            }
        } ?: listOf(0, 0, 0)
    }

    /**
     * Output order follows actionData's order; null EMS entries still add a PatternDialogBean
     * whose fields are all null.
     */
    fun getPatternList(isMotor: Boolean): List<PatternDialogBean> {
        val patternList = ArrayList<PatternDialogBean>()
        if (isMotor) {
            actionData?.motor?.pattern?.forEach {
                patternList.add(
                    PatternDialogBean(
                        it.patternId,
                        it.patternTitle,
                        it.patternDesc,
                        it.patternIconUnselected
                    )
                )
            }
        } else {
            actionData?.ems?.pattern?.forEach {
                patternList.add(
                    PatternDialogBean(
                        it?.patternId,
                        it?.patternTitle,
                        it?.patternDesc,
                        it?.patternIconUnselected
                    )
                )
            }
        }
        return patternList
    }

    /**
     * Returns a motor pattern or an EMS pattern depending on isMotor, typed as Any, so callers
     * must cast to the matching type.
     */
    fun findPattern(isMotor: Boolean, patternId: Int): Any? {
        return if (isMotor) {
            actionData?.motor?.pattern?.firstOrNull { it.patternId == patternId }
        } else {
            actionData?.ems?.pattern?.firstOrNull { it?.patternId == patternId }
        }
    }

    fun allFunctionsOff() {
        viewModelScope.launch(Dispatchers.IO){
            bear2Repository.allFunctionsOff(device)
        }
    }

    /**
     * Returns minValue through maxValue in ascending order, built downward and then reversed: 1, 3
     * gives [1, 2, 3]. An empty list comes back when minValue >= maxValue, including when the two
     * are equal.
     */
    fun getIntensityValueList(minValue: Int, maxValue: Int): List<Int> {
        val intensityValueList = mutableListOf<Int>()
        if (minValue >= maxValue) return intensityValueList
        for (i in maxValue downTo minValue) {
            intensityValueList.add(i)
        }
        return intensityValueList.reversed()
    }
}
