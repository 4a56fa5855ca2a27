/*
 * Drives the play screen for a connected F1S toy. It keeps the chosen device and both motor speeds
 * and modes in a state LiveData. It subscribes to the toy's BLE notifications and turns each
 * parsed reading into a LiveData value for the UI. setDevice must come first, because the
 * notification and motor calls read the device back from state and do nothing while it is null.
 * Motor commands take one of two paths chosen by isF1sV2: older toys get both speeds in one speed
 * command, and V2 toys get per-motor online-mode start or stop commands. Depth readings also feed
 * a stroke counter, which times pairs of strokes with a repeating one-minute timer and reports a
 * per-minute rate through getLiveDataValues.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play

import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.f1s.Accelerometer
import com.dorrefen.bluetooth.f1s.ButtonPress
import com.dorrefen.bluetooth.f1s.Depth
import com.dorrefen.bluetooth.f1s.Hall
import com.dorrefen.bluetooth.f1s.Motor
import com.dorrefen.bluetooth.f1s.Pressure
import com.dorrefen.bluetooth.f1s.Temperature
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetDeviceButtonPressNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetHallNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetTempAndPressureUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.SetMotorSpeedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StartOnlineMotorModeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopDeviceButtonPressNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopHallNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopTempAndPressureUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffMainMotorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffSmallMotorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataValues
import com.renbetra.newsapp.presentation.utils.isF1Sv2

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Every collaborator is a use case injected through the constructor. The class passes the stored
 * Device into each use case's Params rather than talking to BLE itself.
 */
