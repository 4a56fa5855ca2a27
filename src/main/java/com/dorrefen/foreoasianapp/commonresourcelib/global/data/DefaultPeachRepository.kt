/*
 * Talks to a Bluetooth device through CommonDevice. Each read or save sends a command string to
 * the setting characteristic through verifyWriteSetting, which runs on a GlobalScope coroutine,
 * retries failed writes and returns a success flag plus the reply as a string. Most reads parse
 * the first two characters of the reply as a hex number. isNewVersion and getShowPeachModeResult
 * choose the command set from the Device model flags, or else from the last character of the
 * firmware revision, which is read first if it is still empty. The check methods read a device
 * value, compare it with Peach2SettingsBean and write only when the two differ.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.peach2.Peach2SettingsBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.PeachCommandConstants
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.RemovalMode
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Callbacks may run on coroutine threads instead of the caller's thread, because every device
 * command goes through scope.launch.
 */
class DefaultPeachRepository @Inject constructor(
    private val mContext: Context,
    private val bluetoothProvider: BluetoothProvider
) : PeachRepository {

    private val TAG = "DefaultPeachRepository"
    /**
     * GlobalScope coroutines are not tied to any lifecycle, so commands that are already launched
     * keep running and call back even after the caller is gone.
     */
    val scope = GlobalScope

    /**
     * Throws IllegalStateException when the provider returns null or a device that is not a
     * CommonDevice. Most methods call this before launching anything, so the exception reaches
     * their caller and not their callback.
     */
    override fun getBleDevice(device: Device): CommonDevice =
        (bluetoothProvider.getDevice(device) as? CommonDevice) ?: throw IllegalStateException("Failed to get device")

    /**
     * When isShowMotor is false, the callback gets null at once and nothing is sent.
     */
    override fun readMotorLevel(device: Device, isShowMotor: Boolean, callback:(Int?)->Unit){
        if (!isShowMotor){
            callback(null)
            return
        }
        val device = getBleDevice(device)
        writeAndReadSetting(device,PeachCommandConstants.CMD_READ_MOTOR_LEVEL){ result ->
            // The first byte of the response is the level in hex
            val motorLevel = result?.substring(0, 2)?.toInt(16)
            callback(motorLevel)
        }
    }

    /**
     * The Boolean in the pair is true on the new-firmware path, where the raw reply string is
     * passed through unparsed. On the old path a decimal string is passed.
     */
    override fun readCoolingLevel(device: Device, peach2SettingsBean: Peach2SettingsBean, callback:(Pair<Boolean, String?>)->Unit){
        val bleDevice = getBleDevice(device)
        isNewVersion(device) { isNewVersion ->
            if (isNewVersion == null){
                // On a failed version read a log line is written and the callback gets no level.
                Log.d("readCoolingLevel","读取版本号发生错误")
                callback(false to null)
            }else{
                if (isNewVersion){
                    writeAndReadSetting(bleDevice,PeachCommandConstants.CMD_READ_FAN_NEWVERSION_LEVEL){ result ->
                        val speed = result
                        callback(true to speed)
                    }
                }else{
                    writeAndReadSetting(bleDevice,PeachCommandConstants.CMD_READ_FAN_LEVEL){ result ->
                        val coolingLevel = result?.substring(0, 2)?.toInt(16) ?: 0
                        callback(false to coolingLevel.toString())
                    }
                }
            }
        }
    }

    override fun readRemovalMode(device: Device, callback:(Int?)->Unit){
        val device = getBleDevice(device)
        writeAndReadSetting(device,PeachCommandConstants.CMD_READ_FLASH_MODE){ result ->
            val removalMode = result?.substring(0, 2)?.toInt(16)
            callback(removalMode)
        }
    }

    override fun readPeach2NewVersionMode(device: Device, callback:(Int?)->Unit){
        val device = getBleDevice(device)
        writeAndReadSetting(device,PeachCommandConstants.CMD_READ_PEACH2_MODE){ result ->
            val removalMode = result?.substring(0, 2)?.toInt(16) ?: 0
            callback(removalMode)
        }
    }

    /**
     * When the motor is hidden, the save reports success without sending anything.
     */
    override fun saveMotorLevel(device: Device, level: Int, isShowMotor: Boolean, callback: (Boolean) -> Unit) {
        if (!isShowMotor){
            callback(true)
            return
        }
        val device = getBleDevice(device)
        // The command is the write prefix joined with the level in hex by
        // PeachCommandConstants.getCMD.
        verifyWriteSetting(device, PeachCommandConstants.getCMD(
            PeachCommandConstants.CMD_PREFIX_WRITE_MOTOR_LEVEL, level.toHexString())){ isSuccess,_ ->
            callback(isSuccess)
        }
    }

    override fun saveCoolingLevel(
        device: Device,
        level: Int,
        peach2SettingsBean: Peach2SettingsBean,
        callback: (Boolean) -> Unit
    ) {
        val bleDevice = getBleDevice(device)
        // Only saved when the fan is enabled for this firmware
        val fanEnable = peach2SettingsBean.getFanEnable(bleDevice.softwareRevision.value)
        // A fan setting other than 1, null included, skips the write and still reports success to
        // the callback.
        if (fanEnable != 1) {
            callback(true)
            return
        }
        isNewVersion(device) { isNewVersion ->
            if (isNewVersion == null){
                Log.d("saveCoolingLevel","读取版本号发生错误")
                callback(false)
            }else{
                if (isNewVersion){
                    val autoFanSet = peach2SettingsBean.getAutoFanSet(getBleDevice(device).softwareRevision.value)
                    // Each autoFanSet entry is turned into JSON and back into a Map<String,
                    // String>, so entries can be matched by the level as text. For example, level
                    // 2 looks for an entry with key "2" and sends that entry's value as the
                    // command suffix.
                    val fans = autoFanSet?.map { GsonUtil.jsonToMap(GsonUtil.toJsonString(it), String::class.java, String::class.java) as Map<String, String> }

                    val keyToMatch = level.toString()

                    // When autoFanSet is null or has no entry keyed by the level, nothing is
                    // written and the callback gets false.
                    fans?.find { it.containsKey("$keyToMatch") }?.let {
                        verifyWriteSetting(bleDevice, PeachCommandConstants.getCMD(
                            PeachCommandConstants.CMD_PREFIX_WRITE_FAN_NEWVERSION_LEVEL, it[keyToMatch].toString())){ isSuccess,_ ->
                            callback(isSuccess)
                        }
                    } ?: callback(false)
                }else{
                    // Old firmware takes the level itself in hex, with no lookup table.
                    verifyWriteSetting(bleDevice, PeachCommandConstants.getCMD(PeachCommandConstants.CMD_PREFIX_WRITE_FAN_LEVEL, level.toHexString())){ isSuccess,_ ->
                        callback(isSuccess)
                    }
                }
            }
        }
    }

    /**
     * The callback gets true for new firmware, false for old and null when the revision cannot be
     * read. The Duo, Go and ProMAX models count as new without any Bluetooth read.
     */
    override fun isNewVersion(device: Device, callback: (Boolean?) -> Unit){
        if (device.isPeach2Duo() || device.isPeach2Go() || device.isPeach2ProMAX()){
            callback(true)
            return
        }
        // The software revision has to be read first if it is not known yet
        val bleDevice = getBleDevice(device)
        // Both branches judge bleDevice.softwareRevision.value. The success callback ignores its
        // data argument and reads the revision from that property.
        if (bleDevice.softwareRevision == SoftwareRevision.Empty) {
            getBleDevice(device).readSoftwareRevision(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    judgePeachVersion(callback, bleDevice.softwareRevision.value)
                }

                override fun onReadFailure(exception: BleException) {
                    callback(null)
                }

            })
        } else {
            judgePeachVersion(callback, bleDevice.softwareRevision.value)
        }
    }

    // Versions ending in a, b or c (any case) are old firmware
    private fun judgePeachVersion(callback: (Boolean?) -> Unit, version: String) {
        // Takes the last character of the revision. For example, "1.0.3b" gives "b", so the result
        // is false (old), and "1.0.4" gives "4", so the result is true.
        val lastChar = version.substring(max(version.length - 1, 0))
        callback(!"abcABC".contains(lastChar))
    }

    /**
     * The Duo model never shows the mode and the Go and ProMAX models always do. Other models
     * decide by revision, with null when the revision read fails.
     */
    override fun getShowPeachModeResult(device: Device, callback: (Boolean?) -> Unit) {
        if (device.isPeach2Duo()){
            callback(false)
            return
        }
        if (device.isPeach2Go() || device.isPeach2ProMAX()){
            callback(true)
            return
        }
        val bleDevice = getBleDevice(device)
        if (bleDevice.softwareRevision == SoftwareRevision.Empty) {
            getBleDevice(device).readSoftwareRevision(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    judgeShowPeachModeVersion(callback, bleDevice.softwareRevision.value)
                }

                override fun onReadFailure(exception: BleException) {
                    callback(null)
                }

            })
        } else {
            judgeShowPeachModeVersion(callback, bleDevice.softwareRevision.value)
        }
    }

    // Versions ending in a to g (any case) don't show the mode
    private fun judgeShowPeachModeVersion(callback: (Boolean?) -> Unit, version: String) {
        val lastChar = version.substring(max(version.length - 1, 0))
        // For example, a revision ending in "e" gives false and one ending in "h" gives true. This
        // range is wider than the one judgePeachVersion uses.
        callback(!"abcdefgABCDEFG".contains(lastChar))
    }

    override fun saveRemovalMode(device: Device, removalMode: RemovalMode, callback: (Boolean) -> Unit) {
        val device = getBleDevice(device)
        // Basic, Pro and Face each map to their own fixed write command.
        val command = when (removalMode) {
            is RemovalMode.Basic -> PeachCommandConstants.CMD_WRITE_FLASH_MODE_BASIC
            is RemovalMode.Pro -> PeachCommandConstants.CMD_WRITE_FLASH_MODE_PRO
            is RemovalMode.Face -> PeachCommandConstants.CMD_WRITE_FLASH_MODE_FACE
        }
        verifyWriteSetting(device, command){ isSuccess,_ ->
            callback(isSuccess)
        }
    }

    override fun savePeach2NewVersionMode(device: Device, removalMode: RemovalMode, callback: (Boolean) -> Unit) {
        val device = getBleDevice(device)
        // Any mode other than Pro, Face included, sends the basic command.
        verifyWriteSetting(device, if (removalMode is RemovalMode.Pro) PeachCommandConstants.CMD_WRITE_PEACH2_MODE_PRO else PeachCommandConstants.CMD_WRITE_PEACH2_MODE_BASIC){ isSuccess,_ ->
            callback(isSuccess)
        }
    }

    /**
     * The callback carries no result. It fires after the auto-fan write on new firmware, and also
     * right away when the version read fails or the firmware is old. A failed write cannot be told
     * apart from success.
     */
    override fun resetNewVersionAutoCoolingSettings(device: Device, callback: () -> Unit) {
        val bleDevice = getBleDevice(device)
        isNewVersion(device) { isNewVersion ->
            if (isNewVersion == null){
                callback()
            }else{
                if (isNewVersion){
                    verifyWriteSetting(bleDevice, PeachCommandConstants.CMD_WRITE_AUTO_FAN){isSuccess, _ ->
                        callback()
                    }
                }else{
                    callback()
                }
            }
        }
    }

    /**
     * Reads the current temperature setting and rewrites it only if the reply does not start with
     * the bean's value in hex. A null bean value, or a blank or failed reply, ends the check
     * without any write. Every branch ends in the callback.
     */
    fun checkTemperatureEnable(device: Device, bean: Peach2SettingsBean, callback: () -> Unit) {
        val bleDevice = getBleDevice(device)
        writeAndReadSetting(bleDevice,"0BB2"){ value ->
            val flag = bean.TemperatureEnable
            if (flag != null) {
                if (value.isNullOrBlank()){
                    callback()
                }else{
                    // startsWith compares only the leading characters, so extra bytes after the
                    // value in the reply do not cause a rewrite.
                    if (!value.startsWith(bean.TemperatureEnable?.toHexString().toString())) {
                        writeTemperatureEnable(device, bean) { isSuccess ->
                            callback()
                        }
                    } else {
                        callback()
                    }
                }
            } else {
                callback()
            }
        }
    }

    fun writeTemperatureEnable(device: Device, bean: Peach2SettingsBean?, callback: (Boolean) -> Unit){
        // getBleDevice runs inside the coroutine here, so a missing device fails in the coroutine
        // rather than in the caller.
        scope.launch {
            Log.d(TAG, "writeTemperatureEnable")
            val bleDevice = getBleDevice(device)
            val cmd = "0AB2" + bean?.TemperatureEnable?.toHexString()
            verifyWriteSetting(bleDevice, cmd) { isSuccess, _ ->
                callback(isSuccess)
            }
        }
    }

    /**
     * Same read-compare-write pattern as checkTemperatureEnable. The expected value is the
     * FlashVoltage list converted element by element with toByte and joined into one hex string by
     * joinToHexadecimalString.
     */
    fun checkFlashVoltage(device: Device, bean: Peach2SettingsBean, callback: () -> Unit) {
        val bleDevice = getBleDevice(device)
        writeAndReadSetting(bleDevice,"0BD1"){ value ->
            val flashBtArray = bean.FlashVoltage?.map {
                it.toByte()
            }?.toByteArray()
            if (flashBtArray != null) {
                if (bean.FlashVoltage != null) {
                    if (value.isNullOrBlank()){
                        callback()
                    }else{
                        if (!value.startsWith(flashBtArray.joinToHexadecimalString())) {
                            writeFlashVoltage(device, bean) { isSuccess ->
                                callback()
                            }
                        } else {
                            callback()
                        }
                    }
                } else {
                    callback()
                }
            } else {
                callback()
            }
        }
    }

    /**
     * Reports false without any Bluetooth traffic when the bean or its FlashVoltage list is null.
     */
    fun writeFlashVoltage(device: Device, bean: Peach2SettingsBean?, callback: (Boolean) -> Unit) {
        scope.launch {
            val bleDevice = getBleDevice(device)
            val btArray = bean?.FlashVoltage?.map {
                it.toByte()
            }?.toByteArray()
            // The command is built before the null check but only sent when btArray exists.
            val cmd = "0AD1" + btArray?.joinToHexadecimalString()
            if (btArray != null){
                verifyWriteSetting(bleDevice,cmd) { isSuccess, _ ->
                    callback(isSuccess)
                }
            }else{
                callback(false)
            }

        }
    }

    /**
     * Body NTC threshold version of the same check. The list is turned into bytes and joined as
     * hex, and it is written only when the device reply has a different prefix.
     */
    fun checkBodyNTCThreshold(device: Device, bean: Peach2SettingsBean, callback: () -> Unit){
        val bleDevice = getBleDevice(device)
        writeAndReadSetting(bleDevice,"0BB5"){ value ->
            val btArrayBodyNTCThreshold = bean.BodyNTCThreshold?.map {
                it.toByte()
            }?.toByteArray()
            if (btArrayBodyNTCThreshold != null) {
                if (value.isNullOrBlank()){
                    callback()
                }else{
                    if (!value.startsWith(btArrayBodyNTCThreshold.joinToHexadecimalString())) {
                        writeBodyNTCThreshold(device, bean) { isSuccess ->
                            callback()
                        }
                    } else {
                        callback()
                    }
                }
            } else {
                callback()
            }
        }
    }

    /**
     * Like writeFlashVoltage, it reports false when the bean has no BodyNTCThreshold list, and
     * otherwise sends its own prefix followed by the hex bytes.
     */
    fun writeBodyNTCThreshold(device: Device, bean: Peach2SettingsBean?, callback: (Boolean) -> Unit) {
        scope.launch {
            val bleDevice = getBleDevice(device)
            val btArray = bean?.BodyNTCThreshold?.map {
                it.toByte()
            }?.toByteArray()
            val cmd = "0AB5" + btArray?.joinToHexadecimalString()
            if (btArray != null){
                verifyWriteSetting(bleDevice,cmd) { isSuccess, _ ->
                    callback(isSuccess)
                }
            }else{
                callback(false)
            }
        }
    }

    /**
     * Head NTC threshold version of the same check, with its own read command. It skips the write
     * on a null list or a blank reply.
     */
    fun checkHeadNTCThreshold(device: Device, bean: Peach2SettingsBean, callback: () -> Unit){
        val bleDevice = getBleDevice(device)
        writeAndReadSetting(bleDevice,"0BB4"){ value ->
            val btArrayHeadNTCThreshold = bean.HeadNTCThreshold?.map {
                it.toByte()
            }?.toByteArray()
            if (btArrayHeadNTCThreshold != null) {
                if (value.isNullOrBlank()){
                    callback()
                }else{
                    if (!value.startsWith(btArrayHeadNTCThreshold.joinToHexadecimalString())) {
                        writeHeadNTCThreshold(device, bean) { isSuccess ->
                            callback()
                        }
                    } else {
                        callback()
                    }
                }
            } else {
                callback()
            }
        }
    }

    /**
     * Sends its own head-threshold prefix with the hex bytes, or reports false when the list is
     * null.
     */
    fun writeHeadNTCThreshold(device: Device, bean: Peach2SettingsBean?, callback: (Boolean) -> Unit) {
        scope.launch {
            val bleDevice = getBleDevice(device)
            val btArray = bean?.HeadNTCThreshold?.map {
                it.toByte()
            }?.toByteArray()
            val cmd = "0AB4" + btArray?.joinToHexadecimalString()
            if (btArray != null){
                verifyWriteSetting(bleDevice,cmd) { isSuccess, _ ->
                    callback(isSuccess)
                }
            }else{
                callback(false)
            }
        }
    }

    /**
     * A failed write becomes a null reply, so callers cannot tell a failed write from an empty
     * read. Retries default to 5.
     */
    private fun writeAndReadSetting(bleDevice: CommonDevice, command: String,rewriteCount: Int = 5, callback: (String?) -> Unit) {
        verifyWriteSetting(bleDevice, command,rewriteCount) { writeSuccess, readValue ->
            if (writeSuccess) {
                callback(readValue)
            } else {
                callback(null)
            }
        }
    }

    // Retries the write until it succeeds or the retries run out
    private fun verifyWriteSetting(bleDevice: CommonDevice,
                                   command: String,
                                   rewriteCount: Int = 5,
                                   callback: (Boolean, String?) -> Unit){
        // Each retry launches a new coroutine with the count lowered by one. With the default of 5
        // that allows up to six attempts, and the callback fires once, with the result of the last
        // attempt.
        scope.launch {
            val result =
                bleDevice.writeDataToDeviceAndVerify(PeachCommandConstants.UUID_SETTING.toString(), command, null)
            val (writeSuccess, readValue) = result

            if (!writeSuccess && rewriteCount > 0) {
                verifyWriteSetting(bleDevice, command, rewriteCount - 1, callback)
            } else {
                callback(writeSuccess, readValue)
            }

        }
    }

    /**
     * Reads the given characteristic and passes its bytes on as a hex string. Null is passed on a
     * read failure or when the data is null.
     */
    fun read(bleDevice: CommonDevice, uuid_read: UUID, callback: (String?) -> Unit) {
        bleDevice.read(uuid_read, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                callback(data?.joinToHexadecimalString())
            }

            override fun onReadFailure(exception: BleException?) {
                callback(null)
            }

        })
    }
}
