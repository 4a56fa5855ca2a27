/*
 * Reads a device's usage log through the connection in Params and turns device settings into JSON
 * strings. run sets params and a busy flag, then starts a plain thread that checks user
 * preferences and stored treatment records. That thread sends one command per usage-log entry,
 * queries the MCU version and finally calls the finish callback. The helper methods each launch a
 * coroutine on the IO dispatcher, fetch data from a repository or another use case, and hand the
 * JSON to the caller's block on that IO thread rather than returning it. checkAllTreatmentComplete
 * reads params, so it only works after run has assigned it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.annotation.SuppressLint
import com.dorrefen.common.model.BearSeries
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Cleaning
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.Dot
import com.dorrefen.common.model.FAQSettingMetaData
import com.dorrefen.common.model.LunaSeries
import com.dorrefen.common.model.Mask
import com.dorrefen.common.model.UFOSeries
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReadUsageLogUseCase(
    val contentRepository: ContentRepository,
    val bearRepository: BearRepository,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {

    /**
     * A value of 0 becomes "pulsed" and any other value "continuous" in the settings JSON.
     * motorState below follows the same pattern, with 0 meaning "turnOn".
     */
    private var ledPulseState = 0
    private var motorState = 0
    /**
     * Goes into the settings JSON negated, so false here becomes true in FAQSettingMetaData's
     * third argument.
     */
    private var isUnLock = false
    /**
     * Holds one byte per LED colour, in the order of the Dot lists below, and a 0x00 byte marks
     * that colour disabled. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ledLightState: ByteArray
    private var rfIsBasicState = false
    private var emsIsBasicState = false
    private var tsonictLevelState = 0
    /**
     * Busy flag for run, true while a usage-log worker thread is in flight.
     */
    private var hasCheckMito = false

    /**
     * Builds FAQSettingMetaData only from the cached state fields and serializes it with GsonUtil.
     * It reads no device data, so the JSON reflects whatever the fields hold at call time.
     */
    private fun getCurrentSettingJsonString(device: Device): String {
        val cmtrString = if (rfIsBasicState) "basic" else "pro"
        val emsString = if (emsIsBasicState) "basic" else "pro"
        val ledPulseString =
            if (ledPulseState == 0) "pulsed" else "continuous"
        val motorString =
            if (motorState == 0) "turnOn" else "turnOff"

        val ledStrings: MutableList<Dot>

        // Faq101 has three colours and reads only the first three bytes. Other types map bytes by
        // position onto eight colours. For example, bytes [1,0,1] on Faq101 give red enabled, blue
        // disabled and green enabled.
        if (device.deviceType == DeviceType.Faq101) {
            ledStrings = mutableListOf(
                Dot(false, "red"),
                Dot(false, "blue"),
                Dot(false, "green")
            )
            for (index in 0 until 3) {
                ledStrings[index].disabled = ledLightState[index] == 0x00.toByte()
            }
        } else {
            ledStrings = mutableListOf(
                Dot(false, "red"),
                Dot(false, "blue"),
                Dot(false, "green"),
                Dot(false, "orange"),
                Dot(false, "purple"),
                Dot(false, "cyan"),
                Dot(false, "yellow"),
                Dot(false, "white")
            )
            // The loop covers only the bytes present, so a shorter array leaves the remaining
            // colours enabled.
            for (index in ledLightState.indices) {
                ledStrings[index].disabled = ledLightState[index] == 0x00.toByte()
            }
        }



        val finalSetting = FAQSettingMetaData(
            ledStrings,
            emsString,
            !isUnLock,
            ledPulseString,
            cmtrString,
            tsonictLevelState,
            motorString
        )

        return GsonUtil.toJsonString(finalSetting)
    }


    /**
     * Only the first eight treatments count, and each kept mask gets its 1-based position in the
     * full list, so skipped blank slots leave gaps. For example, [blank, "a", "b"] yields
     * Mask("a", 2) and Mask("b", 3). An empty list still calls block, with an empty UFOSeries.
     */
    private fun getUFOMaskSet(device: Device, block: (String) -> Unit) =
        GlobalScope.launch(Dispatchers.IO) {
            val deviceTreatmentArray =
                contentRepository.getUserAllTreatmentByDevice(device)
            val ufoMask: MutableList<Mask> = mutableListOf()
            if (deviceTreatmentArray.isNotEmpty()) {
                for ((index, ominiContentRoom) in deviceTreatmentArray.withIndex()) {
                    if (index < 8) {
                        if (ominiContentRoom.key != BLANK_CUSTOMIZED_MASK_KEY) {
                            val mask = Mask(ominiContentRoom.key, (index + 1))
                            ufoMask.add(mask)
                        }
                    }
                }

            }
            block(GsonUtil.toJsonString(UFOSeries(ufoMask)))
        }

    /**
     * Reports "Pro" or "Basic" as BearSeries JSON through block, from the IO dispatcher.
     */
    private fun getBearMode(device: Device, block: (String) -> Unit) = GlobalScope.launch(Dispatchers.IO) {
        val bearPro = bearRepository.isBearSeriesProMode(device)
        val modeName = if (bearPro) "Pro" else "Basic"
        val bearSeriesMetaData = BearSeries(modeName)
        block(GsonUtil.toJsonString(bearSeriesMetaData))
    }

    /**
     * On CleansingTreatment.ERROR, block receives an empty string and nothing else. Otherwise,
     * after a one-second delay, segments 1 to 4 are passed in order as duration and intensity
     * pairs inside LunaSeries JSON.
     */
    fun getLunaSmart2CleansingData(device: Device, block: (String) -> Unit) =
        GlobalScope.launch(Dispatchers.IO) {
            val cleanSettings = getLunaSmart2CleansingDataUseCase.invoke(GetLunaSmart2CleansingDataUseCase.Params(device))
            if (cleanSettings == CleansingTreatment.ERROR) {
                block("")
                return@launch
            }
            delay(1000)
            val cleanings = mutableListOf<Cleaning>()
            cleanings.add(Cleaning(cleanSettings.segment1Duration, cleanSettings.segment1Intensity))
            cleanings.add(Cleaning(cleanSettings.segment2Duration, cleanSettings.segment2Intensity))
            cleanings.add(Cleaning(cleanSettings.segment3Duration, cleanSettings.segment3Intensity))
            cleanings.add(Cleaning(cleanSettings.segment4Duration, cleanSettings.segment4Intensity))
            val series = LunaSeries(cleanings)
            block(GsonUtil.toJsonString(series))
        }

    /**
     * Follows the same flow as getLunaSmart2CleansingData and differs only in which use case
     * supplies the segments.
     */
    fun getLunaFofoCleansingData(device: Device, block: (String) -> Unit) =
        GlobalScope.launch(Dispatchers.IO) {
            val cleanSettings = getLunaFofoCleansingDataUseCase.invoke(GetLunaFofoCleansingDataUseCase.Params(device))
            if (cleanSettings == CleansingTreatment.ERROR) {
                block("")
                return@launch
            }
            delay(1000)
            val cleanings = mutableListOf<Cleaning>()
            cleanings.add(Cleaning(cleanSettings.segment1Duration, cleanSettings.segment1Intensity))
            cleanings.add(Cleaning(cleanSettings.segment2Duration, cleanSettings.segment2Intensity))
            cleanings.add(Cleaning(cleanSettings.segment3Duration, cleanSettings.segment3Intensity))
            cleanings.add(Cleaning(cleanSettings.segment4Duration, cleanSettings.segment4Intensity))
            val series = LunaSeries(cleanings)
            block(GsonUtil.toJsonString(series))
        }

    /**
     * Calls are ignored while a previous worker is running. The finish callback fires only when
     * logging is enabled, isDebug is false, both early checks pass and no exception is thrown.
     * Otherwise the thread ends without any signal to the caller.
     */
    override fun run(param: Params) {
        if (hasCheckMito) return
        params = param
        hasCheckMito = true
        // The flag is set before the worker starts, so a second call returns at once. The worker
        // clears it when it ends, whichever way it exits.
        Thread {
            try {
                // Test users and skipped pairing end the thread before any command is sent, and
                // the finally block still clears the flag.
                if (PrefManager.getTestUser() || PrefManager.getSkipPairingStatus()) return@Thread
                else if (!checkAllTreatmentComplete()) return@Thread
                if (param.bluetoothUsbUtils.isEnableLogging() && !param.isDebug) {
                    val listCmd = param.bluetoothUsbUtils.getUsageLogList()
                    // Each entry goes out with its list index narrowed to a byte, so an index of
                    // 128 would be sent as -128.
                    for ((index, cmd) in listCmd.withIndex()) {
                        getUsbSendCmd(index.toByte(), cmd, params.device)
                    }
                    // Thread.sleep blocks only this worker thread. The MCU version query goes out
                    // after the four-second pause, and its response callback does nothing.
                    Thread.sleep(4000)
                    param.bluetoothUsbUtils.getUsbCommand(
                        UsbDeviceCommands.queryMcuVersion,
                        cmdLen = 5,
                        packetNum = 0,
                        calc = Tools.getUsbCrcForHexString(UsbDeviceCommands.queryMcuVersion)
                            .toInt(),
                        extCrc = byteArrayOf()
                    ) {}
                    Thread.sleep(1000)
                    param.usageLogFinishCallBack.invoke()
                }
            } catch (e: Exception) {
            } finally {
                hasCheckMito = false
            }

        }.start()
    }

    /**
     * Reads stored treatment records for params.device by serial number and type name. all returns
     * true on an empty list, so a device with no records counts as complete and logging proceeds.
     */
    private fun checkAllTreatmentComplete(): Boolean {
        val infoList =
            MyApp.dao.getTreatmentByDevice(params.device.serialNumber, params.device.deviceType.name)
        return infoList.all { treatmentInfo -> treatmentInfo.skinAnalysisResultType == SkinAnalysisResultType.TREATMENT_COMPLETE.name }
    }

    /**
     * When isDebug is true, run sends no usage-log commands and never calls
     * usageLogFinishCallBack.
     */
    data class Params(
        val bluetoothUsbUtils: BtCommunication,
        val device: Device,
        val firmWareVersion: FirmWareVersion,
        val usageLogFinishCallBack: () -> Unit,
        val isDebug: Boolean
    )

    companion object {
        /**
         * Key of an empty custom mask slot. getUFOMaskSet drops treatments with this key but still
         * counts their position.
         */
        private const val BLANK_CUSTOMIZED_MASK_KEY = "customModeKey"
        @SuppressLint("UseSparseArrays")
        var hasReadUsageLogDevicesMap: HashMap<String, Boolean> =
            HashMap<String, Boolean>()
    }
}
