/*
 * Holds the settings screen state for one connected device: a list of slots, each with two motor
 * patterns, an intensity per slot, a cap sensor switch and a live depth reading.
 * setConnectedDevice must run first, because every device call reads the device from state and
 * does nothing without it. Loading goes in a chain: slots are read, then the cap sensor, then
 * depth notifications start. Edits change the in-memory slots and intensities and set
 * isSettingChanged. saveOfflineMode writes every slot and clears that flag when the last write
 * succeeds.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.f1s.Depth
import com.dorrefen.bluetooth.f1s.Slot
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetCapSensorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.GetSlotsAndPatternsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SaveOfflineModeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.SetCapSensorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StartOnlineModeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class F1SSettingsViewModel @Inject constructor(
    private val monitorDeviceUseCase: MonitorDeviceUseCase,
    private val getDepthNotificationsUseCase: GetDepthNotificationsUseCase,
    private val stopDepthNotificationsUseCase: StopDepthNotificationsUseCase,
    private val getSlotsAndPatternsUseCase: GetSlotsAndPatternsUseCase,
    private val getCapSensorUseCase: GetCapSensorUseCase,
    private val setCapSensorUseCase: SetCapSensorUseCase,
    private val saveOfflineModeUseCase: SaveOfflineModeUseCase,
    private val startOnlineModeUseCase: StartOnlineModeUseCase,
    private val stopOnlineModeUseCase: StopOnlineModeUseCase
) : ViewModel() {

    /**
     * MOTOR_MIN and MOTOR_MAX bound the intensity steps of increase and decrease, so the motor
     * level stays within 1..8.
     */
    companion object {
        const val DEFAULT_MODE_SELECTED = 1
        const val MOTOR_MIN = 1
        const val MOTOR_MAX = 8
    }

    /**
     * Set by a real change of the switch or by a pattern change. It is cleared only when the last
     * slot write of a save succeeds.
     */
    private var isSettingChanged: Boolean = false
    var isBackButtonClicked: Boolean = false
    private var isDeviceWorking: Boolean = false

    /**
     * Selecting a slot loads that slot's stored intensity into motorMode. For example, selecting 2
     * shows secondSlotMode. Values outside 1..4 are stored but leave motorMode as it was.
     */
    var selectedMode: Int = DEFAULT_MODE_SELECTED
        set(value) {
            field = value
            when(field) {
                1 -> motorMode.value = firstSlotMode
                2 -> motorMode.value = secondSlotMode
                3 -> motorMode.value = thirdSlotMode
                4 -> motorMode.value = fourthSlotMode
            }
        }

    /**
     * Per-slot intensities start at 1 and exist only in these fields. The save path writes Slot
     * objects, not these values.
     */
    private var firstSlotMode = 1
    private var secondSlotMode = 1
    private var thirdSlotMode = 1
    private var fourthSlotMode = 1

    var motorMode: MutableLiveData<Int> = MutableLiveData(1)
    val state = MutableLiveData(F1SSettingsViewState(null, null))
    val motorStateEvent = MyMutableLiveData(false)
    val connectionStateEvent = MyMutableLiveData(
        LeloConnectionViewState(
            ScanState.NotScanning,
            ConnectionState.DeviceReady
        )
    )
    val errorMessageEvent = MySingleLiveEvent<String>()
    val dataSavedMessageEvent = MySingleLiveEvent<Boolean>()
    val depth = MutableLiveData<Int>()
    val capSensor = MutableLiveData<Boolean>()
    private var isSwitchOn: Boolean? = null
    /**
     * Reset to 0 after slots load successfully.
     */
    var getDeviceDataCount: Int = 0

    fun getIsSwitchOn(): Boolean? {
        return isSwitchOn
    }

    fun getIsDeviceWorking(): Boolean {
        return isDeviceWorking
    }

    fun getIsSettingChanged(): Boolean {
        return isSettingChanged
    }

    /**
     * The device is stored before the monitor and the load start, because both read it from state.
     */
    fun setConnectedDevice(connectedDevice: Device) {
        state.mutate {
            copy(device = connectedDevice)
        }
        registerDeviceMonitor()
        getDeviceData()
    }

    fun setIsSwitchOn(checked: Boolean) {
        // The first call, made while isSwitchOn is still null, only records the value. After that,
        // a call with a different value, such as true then false, marks the settings as changed.
        if(isSwitchOn != null && isSwitchOn != checked) {
            isSettingChanged = true
        }
        isSwitchOn = checked
        capSensor.value = checked
        setCapSensor(checked)
    }

    /**
     * The level moves up one step only below MOTOR_MAX, so 3 becomes 4 and 8 stays 8. It is then
     * stored for the selected slot. If the motor is running, it is restarted with the new level.
     */
    fun increaseMotorIntensity() {
        if(motorMode.value == null) return
        if (motorMode.value!! < MOTOR_MAX) {
            motorMode.value = motorMode.value!!.plus(1)
        }
        setModeIntensity()
        if(isDeviceWorking) {
            startMotor()
        }
    }

    /**
     * This mirrors increaseMotorIntensity: 1 stays 1 and 5 becomes 4. The result is stored for the
     * selected slot, and a running motor is restarted.
     */
    fun decreaseMotorIntensity() {
        if(motorMode.value == null) return
        if (motorMode.value!! > MOTOR_MIN) {
            motorMode.value = motorMode.value!!.minus(1)
        }
        setModeIntensity()
        if(isDeviceWorking) {
            startMotor()
        }
    }

    /**
     * Copies the current motorMode into the intensity field of the selected slot, so that
     * switching slots later restores it.
     */
    private fun setModeIntensity() {
        if(motorMode.value == null) return

        when(selectedMode) {
            1 -> firstSlotMode = motorMode.value!!
            2 -> secondSlotMode = motorMode.value!!
            3 -> thirdSlotMode = motorMode.value!!
            4 -> fourthSlotMode = motorMode.value!!
        }
    }

    /**
     * Toggles between starting and stopping, based on the last known motor state.
     */
    fun turnOnOffDevice() {
        if(!isDeviceWorking) {
            startMotor()
        } else {
            stopMotor()
        }
    }

    /**
     * Each connection state change reported by the use case is copied into connectionStateEvent
     * through mutatePost.
     */
    private fun registerDeviceMonitor() = viewModelScope.launch {
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        monitorDeviceUseCase(
            MonitorDeviceUseCase.Params(
                connectedDevice
            ) { connectionState ->
                connectionStateEvent.mutatePost {
                    copy(connectionState = connectionState)
                }
            }
        )
    }

    fun getDeviceData() = viewModelScope.launch {
        // When the slots are already loaded, only the cap sensor state is requested again
        if (state.value?.slots != null && getCapSensor() != null) {
            return@launch
        }
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch

        // Reads the slots, with their patterns, from the device.
        val result = getSlotsAndPatternsUseCase(
            GetSlotsAndPatternsUseCase.Params(connectedDevice)
        )

        if(result is Result.Success) {
            getDeviceDataCount = 0
            state.mutatePost {
                copy(
                    slots = result.data.slots
                )
            }
            getCapSensor()
        } else if(result is Result.Failure) {
            // On failure, it waits 500 ms before posting the error message.
            delay(500L)
            errorMessageEvent.postValue("Cannot read data from the device.")
        }
    }

    //We use this method to get the sensor state from the device to update our UI
    private fun getCapSensor() = viewModelScope.launch {
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        // On success, the value is stored directly, without setting isSettingChanged, since it
        // comes from the device and is not a user edit.
        when (val result = getCapSensorUseCase(
            GetCapSensorUseCase.Params(connectedDevice)
        )) {
            is Result.Success -> {
                isSwitchOn = result.data
                capSensor.value = result.data
                // Depth notifications start only after a successful cap sensor read, so a failed
                // read leaves depth without updates.
                startDepthNotifications()
            }
            is Result.Failure -> {
                // Only F1SException failures show a message. Any other error is silently ignored.
                when (result.error) {
                    is Error.F1SException -> {
                        errorMessageEvent.postValue("Cannot read data from the device.")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun startDepthNotifications() = viewModelScope.launch {
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        getDepthNotificationsUseCase(
            GetDepthNotificationsUseCase.Params(connectedDevice, object : BleNotifyCallback() {
                override fun onCharacteristicChanged(data: ByteArray) {
                    // Frames that Depth.from cannot turn into a Depth are skipped. postValue is
                    // used because it can be called from any thread.
                    val depth = Depth.from(data) ?: return
                    this@F1SSettingsViewModel.depth.postValue(depth.value)
                }

                override fun onNotifyFailure(exception: BleException?) {

                }

                override fun onNotifySuccess() {

                }
            })
        )
    }

    private fun stopDepthNotifications() = viewModelScope.launch {
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        stopDepthNotificationsUseCase(
            StopDepthNotificationsUseCase.Params(connectedDevice)
        )
    }

    /**
     * Nothing happens unless the device, the level and the slot for selectedMode are all present.
     * When they are, the working flag is raised before the write, and it is lowered again if the
     * use case returns false.
     */
    private fun startMotor() = viewModelScope.launch {
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        val pwmLevel = motorMode.value ?: return@launch
        val currentState1 = state.value ?: return@launch
        val currentSlot = currentState1.slots?.get(selectedMode - 1) ?: return@launch

        isDeviceWorking = true
        motorStateEvent.postValue(isDeviceWorking)
        // The selected slot's two patterns are sent together with the current level as pwmLevel.
        val started = startOnlineModeUseCase(
            StartOnlineModeUseCase.Params(connectedDevice, currentSlot.motorMode1, currentSlot.motorMode2, pwmLevel)
        )
        if (!started) {
            isDeviceWorking = false
            motorStateEvent.postValue(isDeviceWorking)
        }

    }

    /**
     * Runs in GlobalScope, so it is not tied to viewModelScope, which is cancelled when the
     * ViewModel is cleared. Main.immediate starts it at once if the caller is already on the main
     * thread. The working flag drops before the stop command is sent.
     */
    fun stopMotor() = GlobalScope.launch(Dispatchers.Main.immediate) {
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        isDeviceWorking = false
        motorStateEvent.postValue(isDeviceWorking)
        stopOnlineModeUseCase(
            StopOnlineModeUseCase.Params(connectedDevice)
        )
    }

    /**
     * motorNumber 1 changes motorMode1, and any other number changes motorMode2, both on the
     * selected slot. The slot is changed in place, and the copy gives observers a new state object
     * that holds the same list.
     */
    fun setModeMotor(motorNumber: Int, pattern: Int) {
        val currentState = state.value ?: return
        val slots = currentState.slots ?: return
        if(motorNumber == 1) {
            slots[selectedMode - 1].motorMode1 = pattern
            state.mutate {
                copy(
                    slots = slots
                )
            }
        } else {
            slots[selectedMode - 1].motorMode2 = pattern
            state.mutate {
                copy(
                    slots = slots
                )
            }
        }

        isSettingChanged = true
    }

    /**
     * The cap sensor value is written first, if it is known, and then every slot is saved.
     */
    fun saveOfflineMode() = viewModelScope.launch {
        isSwitchOn?.let { setCapSensor(it) }

        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        saveAllSlotsOfflineMode(connectedDevice)
    }

    /**
     * Slots are written one at a time, in index order. Each use case call is suspending, so each
     * write starts after the previous call returns.
     */
    private suspend fun saveAllSlotsOfflineMode(connectedDevice: Device) {
        state.value?.slots?.let { slots ->
            slots.forEachIndexed { index, _ ->
                val slot = state.value?.slots?.get(index) ?: return@forEachIndexed

                // Only the last slot write reports the save result
                val writeCallback: BleWriteCallback? =
                    if (state.value?.slots?.let { index.plus(1) } == state.value?.slots?.size) {
                        Log.i("AAA", "")
                        object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                                // Only a confirmed final write clears the change flag and reports
                                // true. A failure reports false and leaves the flag set.
                                isSettingChanged = false
                                dataSavedMessageEvent.postValue(true)
                            }

                            override fun onWriteFailure(exception: BleException?) {
                                dataSavedMessageEvent.postValue(false)
                            }
                        }
                    } else null

                saveOfflineModeUseCase(
                    SaveOfflineModeUseCase.Params(connectedDevice, slot, writeCallback)
                )
            }
        }

        state.value?.slots?.let {
            it[selectedMode - 1]
        }

    }

    /**
     * Launched as its own coroutine, so callers such as setIsSwitchOn and saveOfflineMode do not
     * wait for it to finish.
     */
    private fun setCapSensor(capSensorOn: Boolean) = viewModelScope.launch {
        val currentState = state.value ?: return@launch
        val connectedDevice = currentState.device ?: return@launch
        setCapSensorUseCase(
            SetCapSensorUseCase.Params(connectedDevice, capSensorOn)
        )
    }

    /**
     * Returns the chosen motor's pattern for the selected slot. It returns 1 when the slots have
     * not been loaded.
     */
    fun getMotorPattern(motorNumber: Int): Int {
        state.value?.slots?.let {
            return if (motorNumber == 1) {
                it[selectedMode - 1].motorMode1
            } else {
                it[selectedMode - 1].motorMode2
            }

        }
        return 1
    }

    /**
     * Stops connection updates started by registerDeviceMonitor.
     */
    fun unregisterMonitor() {
        monitorDeviceUseCase.unregisterMonitor()
    }

    /**
     * Only depth notifications are stopped here.
     */
    fun stopAllNotifications() {
        stopDepthNotifications()
    }

    /**
     * Replaces the slots with four fixed Slot values and turns the cap sensor off. It then saves
     * everything to the device through the same path as a user save.
     */
    fun resetSettings() {
        val slots = arrayListOf<Slot>(
            Slot(1, 1, 1),
            Slot(2, 2, 2),
            Slot(3, 2, 3),
            Slot(4, 4, 5),
        )

        // The current state object is given the new list, and then a copied state is posted, so
        // both hold the default slots.
        state.value?.slots = slots
        state.mutatePost {
            copy(slots = slots)
        }

        isSwitchOn = false
        capSensor.value = false

        // isSwitchOn is already false at this point, so the save also writes the cap sensor as
        // off.
        saveOfflineMode()
    }
}
