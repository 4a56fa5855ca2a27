/*
 * Connects to a paired device and streams its sensors into LiveData for the play screen.
 * setF1sDevice must run first: it stores the device that every later call reads, restores saved
 * values, starts a connection monitor and three notification streams (depth, temperature and
 * pressure, accelerometer), and sets the two motor percentages. Depth readings go into a small
 * state machine that turns the time between strokes into strokes per minute. Callbacks publish
 * with postValue, so they may run off the main thread, and stopNotifications and unregisterMonitor
 * end the streams and the monitor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata

import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.f1s.Accelerometer
import com.dorrefen.bluetooth.f1s.Depth
import com.dorrefen.bluetooth.f1s.Pressure
import com.dorrefen.bluetooth.f1s.Temperature
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetMotorSpeedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetTempAndPressureUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopTempAndPressureUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.AccelerometerState
import com.renbetra.newsapp.presentation.utils.isF1Sv2

import javax.inject.Inject

import kotlinx.coroutines.launch

class LiveDataViewModel @Inject constructor(
    private val deviceMonitorUseCase: MonitorDeviceUseCase,
    private val getDepthNotificationsUseCase: GetDepthNotificationsUseCase,
    private val stopDepthNotificationsUseCase: StopDepthNotificationsUseCase,
    private val getMotorSpeedUseCase: GetMotorSpeedUseCase,
    private val getTempAndPressureUseCase: GetTempAndPressureUseCase,
    private val stopTempAndPressureUseCase: StopTempAndPressureUseCase,
    private val getAccelerometerNotificationsUseCase: GetAccelerometerNotificationsUseCase,
    private val stopAccelerometerNotificationsUseCase: StopAccelerometerNotificationsUseCase
) : ViewModel() {
    /**
     * Read by every use case call, so touching any of them before setF1sDevice throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * Starts as not scanning and device ready; the monitor callback later replaces only the
     * connectionState field of this value.
     */
    val connectionState = MyMutableLiveData(
        LeloConnectionViewState(ScanState.NotScanning, ConnectionState.DeviceReady)
    )
    val strokeNumber = MutableLiveData<Int>()
    val errorMessageEvent = MySingleLiveEvent<String>()
    val firstMotorPercentage = MutableLiveData<Int>()
    val secondMotorPercentage = MutableLiveData<Int>()
    val temperature = MutableLiveData<Float>()
    val pressure = MutableLiveData<Float>()
    val accelerometerState = MutableLiveData<AccelerometerState>()

    var isTempInCelsius = true
        private set

    /**
     * Read once, when depth notifications are requested in setF1sDevice; changing it afterwards
     * neither starts nor stops the depth stream.
     */
    var isDepthSensorEnabled = false

    /**
     * Counts drops since the last posted rate; it only reaches 1 or 2 before calculateStrokeResult
     * sets it back to 0.
     */
    private var strokeCounter: Int = 0

    private var currentStrokeTimeInterval: Long = 0

    private var strokeStartTime: Long = 0

    /**
     * Highest and lowest depth readings since the last drop, used to tell a real rise and fall
     * from a flat run of readings.
     */
    private var lastTouchedMaxSensor: Int = 0
    private var lastTouchedMinSensor: Int = 0

    /**
     * The device is assigned before the monitor and notifications start because both read it.
     * strokeNumber uses setValue, so this must be called on the main thread. If the device name is
     * null, neither motor branch runs and both motor percentages stay unset.
     */
    fun setF1sDevice(device: Device, liveData: LiveDataValues) {
        this.device = device
        isTempInCelsius = liveData.isTempInCelsius
        isDepthSensorEnabled = liveData.isDepthSensorEnabled
        strokeNumber.value = liveData.strokeNumber
        registerDeviceMonitor()
        listenForNotifications()
        device.name?.let { name ->
            if (isF1Sv2(name)) {
                firstMotorPercentage.postValue(getPercentageFromMode(liveData.firstMotorSpeed))
                secondMotorPercentage.postValue(getPercentageFromMode(liveData.secondMotorSpeed))
            } else {
                getMotorSpeed()
            }
        }
    }

    /**
     * Each state the monitor reports is posted as a copy of the current view state with only its
     * connection state changed.
     */
    private fun registerDeviceMonitor() =
        viewModelScope.launch {
            deviceMonitorUseCase(
                MonitorDeviceUseCase.Params(
                    device,
                    { state ->
                        connectionState.mutatePost {
                            copy(connectionState = state)
                        }
                    }
                )
            )
        }

    fun unregisterMonitor() {
        deviceMonitorUseCase.unregisterMonitor()
    }

    /**
     * Used when the name is not matched by isF1Sv2: the speeds are read from the device and posted
     * as they come, with no mapping through getPercentageFromMode.
     */
    private fun getMotorSpeed() =
        viewModelScope.launch {
            getMotorSpeedUseCase(GetMotorSpeedUseCase.Params(device)).also {
                firstMotorPercentage.postValue(it.firstMotorSpeed)
                secondMotorPercentage.postValue(it.secondMotorSpeed)
            }
        }

    private fun getAccelerometerNotifications() =
        viewModelScope.launch {
            getAccelerometerNotificationsUseCase(
                GetAccelerometerNotificationsUseCase.Params(
                    device,
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                        }

                        override fun onNotifyFailure(exception: BleException?) {
                        }

                        // Readings that Accelerometer.from cannot parse (it returns null) are
                        // dropped, leaving the last posted state in place.
                        override fun onCharacteristicChanged(data: ByteArray?) {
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
                    }
                )
            )
        }

    private fun stopAccelerometerNotifications() =
        viewModelScope.launch {
            stopAccelerometerNotificationsUseCase(
                StopAccelerometerNotificationsUseCase.Params(
                    device
                )
            )
        }

    private fun getTemperatureAndPressure() =
        viewModelScope.launch {
            getTempAndPressureUseCase(
                GetTempAndPressureUseCase.Params(
                    device,
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                        }

                        override fun onNotifyFailure(exception: BleException?) {
                        }

                        // The same bytes go to both parsers; each value is posted only when its
                        // parser returns non-null, so one packet may update temperature, pressure,
                        // both or neither.
                        override fun onCharacteristicChanged(data: ByteArray?) {
                            Temperature.from(data)?.let {
                                temperature.postValue(it.value)
                            }
                            Pressure.from(data)?.let {
                                pressure.postValue(it.value)
                            }
                        }
                    }
                )
            )
        }

    private fun stopTemperatureAndPressure() =
        viewModelScope.launch {
            stopTempAndPressureUseCase(StopTempAndPressureUseCase.Params(device))
        }

    // Resets the stroke tracking; depth notifications are only requested when the sensor is enabled
    private fun getDepthNotifications() {
        setStrokeDefaultValues()
        if (isDepthSensorEnabled) {
            viewModelScope.launch {
                getDepthNotificationsUseCase(
                    GetDepthNotificationsUseCase.Params(
                        device,
                        object : BleNotifyCallback() {
                            override fun onNotifySuccess() {
                            }

                            override fun onNotifyFailure(exception: BleException?) {
                                // A failure is only logged; strokeNumber keeps its restored value
                                // and no error event is sent.
                                Log.d("LiveDataViewModel", "Depth exception")
                            }

                            override fun onCharacteristicChanged(data: ByteArray?) {
                                Depth.from(data)?.let {
                                    calculateStrokeNumber(it.value)
                                }
                            }
                        }
                    )
                )
            }
        }
    }

    private fun stopDepthNotifications() =
        viewModelScope.launch {
            stopDepthNotificationsUseCase(StopDepthNotificationsUseCase.Params(device))
        }

    /**
     * A stroke is counted when a reading falls below the last maximum and the sensor had risen
     * since the last fall (min differs from max). Trace after a reset (max = min = 0): readings 1
     * and 3 set max to 3; reading 1 falls below 3 with min 0, so the counter becomes 1 and the
     * timer starts; reading 4 raises max; reading 2 falls again, the counter becomes 2 and a rate
     * is posted. This gives one rate for every two counted falls.
     */
    internal fun calculateStrokeNumber(touchedSensor: Int) {
        if (touchedSensor < lastTouchedMaxSensor) {
            if (lastTouchedMinSensor != lastTouchedMaxSensor) {
                strokeCounter++
                if (strokeCounter == 1) {
                    currentStrokeTimeInterval = 0
                    startTimer()
                } else {
                    calculateStrokeResult()
                }
            }
        }

        // On a fall, both bounds collapse to the new reading, so the next count needs a fresh
        // rise; an equal or higher reading only moves the maximum.
        if (touchedSensor < lastTouchedMaxSensor) {
            lastTouchedMinSensor = touchedSensor
            lastTouchedMaxSensor = touchedSensor
        } else {
            lastTouchedMaxSensor = touchedSensor
        }
    }

    // The interval is read off the clock when the next stroke comes, so no timer needs to tick.
    private fun startTimer() {
        strokeStartTime = SystemClock.elapsedRealtime()
    }

    private fun calculateStrokeResult() {
        strokeCounter = 0
        // The interval runs from the first counted fall to the second. For example, falls 1500 ms
        // apart post 40 per minute.
        currentStrokeTimeInterval = SystemClock.elapsedRealtime() - strokeStartTime
        // The rate is 60000 divided by the milliseconds between strokes; for example, 750 gives 80
        // per minute. A zero interval reports 0 instead of dividing by zero.
        val strokesPerMinute = if (currentStrokeTimeInterval != 0L) (60000 / currentStrokeTimeInterval).toInt() else 0
        strokeNumber.postValue(strokesPerMinute)
    }

    /**
     * strokeStartTime is not cleared because, with the counter at 0, the next counted fall calls
     * startTimer before the time is read.
     */
    private fun setStrokeDefaultValues() {
        lastTouchedMaxSensor = 0
        lastTouchedMinSensor = 0
        strokeCounter = 0
        currentStrokeTimeInterval = 0
    }

    /**
     * Depth goes first so the stroke state is reset before any reading arrives; the three requests
     * run as separate coroutines and are not awaited in order.
     */
    private fun listenForNotifications() {
        getDepthNotifications()
        getTemperatureAndPressure()
        getAccelerometerNotifications()
    }

    /**
     * Each stop is launched in its own coroutine, so the three stops run independently and none
     * waits for another to finish.
     */
    fun stopNotifications() {
        stopTemperatureAndPressure()
        stopAccelerometerNotifications()
        stopDepthNotifications()
    }

    /**
     * Mode 0 means off and maps to 0%; any other mode maps linearly from 30%, so mode 1 gives 30,
     * mode 3 gives 50 and mode 8 gives 100.
     */
    private fun getPercentageFromMode(value: Int): Int {
        return if (value == 0) {
            0
        } else {
            ((value - 1) * 10 + 30)
        }
    }
}
