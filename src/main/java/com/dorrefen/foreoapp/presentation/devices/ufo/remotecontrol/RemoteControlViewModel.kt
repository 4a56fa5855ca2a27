/*
 * Remote-controls UFO and UFO2 BLE devices by sending LED, heating and cooling, motor, light-level
 * and clear commands to one of two repositories, chosen by the device's series or type. It also
 * reads and corrects the UFO2 temperature limits, relays temperature notifications and connection
 * state to the UI through LiveData, uploads error logs and sends analytics events. initDevice must
 * run first, since the lateinit device field is read by most methods. The red, green and blue
 * setters share stored channel values under a mutex, so each write carries the latest value of all
 * three channels. BLE read and notify results arrive on callbacks and are posted to LiveData from
 * there.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.remotecontrol

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.UFO2Repository
import com.dorrefen.foreoapp.domain.repository.UFORepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoapp.presentation.constant.ConstantData
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.Utils
import com.dorrefen.foreoapp.presentation.utils.byte2String
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Some methods branch on the exact deviceType (Ufo or Ufo2), others on isUFO1Series or
 * isUFO2Series; a device matching no branch gets no command.
 */
class RemoteControlViewModel @Inject constructor(
    private val context: Context,
    internal val devicesMonitorUseCase: DevicesMonitorUseCase,
    internal val ufoDevicesRepository: UFORepository,
    internal val ufo2DevicesRepository: UFO2Repository,
    private val recordErrLogUseCase: RecordErrLogUseCase,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Set only by initDevice; reading it earlier throws UninitializedPropertyAccessException, and
     * the methods that read it include the temperature read and write, stop-notify, error-log and
     * analytics methods.
     */
    internal lateinit var device: Device

    /**
     * Only the monitor callback registered in initDevice updates this, and it copies in just the
     * new connectionState.
     */
    val connectionStateEvent: MutableLiveData<ConnectionViewState> =
        MutableLiveData(createInitialViewState())

    /**
     * 43 and 18 are also the fallbacks readPtcTemperatureSet uses when a read value falls outside
     * its allowed range.
     */
    val hotSetEvent = MyMutableLiveData(43)
    val coolSetEvent = MyMutableLiveData(18)

    /**
     * errorMessageEvent carries the description of a notify failure; notifyEvent carries each
     * temperature notification as a string.
     */
    val errorMessageEvent = SingleLiveEvent<String>()
    val notifyEvent = SingleLiveEvent<String>()

    // Assume the device is ready until the monitor reports its state
    private fun createInitialViewState() =
        ConnectionViewState(null, ConnectionState.DeviceReady, false, false)

    /**
     * Returns false when no view state or no connection state has been set; true only if the
     * current state reports ready or getting ready.
     */
    fun isReadyOrGettingReady() =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true


    /**
     * Filled from the UFO2 repository in initDevice.
     */
    var topHot: Int = 0
    var topCool: Int = 0
    /**
     * All three channels start at 100, so the first single-channel change sends the other two
     * channels at 100.
     */
    private var lightRed: Byte = 100
    private var lightGreen: Byte = 100
    private var lightBlue: Byte = 100
    /**
     * Lets the three channel setters run one at a time, so each one's update of a channel and the
     * command it builds from all three are not interleaved with another setter.
     */
    private val lightLock = Mutex()

    private fun getSetHotAndCoolTemperature() {
        val pair = ufo2DevicesRepository.getSetHotAndCoolTemperature()
        topHot = pair.first
        topCool =  pair.second
    }

    /**
     * The order is: store the device, load the limits, then in a coroutine start notifications
     * (UFO2 also reads its set temperatures) before registering the connection monitor. Other
     * device types get only the monitor.
     */
    fun initDevice(device: Device) {
        this.device = device
        getSetHotAndCoolTemperature()
        viewModelScope.launch {
            if (device.deviceType == DeviceType.Ufo2) {
                ptcTemperatureNotify()
                readPtcTemperatureSet()
            } else if (device.deviceType == DeviceType.Ufo) {
                ptcTemperatureNotify()
            }

            devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { connectionState ->
                connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
            })

        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * The passed device, not the stored field, picks the repository.
     */
    fun setLedControl(device: Device, lightValue: Byte) {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDevicesRepository.setLedControl(device, lightValue)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.setLedControl(device, lightValue)
            }
        }
    }

    /**
     * Does nothing unless the stored device is exactly Ufo2; on success it parses, corrects,
     * publishes and writes back the hot and cool limits.
     */
    fun readPtcTemperatureSet() {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.Ufo2) {
                val bleReadCallback = object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        val dateString = Utils.byte2String(data)
                        var tempHot = hotSetEvent.value
                        var tempCool =  coolSetEvent.value
                        try {
                            // Accepts two reply lengths; any other length keeps the current
                            // LiveData values. In the 8-character form, "012B0212" gives "012B"
                            // split on "01" → ["", "2B"] and "0212" split on "02" → ["", "12"],
                            // and hex2Decimal converts each [1] part. A parse exception is
                            // swallowed and leaves the earlier values.
                            when (dateString.length) {
                                8 -> {
                                    val substring = dateString.substring(0, 4)
                                    tempHot = Utils.hex2Decimal(substring.split("01")[1])

                                    val substring1 = dateString.substring(4, 8)
                                    tempCool = Utils.hex2Decimal(substring1.split("02")[1])
                                }
                                // The 18-character form has a 2-character tag plus 4 digits per
                                // limit, mapped through ConstantData.getTemperatureByMap; the last
                                // 6 characters are not read.
                                18 -> {
                                    val substring = dateString.substring(0, 6)
                                    tempHot = ConstantData.getTemperatureByMap(
                                        Utils.hex2Decimal(
                                            substring.split("01")[1]
                                        )
                                    )

                                    val substring1 = dateString.substring(6, 12)
                                    tempCool = ConstantData.getTemperatureByMap(
                                        Utils.hex2Decimal(
                                            substring1.split("02")[1]
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // If it exceeds the temperature range, return to the default temperature
                        if (tempHot != null && (tempHot > 45 || tempHot < 37)) {
                            // Hot must stay within 37..45 (for example, a parsed 50 becomes 43)
                            // and cool within 5..24; a null value skips the check.
                            tempHot = 43
                        }
                        if (tempCool != null && (tempCool > 24 || tempCool < 5)) {
                            tempCool =  18
                        }
                        hotSetEvent.postValue(tempHot)
                        coolSetEvent.postValue(tempCool)
                        // Writes the corrected values back so the device matches what the UI
                        // shows; a null value makes the write a no-op.
                        writePtcTemperatureSet(tempHot, tempCool)
                    }

                    // Read failures are ignored, so the LiveData keep their defaults.
                    override fun onReadFailure(exception: BleException?) {
                    }
                }
                ufo2DevicesRepository.readPtcTemperatureSet(device, bleReadCallback)
            }
        }
    }

    /**
     * Both limits must be non-null, otherwise nothing is written. It runs in GlobalScope, so
     * clearing the ViewModel does not cancel it.
     */
    fun writePtcTemperatureSet(temperatureHeatingMax: Int?, temperatureCoolingMin: Int?) {
        if (temperatureHeatingMax != null && temperatureCoolingMin != null) {
            GlobalScope.launch(Dispatchers.IO) {
                if (device.isUFO2Series()) {
                    ufo2DevicesRepository.writePtcTemperatureSet(device, temperatureHeatingMax, temperatureCoolingMin)
                }
            }
        }
    }

    /**
     * Like the other GlobalScope senders, it outlives the ViewModel and branches on the passed
     * device's series.
     */
    fun writePtcControl(device: Device, ptcValue: ByteArray) {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDevicesRepository.writePtcControl(device, ptcValue)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.writePtcControl(device, ptcValue)
            }
        }
    }

    fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray) {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDevicesRepository.setMotorModeAndSpeed(device, motorValue)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.setMotorModeAndSpeed(device, motorValue)
            }
        }
    }

    /**
     * Clamps level to 0..100 (150 → 100, -5 → 0), stores it as red, then builds one command from
     * red and the stored green and blue values.
     */
    fun setRedLightLevel(device: Device, level: Int) {
        viewModelScope.launch(Dispatchers.IO) { lightLock.withLock {
            lightRed = validateLight(level).toByte()
            Log.e("RemoteControlViewModel", "setRedLightLevel: " + lightRed + " ;lightGreen: " + lightGreen + " ;lightBlue:" + lightBlue)
            val lightValue = ConstantData.buildLightPowerCommand(lightRed, lightGreen, lightBlue)
            if (device.isUFO1Series()) {
                ufoDevicesRepository.writeLedPower(device, lightValue, null)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.writeLedPower(device, lightValue, null)
            }
        } }
    }

    /**
     * Each notification is converted to a string and posted to notifyEvent. A failure posts the
     * exception description, or the text "null" when the exception is null.
     */
    private suspend fun ptcTemperatureNotify() {
        val bleNotifyCallback = object : BleNotifyCallback() {
            override fun onCharacteristicChanged(data: ByteArray?) {
                val string = data?.byte2String()
                Log.e("UFOAdvancedViewModel", "ptcTemperatureNotify: $string")
                notifyEvent.postValue(string)
            }

            override fun onNotifySuccess() {

            }

            override fun onNotifyFailure(exception: BleException?) {
                errorMessageEvent.postValue(exception?.description.toString())
            }
        }
        if (device.deviceType == DeviceType.Ufo2) {
            ufo2DevicesRepository.ptcTemperatureNotify(device, bleNotifyCallback)
        } else if (device.deviceType == DeviceType.Ufo) {
            ufoDevicesRepository.ptcTemperatureNotify(device, bleNotifyCallback)
        }
    }

    /**
     * Works like setRedLightLevel but updates green.
     */
    fun setGreenLightLevel(device: Device, level: Int) {
        viewModelScope.launch(Dispatchers.IO) { lightLock.withLock {
            lightGreen = validateLight(level).toByte()
            Log.e("RemoteControlViewModel", "setGreenLightLevel: " + lightRed + " ;lightGreen: " + lightGreen + " ;lightBlue:" + lightBlue)
            val lightValue = ConstantData.buildLightPowerCommand(lightRed, lightGreen, lightBlue)
            if (device.isUFO1Series()) {
                ufoDevicesRepository.writeLedPower(device, lightValue, null)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.writeLedPower(device, lightValue, null)
            }
        } }
    }

    /**
     * Works like setRedLightLevel but updates blue.
     */
    fun setBlueLightLevel(device: Device, level: Int) {
        viewModelScope.launch(Dispatchers.IO) { lightLock.withLock {
            lightBlue = validateLight(level).toByte()
            Log.e("RemoteControlViewModel", "setBlueLightLevel: " + lightRed + " ;lightGreen: " + lightGreen + " ;lightBlue:" + lightBlue)
            val lightValue = ConstantData.buildLightPowerCommand(lightRed, lightGreen, lightBlue)
            if (device.isUFO1Series()) {
                ufoDevicesRepository.writeLedPower(device, lightValue, null)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.writeLedPower(device, lightValue, null)
            }
        } }
    }

    /**
     * Sends the given bytes without clamping, outside the mutex, and without updating the stored
     * channels, so a later single-channel setter resends the earlier stored values. The callback
     * goes straight to the repository.
     */
    fun setWhiteLightLevel(device: Device, readlevel: Byte,greenbyte:Byte,bluebyte:Byte, callback: BleWriteCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            Log.e("RemoteControlViewModel", "setWhiteLightLevel: " + readlevel)
            val lightValue = ConstantData.buildLightPowerCommand(readlevel, greenbyte, bluebyte)
            if (device.isUFO1Series()) {
                ufoDevicesRepository.writeLedPower(device, lightValue, callback)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.writeLedPower(device, lightValue, callback)
            }
        }
    }

    /**
     * Clamps to 0..100 and returns an Int, which callers narrow to a Byte.
     */
    private fun validateLight(level: Int) = when {
        level > 100 -> 100
        level < 0 -> 0
        else -> level
    }

    /**
     * After the clear call returns, it waits 300 ms and then runs block on the main thread. The
     * block runs even when the device matches neither series.
     */
    fun clearOrderFuncUtils(device: Device, block: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDevicesRepository.clearOrderFuncUtils(device)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.clearOrderFuncUtils(device)
            }
            delay(300)
            withContext(Dispatchers.Main) {
                block.invoke()
            }
        }
    }

    /**
     * Branches on the stored device's exact type; other types do nothing.
     */
    fun stopPtcTemperatureNotify() {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.Ufo2) {
                ufo2DevicesRepository.stopPtcTemperatureNotify(device)
            } else if (device.deviceType == DeviceType.Ufo) {
                ufoDevicesRepository.stopPtcTemperatureNotify(device)
            }
        }
    }

    /**
     * Sets the shared errLogFlag to 1 before reading. For both Ufo and Ufo2 it reads the software
     * version through the UFO2 repository, decodes the hex reply to ASCII, and only then uploads
     * the log; a failed read uploads nothing.
     */
    fun readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int) {
        RecordErrLogUseCase.errLogFlag = 1
        viewModelScope.launch {
            if (device.deviceType == DeviceType.Ufo2 || device.deviceType == DeviceType.Ufo) {
                val bleReadCallback = object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        val softVersion = Utils.hexToAscii(Utils.byte2String(data))
                        recordErrLogUseCase(ntc1, ntc2, softVersion)
                    }

                    override fun onReadFailure(exception: BleException?) {}
                }
                ufo2DevicesRepository.readSoftVersion(device, bleReadCallback)
            }
        }
    }

    /**
     * Each sensor reading gets a flag of "1" when it is outside 1..59, otherwise "0": 0 → "1", 30
     * → "0", 60 → "1". The user uuid is null when there is no user.
     */
    fun recordErrLogUseCase(ntc1: Int, ntc2: Int, softVersion: String) {
        viewModelScope.launch {
            val requestRecordErrLogModel = RequestRecordErrLogModel(
                "dorrefen_app_global",
                device.name,
                softVersion,
                device.mac,
                ntc1.toString(),
                if (1 > ntc1 || 59 < ntc1) "1" else "0",
                ntc2.toString(),
                if (1 > ntc2 || 59 < ntc2) "1" else "0",
                device.osProductId,
                device.serialNumber,
                userRepository.getUser()?.uuid
            )
            recordErrLogUseCase.invoke(RecordErrLogUseCase.Params(requestRecordErrLogModel))
        }
    }

    /**
     * The event name is functionName plus "66detail". A motor of -1 and an empty rgb are left out,
     * so firebaseLog("Light", "on", -1, "") logs "Light66detail" with only ProductId, SN and
     * Action.
     */
    fun firebaseLog(functionName: String, action: String, motor: Int, rgb: String) {
        val function = functionName + "66detail"
        val bundle = bundleOf(
            "ProductId" to device.osProductId,
            "SN" to device.serialNumber,
            "Action" to action,
        )
        if (motor != -1) {
            bundle.putString("Motor", motor.toString())
        }
        if (!TextUtils.isEmpty(rgb)) {
            bundle.putString("RGB", rgb)
        }
        FbAnalyzeUtils.logEvent(function, bundle)
    }
}
