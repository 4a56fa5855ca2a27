/*
 * Backs a play screen that drives the motors of one connected device. initFromDevice must run
 * first, because every other call reads the lateinit targetDevice. Startup does three things: it
 * reads the battery once, it streams connection states into connectionState, and it opens remote
 * control. The screen's selections (page index, levels and motor modes) live in the LiveData
 * fields, and start reads them to choose the motor commands sent through tianiCommonRepository.
 * Battery readings are also written to a shared field on IndexPageViewModel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MotorParameters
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OtherDevicePlayViewModel @Inject constructor(
    private val monitorDeviceUseCase: MonitorDeviceUseCase,
    private val devicesRepository: DevicesRepository,
    val tianiCommonRepository: TianiCommonRepository,
) : ViewModel() {
    /**
     * Calling any method that reads this before initFromDevice throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var targetDevice: Device
    val connectionState =
        MyMutableLiveData(
            LeloConnectionViewState(ScanState.NotScanning, ConnectionState.DeviceReady),
        )
    /**
     * start uses this to pick the speed: 0 means screwing level, 1 shaking, 2 boring, and any
     * other index gives speed 0.
     */
    val currentSelectPageModelIndexEvent = MyMutableLiveData<Int>(0)
    //======初始化参数
    val currentRunStatusEvent = MyMutableLiveData<Boolean>(false)
    val currentScrewingLevelDataEvent =MyMutableLiveData<Int>(0)
    val currentShakingLevelDataEvent = MyMutableLiveData<Int>(0)
    val currentBoringLevelDataEvent = MyMutableLiveData<Int>(0)
    /**
     * start passes these as the main and small motor mode indices.
     */
    val currentMainMotorModeDataEvent = MyMutableLiveData<Int>(8)
    val currentSmallMotorModeDataEvent = MyMutableLiveData<Int>(8)
    val batteryLevelDataEvent = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    /**
     * Only currentLevelplus checks against this cap; the Int level is compared with this Float.
     */
    var maxLevel = 10f
    fun initFromDevice(
        device: Device,
    ) {

        // Assigned before the two calls below, since both read targetDevice.
        targetDevice = device
        registerDeviceMonitor()
        openRemoteControl()
    }

    private fun registerDeviceMonitor(): Job = viewModelScope.launch {
        val deviceToMonitor = targetDevice
        // Awaited before monitoring starts, so the battery read is issued first.
        readBatteryLevel()

        monitorDeviceUseCase(MonitorDeviceUseCase.Params(deviceToMonitor) { newState ->
            connectionState.mutatePost{ copy(connectionState = newState) }

        })
    }
    private suspend fun readBatteryLevel() {
        val bleReadCallback = object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                refreshBatteryLevel(data)

            }

            // A failed read is ignored, and batteryLevelDataEvent keeps its previous value.
            override fun onReadFailure(exception: BleException) {
            }
        }
        devicesRepository.readBatteryLevel(targetDevice, bleReadCallback)

    }

    fun refreshBatteryLevel(data: ByteArray) {
        // Written to IndexPageViewModel's shared field, so that screen sees the same reading; a
        // null result and Unknown both post Unknown here.
        IndexPageViewModel. batteryLevel = BatteryLevel.from(data)
        if (IndexPageViewModel. batteryLevel == null ||IndexPageViewModel. batteryLevel==BatteryLevel.Unknown ) {
            batteryLevelDataEvent.mutatePost{BatteryLevel.Unknown}
        }else{
            batteryLevelDataEvent.mutatePost{IndexPageViewModel. batteryLevel!!}

        }
    }
    fun unregisterMonitor() {
        // This does not cancel the Job returned by registerDeviceMonitor.
        monitorDeviceUseCase.unregisterMonitor()
    }
    fun openRemoteControl() {
        viewModelScope.launch {
            // With a null callback, the outcome is not observed here.
            tianiCommonRepository.openRemoteControl(targetDevice, callback = null)
        }
    }
    fun closeRemoteControl() {
        viewModelScope.launch {
            tianiCommonRepository.closeRemoteControl(targetDevice, callback = null)
        }
    }
    fun currentLevelMinus(){
        // Only the boring level is adjusted. It stops at 0: from 0, the result -1 is rejected and
        // the value stays 0.
        if ( currentBoringLevelDataEvent.value!=null)
        {
            var levelMinus= ( currentBoringLevelDataEvent.value!!-1)
            if (levelMinus>=0){
                currentBoringLevelDataEvent.value=levelMinus
            }
        }

    }
    fun currentLevelplus(){
        if ( currentBoringLevelDataEvent.value!=null) {
            val levelPlus = (currentBoringLevelDataEvent.value!! + 1)
            // With maxLevel 10, a level of 10 gives 11, which is rejected, so the value stays 10.
            if (levelPlus<=maxLevel ){
                currentBoringLevelDataEvent.value=levelPlus
            }
        }

    }
    var lastStratTimeMillis=0L
    fun start(
        has2Motors:Boolean
    ) {
        viewModelScope.launch {
            val functionIndex = currentSelectPageModelIndexEvent.value
            val mainColorIndex = currentMainMotorModeDataEvent.value
            val minColorIndex = currentSmallMotorModeDataEvent.value
            val speedLevel = when (functionIndex) {
                0 -> currentScrewingLevelDataEvent.value
                1 -> currentShakingLevelDataEvent.value
                2 -> currentBoringLevelDataEvent.value
                else -> {0 }
            }
            // If any selection is null, the call returns and no command is sent.
            if (functionIndex == null || speedLevel==null || mainColorIndex == null || minColorIndex == null) {
                return@launch
            }
            // Stored before the delay. Example: call A starts at t=0 and call B at t=50. After A's
            // delay, at about t=100, the time since B is 50, so A returns. B, at about t=150, sees
            // 100 and proceeds.
            lastStratTimeMillis=  System.currentTimeMillis()
          val bleDevice =  tianiCommonRepository.getBleDevice(device = targetDevice)
            // Clears the device's queued commands before new ones are sent.
            bleDevice?.clearOrderFuncUtils()
            delay(100)
            // A newer start() call within the delay supersedes this one
            if (System.currentTimeMillis()-lastStratTimeMillis<100){
                return@launch
            }
            // A speed level of 0 stops the motors instead of setting a speed.
            if (speedLevel == 0 ){
                tianiCommonRepository.stopAllMotor(targetDevice, null,has2Motors)
            }else{
                // Both motors get the same speed level; the small motor is driven only when
                // has2Motors is true.
                tianiCommonRepository.controlMainMotorModeAndSpeed(targetDevice, mainColorIndex,speedLevel,null)
                if ( has2Motors) {
                    tianiCommonRepository.controlSmallMotorModeAndSpeed(targetDevice, minColorIndex,speedLevel,null)
                }
            }
        }
    }
    fun stop(
        has2Motors:Boolean
    ) {
        // GlobalScope is not cancelled when the ViewModel is cleared, so this command still runs
        // after teardown. Unlike start, there is no supersede check.
        GlobalScope.launch {
            val bleDevice =  tianiCommonRepository.getBleDevice(device = targetDevice)
            bleDevice?.clearOrderFuncUtils()
            delay(100)
            tianiCommonRepository.stopAllMotor(targetDevice, null,has2Motors)
        }
    }
    fun allFunctionsOff(){
        GlobalScope.launch {
            val bleDevice =  tianiCommonRepository.getBleDevice(device = targetDevice)
            bleDevice?.clearOrderFuncUtils()
            delay(100)
            // Uses the same clear-then-wait sequence as stop, but sends the all-functions-off
            // command instead.
            tianiCommonRepository.deviceAllFunctionsOFF(targetDevice, null)
        }
    }
  fun initMotorParameters(motorParameters: MotorParameters?) {
      // A null argument leaves the repository's motor parameters unchanged.
      motorParameters?.let {
          tianiCommonRepository.setMotorParametersMap(motorParameters)
      }
  }
}
