/*
 * Drives a toy's play screen over Bluetooth and exposes its state as LiveData. initFromDevice
 * stores the target device, then starts a coroutine that requests a battery read and registers
 * connection monitoring, and also opens remote control. The screen selects a page index and
 * levels, and start() turns them into motor commands. start(), stop() and allFunctionsOff() each
 * call clearOrderFuncUtils on the BLE device if the repository returns one, wait 100 ms, then send
 * their command. initFromDevice must run before any method that uses the target device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ModeMotorEntity
import com.dorrefen.common.model.ModesAndLevelsEntity
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LeloCommonDevicePlayViewModel @Inject constructor(
    private val monitorDeviceUseCase: MonitorDeviceUseCase,
    private val devicesRepository: DevicesRepository,
    val tianiCommonRepository: TianiCommonRepository
) : ViewModel() {
    /**
     * Starts as not scanning with the device ready; the monitor callback replaces only the
     * connectionState field through copy.
     */
    val connectionState = MyMutableLiveData(LeloConnectionViewState(ScanState.NotScanning, ConnectionState.DeviceReady))

    /**
     * Reading this before initFromDevice has run throws UninitializedPropertyAccessException.
     */
    private lateinit var targetDevice: Device

    /**
     * start() uses this index to choose a level: 0 reads screwing, 1 shaking and 2 boring.
     */
    val currentSelectPageModelIndexEvent: MyMutableLiveData<Int> = MyMutableLiveData(0)
    val currentRunStatusEvent: MyMutableLiveData<Boolean> = MyMutableLiveData(false)
    val currentScrewingLevelDataEvent: MyMutableLiveData<Int> = MyMutableLiveData(0)
    val currentShakingLevelDataEvent: MyMutableLiveData<Int> = MyMutableLiveData(0)
    val currentBoringLevelDataEvent: MyMutableLiveData<Int> = MyMutableLiveData(0)
    /**
     * This has no initial value, so start() does nothing until a main motor mode is set.
     */
    val currentMainMotorModeDataEvent: MyMutableLiveData<ModeMotorEntity> = MyMutableLiveData()
    val currentSmallMotorModeDataEvent: MyMutableLiveData<ModeMotorEntity> = MyMutableLiveData()
    val batteryLevelDataEvent: MyMutableLiveData<BatteryLevel> = MyMutableLiveData(BatteryLevel.Unknown)

    /**
     * Upper bound for currentLevelplus, compared as a float: at level 10 the step to 11 is
     * refused.
     */
    var maxLevel = 10f

    /**
     * The device is stored first because both launched coroutines read targetDevice.
     */
    fun initFromDevice(device: Device) {
        targetDevice = device
        registerDeviceMonitor()
        openRemoteControl()
    }

    private fun registerDeviceMonitor() = viewModelScope.launch {
        val device = targetDevice
        // The battery read is requested in the same coroutine, before the monitor parameters are
        // built.
        readBatteryLevel()
        val params = MonitorDeviceUseCase.Params(device) { state ->
            connectionState.mutatePost { copy(connectionState = state) }
        }
        monitorDeviceUseCase.invoke(params)
    }

    private suspend fun readBatteryLevel() {
        val bleReadCallback = object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                refreshBatteryLevel(data)
            }

            // A failed read is ignored, so the battery LiveData keeps its previous value.
            override fun onReadFailure(exception: BleException?) {

            }

        }
        devicesRepository.readBatteryLevel(targetDevice, bleReadCallback)
    }

    /**
     * Stores the parsed level on IndexPageViewModel so other screens can read it. A null or
     * Unknown result posts Unknown.
     */
    fun refreshBatteryLevel(data: ByteArray?) {
        IndexPageViewModel.batteryLevel = BatteryLevel.from(data)
        if (IndexPageViewModel.batteryLevel != null && IndexPageViewModel.batteryLevel != BatteryLevel.Unknown) {
            batteryLevelDataEvent.mutatePost { IndexPageViewModel.batteryLevel!! }
        } else {
            batteryLevelDataEvent.mutatePost { BatteryLevel.Unknown }
        }
    }

    fun unregisterMonitor() {
        monitorDeviceUseCase.unregisterMonitor()
    }

    /**
     * 打开远程控制
     */
    fun openRemoteControl() {
        viewModelScope.launch { tianiCommonRepository.openRemoteControl(targetDevice, null) }
    }

    /**
     * 关闭远程控制
     */
    fun closeRemoteControl() {
        viewModelScope.launch { tianiCommonRepository.closeRemoteControl(targetDevice, null) }
    }

    /**
     * Changes only the boring level, with 0 as the floor: at 0 the check -1 >= 0 fails and nothing
     * changes.
     */
    fun currentLevelMinus() {
        currentBoringLevelDataEvent.value?.let { it ->
            if (it - 1 >= 0) {
                currentBoringLevelDataEvent.value = it - 1
            }
        }
    }

    fun currentLevelplus() {
        currentBoringLevelDataEvent.value?.let { it ->
            if (it + 1 <= maxLevel) {
                currentBoringLevelDataEvent.value = it + 1
            }
        }
    }

    /**
     * Time of the latest start() call, shared by all pending start coroutines so that only the
     * newest one sends commands.
     */
    var lastStratTimeMillis: Long = 0L

    fun start(has2Motors: Boolean) {
        viewModelScope.launch {
            // Returns without sending anything if no page is selected or no main mode is set.
            val selectIndex = currentSelectPageModelIndexEvent.value ?: return@launch
            val mainModeData = currentMainMotorModeDataEvent.value ?: return@launch
            val smallModeData = currentSmallMotorModeDataEvent.value
            // An index outside 0..2 gives level 0, and level 0 leads to stopAllMotor.
            val targetLevel = when (selectIndex) {
                0 -> currentScrewingLevelDataEvent.value
                1 -> currentShakingLevelDataEvent.value
                2 -> currentBoringLevelDataEvent.value
                else -> 0
            } ?: return@launch
            lastStratTimeMillis = System.currentTimeMillis()
            tianiCommonRepository.getBleDevice(targetDevice)?.clearOrderFuncUtils()
            // Example: call A at t=0 and call B at t=50. A wakes at about 100 and sees 100-50=50 <
            // 100, so it returns. B wakes at about 150 and sees 100, so it continues.
            delay(100)
            // A newer start() call within the delay supersedes this one
            if (System.currentTimeMillis() - lastStratTimeMillis < 100) {
                return@launch
            }
            // Level 0 stops the motors instead of setting a speed.
            if (targetLevel == 0) {
                tianiCommonRepository.stopAllMotor(targetDevice, null, has2Motors)
            } else {
                tianiCommonRepository.controlMainMotorModeAndSpeed(targetDevice, mainModeData, targetLevel, null)
                // The small motor gets a command only on two-motor devices that have a small motor
                // mode set.
                if (has2Motors) {
                    smallModeData?.let {
                        tianiCommonRepository.controlSmallMotorModeAndSpeed(targetDevice, smallModeData, targetLevel, null)
                    }
                }
            }
        }
    }

    fun stop(has2Motors: Boolean) {
        // GlobalScope is not cancelled when the ViewModel is cleared, so the stop command is still
        // sent after the screen closes.
        GlobalScope.launch {
            tianiCommonRepository.getBleDevice(targetDevice)?.clearOrderFuncUtils()
            delay(100)
            tianiCommonRepository.stopAllMotor(targetDevice, null, has2Motors)
        }
    }


    fun allFunctionsOff() {
        // This uses the same clear-then-wait order as stop(), but ends with deviceAllFunctionsOFF
        // instead of stopAllMotor.
        GlobalScope.launch {
            tianiCommonRepository.getBleDevice(targetDevice)?.clearOrderFuncUtils()
            delay(100)
            tianiCommonRepository.deviceAllFunctionsOFF(targetDevice, null)
        }
    }

    /**
     * Passes the entity, null included, to the repository unchanged.
     */
    fun setModesAndLevels(modesAndLevelsEntity: ModesAndLevelsEntity?) {
        tianiCommonRepository.setModesAndLevels(modesAndLevelsEntity)
    }
}
