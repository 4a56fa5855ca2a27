package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Dot
import com.dorrefen.common.model.FAQ202SettingMetaData
import com.dorrefen.common.model.LELOSeries
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReadUsageLogUseCase(
    private val tianiCommonRepository: TianiCommonRepository,
    private val faqDevicesRepository: Faq202Repository
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {

    companion object {
        /**
         * Shared by every instance of this use case for the life of the process.
         */
        var hasReadUsageLogDevicesMap = HashMap<String, Boolean>()
    }


    private fun getFaq202SettingData(device: Device, params: Params, callback: (String) -> Unit) {
        // Each read starts only inside the previous read's callback, so the five reads run one
        // after another, never at once. The callback fires once, after all five have answered.
        readFaq202LevelAvailable(device) { levelAvailableArray ->
            readFaq202NirAvailable(device) { nirAvailable ->
                readFaq202LightIntensityGearValue(device) { lightIntensityGear ->
                    readSlotPercentageSet(device) { slotPercentage ->
                        readFaq202AutoOffTime(device){timeMinutes ->
                            callback(
                                getFaq202CurrentSettingJsonString(
                                    levelAvailableArray,
                                    nirAvailable,
                                    lightIntensityGear,
                                    slotPercentage,
                                    timeMinutes
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getFaq202CurrentSettingJsonString(
        levelAvailableArray: ByteArray,
        nirAvailable: Boolean,
        lightIntensityGear: Int,
        slotPercentage: ByteArray,
        timeMinutes: Int
    ): String {
        val dots = mutableListOf(
            Dot(false, "red"),
            Dot(false, "blue"),
            Dot(false, "green"),
            Dot(false, "orange"),
            Dot(false, "purple"),
            Dot(false, "cyan"),
            Dot(false, "yellow")
        )

        // Indexes past 6 would throw, so this relies on readFaq202LevelAvailable giving either
        // exactly 7 bytes or none. An empty array leaves every dot enabled.
        levelAvailableArray.forEachIndexed { index, b ->
            dots[index].disabled = (b.toInt() == 0)
        }

        val deviceSettingSeries = FAQ202SettingMetaData(
            dots,
            nirAvailable,
            timeMinutes,
            lightIntensityGear,
            slotPercentage.joinToHexadecimalString()
        )
        return GsonUtil.toJsonString(deviceSettingSeries)
    }

    private fun readFaq202LevelAvailable(device: Device, callback: (ByteArray) -> Unit){
        // The callback runs on a GlobalScope coroutine rather than the caller's thread, and this
        // read is not cancelled with the caller.
        GlobalScope.launch {
            val levelAvailableBytes = faqDevicesRepository.readLevelAvailable(device)
            if (levelAvailableBytes != null) {
                // Needs at least 7 bytes and keeps only the first 7, one per dot. Anything
                // shorter, or no reply, gives an empty array.
                if (levelAvailableBytes.size > 6) {
                    callback(subBytes(levelAvailableBytes, 0, 7))
                } else {
                    callback(byteArrayOf())
                }
            } else {
                callback(byteArrayOf())
            }
        }
    }

    private fun readFaq202NirAvailable(device: Device, callback: (Boolean) -> Unit){
        GlobalScope.launch {
            val tskinnLevelRgbSettings = faqDevicesRepository.readLevelRgbSettings(device, 0)
            if (tskinnLevelRgbSettings != null) {
                if (tskinnLevelRgbSettings.size >= 4) {
                    // Byte 3 of the level-0 RGB settings is the NIR flag, where any non-zero value
                    // means available. A short or missing reply counts as unavailable.
                    callback(tskinnLevelRgbSettings[3].toInt() != 0)
                } else {
                    callback(false)
                }
            } else {
                callback(false)
            }
        }
    }

    private fun readFaq202LightIntensityGearValue(device: Device, callback: (Int) -> Unit){
        GlobalScope.launch {
            val lightIntensityGearValue = faqDevicesRepository.readLightIntensityGearValue(device, null)
            if (lightIntensityGearValue != null) {
                if (lightIntensityGearValue.isNotEmpty()) {
                    // Byte.toInt() is signed, so a first byte of 0x80 or above becomes a negative
                    // gear value.
                    callback(lightIntensityGearValue[0].toInt())
                } else {
                    callback(0)
                }
            } else {
                callback(0)
            }
        }
    }

    private fun readSlotPercentageSet(device: Device, callback: (ByteArray) -> Unit) {
        GlobalScope.launch {
            val readAndCheckSlotPercentageSet =
                faqDevicesRepository.readAndCheckSlotPercentageSet(device, null)
            if (readAndCheckSlotPercentageSet != null) {
                if (readAndCheckSlotPercentageSet.isNotEmpty()) {
                    callback(readAndCheckSlotPercentageSet)
                } else {
                    callback(byteArrayOf())
                }
            } else {
                callback(byteArrayOf())
            }
        }
    }

    private fun readFaq202AutoOffTime(device: Device, callback: (Int) -> Unit) {
        GlobalScope.launch {
            val autoOffTime =
                faqDevicesRepository.readAutoOffTime(device)
            if (autoOffTime != null) {
                if (autoOffTime.size > 1) {
                    // Only the first two bytes count, and integer division drops the remainder.
                    // For example, hex "012C" is 300 seconds, which gives 5, and 90 seconds gives
                    // 1.
                    val autoOffTimeHex = subBytes(autoOffTime, 0, 2).joinToHexadecimalString()
                    // the device reports seconds, the setting is kept in minutes
                    callback(Utils.hex2Decimal(autoOffTimeHex) / 60)
                } else {
                    callback(0)
                }
            } else {
                callback(0)
            }
        }
    }

    /**
     * Throws if src holds fewer than begin + count bytes, so callers check the size first.
     */
    fun subBytes(src: ByteArray, begin: Int, count: Int): ByteArray {
        val bytes = ByteArray(count)
        System.arraycopy(src, begin, bytes, 0, count)
        return bytes
    }

    private fun getIdaWaveAndTianiHamonyAndTOR3SettingData(
        device: Device,
        params: Params,
        callback: (String) -> Unit
    ) {
        readValidModes(device, params.deviceSettingType) { validModeArray ->
            readPowerLevel(device, params.isReadMotorLevel){ powerLevel ->
                readOfflineUseTime(device){ offlineUseTime ->
                    val settingModes = ArrayList<String>()
                    if (validModeArray.isNotEmpty()) {
                        // modes are numbered from 1
                        validModeArray.forEachIndexed { index, b ->
                            if (b) {
                                settingModes.add((index + 1).toString())
                            }
                        }
                    }
                    // With no power level read, LELOSeries falls back to its own default for that
                    // field.
                    val deviceSettingSeries = if (powerLevel != null) {
                        LELOSeries(settingModes, powerLevel, offlineUseTime)
                    } else {
                        LELOSeries(settingModes, offlineUseTime = offlineUseTime)
                    }
                    callback(GsonUtil.toJsonString(deviceSettingSeries))
                }
            }
        }
    }

    private fun readOfflineUseTime(device: Device, callback: (Int) -> Unit){
        GlobalScope.launch {
            // The offline-time read is issued 50 ms after the power-level result arrives.
            delay(50)
            tianiCommonRepository.readOfflineUseTime(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    val hex = data.joinToHexadecimalString()
                    // The whole payload is read as one hex number of seconds and converted to
                    // whole minutes. A failed read reports 0.
                    callback(Utils.hex2Decimal(hex) / 60)
                }

                override fun onReadFailure(exception: BleException) {
                    callback(0)
                }
            })
        }
    }
}
