/*
 * Exposes a BLE-backed repository for one device family, turning high-level requests (battery
 * notifications, remote-control actions, LED colours, level, light-intensity, slot and auto-off
 * settings, version checks) into hex-encoded commands. Commands go over two characteristics:
 * setting commands are built as hex strings, decoded to bytes, and sent through readSetting or
 * writeSetting, while remote-control commands are written raw through writeRemoteControl. Setting
 * writes use a "0A" prefix and setting reads use "0B" with the same sub-code (91, 92, 93, 94, D0),
 * so each setter pairs with a reader. Every call resolves the device again through
 * BluetoothProvider; no connection state is held here. Some reads compare the device's stored
 * value against expected parameters and write a correction when they differ.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data

import android.content.Context
import android.util.Log

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexadecimalString
import com.dorrefen.faq.Faq202Constants
import com.dorrefen.faq.Faq202RemoteControl
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private const val TAG = "DefaultFaq202RepositoryRepos"

/**
 * Stateless apart from injected collaborators; the Context is held only for the shared-preferences
 * lookup below.
 */
class DefaultFaq202Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    private val mContext: Context,
) : Faq202Repository {

    /**
     * Unlike getBleDevice, these checks throw IllegalStateException, and a non-CommonDevice result
     * fails with a message instead of a ClassCastException.
     */
    override suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback) {
        checkNotNull(device.mac) { "Missing MAC address" }
        checkNotNull(device.name) { "Missing device name" }
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: error("Failed to get device")

        commonDevice.batteryLevelNotifications(callback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        checkNotNull(device.mac) { "Missing MAC address" }
        checkNotNull(device.name) { "Missing device name" }
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: error("Failed to get device")

        commonDevice.stopBatteryLevelNotifications()
    }

    /**
     * Skips the MAC and name checks the neighbouring methods perform, relying only on the safe
     * cast.
     */
    override suspend fun readSoftVersion(device: Device, callback: BleReadCallback) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: error("Failed to get device")
        commonDevice.readSoftwareRevision(callback)
    }

    override suspend fun powerOff(device: Device) {
        writeRemoteControl(device, Faq202RemoteControl.POWER_OFF_REMOTECONTROL.value, null)
    }

    override suspend fun allFunctionsOff(device: Device) {
        writeRemoteControl(device, Faq202RemoteControl.ALL_FUNCTIONS_OFF_REMOTECONTROL.value, null)
    }

    /**
     * Sends the command and reads back the reply in one call on the setting characteristic; any
     * non-Success result collapses to null, so callers cannot tell a failure from an absent value.
     */
    override suspend fun readSetting(device: Device, command: ByteArray): ByteArray? {
        val bleDevice = getBleDevice(device)
        Log.d(TAG, "readSetting command: ${command.joinToHexadecimalString()}")
        val result = bleDevice.readDataWhitWriteFirstFromDevice(
            uuid = Faq202Constants.SETTING_CONTROL_UUID,
            hexData = command.joinToHexadecimalString(),
        )
        val resultData = if (result is BaseResult.Success) result.value else null
        Log.d(TAG, "readSetting result: ${resultData?.joinToHexadecimalString()}")
        return resultData
    }

    /**
     * Goes through the write-and-verify path with the UUID passed as a string, unlike
     * writeRemoteControl, which writes raw bytes.
     */
    override suspend fun writeSetting(device: Device, command: ByteArray, callback: BleWriteCallback?) {
        val bleDevice = getBleDevice(device)
        Log.d(TAG, "writeSetting: ${command.joinToHexadecimalString()}")
        bleDevice.writeDataToDeviceAndVerify(
            uuid = Faq202Constants.SETTING_CONTROL_UUID.toString(),
            hexData = command.joinToHexadecimalString(),
            callback = callback,
        )
    }

    /**
     * Same write-then-read flow as readSetting, but on the remote-control characteristic.
     */
    override suspend fun readRemoteControl(device: Device, command: ByteArray): ByteArray? {
        val bleDevice = getBleDevice(device)
        Log.d(TAG, "readSetting command: ${command.joinToHexadecimalString()}")
        val result = bleDevice.readDataWhitWriteFirstFromDevice(
            uuid = Faq202Constants.REMOTE_CONTROL_UUID,
            hexData = command.joinToHexadecimalString(),
        )
        val resultData = if (result is BaseResult.Success) result.value else null
        Log.d(TAG, "readSetting result: ${resultData?.joinToHexadecimalString()}")
        return resultData
    }

    /**
     * The single sink for every remote-control command in this class, including power off,
     * all-functions-off, open, find-my-device and LED control.
     */
    override suspend fun writeRemoteControl(device: Device, command: ByteArray, callback: BleWriteCallback?) {
        val bleDevice = getBleDevice(device)
        Log.d(TAG, "writeRemoteControl: ${command.joinToHexadecimalString()}")
        bleDevice.write(Faq202Constants.REMOTE_CONTROL_UUID, command, callback)
    }

    /**
     * Disabling does not send a dedicated close command; it falls back to the all-functions-off
     * command.
     */
    override suspend fun setRemoteControl(device: Device, enable: Boolean) {
        if (enable) {
            writeRemoteControl(device, Faq202RemoteControl.OPEN_REMOTECONTROL.value, null)
        } else {
            allFunctionsOff(device)
        }
    }

    override suspend fun disconnect(device: Device) {
        getConnectedDevice(device).disconnect()
    }

    /**
     * Lights the LEDs with fixed RGB bytes, NIR 0 and slot index 2 through the remote-control LED
     * command; stopFindMyAction ends it with all-functions-off.
     */
    override suspend fun findMyDevice(device: Device) {
        val rgbBytes = "006F00".hexStringToByteArray()
        setRGBColorModelOnModeControl(device, rgbBytes, 0.toByte(), 2.toByte(), null)
    }

    override suspend fun stopFindMyAction(device: Device) {
        allFunctionsOff(device)
    }

    override suspend fun setRGBColorModelOnModeControl(
        device: Device,
        rgbBytes: ByteArray,
        nir: Byte,
        slotIndex: Byte,
        callback: BleWriteCallback?,
    ) {
        val value = Faq202RemoteControl.onLineControlLEDLights(rgb = rgbBytes, nir = nir, slotIndex = slotIndex)
        writeRemoteControl(device, value, callback)
    }

    override suspend fun closeLedLightOnRemoteControl(device: Device, callback: BleWriteCallback?) {
        val value = Faq202RemoteControl.closeControlLEDLights()
        writeRemoteControl(device, value, callback)
    }

    override suspend fun setLevelRgbSettings(
        device: Device,
        index: Int,
        rgbHexString: String,
        nirHexString: String,
        callback: BleWriteCallback?,
    ) {
        // Built as "0A91", then the index via toLength2Command, then the caller's RGB and NIR hex
        // strings appended unchecked, so those strings must already be valid hex of the expected
        // length.
        val command = "0A91" + index.toLength2Command() + rgbHexString + nirHexString
        writeSetting(device, command.hexStringToByteArray(), callback)
    }

    override suspend fun readLevelRgbSettings(device: Device, index: Int): ByteArray? {
        // Read counterpart of setLevelRgbSettings: same sub-code 91 with the index, no payload.
        val command = "0B91" + index.toLength2Command()
        return readSetting(device, command.hexStringToByteArray())
    }

    /**
     * Appends one encoded entry per input byte after "0A92"; an empty array sends the bare "0A92".
     * Byte.toInt() sign-extends, so bytes above 0x7F reach toLength2Command as negative ints.
     */
    override suspend fun setupLevelAvailable(device: Device, levelBytes: ByteArray, callback: BleWriteCallback?) {
        var command = "0A92"
        levelBytes.forEach {
            command += it.toInt().toLength2Command()
        }
        writeSetting(device, command.hexStringToByteArray(), callback)
    }

    override suspend fun readLevelAvailable(device: Device): ByteArray? {
        val command = "0B92"
        return readSetting(device, command.hexStringToByteArray())
    }

    override suspend fun setupNir(device: Device, nirAvailable: Boolean, nirHexString: String, callback: BleWriteCallback?) {
        // Reuses the 0A91 prefix with a fixed 20 after it; when NIR is unavailable "00" replaces
        // the caller's hex string.
        val command = "0A9120" + if (nirAvailable.not()) "00" else nirHexString
        writeSetting(device, command.hexStringToByteArray(), callback)
    }

    override suspend fun setupLightIntensityGearValue(
        device: Device,
        autoAdjustParameters: String?,
        lightIntensityGearValue: Byte,
        callback: BleWriteCallback?,
    ) {
        // without auto-adjust parameters, read origin command and send it back
        if (autoAdjustParameters.isNullOrBlank()) {
            // Read-modify-write: for example, if 0B93 returns three bytes, only the first is
            // replaced by the gear value and all three are written back under 0A93. A null or
            // empty read sends nothing, and the callback is never invoked.
            readSetting(device, "0B93".hexStringToByteArray())?.let { originByteArray ->
                if (originByteArray.isNotEmpty()) {
                    // modify the first byte data which means default light intensity gearValue
                    originByteArray[0] = lightIntensityGearValue
                    val command = "0A93" + originByteArray.joinToHexadecimalString()
                    writeSetting(device, command.hexStringToByteArray(), callback)
                }
            }
        } else {
            // With parameters present, no read happens: the command is the gear byte in hex
            // followed by the caller's parameter string.
            val command = "0A93" + lightIntensityGearValue.toHexadecimalString() + autoAdjustParameters
            writeSetting(device, command.hexStringToByteArray(), callback)
        }
    }

    /**
     * Reads 0B93 and, when parameters are given, makes sure they are stored on the device,
     * rewriting them with the current first byte if missing.
     */
    override suspend fun readLightIntensityGearValue(
        device: Device,
        autoAdjustParameters: String?,
    ): ByteArray? {
        val defaultIntensityCommand = "0B93"
        val defaultLightIntensityData = readSetting(device, defaultIntensityCommand.hexStringToByteArray())
        if (defaultLightIntensityData != null && defaultLightIntensityData.isNotEmpty()) {
            if (!autoAdjustParameters.isNullOrBlank()) {
                val originHexStr = defaultLightIntensityData.joinToHexadecimalString()
                // Case-insensitive substring match against the whole hex dump of the reply, so the
                // parameters may match at any offset, including one that overlaps the first byte.
                if (!originHexStr.uppercase().contains(autoAdjustParameters.uppercase())) {
                    val command = "0A93" + defaultLightIntensityData[0].toHexadecimalString() + autoAdjustParameters
                    writeSetting(device, command.hexStringToByteArray(), null)
                }
            }
        }

        // Returns the data as read before any corrective write, not a fresh read after it.
        return defaultLightIntensityData
    }

    override suspend fun readAndCheckSlotPercentageSet(device: Device, slotHexString: String): ByteArray? {
        // Both false and null (revision read failed) from isNewVersion skip the check entirely.
        if (isNewVersion(device) != true) {
            return null
        }

        val checkCommand = "0B94"
        val originLightIntensityData = readSetting(device, checkCommand.hexStringToByteArray())

        if (originLightIntensityData != null && originLightIntensityData.isNotEmpty()) {
            // Same compare-and-rewrite pattern as readLightIntensityGearValue, but the write sends
            // only the caller's slot string under 0A94, with no byte taken from the read.
            if (!slotHexString.isNullOrBlank()) {
                val originHexStr = originLightIntensityData.joinToHexadecimalString()
                if (!originHexStr.uppercase().contains(slotHexString.uppercase())) {
                    val command = "0A94" + slotHexString
                    writeSetting(device, command.hexStringToByteArray(), null)
                }
            }
        }
        return originLightIntensityData
    }

    override suspend fun setupAutoOffTime(device: Device, second: Int, callback: BleWriteCallback?) {
        // Auto-off seconds are encoded with toLength4Command after the 0AD0 sub-code;
        // readAutoOffTime uses 0BD0 to read it back.
        writeSetting(device, ("0AD0" + second.toLength4Command()).hexStringToByteArray(), callback)
    }

    override suspend fun readAutoOffTime(device: Device): ByteArray? {
        return readSetting(device, "0BD0".hexStringToByteArray())
    }

    override suspend fun readNTCVoltage(device: Device): ByteArray? {
        val commonDevice = getBleDevice(device)

        // A plain read of a characteristic derived from "0A0D", with no command written first;
        // non-Success yields null.
        val response = commonDevice.readDataFromDevice(UUIDUtils.characteristicUuid("0A0D"))
        return if (response is BaseResult.Success) response.value
        else null
    }

    private fun getFaqDefaultData(device: Device): Luna3TreatmentDataBean? {
        val key = if (device.isFAQ2Series()) "faq202_default_massage_config" else null
        return try {
            val deviceDefaultData = mContext
                .getSharedPreferences("com.dorrefen.foreoasian.commonpreferences", Context.MODE_PRIVATE)
                .getString(key, "")
            val data = Luna3TreatmentDataParseUtils.getFaq202TreatmentDataBean(
                deviceDefaultData,
                getConnectedDevice(device).softwareRevision.value,
            )
            data
        } catch (e: Exception) {
            null
        }
    }

    override fun writeDefaultDataToDevice(device: Device, callback: () -> Unit) {
        callback()
    }

    private fun getConnectedDevice(device: Device): CommonDevice {
        return getBleDevice(device)
    }

    /**
     * Fails with IllegalArgumentException on a missing MAC or name, and with ClassCastException if
     * the provider returns something other than a CommonDevice.
     */
    private fun getBleDevice(device: Device): CommonDevice {
        return requireNotNull(device.mac).let { _ ->
            requireNotNull(device.name).let { _ ->
                bluetoothProvider.getDevice(device) as CommonDevice
            }
        }
    }

    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
        return withContext(dispatchers.io, block)
    }

    /**
     * Returns whatever revision the device object currently holds; it does not read from the
     * device, so it may still be the empty revision.
     */
    override fun getDeviceVersion(device: Device): String {
        return getConnectedDevice(device).softwareRevision.value
    }

    /**
     * Bridges the callback-based revision read into a suspend call. A revision already known is
     * judged at once. Otherwise it is read first, and on success the judgement uses the device's
     * softwareRevision field rather than the returned bytes. A read failure resumes with null.
     */
    suspend fun isNewVersion(device: Device): Boolean? = suspendCancellableCoroutine { cont ->
        if (cont.isActive) {
            val bleDevice = getBleDevice(device)
            if (bleDevice.softwareRevision == SoftwareRevision.Empty) {
                getBleDevice(device).readSoftwareRevision(object : BleReadCallback() {
                    override fun onReadFailure(exception: BleException) {
                        cont.resume(null)
                    }

                    override fun onReadSuccess(data: ByteArray) {
                        judgePeachVersion(cont, bleDevice.softwareRevision.value)
                    }
                })
            } else {
                judgePeachVersion(cont, bleDevice.softwareRevision.value)
            }
        }
    }

    // a version ending in a, b or c (any case) is not treated as a new version
    private fun judgePeachVersion(cont: CancellableContinuation<Boolean?>, version: String) {
        // Takes the last character of the revision, for example "c" from "1.0.3c", which yields
        // false, while "1.0.4" ends in "4" and yields true.
        val endStr = version.substring((version.length - 1).coerceAtLeast(0))
        cont.resume(!("abcABC".contains(endStr)))
    }
}
