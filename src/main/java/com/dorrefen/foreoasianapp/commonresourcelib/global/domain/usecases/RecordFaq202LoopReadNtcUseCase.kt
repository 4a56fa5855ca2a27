/*
 * Polls a connected device every ten seconds for an NTC voltage reading and keeps one stored log
 * per device, replacing it when a higher value is read. doWork starts loopReadNTCVoltage, which
 * cancels any running timer and then schedules a new one. That timer is held in the companion
 * object, so one poll loop is shared across instances. On each tick, if the device is still
 * connected, a coroutine reads the bytes and compares the byte at index 3 with the stored log's
 * byte 3. It then inserts a log, updates the existing row or does nothing; a lost connection
 * cancels the timer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FAQ202NtcVoltageMetaData
import com.dorrefen.common.model.LogList
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Record FAQ202 loop read NTC
 *
 */
class RecordFaq202LoopReadNtcUseCase @Inject constructor(
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val contentRepository: ContentRepository,
    private val repository: Faq202Repository
) : SuspendUseCase<RecordFaq202LoopReadNtcUseCase.Params, Unit>() {

    val TAG = "NtcUseCase"

    /**
     * GlobalScope ties the launched reads to no lifecycle, so they run on even after the caller is
     * gone.
     */
    val scope: CoroutineScope = GlobalScope

    private val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * 获取FAQ202的NTC
     * @param [params] device 设备
     */
    override suspend fun doWork(params: Params) {
        loopReadNTCVoltage(params.device)
    }

    /**
     * 10s读一次ntc
     */
    private fun loopReadNTCVoltage(device: Device) {
        // Cancelling first keeps only one timer alive; otherwise a second doWork would leave the
        // earlier timer running with no reference to stop it.
        cancelReadNTCVoltage()
        // The user id is read once, when the loop starts, and reused for every tick.
        val userId = commonEventDisposeUtils.commonUserInterface?.userid
        // This is a non-daemon java.util.Timer that first fires after 10 s and then every 10 s.
        // The block runs on the timer's thread, so the suspend work is handed to a coroutine.
        timer("readNTCVoltage", false, initialDelay = 10000, period = 10000) {
            Log.d(TAG, "readNTCVoltage")

            if (BleManager.getInstance().isConnected(device.mac)) {

                scope.launch(Dispatchers.IO) {
                    val ntcVoltage = repository.readNTCVoltage(device)
                    ntcVoltage?.let {
                        // A null reading is skipped by the let, and an empty one ends the
                        // coroutine here.
                        if (it.isEmpty()) return@launch
                        /**
                         * 这里触摸ntc的读取操作，要与本地的版本比较一下
                         */

                        //获取本地的记录
                        val localLog = contentRepository.getLogList()
                            .firstOrNull { log -> log.macAddress == device.mac && log.settingMetadata?.contains("ntcVoltage") == true }

                        // localLog is the first log for this MAC whose metadata text contains
                        // "ntcVoltage".
                        if (localLog == null) {
                            //本地无记录，插入新纪录
                            insertNtcVoltageLog(device, it, userId)
                        } else {
                            // If the stored JSON parses to null, the code falls through to
                            // inserting another log rather than updating.
                            val oldLog = GsonUtil.jsonToBean(
                                localLog.settingMetadata.toString(), FAQ202NtcVoltageMetaData::class.java
                            )
                            if (oldLog != null) {
                                val localNtcVoltage = oldLog.ntcVoltage?.hexStringToByteArray()
                                // Index 3 needs at least four bytes in both arrays; shorter data
                                // leads to an insert instead of a comparison.
                                if (localNtcVoltage != null && localNtcVoltage.size > 3 && it.size > 3) {
                                    val lastLogTemperature = localNtcVoltage[3]

                                    val newNtcTemperature = it[3]

                                    // Bytes compare as signed values, so 0x7F (127) counts as
                                    // larger than 0x80 (-128).
                                    if (newNtcTemperature > lastLogTemperature) {

                                        Log.e(
                                            TAG, "新纪录${newNtcTemperature}比本地记录${lastLogTemperature}温度大"
                                        )

                                        updateNtcVoltageLog(device, it, userId, localLog)
                                    } else {
                                        Log.e(
                                            TAG, "新纪录${newNtcTemperature}温度小于等于本地记录${lastLogTemperature}，无需更新"
                                        )
                                    }
                                } else {
                                    insertNtcVoltageLog(device, it, userId)
                                }
                            } else {
                                insertNtcVoltageLog(device, it, userId)
                            }
                        }
                    }
                }
            } else {
                // Once the connection drops, the loop stops for good and only restarts when doWork
                // runs again.
                cancelReadNTCVoltage()
            }
        }.let {
            // Storing the timer in the companion lets cancelReadNTCVoltage stop it from any
            // caller.
            timer = it
        }
    }

    private suspend fun insertNtcVoltageLog(device: Device, it: ByteArray, userId: String?) {
        Log.e(TAG, "本地无记录，插入新纪录")

        // A null id marks a new row. The metadata JSON {"ntcVoltage":"<hex>"} is the shape that
        // the lookup and parse above expect.
        val faq202Log = LogList(
            id = null,
            userId = userId,
            serialNumber = device.serialNumber,
            softwareRevision = device.firmware,
            productId = device.osProductId,
            macAddress = device.mac,
            readTime = toUTCDateTime(System.currentTimeMillis()),
            settingMetadata = "{\"ntcVoltage\":\"${it.joinToHexadecimalString()}\"}",
            zoneId = TimeZone.getDefault().id,
        )

        // The completion callback is empty, so nothing waits on the insert result.
        contentRepository.insertUsageLog(faq202Log) {
        }
    }

    private suspend fun updateNtcVoltageLog(
        device: Device,
        it: ByteArray,
        userId: String?,
        localLog: LogList
    ) {
        Log.e(TAG, "本地有记录，更新")
        // Keeps the local log's id so that row is replaced; readTime is reset to now.
        val newLog = LogList(
            id = localLog.id,
            userId = userId,
            serialNumber = device.serialNumber,
            softwareRevision = device.firmware,
            productId = device.osProductId,
            macAddress = device.mac,
            readTime = toUTCDateTime(System.currentTimeMillis()),
            settingMetadata = "{\"ntcVoltage\":\"${it.joinToHexadecimalString()}\"}",
            zoneId = TimeZone.getDefault().id,
        )
        contentRepository.updateUsageLog(newLog)
    }

    /**
     * A timestamp of 0 formats as "1970-01-01T00:00:00.000+0000"; the pattern's Z gives the
     * numeric offset, which is always +0000 here.
     */
    fun toUTCDateTime(timeStamp: Long): String {
        val format = SimpleDateFormat(DATE_FORMAT_TEXT_SECOND)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(timeStamp)
    }

    /**
     * Params
     *
     * @param device
     */
    data class Params(
        val device: Device
    )

    companion object {
        /**
         * This timer is shared by every instance, so starting the loop for one device cancels the
         * loop for any other.
         */
        private var timer: Timer? = null

        /**
         * Cancel read NTC voltage
         *
         */
        fun cancelReadNTCVoltage() {
            if (timer != null) {
                timer?.cancel()
                timer = null
            }
        }
    }
}
