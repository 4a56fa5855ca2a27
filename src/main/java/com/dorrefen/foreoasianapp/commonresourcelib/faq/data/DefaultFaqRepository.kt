/*
 * Sends mode and configuration commands to a Bluetooth facial device, turning each request into a
 * hex byte payload. Most operations look the Device up through bluetoothProvider, cast it to
 * FaqCommon, then branch on whether it reports version D firmware. Version D gets hex strings
 * written to the remote, setting or motor control characteristics. Other versions get payloads
 * from ModeControl and the CustomMode*Control builders, written to the mode or custom-mode
 * characteristics. Results reach callers through the BLE callbacks passed in, or through the
 * returned flow and version queries.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import com.dorrefen.faq.CustomModeEMSControl
import com.dorrefen.faq.CustomModeMotorControl
import com.dorrefen.faq.CustomModeRFControl
import com.dorrefen.faq.CustomModeRGBControl
import com.dorrefen.faq.FaqCommon
import com.dorrefen.faq.ModeControl
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Named

/**
 * The class keeps no per-device state: every operation looks the device up again through
 * bluetoothProvider on each call.
 */
internal class DefaultFaqRepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : FaqRepository {

    /**
     * The MAC and name checks run before any lookup, so an incomplete Device fails with
     * IllegalStateException before any Bluetooth call. A provider result that is not a
     * CommonDevice also throws, because the safe cast yields null and the elvis branch fires.
     */
    override suspend fun batteryLevelNotifications(device: Device,callback: BleNotifyCallback) {
        if (device.mac == null) {
            throw IllegalStateException("Missing MAC address")
        }
        if (device.name == null) {
            throw IllegalStateException("Missing device name")
        }
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.batteryLevelNotifications(callback)
            ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Uses the same checks as batteryLevelNotifications, so stopping fails in the same way as
     * starting when the Device lacks a MAC or name.
     */
    override suspend fun stopBatteryLevelNotifications(device: Device) {
        if (device.mac == null) {
            throw IllegalStateException("Missing MAC address")
        }
        if (device.name == null) {
            throw IllegalStateException("Missing device name")
        }
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.stopBatteryLevelNotifications()
            ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Unlike the battery methods, this skips the MAC and name checks. Only a lookup that does not
     * yield a CommonDevice throws here.
     */
    override suspend fun readSoftVersion(device: Device,callback: BleReadCallback) {

        (bluetoothProvider.getDevice(device) as? CommonDevice)?.readSoftwareRevision(callback)
            ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Older firmware gets a one-byte payload and version D gets a longer prefixed one; for
     * example, enable=true on non-D writes "01". The write passes a null callback, so the caller
     * gets no success or failure signal.
     */
    override suspend fun setRemoteControl(device: Device, enable: Boolean) {
        val connectedDevice = getConnectedDevice(device)
        connectedDevice.writeRemoteControl(
            (if (enable) {
                if (!connectedDevice.isVersionDDeviceVersion()) {
                    "01"
                } else {
                    "0AF001"
                }
            } else {
                if (!connectedDevice.isVersionDDeviceVersion()) {
                    "00"
                } else {
                    "0AF000"
                }
            }).hexStringToByteArray(), null
        )
    }

    /**
     * Version D gets a fixed remote-control command. Other firmware gets the init status payload
     * built by ModeControl, written to the mode characteristic.
     */
    override suspend fun initConnectDefaultStatusOnModeControl(device: Device,callback: BleWriteCallback?) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            connectedDevice.writeRemoteControl(
                "0A01".hexStringToByteArray(),
                callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildInitStatusData().value, callback
            )
        }
    }

    override suspend fun disconnect(device: Device) {
        getConnectedDevice(device).disconnect()
    }

    /**
     * level is read only on the non-D path, while startCMD, colorHexString and
     * ledBlinkingFrequency are read only on the version D path, so callers must fill the set that
     * matches the device.
     */
    override suspend fun setRGBColorModelOnModeControl(
        device: Device,
        level: Int,
        startCMD: String,
        colorHexString: String,
        ledBlinkingFrequency: Int,callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            connectedDevice.writeRemoteControl(
                ModeControl.build100VersionDRGBData(
                    startCMD, colorHexString, ledBlinkingFrequency
                ).value,callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildRGBData(
                    level
                ).value,callback
            )
        }
    }

