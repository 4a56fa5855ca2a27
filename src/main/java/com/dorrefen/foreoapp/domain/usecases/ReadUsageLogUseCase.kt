/*
 * Reads usage records from a connected Bluetooth device, saves them in local storage, clears them
 * on the device and, if requested, uploads the stored records. doWork reads the device software
 * revision, then starts a GlobalScope coroutine. That coroutine loads the product's usage log
 * config, picks a record whose firmware list matches the revision, reads the battery values in
 * order, and then runs the record's logger mode: either one read, or a sequence of write-then-read
 * steps. The fields software, batteryPercent, batteryVoltage and tempList are written by device
 * callbacks and read later when LogList rows are built. The result reaches the caller through
 * params.readUsageLog.
 */
package com.dorrefen.foreoapp.domain.usecases

import android.content.Context
import android.util.Log
import com.dorrefen.common.Result
import com.dorrefen.common.model.Battery
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.ProductUserRecord
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.model.UsageLogConfigItem
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.utils.readUsageLogConfigFromLocal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReadUsageLogUseCase @Inject constructor(
    val contentRepository: ContentRepository,
    val devicesRepository: DevicesRepository,
    val context: Context,
    val userRepository: UserRepository,
    val postUsageLogUseCase: PostUsageLogUseCase
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {

    /**
     * Holds the config loaded in doWork, or null when none exists for the product.
     */
    var usageLogConfigItem: UsageLogConfigItem? = null
    private val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * Set at the start of each doWork run. It is compared in checkFirmwareVersion and copied into
     * every saved row.
     */
    var software: String = ""
    /**
     * Collects rows during a write-then-read sequence. It is emptied only in the insertAllLog
     * callback.
     */
    val tempList: MutableList<LogList> = ArrayList()
    /**
     * Start as empty strings and are filled by readBattery or notifyBattery for typeID 0 or 1.
     * Values from an earlier run on the same instance remain until they are overwritten.
     */
    var batteryPercent: String? = ""
    var batteryVoltage: String? = ""

    override suspend fun doWork(params: Params) {
        val device = params.device
        // Read before the coroutine starts, so checkFirmwareVersion sees this device's revision.
        software = devicesRepository.getBleDeviceSoftWareRevision(device).orEmpty()
        // doWork returns as soon as this coroutine is launched. The caller learns the outcome only
        // from params.readUsageLog.
        GlobalScope.launch {
            usageLogConfigItem =
                context.readUsageLogConfigFromLocal(device.osProductId)
            usageLogConfigItem?.let { config ->
                val productUserRecord =
                    config.productUserRecordList.find { checkFirmwareVersion(it) }
                productUserRecord?.let { item ->
                    item.battery?.let { battery ->
                        if (battery.isNotEmpty()) {
                            // The Boolean from the battery chain is ignored, so the log is read
                            // even if the chain stopped early on an unknown readOrNotify mode.
                            recursionBattery(device, battery, 0) {
                                toReadUsageLog(item, device, params)
                            }
                        } else {
                            toReadUsageLog(item, device, params)
                        }
                    } ?: toReadUsageLog(item, device, params)
                } ?: postUsageLog(params).also {
                    params.readUsageLog(false)
                }
            } ?: postUsageLog(params).also {
                params.readUsageLog(false)
            }
        }
    }

    private fun toReadUsageLog(item: ProductUserRecord, device: Device, params: Params) {
        // Mode 1 reads the logger characteristic once. Mode 2 runs the write sequence. Any other
        // value reports false without uploading.
        when (item.logger.readOrWrite) {
            1 -> {
                readLog(device, item.logger.UUID) { usageLog ->
                    Log.d("usage_log", "doWork: usageLog:$usageLog")
                    usageLog?.let {
                        // A null prefix makes isAllZero check the whole string, so an empty log of
                        // zeros is neither stored nor cleared.
                        if (!it.isAllZero(null)) {
                            // Single reads are always stored with position "0".
                            insertLog(device, usageLog, "0") { insertSuccess ->
                                if (insertSuccess) {
                                    // The device log is cleared only after the local insert
                                    // succeeded, so records are not wiped before they are saved.
                                    // The reported result is the clean outcome.
                                    cleanDeviceUsageLog(
                                        device,
                                        item
                                    ) { cleanSuccess ->
                                        postUsageLog(params)
                                        params.readUsageLog(cleanSuccess)
                                    }
                                } else {
                                    postUsageLog(params)
                                    params.readUsageLog(false)
                                }
                            }
                        } else {
                            Log.d("usage_log", "doWork: usageLog.isAll0()")
                            postUsageLog(params)
                            params.readUsageLog(false)
                        }
                    } ?: run {
                        postUsageLog(params)
                        params.readUsageLog(false)
                    }
                }
            }
            2 -> {
                // insertAllLog runs even when the sequence failed, so rows collected before a
                // failed step are still saved.
                writeAndReadLog(device, item) { result ->
                    insertAllLog(tempList) { insertSuccess ->
                        tempList.clear()
                        // Clearing needs both a full sequence and a successful insert. Otherwise
                        // the device keeps its log and false is reported.
                        if (result && insertSuccess) {
                            cleanDeviceUsageLog(device, item) { cleanSuccess ->
                                postUsageLog(params)
                                params.readUsageLog(cleanSuccess)
                            }
                        } else {
                            postUsageLog(params)
                            params.readUsageLog(false)
                        }
                    }
                }
            }
            else -> {
                params.readUsageLog(false)
            }
        }
    }

    /**
     * Matches when any listed version equals the software revision after spaces and dots are
     * removed. For example, "1.2.3" and "1 .23" both become "123". A null list gives false.
     */
    private fun checkFirmwareVersion(productUserRecord: ProductUserRecord): Boolean {
        var result = false
        productUserRecord.firmwareVersion?.forEach {
            if (it.replace(" ", "").replace(".", "") == software.replace(" ", "")
                    .replace(".", "")
            ) {
                result = true
            }
        }
        return result
    }

    /**
     * Expects index to be inside battery, which the non-empty check in doWork ensures for index 0.
     * Entries are handled one after another through callbacks. An unknown readOrNotify value ends
     * the chain with false and skips the remaining entries.
     */
    private fun recursionBattery(
        device: Device,
        battery: List<Battery>,
        index: Int,
        block: (Boolean) -> Unit
    ) {
        val currentBattery = battery[index]
        when (currentBattery.readOrNotify) {
            1 -> {
                readBattery(device, currentBattery) { result ->
                    if (index < battery.size - 1) {
                        recursionBattery(device, battery, index + 1, block)
                    } else {
                        block.invoke(true)
                    }
                }
            }
            2 -> {
                notifyBattery(device, currentBattery) { result ->
                    if (index < battery.size - 1) {
                        recursionBattery(device, battery, index + 1, block)
                    } else {
                        block.invoke(true)
                    }
                }
            }
            else -> {
                block.invoke(false)
            }
        }
    }

    /**
     * Does nothing unless isPostUsageLog is set. The IO coroutine is not awaited, so
     * params.readUsageLog may run before the upload finishes. Local rows are deleted only when the
     * server reports success.
     */
    private fun postUsageLog(params: Params) {
        if (params.isPostUsageLog) {
            GlobalScope.launch(Dispatchers.IO) {
                val logList = contentRepository.getLogList()
                if (logList.isEmpty()) return@launch
                val postUsageLogUseCaseParams =
                    PostUsageLogUseCase.Params(
                        UsageLogBean(
                            logList.toMutableList()
                        )
                    )
                val result = postUsageLogUseCase.invoke(postUsageLogUseCaseParams)
                if (result is Result.Success &&
                    result.data.success
                ) {
                    contentRepository.deleteAllUsageLog()
                }
            }
        }
    }

    private fun cleanDeviceUsageLog(
        device: Device,
        item: ProductUserRecord,
        block: (Boolean) -> Unit,
    ) {
        // Writes the clean command and expects the device to echo the same bytes. A null clean
        // value writes an empty string, and the comparison with a null array then fails, so false
        // is reported.
        devicesRepository.writeUsageLog(
            device,
            item.logger.UUID,
            item.logger.clean.orEmpty()
        ) {
            if (it == null || !it.contentEquals(item.logger.clean?.hexStringToByteArray())) {
                block.invoke(false)
            } else {
                block.invoke(true)
            }
        }
    }

    private fun writeAndReadLog(
        device: Device,
        productUserRecord: ProductUserRecord,
        block: (Boolean) -> Unit
    ) {
        // A null or empty sequence reports false at once. The caller then inserts whatever
        // tempList holds.
        if (productUserRecord.logger.writeSequence.isNullOrEmpty()) {
            block.invoke(false)
            return
        }
        recursionWriteAndRead(device, productUserRecord, 0, block)
    }

    private fun recursionWriteAndRead(
        device: Device,
        productUserRecord: ProductUserRecord,
        index: Int,
        block: (Boolean) -> Unit
    ) {
        val uuid = productUserRecord.logger.UUID
        // Non-null here because writeAndReadLog checked it before the first call.
        var writeSequenceList = productUserRecord.logger.writeSequence!!
        // Each step writes its command, checks the echo, and only then reads the response from the
        // same UUID.
        writeLog(device, uuid, writeSequenceList[index].command) {
            if (it) {
                readLog(device, uuid) { usageLog ->
                    Log.d("usage_log", "recursionWriteAndRead: usageLog:$usageLog")
                    usageLog?.let {
                        // The step's prefixLength is skipped before the zero test. All-zero
                        // responses are dropped, but the sequence still moves on to the next step.
                        if (!it.isAllZero(writeSequenceList[index].prefixLength)) {
                            val logList = LogList(
                                id = null,
                                serialNumber = device.serialNumber,
                                userId = userRepository.getUser()?.uuid,
                                productId = device.osProductId,
                                softwareRevision = software,
                                macAddress = device.mac,
                                userRecord = it,
                                position = writeSequenceList[index].position.toString(),
                                readTime = System.currentTimeMillis().toUTCDateTime(),
                                batteryPercent = batteryPercent,
                                batteryVoltage = batteryVoltage
                            )
                            tempList.add(logList)
                        } else {
                            Log.d("usage_log", "recursionWriteAndRead: usageLog.isAll0()")
                        }
                    } ?: run {
                        // A null read ends the whole sequence with false. return@readLog prevents
                        // the advance below from also running.
                        block(false)
                        return@readLog
                    }
                    // Moves to the next step, or reports true after the last one. Rows already
                    // gathered stay in tempList.
                    if (index < writeSequenceList.size - 1) {
                        recursionWriteAndRead(device, productUserRecord, index + 1, block)
                    } else {
                        block.invoke(true)
                    }
                }
            } else {
                block.invoke(false)
            }
        }
    }

    fun writeLog(
        device: Device,
        uuid: String,
        cmd: String,
        block: (Boolean) -> Unit
    ) {
        devicesRepository.writeUsageLog(
            device,
            uuid,
            cmd
        ) {
            it?.let {
                // The write counts as successful only when the returned bytes equal the command's
                // hex string decoded. A null reply counts as failure.
                if (it.contentEquals(cmd.hexStringToByteArray())) {
                    block.invoke(true)
                } else {
                    block.invoke(false)
                }
            } ?: run {
                block.invoke(false)
            }
        }
    }

    fun readBattery(
        device: Device,
        battery: Battery,
        block: (Boolean) -> Unit,
    ) {
        devicesRepository.readBatteryInfo(
            device,
            battery.UUID
        ) {
            // typeID 0 stores the value as percent and 1 as voltage. Other types store nothing,
            // but the chain still continues with true.
            when (battery.typeID) {
                0 -> {
                    batteryPercent = it
                }
                1 -> {
                    batteryVoltage = it
                }
            }
            block.invoke(true)
        }
    }

    fun notifyBattery(
        device: Device,
        battery: Battery,
        block: (Boolean) -> Unit,
    ) {
        devicesRepository.notifyBatteryInfo(
            device,
            battery.UUID
        ) {
            Log.d("usage_log", "notifyBattery: ")
            when (battery.typeID) {
                0 -> {
                    batteryPercent = it
                }
                1 -> {
                    batteryVoltage = it
                }
            }
            // Notifications for this UUID are stopped inside the callback, after the value is
            // stored and before the chain continues.
            devicesRepository.stopNotifyBatteryInfo(
                device,
                battery.UUID
            )
            block.invoke(true)
        }
    }

    fun readLog(
        device: Device,
        uuid: String,
        block: (String?) -> Unit
    ) {
        devicesRepository.readUsageLog(
            device,
            uuid,
        ) {
            // Passes the raw reply through unchanged. Callers treat null as a failed read.
            block.invoke(it)
        }
    }

    private fun insertLog(
        device: Device,
        usageLog: String?,
        position: String,
        block: (Boolean) -> Unit
    ) {
        // The row is built from the shared software and battery fields as they are when the
        // coroutine runs. The insert counts as successful when the repository returns a non-null
        // value.
        GlobalScope.launch {
            val logList = LogList(
                id = null,
                serialNumber = device.serialNumber,
                userId = userRepository.getUser()?.uuid,
                productId = device.osProductId,
                softwareRevision = software,
                macAddress = device.mac,
                userRecord = usageLog,
                position = position,
                readTime = System.currentTimeMillis().toUTCDateTime(),
                batteryPercent = batteryPercent,
                batteryVoltage = batteryVoltage
            )
            contentRepository.insertUsageLog(logList) { block(it != null) }
        }
    }

    private fun insertAllLog(usageLogList: List<LogList>, block: (Boolean) -> Unit) {
        GlobalScope.launch {
            contentRepository.insertAllUsageLog(usageLogList) { block(it != null) }
        }
    }

    /**
     * A new formatter is made on each call and fixed to UTC. For example, 0L formats as
     * "1970-01-01T00:00:00.000+0000".
     */
    fun Long.toUTCDateTime(): String {
        val sdf = SimpleDateFormat(DATE_FORMAT_TEXT_SECOND)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(this)
    }

    // True when the string, after skipping the optional prefix, contains only zeros.
    fun String?.isAllZero(prefixLength: Int?): Boolean {
        // A null receiver gives false. The pattern allows at most 255 zeros, so a longer all-zero
        // string gives false. For example, "AB000" with prefixLength 2 leaves "000" and gives
        // true.
        var result = false
        prefixLength?.let {
            val regex = "[0]{0,255}"
            this?.drop(prefixLength)?.matches(regex.toRegex())?.let {
                result = it
            }
        } ?: this?.matches("[0]{0,255}".toRegex())?.let {
            result = it
        }
        return result
    }

    /**
     * readUsageLog is called with the run's outcome, on whichever thread delivers the final
     * callback.
     */
    data class Params(
        val device: Device,
        val isPostUsageLog: Boolean,
        var readUsageLog: (isSuccess: Boolean) -> Unit,
    )
}