class PlayViewModel @Inject constructor(
    private val monitorDeviceUseCase: MonitorDeviceUseCase,
    private val setMotorSpeedUseCase: SetMotorSpeedUseCase,
    private val getHallNotificationsUseCase: GetHallNotificationsUseCase,
    private val stopHallNotificationsUseCase: StopHallNotificationsUseCase,
    private val getTempAndPressureUseCase: GetTempAndPressureUseCase,
    private val stopTempAndPressureUseCase: StopTempAndPressureUseCase,
    private val getDepthNotificationsUseCase: GetDepthNotificationsUseCase,
    private val stopDepthNotificationsUseCase: StopDepthNotificationsUseCase,
    private val getAccelerometerNotificationsUseCase: GetAccelerometerNotificationsUseCase,
    private val stopAccelerometerNotificationsUseCase: StopAccelerometerNotificationsUseCase,
    private val getDeviceButtonPressNotificationsUseCase: GetDeviceButtonPressNotificationsUseCase,
    private val stopDeviceButtonPressNotificationsUseCase: StopDeviceButtonPressNotificationsUseCase,
    private val startOnlineMotorModeUseCase: StartOnlineMotorModeUseCase,
    private val stopOnlineModeUseCase: StopOnlineModeUseCase,
    private val stopTurnoffMainMotorUseCase: StopTurnoffMainMotorUseCase,
    private val stopTurnoffSmallMotorUseCase: StopTurnoffSmallMotorUseCase
) : ViewModel() {
    /**
     * Starts with no device, both speeds at 0 and both modes at 1. The motor methods read speed
     * and mode from here when they build each command.
     */
    val state: MutableLiveData<PlayViewState> = MutableLiveData(createInitialViewState())
    /**
     * Starts as ready and not scanning. It is replaced with each connection state the device
     * monitor reports after registerDeviceMonitor runs.
     */
    val connectionState: MyMutableLiveData<LeloConnectionViewState> =
        MyMutableLiveData(LeloConnectionViewState(ScanState.NotScanning, ConnectionState.DeviceReady))
    /**
     * Temperature and pressure are posted as parsed, with no unit conversion here. isTempInCelsius
     * only records which unit the UI should show.
     */
    val temperature = MutableLiveData<Float>()
    val pressure = MutableLiveData<Float>()
    val depth = MutableLiveData<Int>()
    val accelerometerState = MutableLiveData<AccelerometerState>()
    val errorMessageEvent = MySingleLiveEvent<String>()
    val hall = MutableLiveData<Int>()
    /**
     * Starts false, so setDevice sends the off command on first use. It also gates device button
     * handling and makes getLiveDataValues report zero speeds while off.
     */
    val isDeviceTurnedOn = MutableLiveData(false)
    /**
     * Defaults to Fahrenheit only when the default locale string is exactly en_US.
     * changeTemperatureUnit flips it.
     */
    var isTempInCelsius: Boolean = true
        private set

    /**
     * Started by the first stroke of a pair. It is cancelled by the second stroke, by the next
     * startTimer call or by stopNotifications.
     */
    private var strokeCountDownTimer: CountDownTimer? = null

    /**
     * Depth sensor indexes tracked by calculateStrokeNumber. strokeCounter counts the strokes in
     * the current pair and is 0 or 1 between calls.
     */
    private var lastTouchedMaxSensor = 0
    private var lastTouchedMinSensor = 0
    private var strokeCounter = 0
    /**
     * Milliseconds between the two strokes of the last pair, or the time so far while the timer
     * ticks. A value of 0 means no reading, and calculateStrokeResult turns it into 0.
     */
    private var currentStrokeTimeInterval: Long = 0
    private var strokeStartTime: Long = 0

    /**
     * Set by a plus or minus press and consumed by the next release, so the speed changes once per
     * press-and-release.
     */
    private var isPlusButtonPressed = false
    private var isMinusButtonPressed = false
    /**
     * When false, getDepthNotifications still resets the stroke state but does not subscribe.
     */
    private var isDepthSensorEnabled = true
    private var isF1sV2 = false

    init {
        isTempInCelsius = Locale.getDefault().toString() != EN_US
    }

    /**
     * Stores the device before starting the monitor and notifications, because each of those reads
     * it from state. isDeviceTurnedOn starts false, so the toy gets the off command when the
     * screen opens. isF1sV2 is set just before that, so turnOffDevice picks the command for the
     * right model. A device with no name keeps the previous isF1sV2 value, which is false at
     * first.
     */
    fun setDevice(device: Device) {
        state.mutate { copy(device = device) }
        registerDeviceMonitor()
        listenForNotifications()
        device.name?.let {
            isF1sV2 = isF1Sv2(it)
        }
        if (isDeviceTurnedOn.value == false) {
            turnOffDevice()
        }
    }

    fun isDeviceF1sV2(): Boolean = isF1sV2

    /**
     * Stores the flag before calling getDepthNotifications, which checks it again. Turning it on
     * also resets the stroke tracking.
     */
    fun enableDepthSensor(value: Boolean) {
        isDepthSensorEnabled = value
        if (isDepthSensorEnabled) getDepthNotifications() else stopDepthNotifications()
    }

    /**
     * Returns at once when no device is stored, so no monitor is registered. The callback copies
     * each reported connection state into connectionState.
     */
    private fun registerDeviceMonitor() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        monitorDeviceUseCase(MonitorDeviceUseCase.Params(device) { connectionState ->
            this@PlayViewModel.connectionState.mutatePost {
                copy(connectionState = connectionState)
            }
        })
    }

    /**
     * stopNotifications does not call this, so the monitor stays registered until this is called.
     */
    fun unregisterMonitor() = monitorDeviceUseCase.unregisterMonitor()
    /**
     * Parses each notification into a ButtonPress and passes recognized ones to
     * handleDeviceButtonPress. Null data and bytes that don't parse are dropped, and a failure is
     * only logged.
     */
    private fun getButtonPressNotifications() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        getDeviceButtonPressNotificationsUseCase(
            GetDeviceButtonPressNotificationsUseCase.Params(device,
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {}
                    override fun onCharacteristicChanged(data: ByteArray?) {
                        data?.let {
                            ButtonPress.from(it)?.let { pressedButton ->
                                handleDeviceButtonPress(pressedButton)
                            }
                        }
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                        logDebug("Battery level exception")
                    }
                })
        )
    }

    /**
     * Ignores every button event while the device is off. The speed changes on release, not on
     * press. If both flags are set, plus wins, and the minus flag stays set until a later release.
     * Example: a plus press and release raises the first motor speed by one step. The second motor
     * is never changed from here.
     */
    internal fun handleDeviceButtonPress(pressedButton: ButtonPress) {
        if (isDeviceTurnedOn.value == true) {
            when (pressedButton) {
                ButtonPress.PlusButtonPressed -> {
                    isPlusButtonPressed = true
                }
                ButtonPress.MinusButtonPressed -> {
                    isMinusButtonPressed = true
                }
                ButtonPress.ButtonReleased, ButtonPress.ButtonReleasedV2 -> {
                    if (isPlusButtonPressed) {
                        isPlusButtonPressed = false
                        increaseFirstMotorSpeed()
                    } else if (isMinusButtonPressed) {
                        isMinusButtonPressed = false
                        decreaseFirstMotorSpeed()
                    }
                }
                else -> {}
            }
        }
    }

    private fun stopButtonPressNotifications() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        stopDeviceButtonPressNotificationsUseCase(
            StopDeviceButtonPressNotificationsUseCase.Params(device)
        )
    }

    /**
     * Posts each parsed hall value from the BLE callback. postValue hands it to the main thread,
     * so observers are notified there.
     */
    private fun getHallNotifications() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        getHallNotificationsUseCase(GetHallNotificationsUseCase.Params(device,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {}
                override fun onCharacteristicChanged(data: ByteArray) {
                    Hall.from(data)?.let {
                        hall.postValue(it.value)
                    }
                }

                override fun onNotifyFailure(exception: BleException) {
                    logDebug("Hall exception")
                }
            })
        )
    }

    private fun stopHallNotifications() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        stopHallNotificationsUseCase(StopHallNotificationsUseCase.Params(device))
    }

    /**
     * Copies the four parsed axes into a new AccelerometerState on each notification. Bytes that
     * don't parse post nothing.
     */
    private fun getAccelerometerNotifications() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        getAccelerometerNotificationsUseCase(
            GetAccelerometerNotificationsUseCase.Params(device,
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {}
                    override fun onCharacteristicChanged(data: ByteArray) {
                        Log.d("nora", "accelerometer $data")
                        Accelerometer.from(data)?.let {
                            accelerometerState.postValue(
                                AccelerometerState(
                                    xValue = it.xValue,
                                    yValue = it.yValue,
                                    zValue = it.zValue,
                                    wValue = it.wValue
                                )
                            )
                        }
                    }

                    override fun onNotifyFailure(exception: BleException) {
                        logDebug("Accelerometer exception")
                    }
                })
        )
    }

    private fun stopAccelerometerNotifications() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        stopAccelerometerNotificationsUseCase(
            StopAccelerometerNotificationsUseCase.Params(device)
        )
    }

    /**
     * The same notification bytes are parsed both as Temperature and as Pressure. Each value is
     * posted only when its own parse succeeds, so one notification may update either, both or
     * neither.
     */
    private fun getTemperatureAndPressure() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        getTempAndPressureUseCase(GetTempAndPressureUseCase.Params(device,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {}
                override fun onCharacteristicChanged(data: ByteArray) {
                    Temperature.from(data)?.let {
                        temperature.postValue(it.value)
                    }
                    Pressure.from(data)?.let {
                        pressure.postValue(it.value)
                    }
                }

                override fun onNotifyFailure(exception: BleException) {
                    logDebug("Temp and pressure exception")
                }
            })
        )
    }

    private fun stopTemperatureAndPressure() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        stopTempAndPressureUseCase(StopTempAndPressureUseCase.Params(device))
    }

    /**
     * Resets the stroke tracking on every call, even when the depth sensor is off, so a restart
     * never counts a stroke against a stale maximum. Each parsed depth value is posted and then
     * fed to calculateStrokeNumber.
     */
    private fun getDepthNotifications() {
        setStrokeDefaultValues()
        if (isDepthSensorEnabled) {
            viewModelScope.launch {
                val device = state.value?.device ?: return@launch
                getDepthNotificationsUseCase(
                    GetDepthNotificationsUseCase.Params(device,
                        object : BleNotifyCallback() {
                            override fun onNotifySuccess() {}
                            override fun onCharacteristicChanged(data: ByteArray) {
                                Depth.from(data)?.let {
                                    depth.postValue(it.value)
                                    calculateStrokeNumber(it.value)
                                }
                            }

                            override fun onNotifyFailure(exception: BleException) {
                                logDebug("Depth exception")
                            }
                        })
                )
            }
        }
    }

    // A stroke is counted when the touched depth sensor drops below the highest one reached so far.
    internal fun calculateStrokeNumber(touchedSensor: Int) {
        // Take the sequence 3, 5, 2, 1, 4, 3. First, 3 and 5 raise the max to 5. Then 2 counts a
        // stroke and sets min and max to 2. Next, 1 is lower, but min equals max, so it doesn't
        // count. Then 4 raises the max, and 3 counts the second stroke. The min != max test
        // therefore requires a rise between two counted falls.
        if (touchedSensor < lastTouchedMaxSensor && lastTouchedMinSensor != lastTouchedMaxSensor) {
            strokeCounter += 1
            // The first stroke of a pair starts the timer from zero. The second reads the elapsed
            // milliseconds and resets the counter, so strokes are measured in pairs.
            if (strokeCounter == 1) {
                currentStrokeTimeInterval = 0
                startTimer()
            } else {
                currentStrokeTimeInterval = SystemClock.elapsedRealtime() - strokeStartTime
                strokeCountDownTimer?.cancel()
                calculateStrokeResult()
            }
        }
        // A value equal to the max keeps it. Any lower value starts a new fall by setting both min
        // and max to it.
        if (touchedSensor >= lastTouchedMaxSensor) {
            lastTouchedMaxSensor = touchedSensor
        } else {
            lastTouchedMinSensor = touchedSensor
            lastTouchedMaxSensor = touchedSensor
        }
    }

    private fun startTimer() {
        // Cancel any running timer first so only one timer ever updates
        // currentStrokeTimeInterval.
        strokeCountDownTimer?.cancel()
        // The start time is recorded once. onFinish restarts the same countdown without resetting
        // it, so the timer keeps running past one minute and each tick measures from the first
        // stroke.
        strokeStartTime = SystemClock.elapsedRealtime()
        strokeCountDownTimer =
            object : CountDownTimer(COUNTDOWN_TIME, INTERVAL_COUNT) {
                // Ticks are requested every millisecond, which keeps the interval current while
                // the pair is open.
                override fun onTick(millisecondsLeft: Long) {
                    currentStrokeTimeInterval = SystemClock.elapsedRealtime() - strokeStartTime
                }

                override fun onFinish() {
                    start()
                }
            }.start()
    }

    /**
     * Also clears strokeCounter, so calling this from getLiveDataValues while a pair is open makes
     * the next counted stroke start a new pair. calculateStrokeNumber ignores the return value and
     * calls this only for that reset.
     */
    private fun calculateStrokeResult(): Int {
        strokeCounter = 0
        // COUNTDOWN_TIME divided by the elapsed milliseconds: 1500 gives 60000 / 1500 = 40. Zero
        // returns 0 instead of dividing by zero.
        return if (currentStrokeTimeInterval != 0L) (COUNTDOWN_TIME / currentStrokeTimeInterval).toInt() else 0
    }

    /**
     * Leaves strokeStartTime and any running timer as they are. The next startTimer call cancels
     * and replaces the timer.
     */
    private fun setStrokeDefaultValues() {
        lastTouchedMaxSensor = 0
        lastTouchedMinSensor = 0
        strokeCounter = 0
        currentStrokeTimeInterval = 0
    }

    private fun stopDepthNotifications() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        stopDepthNotificationsUseCase(StopDepthNotificationsUseCase.Params(device))
    }

    // Maximum motor speed is 15 on F1S and 8 on F1S V2.
    fun increaseFirstMotorSpeed() {
        // The speed is stored first, and the command is built from state afterwards. Older models
        // resend both speeds in one command, while V2 sends only the first motor's speed and mode.
        // At the top step nothing is stored or sent.
        state.value?.let {
            val speed = it.firstMotorSpeed
            if (!isF1sV2 && speed < 15) {
                state.mutate {
                    copy(firstMotorSpeed = speed + 1)
                }
                updateMotorSpeed()
            } else if (isF1sV2 && speed < 8) {
                state.mutate {
                    copy(firstMotorSpeed = speed + 1)
                }
                updateFirstMotorSpeedAndMode()
            }
        }
    }

    /**
     * Stops at 0 on both models. On V2, reaching 0 makes updateFirstMotorSpeedAndMode send the
     * main-motor stop command instead of a mode start.
     */
    fun decreaseFirstMotorSpeed() {
        state.value?.let {
            val speed = it.firstMotorSpeed
            if (!isF1sV2 && speed > 0) {
                state.mutate {
                    copy(firstMotorSpeed = speed - 1)
                }
                updateMotorSpeed()
            } else if (isF1sV2 && speed > 0) {
                state.mutate {
                    copy(firstMotorSpeed = speed - 1)
                }
                updateFirstMotorSpeedAndMode()
            }
        }
    }

    /**
     * Applies the same limits as the first motor, 15 on older models and 8 on V2, to the second
     * motor. On V2 only this motor is updated.
     */
    fun increaseSecondMotorSpeed() {
        state.value?.let {
            val speed = it.secondMotorSpeed
            if (!isF1sV2 && speed < 15) {
                state.mutate {
                    copy(secondMotorSpeed = speed + 1)
                }
                updateMotorSpeed()
            } else if (isF1sV2 && speed < 8) {
                state.mutate {
                    copy(secondMotorSpeed = speed + 1)
                }
                updateSecondMotorSpeedAndMode()
            }
        }
    }

    /**
     * Mirrors decreaseFirstMotorSpeed for the second motor. On V2 that motor is stopped through
     * the small-motor stop command at 0.
     */
    fun decreaseSecondMotorSpeed() {
        state.value?.let {
            val speed = it.secondMotorSpeed
            if (!isF1sV2 && speed > 0) {
                state.mutate {
                    copy(secondMotorSpeed = speed - 1)
                }
                updateMotorSpeed()
            } else if (isF1sV2 && speed > 0) {
                state.mutate {
                    copy(secondMotorSpeed = speed - 1)
                }
                updateSecondMotorSpeedAndMode()
            }
        }
    }

    /**
     * Reads both speeds from state when the coroutine runs, so it sends whatever is stored then,
     * not the values at the time of the call.
     */
    private fun updateMotorSpeed() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val firstSpeed = state.value?.firstMotorSpeed ?: return@launch
        val secondSpeed = state.value?.secondMotorSpeed ?: return@launch
        setMotorSpeedUseCase(
            SetMotorSpeedUseCase.Params(
                device = device,
                mainMotorSpeed = firstSpeed,
                vibrationMotorSpeed = secondSpeed
            )
        )
    }

    /**
     * Motor numbers other than 1 and 2 change nothing. Either way the mode goes out through the
     * per-motor online-mode path, whatever isF1sV2 is. With speed 0 only the stop command is sent,
     * so the new mode is just stored.
     */
    fun setMotorMode(motorNumber: Int = 1, mode: Int = 1) {
        when (motorNumber) {
            1 -> {
                state.mutate {
                    copy(firstMotorMode = mode)
                }
                updateFirstMotorSpeedAndMode()
            }
            2 -> {
                state.mutate {
                    copy(secondMotorMode = mode)
                }
                updateSecondMotorSpeedAndMode()
            }
        }
    }

    /**
     * Speed 0 maps to the main-motor stop command. Any other speed starts online mode with the
     * stored mode and uses the speed as the power level. For example, speed 5 with mode 2 sends
     * MotorMain, mode 2, power 5.
     */
    private fun updateFirstMotorSpeedAndMode() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val firstMotorSpeed = state.value?.firstMotorSpeed ?: return@launch
        val firstMotorMode = state.value?.firstMotorMode ?: return@launch
        if (firstMotorSpeed == 0) {
            stopTurnoffMainMotorUseCase(StopTurnoffMainMotorUseCase.Params(device = device))
        } else {
            startOnlineMotorModeUseCase(
                StartOnlineMotorModeUseCase.Params(
                    device = device,
                    motor = Motor.MotorMain,
                    motorMode = firstMotorMode,
                    powerLevel = firstMotorSpeed
                )
            )
        }
    }

    private fun updateSecondMotorSpeedAndMode() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val secondMotorSpeed = state.value?.secondMotorSpeed ?: return@launch
        val secondMotorMode = state.value?.secondMotorMode ?: return@launch
        if (secondMotorSpeed == 0) {
            stopTurnoffSmallMotorUseCase(StopTurnoffSmallMotorUseCase.Params(device = device))
        } else {
            startOnlineMotorModeUseCase(
                StartOnlineMotorModeUseCase.Params(
                    device = device,
                    motor = Motor.MotorSmall,
                    motorMode = secondMotorMode,
                    powerLevel = secondMotorSpeed
                )
            )
        }
    }

    /**
     * Resends the stored speeds only when the device is recorded as off, because turnOffDevice
     * zeroed or stopped the motors without clearing state. postValue updates the flag
     * asynchronously.
     */
    fun turnOnDevice() {
        if (isDeviceTurnedOn.value == false) {
            if (!isF1sV2) {
                updateMotorSpeed()
            } else if (isF1sV2) {
                updateFirstMotorSpeedAndMode()
                updateSecondMotorSpeedAndMode()
            }
        }
        isDeviceTurnedOn.postValue(true)
    }

    /**
     * With no device stored it returns before changing the flag. The stored speeds stay in state,
     * so turnOnDevice can restore them.
     */
    fun turnOffDevice() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        isDeviceTurnedOn.postValue(false)
        if (!isF1sV2) {
            setMotorSpeedUseCase(
                SetMotorSpeedUseCase.Params(
                    device = device,
                    mainMotorSpeed = 0,
                    vibrationMotorSpeed = 0
                )
            )
        } else if (isF1sV2) {
            stopOnlineModeUseCase(StopOnlineModeUseCase.Params(device = device))
        }
    }

    fun getDevice() = state.value?.device

    fun changeTemperatureUnit() {
        isTempInCelsius = !isTempInCelsius
    }

    /**
     * Starts all five subscriptions. Each one returns without subscribing while no device is
     * stored, and depth also depends on isDepthSensorEnabled.
     */
    fun listenForNotifications() {
        getButtonPressNotifications()
        getHallNotifications()
        getAccelerometerNotifications()
        getTemperatureAndPressure()
        getDepthNotifications()
    }

    /**
     * Also cancels the stroke timer, which no unsubscribe would stop on its own.
     */
    fun stopNotifications() {
        stopButtonPressNotifications()
        stopHallNotifications()
        stopAccelerometerNotifications()
        stopTemperatureAndPressure()
        stopDepthNotifications()
        strokeCountDownTimer?.cancel()
    }

    /**
     * Motor speeds read 0 while the device is off. strokeNumber comes from calculateStrokeResult,
     * so this call also resets an open stroke pair. For example, a last pair 2000 ms apart gives
     * 60000 / 2000 = 30.
     */
    fun getLiveDataValues(): LiveDataValues = LiveDataValues(
        isTempInCelsius = isTempInCelsius,
        firstMotorSpeed = if (isDeviceTurnedOn.value == true) state.value?.firstMotorSpeed
            ?: 0 else 0,
        secondMotorSpeed = if (isDeviceTurnedOn.value == true) state.value?.secondMotorSpeed
            ?: 0 else 0,
        isDepthSensorEnabled = isDepthSensorEnabled,
        strokeNumber = calculateStrokeResult()
    )

    private fun createInitialViewState(): PlayViewState = PlayViewState(
        device = null,
        firstMotorSpeed = 0,
        secondMotorSpeed = 0,
        firstMotorMode = 1,
        secondMotorMode = 1
    )

    internal fun logDebug(message: String) {
        Log.d("PlayViewModel", message)
    }

    /**
     * COUNTDOWN_TIME is one minute in milliseconds, used both as the timer length and as the
     * numerator of the stroke rate. INTERVAL_COUNT is the tick spacing in milliseconds.
     */
    companion object {
        const val COUNTDOWN_TIME: Long = 60000
        const val INTERVAL_COUNT: Long = 1
        const val EN_US = "en_US"
    }
}