    /**
     * On version D the level argument is not passed on and a literal 1 goes in its place, and
     * frequency and duty reach only that path. On other firmware the RF payload also depends on
     * isVersionADeviceVersion, which resolves the device a second time.
     */
    override suspend fun setRfModelOnModeControl(device: Device, startCMD: String, level: Int, frequency: Int, duty: Int,callback: BleWriteCallback?) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            connectedDevice.writeRemoteControl(
                ModeControl.build100VersionDRFData(startCMD, 1, frequency, duty).value,callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildRFData(
                    level,
                    isVersionADeviceVersion(device)
                ).value,callback
            )
        }
    }

    override suspend fun setEmsModelOnModeControl(
        device: Device,
        level: Int,
        hexEMSPatternFrequency: String?,
        hexemsLevel: String?,
        hexEMSPatternValue: String?,
        prefix: String?,callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            // The payload is concatenated: the prefix if it is non-blank, otherwise the default
            // header, followed by the frequency, level and pattern strings. A null or "" prefix
            // both fall back to the default.
            connectedDevice.writeRemoteControl(
                "${prefix.takeUnless { it.isNullOrBlank() }?: "0A2201"}$hexEMSPatternFrequency$hexemsLevel$hexEMSPatternValue".hexStringToByteArray(),callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildEMSData(
                    level
                ).value,callback
            )
        }
    }

    override suspend fun setMotorModelOnModeControl(
        device: Device,
        level: Int,
        motorPattern: Int?,
        highTime: Int?,
        lowTime: Int?,
        highSpeed: Int?,
        lowSpeed: Int?,callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            // Fields are laid out as pattern (2), high time (4), low time (4), high speed (2), low
            // speed (2). This matches configMotorModelLeveOnCustomControl except for its leading
            // enable field, and null inputs become 0 through the helpers at the end of the file.
            val hexString = "${
                motorPattern.toLength2Command()
            }${
                highTime.toLength4Command()
            }${
                lowTime.toLength4Command()
            }${
                highSpeed.toLength2Command()
            }${
                lowSpeed.toLength2Command()
            }"
            connectedDevice.writeRemoteControl(
                "0A12$hexString".hexStringToByteArray(),callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildMotorData(level).value,callback
            )
        }
    }

    /**
     * A null stopCMD on version D falls back to a default command. On other firmware,
     * DeviceType.Faq101 gets its own close payload and every other type shares the other one.
     */
    override suspend fun closeRGBColorModelOnModeControl(device: Device, stopCMD: String?,callback: BleWriteCallback?) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            connectedDevice.writeRemoteControl(
                (stopCMD?: "0A7000").hexStringToByteArray(),callback
            )
        } else if (device.deviceType == DeviceType.Faq101) {
            connectedDevice.writeModeControlMode(
                ModeControl.buildCloseRGBData101().value,callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildCloseRGBDataUn101().value,callback
            )
        }
    }

    /**
     * Here stopCMD is non-null and goes to version D devices unchanged; older firmware ignores it
     * and uses the builder's close payload.
     */
    override suspend fun closeRfModelOnModeControl(device: Device, stopCMD: String,callback: BleWriteCallback?) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            connectedDevice.writeRemoteControl(
                stopCMD.hexStringToByteArray(),callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildCloseRFData(isVersionADeviceVersion(device)).value,callback
            )
        }
    }

    override suspend fun closeEmsModelOnModeControl(device: Device, stopCMD: String,callback: BleWriteCallback?) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            connectedDevice.writeRemoteControl(
                stopCMD.hexStringToByteArray(),callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildCloseEMSData().value,callback
            )
        }
    }

    override suspend fun closeMotorModelOnModeControl(device: Device, stopCMD: String,callback: BleWriteCallback?) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            connectedDevice.writeRemoteControl(
                stopCMD.hexStringToByteArray(),callback
            )
        } else {
            connectedDevice.writeModeControlMode(
                ModeControl.buildCloseMotorData().value,callback
            )
        }
    }

    override suspend fun configRGBLEDPulseModelOnCustomControl(
        device: Device,
        level: Int,
        ledPulse: List<Int>?,callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            // level is used as an index into ledPulse. A null list or a level at or past its size
            // writes nothing, so the callback is never invoked. Note that writeSettingControl
            // takes a hex String here, while writeRemoteControl elsewhere takes bytes.
            if (ledPulse != null && level < ledPulse.size) {
                connectedDevice.writeSettingControl(
                    "0A74FF${ledPulse[level]?.toHexString()}",callback
                )
            }
        } else {
            // On older firmware ledPulse is ignored and only level is used, with separate pulse
            // payloads for version A and for everything else.
            if (isVersionADeviceVersion(device)) {
                connectedDevice.writeCustomMode(
                    CustomModeRGBControl.buildVersionAPulseData(
                        level
                    ).value,
                    callback
                )
            } else {
                connectedDevice.writeCustomMode(
                    CustomModeRGBControl.buildVersionBPulseData(
                        level
                    ).value,
                    callback
                )
            }
        }
    }

    override suspend fun configRGBLEDLightModelOnCustomControl(
        device: Device,
        levelBytes: ByteArray,callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            // The raw levelBytes are rendered as hex after a fixed header on version D. Other
            // firmware passes the same bytes unchanged to CustomModeRGBControl.buildData.
            connectedDevice.writeSettingControl(
                "0A75${levelBytes.joinToHexadecimalString()}",callback
            )
        } else {
            connectedDevice.writeCustomMode(
                CustomModeRGBControl.buildData(
                    levelBytes
                ).value, callback
            )
        }
    }

    override suspend fun configRfModelOnCustomControl(
        device: Device,
        isBasic: Boolean,
        basic: List<Int>?,
        pro: List<Int>?,callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        if (connectedDevice.isVersionDDeviceVersion()) {
            // isBasic chooses which list is encoded, with each Int converted by toHexString and
            // the results concatenated with no separator after the header.
            connectedDevice.writeSettingControl(
                "0A71${(if (isBasic) basic else pro)?.map { it?.toHexString() }?.joinToString("")}",callback
            )
        } else {
            // On older firmware the basic and pro lists are ignored. The builder returns several
            // payloads, and each is written in order with the same callback object.
            CustomModeRFControl.buildData(
                isBasic, isVersionADeviceVersion(device)
            ).forEach {
                connectedDevice.writeCustomMode(
                    it.value, callback
                )
            }
        }
    }

    override suspend fun configEmsModelOnCustomControl(
        device: Device,
        isBasic: Boolean,
        basic: List<List<Int>>?,
        pro: List<List<Int>>?,callback: BleWriteCallback?
    ) {
        getConnectedDevice(device).apply {
            if (isVersionDDeviceVersion()) {
                // On version D the builder yields several packets, and each one is turned into a
                // hex string and written to the setting characteristic in order. Older firmware
                // uses only isBasic.
                CustomModeEMSControl.buildVersionDData(isBasic, basic, pro).forEach {
                    writeSettingControl(it.value.joinToHexadecimalString(),callback)
                }
            } else {
                writeCustomMode(
                    CustomModeEMSControl.buildData(isBasic).value,callback
                )
            }
        }
    }

    override suspend fun configMotorModelStateOnCustomControl(
        device: Device,
        motorStatus: Int,
        level: Int,
        motorPattern: Int?,
        highTime: Int?,
        lowTime: Int?,
        highSpeed: Int?,
        lowSpeed: Int?,callback: BleWriteCallback?
    ) {
        getConnectedDevice(device).apply {
            if (isVersionDDeviceVersion()) {
                // On version D this delegates with isEnable fixed to true. A motorStatus of 1
                // keeps the given speeds and any other value sends zero speeds; for example,
                // motorStatus=0 with highSpeed=5 writes speed 0.
                configMotorModelLeveOnCustomControl(
                    device,
                    level,
                    true,
                    motorPattern, highTime, lowTime,
                    if (motorStatus == 1) highSpeed else 0,
                    if (motorStatus == 1) lowSpeed else 0,callback
                )
            } else {
                // On older firmware only motorStatus reaches the payload, and level and the timing
                // fields are not used.
                writeCustomMode(
                    CustomModeMotorControl.buildStateData(motorStatus).value,callback
                )
            }
        }
    }

    override suspend fun configMotorModelLeveOnCustomControl(
        device: Device,
        level: Int,
        isEnable: Boolean,
        motorPattern: Int?,
        highTime: Int?,
        lowTime: Int?,
        highSpeed: Int?,
        lowSpeed: Int?,callback: BleWriteCallback?
    ) {
        getConnectedDevice(device).apply {
            if (isVersionDDeviceVersion()) {
                // The enable field ("01" or "00") comes first, followed by the same pattern, time
                // and speed layout as setMotorModelOnModeControl, all under the "0A12" header.
                val hexString = "${
                    if (isEnable) "01" else "00"
                }${
                    motorPattern.toLength2Command()
                }${
                    highTime.toLength4Command()
                }${
                    lowTime.toLength4Command()
                }${
                    highSpeed.toLength2Command()
                }${
                    lowSpeed.toLength2Command()
                }"
                writeSettingControl("0A12$hexString",callback)
            } else {
                writeCustomMode(
                    CustomModeMotorControl.buildLevelData(level).value,callback
                )
            }
        }
    }

    /**
     * The version queries are not suspend functions. Each resolves the device again and fails with
     * a cast exception if the provider does not return a FaqCommon.
     */
    override fun isVersionADeviceVersion(device: Device): Boolean {
        return getConnectedDevice(device).isVersionADeviceVersion()
    }

    override fun isVersionBDeviceVersion(device: Device): Boolean {
        return getConnectedDevice(device).isVersionBDeviceVersion()
    }

    override fun isVersionCDeviceVersion(device: Device): Boolean {
        return getConnectedDevice(device).isVersionCDeviceVersion()
    }

    override fun isVersionDDeviceVersion(device: Device): Boolean {
        return getConnectedDevice(device).isVersionDDeviceVersion()
    }

    /**
     * Version D answers the charging query from the battery level characteristic and older
     * firmware from LED control. The raw bytes go to the callback in both cases.
     */
    override fun readDeviceChargingState(device: Device, callback: BleReadCallback) {
        getConnectedDevice(device).apply {
            if (isVersionDDeviceVersion()) {
                readBatteryLevel(callback)
            } else {
                readLedControl(callback)
            }
        }
    }

    // 读取重置状态
    override fun getFaqResetState(device: Device): MutableStateFlow<Boolean> {
        // The cast has no null or type guard. The returned flow is the device's own instance, so
        // any value set on it is seen by every other holder of that flow.
        val faqDevice = bluetoothProvider.getDevice(device) as FaqCommon
        return faqDevice.resetState
    }

    // 读取LED闪烁频率
    override fun readLEDBlinkingFrequency(device: Device, callback: (Int?) -> Unit) {
        // Version D uses a two-step exchange: write the query to motor control, and only after the
        // write succeeds read motor control back. Non-D devices get null at once.
        val faqDevice = bluetoothProvider.getDevice(device) as FaqCommon
        if (faqDevice.isVersionDDeviceVersion()) {
            faqDevice.writeMotorControl(
                "0B74FF".hexStringToByteArray(),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?,
                    ) {
                        faqDevice.readMotorControl(object : BleReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                // Only the first two hex characters of the reply are parsed, in
                                // base 16; a reply string starting "1E" yields 30. Null data or an
                                // unparsable prefix yields null, as does a failed write or read.
                                callback(data?.joinToHexadecimalString()?.take(2)?.toIntOrNull(16))
                            }

                            override fun onReadFailure(exception: BleException?) {
                                callback(null)
                            }
                        })
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        callback(null)
                    }
                }
            )
        } else {
            callback(null)
        }
    }

    override suspend fun queryLuna4StatusInfo(device: Device) {
        // Both handlers are empty, so this call only triggers the read and throws away whatever it
        // returns.
        getConnectedDevice(device).readRemoteControl(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {}

            override fun onReadFailure(exception: BleException?) {}
        })
    }

    /**
     * No connection state is checked here. It is the same unchecked cast as getBleDevice, so
     * "connected" in the name is not enforced.
     */
    private fun getConnectedDevice(device: Device): FaqCommon {
        return getBleDevice(device)
    }

    private fun getBleDevice(device: Device): FaqCommon {
        return bluetoothProvider.getDevice(device) as FaqCommon
    }

    /**
     * Returns softwareRevision's current value synchronously, unlike readSoftVersion, which
     * reports through a read callback.
     */
    override fun getDeviceVersion(device: Device): String {
        return getConnectedDevice(device).softwareRevision.value
    }

}

// The optional motor fields default to 0 in the command.
private fun Int?.toLength2Command(): String = (this ?: 0).toLength2Command()

/**
 * Applies the same null-to-zero step as the converter above, for the converter used on the high
 * and low time fields.
 */
private fun Int?.toLength4Command(): String = (this ?: 0).toLength4Command()
