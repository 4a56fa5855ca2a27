package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.ProductUserRecord
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReadUsageLogUseCase(
        private val devicesRepository: DevicesRepository,
        val contentRepository: ContentRepository,
        private val commonEventDisposeUtils: CommonEventDisposeUtils
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {
    private val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd HH:mm:ss"
    private val TAG = ReadUsageLogUseCase::class.java.simpleName
    data class Params(val device: Device, val isPostUsageLog: Boolean, val deviceSettingType: Int? = null, val isReadMotorLevel: Boolean? = null, var readUsageLog: ((Boolean) -> Unit)?)

    var softwareVersion: String? = null
        private set

    private val tempList = mutableListOf<LogList>()
    var batteryPercent:String? = null
        private set
    var batteryVoltage:String? = null
        private set
    private var readDateTime:String? = null
    private var settingMetaData:String? = null

    // Writes each command of the logger's write sequence and reads the usage log back;
    // with readOrWrite == 3 the last command repeats until an all-zero log or 1000 entries.
    private fun recursionWriteAndRead(device: Device, productUserRecord: ProductUserRecord, index: Int, block: (Boolean) -> Unit) {
        val readOrWrite = productUserRecord.logger.readOrWrite
        val uuid = productUserRecord.logger.UUID
        // Throws if the logger has no write sequence; index must stay within its bounds.
        val writeSequence = productUserRecord.logger.writeSequence!!
        val command = writeSequence[index].command
        val position = writeSequence[index].position
        writeLog(device, uuid, command) {
            if (it) {
                readLog(device, uuid) { usageLog ->
                    Log.d(TAG, "recursionWriteAndRead: usageLog:" + usageLog)
                    // A null log gives false here, so the null case is handled only by the blank
                    // check below.
                    val allZero = usageLog.isAllZero(writeSequence[index].prefixLength)
                    if (usageLog != null && !allZero) {
                        val userId = commonEventDisposeUtils.commonUserInterface?.userid
                        val zoneId = TimeZone.getDefault().id
                        // Battery, version, read time and metadata are taken from this instance's
                        // current field values and may be null.
                        val usageLogList = LogList(rowId = null, serialNumber = device.serialNumber, userId = userId, osProductId = device.osProductId, softwareVersion = softwareVersion, address = device.mac, usageLog = usageLog, position = position.toString(), dateTime = readDateTime, batteryPercent = batteryPercent, batteryVoltage = batteryVoltage, settingMetadata = settingMetaData, zoneId = zoneId)
                        tempList.add(usageLogList)
                        // Each entry is posted on its own coroutine without waiting, so posts may
                        // finish in any order.
                        GlobalScope.launch {
                            postUsageLog(usageLogList)
                        }
                        Log.d(TAG, "recursionWriteAndRead: usageLog.isAll0()")
                    }
                    // A null or blank read ends the chain with false; an all-zero but non-blank
                    // read still moves on.
                    if (!usageLog.isNullOrBlank()) {
                        if (index < writeSequence.size - 1) {
                            recursionWriteAndRead(device, productUserRecord, index + 1, block)
                        } else if (readOrWrite == 3) {
                            // tempList keeps every entry stored by this instance, so the cap of
                            // 1000 counts entries from earlier runs too.
                            if (allZero || tempList.size == 1000) {
                                block(true)
                            } else {
                                recursionWriteAndRead(device, productUserRecord, index, block)
                            }
                        } else {
                            block(true)
                        }
                    } else {
                        block(false)
                    }
                }
            } else {
                block(false)
            }
        }
    }

    fun writeLog(device: Device, uuid: String, cmd: String, block: (Boolean) -> Unit) {
        devicesRepository.writeUsageLog(device, uuid, cmd) {
            if (it != null) {
                // The write counts as successful only when the device echoes back exactly the
                // command's bytes.
                if (Arrays.equals(cmd.hexStringToByteArray(), it)) {
                    block(true)
                } else {
                    block(false)
                }
            } else {
                block(false)
            }
        }
    }

    fun readLog(device: Device, uuid: String, block: (String?) -> Unit) {
        devicesRepository.readUsageLog(device, uuid) {
            block(it)
        }
    }

    private fun insertLog(device: Device, usageLog: String, position: String, settingMetaData: String, block: (String?) -> Unit) {

        GlobalScope.launch {
            // For example, 0L is stored as "1970-01-01 00:00:00", in UTC rather than the device
            // zone.
            val readDateTime = System.currentTimeMillis().toUTCDateTime()
            val userId = commonEventDisposeUtils.commonUserInterface?.userid
            val zoneId = TimeZone.getDefault().id
            val usageLogList = LogList(rowId = null, serialNumber = device.serialNumber, userId = userId, osProductId = device.osProductId, softwareVersion = softwareVersion, address = device.mac, usageLog = usageLog, position = position, dateTime = readDateTime, batteryPercent = batteryPercent, batteryVoltage = batteryVoltage, settingMetadata = settingMetaData, zoneId = zoneId)
            contentRepository.insertUsageLog(usageLogList) {
                if (it != null) {
                    // The caller receives the same dateTime string that was stored, or null if the
                    // insert returned null.
                    block(readDateTime)
                } else {
                    block(null)
                }
            }
        }
    }

    private fun insertAllLog(usageLogList: List<LogList>, block: (List<Long>) -> Unit) {
        GlobalScope.launch {
            contentRepository.insertAllUsageLog(usageLogList) {
                block(it)
            }
        }
    }

    private fun deleteLog(rowId: String, block: (Boolean) -> Unit) {
        GlobalScope.launch {
            Log.d(TAG, "deleteLog: $rowId")
            contentRepository.deleteUsageLog(rowId) {
                block(it)
            }
        }
    }

    private fun deleteLogList(readTime: String, block: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            contentRepository.deleteUsageLogList(readTime) {
                block(it)
            }
        }
    }

    // True when the text after the prefix consists only of zeros.
    fun String?.isAllZero(prefixLength: Int?): Boolean {
        // With prefixLength 2, "AB0000" is checked as "0000" and gives true. A prefix longer than
        // the string makes substring throw. An empty remainder also counts as all zero.
        val target = if (prefixLength != null) this?.substring(prefixLength) ?: this else this
        return target != null && Regex("0*").matches(target)
    }

    fun Long.toUTCDateTime(): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // this runs from coroutines.
        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_TEXT_SECOND)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(this)
    }

    companion object {
        /**
         * This map lives in the companion object, so every instance shares it.
         */
        var hasReadUsageLogDevicesMap = hashMapOf<String, Boolean>()
    }
}
