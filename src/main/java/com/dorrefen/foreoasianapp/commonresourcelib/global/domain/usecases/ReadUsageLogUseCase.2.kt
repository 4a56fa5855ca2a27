package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.dorrefen.bluetooth.luna3.luna3plus.Luna3Plus
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductUserRecord
import com.dorrefen.common.model.common.findPatternOrFirst
import com.dorrefen.common.model.issa4.Issa4SettingsTargetResource
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.CircularCleaning
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.CleaningBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.LinearCleaning
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.PostIssa4SettingsLogBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReadUsageLogUseCase(
    private val devicesRepository: DevicesRepository,
    private val getIssa4SettingsUseCase: GetIssa4SettingsUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {
    private val TAG = "ReadUsageLogUseCase"

    companion object {
        /**
         * Process-wide and mutable: every instance of this use case reads and writes the same map,
         * keyed by String.
         */
        var hasReadUsageLogDevicesMap = hashMapOf<String, Boolean>()
    }

    /**
     * Handles the usage log read from the device: stores it together with the setting log,
     * or reports a failed read when it is missing or all zero.
     */
    private fun onUsageLogRead(
        params: Params,
        device: Device,
        settingLog: String?,
        record: ProductUserRecord,
        usageLog: String?
    ) {
        Log.d(TAG, "doWork: usageLog:$usageLog")
        if (usageLog != null) {
            // A log that is all zeros is treated as empty. It is neither stored nor cleared on the
            // device.
            if (!isAllZero(usageLog, null)) {
                // The log is stored before the device is cleared, so clearing the device never
                // discards entries that were not yet saved.
                insertLog(device, usageLog, "0", settingLog) { rowId ->
                    onUsageLogInserted(device, record, params, rowId)
                }
            } else {
                Log.d(TAG, "doWork: usageLog.isAll0()")
                postAndCallbackUsageLog(params, false)
            }
        } else {
            postAndCallbackUsageLog(params, false)
        }
    }

    /**
     * Clears the usage log on the device; if that fails, the stored row is deleted again.
     */
    private fun onUsageLogInserted(
        device: Device,
        record: ProductUserRecord,
        params: Params,
        rowId: String?
    ) {
        cleanDeviceUsageLog(device, record) { isCleaned ->
            if (isCleaned) {
                postAndCallbackUsageLog(params, isCleaned)
            } else if (rowId != null) {
                // The device still holds its entries, so the saved row is removed to keep the
                // stored log in step with the device. The reported result is whether that delete
                // succeeded.
                deleteLog(rowId) { isDeleted ->
                    postAndCallbackUsageLog(params, isDeleted)
                }
            } else {
                // With no row id there is nothing to roll back, so the read is reported as failed.
                postAndCallbackUsageLog(params, false)
            }
        }
    }

    /**
     * Reads the device's current settings; passes null for unsupported devices.
     */
    private fun readSettingMetaData(
        device: Device,
        params: Params,
        block: (String?) -> Unit
    ) {
        when {
            device.isLuna3() || device.isLuna3Men() || device.isLunamini3() -> {
                getLuna3CleansingData(device) {
                    block.invoke(it)
                }
            }

            // These reads run one after another: the massage read receives the list and age
            // produced by the cleansing read.
            device.isLuna4() || device.isLuna4Men() || device.isLuna4plus() -> {
                getLuna4CleansingData(device) { list, age ->
                    getLuna4MassageData(device, list, age) {
                        block.invoke(it)
                    }
                }
            }

            device.isLunaMini4() -> {
                // The glow-boost read starts only after the cleansing read returns and receives
                // its result.
                getLunaMini4CleansingData(device) {
                    getLunaMini4GlowBoostData(device, it) {
                        block.invoke(it)
                    }
                }
            }

            device.isLuna3plus() -> {
                // When the connected BLE device is not a Luna3Plus, block is never invoked for
                // this branch.
                if (devicesRepository.getBleDevice(device) is Luna3Plus)
                    getLuna3PlusCleansingData(device) {
                        block.invoke(it)
                    }
            }

            device.isLunaFofo() -> {
                getLunaFofoCleansingData(device) {
                    block.invoke(it)
                }
            }

            device.isLunaSmart2() -> {
                getLunaSmart2CleansingData(device) {
                    block.invoke(it)
                }
            }

            device.isBearSeries() -> {
                getBearMode(device) {
                    block.invoke(it)
                }
            }

            device.isUFO1Series() || device.isUFO2Series() -> {
                getUFOMaskSet(device) { setting ->
                    block.invoke(setting)
                }
            }

            device.isFAQ1Series() -> {
                getFaqSettingData(device) {
                    block.invoke(it)
                }
            }

            device.isIdaWave() || device.isTianiHarmony() || device.isTOR3() -> {
                getIdaWaveAndTianiHamonyAndTOR3SettingData(device, params) {
                    block.invoke(it)
                }
            }

            device.isFAQ2Series() -> {
                getFaq202SettingData(device) {
                    block.invoke(it)
                }
            }

            device.isIssa4plus() -> {
                getIssa4SeriesSettingData(device) {
                    block.invoke(it)
                }
            }

            else -> {
                // Devices not listed above store no setting log.
                block.invoke(null)
            }
        }
    }

    private fun getIssa4SeriesSettingData(
        device: Device,
        block: (String?) -> Unit
    ) {
        // Runs in GlobalScope on the IO dispatcher, so block is invoked on an IO thread and is not
        // cancelled with the caller.
        GlobalScope.launch(Dispatchers.IO) {
            FindTargetResourceUseCase.Params(
                device,
                "page_settings_Issa4"
            ).let {
                val resourceList = findTargetResourceUseCase(it)

                // Prefer the resource listing the current firmware version, else the first one
                val targetResource: Issa4SettingsTargetResource? =
                    GsonUtil.jsonToList(resourceList, Issa4SettingsTargetResource::class.java).let {
                        // A resource matches when one of its fwVersion entries equals the software
                        // version, ignoring case. A null fwVersion list never matches.
                        // targetResource is null only when the list is empty.
                        it.find {
                            !it.fwVersion?.find {
                                it.equals(getSoftwareVersion(), true)
                            }.isNullOrBlank()
                        } ?: run {
                            it.firstOrNull()
                        }
                    }


                // The three settings reads run one after another, in the order deep cleaning,
                // whitening, sensitive care.
                getIssa4SettingsUseCase(
                    GetIssa4SettingsUseCase.Params(device, targetResource?.deep_cleaning)
                ).let { cleaningLevel ->
                    getIssa4SettingsUseCase(
                        GetIssa4SettingsUseCase.Params(device, targetResource?.whitening)
                    ).let { whiteningLevel ->
                        getIssa4SettingsUseCase(
                            GetIssa4SettingsUseCase.Params(device, targetResource?.sensitive_care)
                        ).let { sensitiveCareLevel ->

                            val deepCleaningList = targetResource?.deep_cleaning?.duration?.levels
                            val deepCleaningSonicList =
                                findPatternOrFirst(targetResource?.deep_cleaning?.motor)?.levels
                            val whiteningList = targetResource?.whitening?.duration?.levels
                            val whiteningSonicList =
                                findPatternOrFirst(targetResource?.whitening?.motor)?.levels
                            val sensitiveCareList = targetResource?.sensitive_care?.duration?.levels
                            val sensitiveCareSonicList =
                                findPatternOrFirst(targetResource?.sensitive_care?.motor)?.levels

                            // A missing level read falls back to index 0. A missing level list
                            // gives a null show_level. An index past the end of a list makes get
                            // throw.
                            val circularCleaning = CircularCleaning(
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.upperLeftDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.upperLeftTsonicIndex ?: 0
                                    )?.show_level
                                ),
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.upperRightDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.upperRightTsonicIndex ?: 0
                                    )?.show_level
                                ),
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.lowerLeftDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.lowerLeftTsonicIndex ?: 0
                                    )?.show_level
                                ),
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.lowerRightDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.lowerRightTsonicIndex ?: 0
                                    )?.show_level
                                ),
                            )

                            val linearCleaning = LinearCleaning(
                                CleaningBean(
                                    whiteningList?.get(
                                        whiteningLevel?.durationIndex ?: 0
                                    )?.show_level,
                                    whiteningSonicList?.get(
                                        whiteningLevel?.tsonicIndex ?: 0
                                    )?.show_level,
                                )
                            )

                            // Holds the sensitive-care values. The whitening values go in
                            // linearCleaning.
                            val linearCleaning2 = LinearCleaning(
                                CleaningBean(
                                    sensitiveCareList?.get(
                                        sensitiveCareLevel?.durationIndex ?: 0
                                    )?.show_level,
                                    sensitiveCareSonicList?.get(
                                        sensitiveCareLevel?.tsonicIndex ?: 0
                                    )?.show_level,
                                )
                            )

                            // Argument order is deep cleaning, whitening, then sensitive care.
                            PostIssa4SettingsLogBean(
                                circularCleaning,
                                linearCleaning,
                                linearCleaning2
                            ).let {
                                block.invoke(GsonUtil.toJsonString(it))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getFaq202SettingData(device: Device, block: (String?) -> Unit) {
        // The five reads are chained, so each starts only after the previous callback fires. block
        // is called once, with all five values.
        readFaq202LevelAvailable(device) { levelAvailable ->
            readFaq202NirAvailable(device) { nirAvailable ->
                readFaq202LightIntensityGearValue(device) { gearValue ->
                    readSlotPercentageSet(device) { slotPercentage ->
                        readFaq202AutoOffTime(device) { autoOffTime ->
                            Faq202SettingBean(
                                levelAvailable = levelAvailable,
                                nirAvailable = nirAvailable,
                                lightIntensityGearSet = gearValue,
                                slotPercentageSet = slotPercentage,
                                autoOffTime = autoOffTime
                            ).let {
                                // Uses the hand-written toString below rather than GsonUtil, so
                                // the stored text has the labelled keys shown there.
                                block(it.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    data class Faq202SettingBean(
        val levelAvailable: ByteArray? = null,
        val nirAvailable: Boolean? = null,
        val lightIntensityGearSet: Int? = null,
        val slotPercentageSet: ByteArray? = null,
        val autoOffTime: Int? = null,
    ) {
        /**
         * Produces JSON-like text with spaced key names. A null field prints as null.
         */
        override fun toString(): String {
            // Level bytes print as unpadded hex, so 0x0A gives "a" and -1 gives "ff". Slot bytes
            // print as signed decimals, so 0xC8 gives -56. The first line has no indent, so
            // trimIndent removes nothing and the tabs stay in the output.
            return """{
			"Level Available": ${
                levelAvailable?.joinToString(
                    prefix = "[",
                    postfix = "]",
                    separator = ", "
                ) { Integer.toHexString(0xFF and it.toInt()) }
            },
			"NIR Available": $nirAvailable,
			"Light Intensity Gear Set": $lightIntensityGearSet,
			"Slot Percentage Set": ${
                slotPercentageSet?.joinToString(
                    prefix = "[",
                    postfix = "]",
                    separator = ", "
                ) { it.toInt().toString() }
            },
			"Auto Off Time": $autoOffTime
		}""".trimIndent()
        }
    }

}
