/*
 * Implements BearRepository by sending each call to SharedPreferencesManager, to the device object
 * from BluetoothProvider, or to both. Every device lookup casts the provider's result to
 * BearCommon, and treatment start and stop also cast it to Bear and run on the injected IO
 * dispatcher. Pro mode and motor level are saved locally and then written to the device. When they
 * are read back, the device's answer wins unless the device reports itself as first version. Motor
 * settings are packed into one hex string for writing, and read back from a byte array, with fixed
 * defaults when the data is short or the write fails.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.content.Context
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.bear.Bear
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.bluetooth.device.AllVersionDeviceUUIDAndCommand
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment
import com.dorrefen.common.model.bear.BearSettingsActionData
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2CommandConstants
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dispatchers are used only by withIoContext, and the context only to read the local product
 * function list in isBearSeriesProMode.
 */
class DefaultBearRepository @Inject constructor(
    @Named("Common")
    private val dispatchers: ExecutionDispatchers,

    private val bluetoothProvider: BluetoothProvider,

    @Named("Global")
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Context,
) : BearRepository {
    override fun getBearTreatment(): BearCommonTreatment.BearTreatment = BearCommonTreatment.BearTreatment

    /**
     * The flag is keyed by MAC address, so each device keeps its own first-time state.
     */
    override fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferencesManager.saveBearIsFirstTimeUsingDevice(
            deviceMac,
            isFirstTime
        )
    }

    override fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean {
        return sharedPreferencesManager.getBearIsFirstTimeUsingDevice(deviceMac)
    }

    /**
     * The call carries no device identifier, so one motor state and EMS pair is stored for all
     * devices.
     */
    override fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        sharedPreferencesManager.saveBearMotorStateAndEMSLevel(motorState, emsLevel)
    }

    override fun getMotorStateAndEMSLevel(): Pair<Boolean, Int> {
        return sharedPreferencesManager.getBearMotorStateAndEMSLevel()
    }

    /**
     * Unlike stopTreatment, this runs on the caller's dispatcher and passes a null treatment.
     */
    override suspend fun stopBearMotorAndEms(device: Device) {
        getConnectedDevice(device = device).stopBearMotorAndEms(treatment = null)
    }

    /**
     * Writes one fixed command to the mode UUID taken from BEAR_SERIES_THIRD, whatever version the
     * connected device reports.
     */
    override suspend fun allFunctionsOff(device: Device) {
        getConnectedDevice(device = device).writeDataToDevice(
            uuid = AllVersionDeviceUUIDAndCommand.BEAR_SERIES_THIRD.uuid.mode,
            hexData = "0A01"
        )
    }

    override suspend fun batteryLevelNotifications(device: Device, bleNotifyCallback: BleNotifyCallback) {
        // This requires a CommonDevice rather than a BearCommon, and throws IllegalStateException
        // for any other device type.
        val commonDevice = bluetoothProvider.getDevice(device).let {
            when (it) {
                is CommonDevice -> it
                else -> throw IllegalStateException("Failed to get device")
            }
        }
        commonDevice.batteryLevelNotifications(bleNotifyCallback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        val commonDevice = bluetoothProvider.getDevice(device).let {
            when (it) {
                is CommonDevice -> it
                else -> throw IllegalStateException("Failed to get device")
            }
        }
        commonDevice.stopBatteryLevelNotifications()
    }

    override suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        actionDataItem: CommonTreatmentActionDataItem
    ) {
        // The cast to Bear throws ClassCastException if the provider returns a BearCommon that is
        // not a Bear.
        withIoContext {
            (getConnectedDevice(device = device) as Bear).startTreatment(
                pulsationEnabled,
                microcurrentIntensityLevel,
                preflightEMSLevels,
                actionDataItem
            )
        }
    }

    override suspend fun stopTreatment(device: Device) {
        withIoContext {
            (getConnectedDevice(device = device) as Bear).stopTreatment(treatment = null)
        }
    }

    /**
     * Despite the name, this does no connection check; it is identical to getBleDevice.
     */
    private fun getConnectedDevice(device: Device): BearCommon {
        return getBleDevice(device)
    }

    private fun getBleDevice(device: Device): BearCommon {
        // An unchecked cast, so a device that is not BearCommon makes every caller throw
        // ClassCastException.
        return bluetoothProvider.getDevice(device) as BearCommon
    }

    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
        return withContext(this.dispatchers.io, block)
    }

    override suspend fun saveBearSeriesProModeSelected(
        device: Device,
        selectProMode: Boolean,
        actionDataBean: BearSettingsActionData
    ): Boolean {
        // The preference is written before the device is contacted, so it keeps the new value even
        // when the device call returns false.
        sharedPreferencesManager.setBearSeriesProModeSelected(device.mac, selectProMode)
        return getConnectedDevice(device = device).saveBearSeriesProModeSelected(selectProMode, actionDataBean)
    }

    override suspend fun writeMotorSettings(
        device: Device,
        isEnable: Boolean,
        motorPattern: Int,
        highTime: Int,
        lowTime: Int,
        highSpeed: Int,
        lowSpeed: Int
    ) {
        val bear = getConnectedDevice(device)
        // The fields are joined with no separators in this order: enable flag, pattern, high time,
        // low time, high speed, low speed. The device therefore depends on the fixed widths
        // produced by the length helpers.
        val value = (if (isEnable) "01" else "00") +
                motorPattern.toLength2Command() +
                highTime.toLength4Command() +
                lowTime.toLength4Command() +
                highSpeed.toLength2Command() +
                lowSpeed.toLength2Command()
        // This is sent as command 0A12 on the same UUID that readMotorSettings queries with 0B12.
        bear.writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            Bear2CommandConstants.getCMD("0A12", value)
        )
    }

    override suspend fun isBearSeriesProMode(device: Device): Boolean {
        // Finds the "devices_settings" entry in the product's local function list, then parses the
        // first target page resource value as BearSettingsActionData. If the entry is missing, an
        // empty string is parsed instead.
        val productFunctionsList = this.context.readProductFunctionsListFromLocal(device.osProductId)
        val deviceSetting = productFunctionsList.firstOrNull {
                it.functionNameKey == "devices_settings" }
        val settingData = deviceSetting?.targetPageResources?.firstOrNull()?.value ?: ""
        val bearSeriesSetting = GsonUtil.jsonToBean(settingData, BearSettingsActionData::class.java)
        // The stored preference is the answer only for first-version devices; every other version
        // overwrites it below.
        var proMode: Boolean = this.sharedPreferencesManager.isBearSeriesProMode(device.mac)
        val bear = getConnectedDevice(device)
        if (!bear.isFirstVersion()) {
            val proEmsLevels = bearSeriesSetting?.ProEmsLevel
            // With no ProEmsLevel in the parsed settings, pro mode is false regardless of the
            // stored preference or the device.
            proMode = if (proEmsLevels == null) {
                false
            } else {
                bear.isBearSeriesProMode(proEmsLevels)
            }
        }

        return proMode
    }

    override suspend fun saveCustomMotorLevel(device: Device, motorLevel: Int): Boolean {
        // As with pro mode, the local value is stored before the device write and is not rolled
        // back if that write fails.
        this.sharedPreferencesManager.setBearSeriesMotorLevel(device.mac, motorLevel)
        return getConnectedDevice(device = device).saveCustomMotorLevel(motorLevel = motorLevel)
    }

    override suspend fun getCustomMotorLevel(device: Device): Int {
        // The preference is always read, but it is returned only for first-version devices;
        // otherwise the device's motor level is used.
        val bearSeriesMotorLevel = this.sharedPreferencesManager.getBearSeriesMotorLevel(device.mac)
        val bearCommon = getConnectedDevice(device)
        return if (bearCommon.isFirstVersion()) {
            bearSeriesMotorLevel
        } else {
            bearCommon.getMotorLevel()
        }
    }

    /**
     * These non-suspending checks resolve the device again on every call and so share
     * getBleDevice's cast failure.
     */
    override fun isFirstVersion(device: Device): Boolean {
        return getBleDevice(device).isFirstVersion()
    }

    override fun isSecondVersion(device: Device): Boolean {
        return getBleDevice(device).isSecondVersion()
    }

    override fun isTelinkVersion(device: Device): Boolean {
        return getBleDevice(device).isTelinkVersion()
    }

    override suspend fun readCustomModeMotorMode(device: Device): Boolean {
        return getBleDevice(device).readCustomModeMotorMode()
    }

    override suspend fun readCustomModeAutoCloseTime(device: Device): Int {
        return getBleDevice(device).readCustomModeAutoCloseTime()
    }

    override suspend fun saveCustomModeMotorMode(device: Device, isOpen: Boolean): Boolean {
        return getBleDevice(device).saveCustomModeMotorMode(isOpen)
    }

    override suspend fun saveCustomModeAutoCloseTime(device: Device, value: Int): Boolean {
        return getBleDevice(device).saveCustomModeAutoCloseTime(value)
    }

    override fun getCustomMotorLevelRange(device: Device): List<Int> {
        return getBleDevice(device).getCustomMotorLevelRange()
    }

    override suspend fun startBearMotorAndEms(
        device: Device,
        emsBearData: Int,
        emsNewBearData: List<Int>,
        motorState: Boolean,
        motorLevel: Int,
        buttonIndex: Int
    ) {
        // All arguments are passed through unchanged, and this runs on the caller's dispatcher.
        getConnectedDevice(device = device).startBearMotorAndEms(
            emsBearData = emsBearData,
            emsNewBearData = emsNewBearData,
            motorState = motorState,
            motorLevel = motorLevel,
            buttonIndex = buttonIndex
        )
    }

    override fun openOrCloseRemoteControl(device: Device, isOpen: Boolean) {
        getConnectedDevice(device = device).openOrCloseRemoteControl(isOpen)
    }

    override fun writeDefaultDataToDevice(device: Device, callback: () -> Unit) {
        // The write runs in GlobalScope, so it is not cancelled with any caller's scope. If
        // writeDefaultDataToDevice throws, the callback is never invoked.
        GlobalScope.launch(Dispatchers.IO) {
            getConnectedDevice(device = device).writeDefaultDataToDevice()
            // Switching to Main ensures the callback always runs on the main thread after the
            // write has returned.
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }

    override suspend fun readMotorSettings(
        device: Device,
        onReceive: (isOpen: Boolean, motorLevel: Int, motorPattern: Int, motorHoldingTime: Int, outsidePauseTime: Int, insidePauseTime: Int) -> Unit
    ) {
        val bear = getConnectedDevice(device)
        // The bare 0B12 query is sent without wrapping in getCMD, and the reply is read from the
        // justWrite bytes in the write callback.
        bear.writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            "0B12",
            callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // At least 8 bytes are needed because the parse below indexes bytes 0 through
                    // 7.
                    if (justWrite.size >= 8) {
                        // Only exactly 0x01 counts as open; any other value means closed.
                        val isOpen = justWrite[0].toInt() == 0x01
                        // Byte.toInt is signed, so a level byte above 0x7F becomes negative.
                        val motorLevel = justWrite[1].toInt()
                        // Two bytes are joined most significant first. If each byte renders as two
                        // hex digits, 0x03 and 0xE8 give "03E8", which is 1000.
                        val motorPattern = Utils.hex2Decimal((justWrite[2].toHexadecimalString() + justWrite[3].toHexadecimalString()))
                        val motorHoldingTime = Utils.hex2Decimal((justWrite[4].toHexadecimalString() + justWrite[5].toHexadecimalString()))
                        // The pause times are single bytes, so they are parsed from one hex pair
                        // each.
                        val outsidePauseTime = Utils.hex2Decimal(justWrite[6].toHexadecimalString())
                        val insidePauseTime = Utils.hex2Decimal(justWrite[7].toHexadecimalString())
                        onReceive(isOpen, motorLevel, motorPattern, motorHoldingTime, outsidePauseTime, insidePauseTime)
                    } else {
                        // A short reply is not an error; the caller receives the fixed defaults
                        // instead.
                        returnDefaultMotorSeting(onReceive)
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    // A failed write also yields the defaults, so onReceive is called on both the
                    // success and failure paths.
                    returnDefaultMotorSeting(onReceive)
                }
            }
        )
    }

    /**
     * Supplies the fallback values: open, level 1, pattern and holding time of 1000, and pause
     * times of 60 outside and 40 inside.
     */
    private fun returnDefaultMotorSeting(onReceive: (isOpen: Boolean, motorLevel: Int, motorPattern: Int, motorHoldingTime: Int, outsidePauseTime: Int, insidePauseTime: Int) -> Unit) {
        val isOpen = true
        val motorLevel = 1
        val motorPattern = 1000
        val motorHoldingTime = 1000
        val outsidePauseTime = 60
        val insidePauseTime = 40
        onReceive(isOpen, motorLevel, motorPattern, motorHoldingTime, outsidePauseTime, insidePauseTime)
    }
}
