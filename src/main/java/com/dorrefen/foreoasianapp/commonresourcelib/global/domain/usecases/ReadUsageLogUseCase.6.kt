package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Cleaning
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FaqSettingUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Reads per-mode cleansing settings, LED/NIR gear and FAQ settings for a device and hands results
 * to callbacks; state fields are filled as a side effect.
 */
class ReadUsageLogUseCase(
        private val luna3Repository: Luna3Repository,
        private val luna4Repository: Luna4Repository,
        private val commonEventDisposeUtils: CommonEventDisposeUtils
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {

    companion object {
        /**
         * Lives in the companion, so every instance shares this one map.
         */
        var hasReadUsageLogDevicesMap = hashMapOf<String, Boolean>()
    }

    private var initSettingJsonString: String? = null

    private var isUnLock = false

    private var ledPulseState = 0//LED的模式 常量
    private var luna4MassageBean: Luna4MassageBean? = null
    private var motorState = 0
    private var ledLightState: ByteArray? = null//LED的状态

    private var rfIsBasicState = false
    private var emsIsBasicState = false

    /**
     * Stays -1 until getFaqSettingData loads a stored value.
     */
    private var tsonictLevelState = -1 //Tsonic 的强度等级


    private fun getLuna4CleansingData(device: Device, block: (List<Cleaning>, Int?) -> Unit) {
        // The block is invoked on the IO dispatcher, not the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {

            // A query reporting ERROR is swapped for that mode's default treatment, so every mode
            // always yields a treatment.
            var poresTreatment = queryMotorLevelTime(device, 1)
            if (poresTreatment.second == CleansingTreatment.ERROR) {
                poresTreatment = Pair(false, CleansingTreatment.DEFAULT)
            }
            val newPoresTreatment = poresTreatment.second


            var gentleTreatment = queryMotorLevelTime(device, 2)
            if (gentleTreatment.second == CleansingTreatment.ERROR) {
                gentleTreatment = Pair(false, CleansingTreatment.DEFAULT_GENTLE)
            }
            val newGentleTreatment = gentleTreatment.second


            var deepSatiationTreatment = queryMotorLevelTime(device, 3)
            if (deepSatiationTreatment.second == CleansingTreatment.ERROR) {
                deepSatiationTreatment = Pair(false, CleansingTreatment.DEFAULT_DEEP)
            }

            val newDeepSatiationTreatment = deepSatiationTreatment.second
            var ledSet: Pair<Int, Int>? = null
            // The massage bean must be set before fixLedNirWrongData runs, because the gear lookup
            // reads its ledLevel.
            if (device.isLuna4plus()) {
                val luna4MassageConfig = Luna4SettingsDataParseUtils().getLuna4MassageConfig(getContext(), device)
                try {
                    // A parse failure is swallowed; the bean keeps its previous value, and if that
                    // is null only the all-zero check can change the gear.
                    setLuna4MassageBean(GsonUtil.jsonToBean(luna4MassageConfig, Luna4MassageBean::class.java))
                } catch (E: Exception) {
                }
                val readLedNirHeatingSet = readLedNirHeatingSet(device)
                val fixLedNirWrongData = fixLedNirWrongData(readLedNirHeatingSet)
                ledSet = fixLedNirWrongData
            }

            // Fixed order of six entries: four pores segments, then gentle segment 1, then deep
            // segment 1. Only segment 1 is used for modes 2 and 3, matching fixWrongData zeroing
            // their other segments.
            val usedMassageTreatment = mutableListOf<Cleaning>()
            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment1Duration,
                            intensity = newPoresTreatment.segment1Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment2Duration,
                            intensity = newPoresTreatment.segment2Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment3Duration,
                            intensity = newPoresTreatment.segment3Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment4Duration,
                            intensity = newPoresTreatment.segment4Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newGentleTreatment.segment1Duration,
                            intensity = newGentleTreatment.segment1Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newDeepSatiationTreatment.segment1Duration,
                            intensity = newDeepSatiationTreatment.segment1Intensity
                    )
            )

            // Only the LED gear is passed; it is null for devices that are not Luna4 plus.
            block(usedMassageTreatment, ledSet?.first)

        }

    }


    /**
     * 矫正读取到的 LED/NIR 档位
     */
    fun fixLedNirWrongData(ledNirPair: Pair<List<Int>, List<Int>>): Pair<Int, Int> {
        // Empty, unequal or non-4-length LED/NIR lists all fall back to the default gear for both
        // values.
        if (ledNirPair.first.isEmpty() || ledNirPair.second.isEmpty()) {
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        //LED
        val ledList = ledNirPair.first
        //NIR
        val nirList = ledNirPair.second
        //不相等 先赋值默认
        if (ledList != nirList) {
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        //检查长度
        if (ledList.size != 4) {
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }

        var newPair = Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)

        var zeroLevel = false
        val lunaLedLevel = luna4MassageBean?.ledLevel
        if (lunaLedLevel != null) {
            // Each configured ledLevel entry is compared with the whole LED list; the first match
            // gives its 1-based position. A match at index 2 gives Pair(3, 3).
            for ((u, i) in lunaLedLevel.withIndex()) {

                val pos = u + 1

                if (ledNirPair.first == i) {

                    newPair = Pair(pos, pos)
                    zeroLevel = true

                    break
                }
            }
        }
        // zeroLevel is true only after a configured level matched, so the all-zero check runs only
        // when none did. Any other unmatched list keeps the default.
        if (!zeroLevel) {
            // 0档
            if (ledNirPair.first == listOf(0, 0, 0, 0)) {

                newPair = Pair(0, 0)
            }
        }

        return newPair
    }

    /**
     * 1 pores treatment； 2 Gentle Exfoliating；3 deep satiation treatment
     */
    fun fixWrongData(
            device: Device,
            cleansingTreatment: CleansingTreatment,
            modeType: Int = -1
    ): CleansingTreatment {
        // 矫正异常数据
        var segmentIntensityDefault = 8
        // These defaults and the 10..60 duration range apply unless a device branch below
        // overrides them.
        var durationDefault = 15L
        var minimumIntensity = 1
        var minimumDuration = 10
        var maximumIntensity = 10
        var maximumDuration = 60
        // Luna3 types take only the intensity range from the repository; durations stay 10..60.
        if (device.deviceType == DeviceType.Luna3 ||
                device.deviceType == DeviceType.Luna3Men ||
                device.deviceType == DeviceType.LunaMini3
        ) {
            // 获取强度和持续时间范围
            val (minimumIntensityT, maximumIntensityT) = getMotorLevelAndTimeRange(device)[0]
            minimumIntensity = minimumIntensityT
            maximumIntensity = maximumIntensityT
            minimumDuration = 10
            maximumDuration = 60
        } else if (device.deviceType == DeviceType.LunaFofo ||
                device.deviceType == DeviceType.LunaSmart2
        ) {
            minimumDuration = 10
            maximumDuration = 60
        } else if (device.deviceType == DeviceType.Luna4 ||
                device.deviceType == DeviceType.Luna4Men ||
                device.deviceType == DeviceType.LunaMini4 ||
                device.isLuna4plus()
        ) {
            // 获取强度和持续时间范围
            val motorLevelAndTimeRange = getLuna4MotorLevelAndTimeRange(device, modeType)
            val (minimumIntensityT, maximumIntensityT) = motorLevelAndTimeRange[0]
            minimumIntensity = minimumIntensityT
            maximumIntensity = maximumIntensityT
            minimumDuration = motorLevelAndTimeRange[1].first
            maximumDuration = motorLevelAndTimeRange[1].second

            if (modeType == 1) {

            } else if (modeType == 2) {
                segmentIntensityDefault = 3
                durationDefault = 60L
            } else {
                segmentIntensityDefault = 13
                durationDefault = 60L
            }
        } else {
            // Other device types: intensity 1..16, duration 10..60, defaults 8 and 15.
            maximumIntensity = 16
        }
        // Bounds are inclusive. With a 1..10 range, intensity 0 or 11 becomes the default.
        if (cleansingTreatment.segment1Intensity < minimumIntensity || cleansingTreatment.segment1Intensity > maximumIntensity) {
            cleansingTreatment.segment1Intensity = segmentIntensityDefault
        }
        // Modes 2 and 3 use only segment 1, so segments 2–4 are forced to 0 on every device type.
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Intensity != 0) {
                cleansingTreatment.segment2Intensity = 0
            }
            if (cleansingTreatment.segment3Intensity != 0) {
                cleansingTreatment.segment3Intensity = 0
            }
            if (cleansingTreatment.segment4Intensity != 0) {
                cleansingTreatment.segment4Intensity = 0
            }
        } else {
            if (cleansingTreatment.segment2Intensity < minimumIntensity || cleansingTreatment.segment2Intensity > maximumIntensity) {
                cleansingTreatment.segment2Intensity = segmentIntensityDefault
            }
            if (cleansingTreatment.segment3Intensity < minimumIntensity || cleansingTreatment.segment3Intensity > maximumIntensity) {
                cleansingTreatment.segment3Intensity = segmentIntensityDefault
            }
            if (cleansingTreatment.segment4Intensity < minimumIntensity || cleansingTreatment.segment4Intensity > maximumIntensity) {
                cleansingTreatment.segment4Intensity = segmentIntensityDefault
            }

        }

        // On Luna4 types in mode 2 with a 10..60 range, a duration of 5 becomes 60.
        if (cleansingTreatment.segment1Duration < minimumDuration || cleansingTreatment.segment1Duration > maximumDuration) {
            cleansingTreatment.segment1Duration = durationDefault
        }
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Duration != 0L) {
                cleansingTreatment.segment2Duration = 0L
            }
            if (cleansingTreatment.segment3Duration != 0L) {
                cleansingTreatment.segment3Duration = 0L
            }
            if (cleansingTreatment.segment4Duration != 0L) {
                cleansingTreatment.segment4Duration = 0L
            }

        } else {
            if (cleansingTreatment.segment2Duration < minimumDuration || cleansingTreatment.segment2Duration > maximumDuration) {
                cleansingTreatment.segment2Duration = durationDefault
            }
            if (cleansingTreatment.segment3Duration < minimumDuration || cleansingTreatment.segment3Duration > maximumDuration) {
                cleansingTreatment.segment3Duration = durationDefault
            }
            if (cleansingTreatment.segment4Duration < minimumDuration || cleansingTreatment.segment4Duration > maximumDuration) {
                cleansingTreatment.segment4Duration = durationDefault
            }

        }
        // The argument is corrected in place and returned, so the caller's object changes too.
        return cleansingTreatment
    }


    private suspend fun readLedNirHeatingSet(device: Device): Pair<List<Int>, List<Int>> {

        return luna4Repository.readLedNirHeatingSet(device)
    }

    /**
     * 获取设备规定的范围 第一个为强度范围 第二个为时间范围
     */
    fun getLuna4MotorLevelAndTimeRange(device: Device, modeType: Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device, modeType)
    }

    /**
     * 获取设备规定的范围 第一个为强度范围 第二个为时间范围
     */
    fun getMotorLevelAndTimeRange(device: Device): List<Pair<Int, Int>> {
        return luna3Repository.getMotorLevelAndTimeRange(device)
    }

    private suspend fun queryMotorLevelTime(
            device: Device,
            modeType: Int
    ): Pair<Boolean, CleansingTreatment> {
        return luna4Repository.queryMotorLevelTime(device, modeType)
    }

    private fun getFaqSettingData(device: Device, block: (String) -> Unit) {

        //--------- FACIAL SETTINGS 默认值
        ledLightState =
                if (device.deviceType == DeviceType.Faq101) byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0) else byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1)
        // The defaults are set first because they are serialized as the fallback when nothing is
        // stored.
        motorState = 0

        // device.mac must be non-null; every lookup here throws otherwise.
        rfIsBasicState = FaqSettingUtil.getFaqRFValue(device.mac!!, true)
        emsIsBasicState = FaqSettingUtil.getFaqEMSValue(device.mac!!, true)
        ledPulseState = FaqSettingUtil.getFaqLEDPulseValue(device.mac!!, 0)
        ledLightState =
                Gson().fromJson(
                        FaqSettingUtil.getFaqLEDLightValue(
                                device.mac!!,
                                Gson().toJson(ledLightState)
                        ),
                        ByteArray::class.java
                )
        motorState = FaqSettingUtil.getFaqMotorValue(device.mac!!, 0)


        tsonictLevelState = FaqSettingUtil.getFaqTsonictValue(device.mac!!, 1)

        // The key is "faq_unlock" + the name without spaces + the user id. A null name or id is
        // appended as "null".
        val unlockValue = CommonPreferencesUtil.getBoolean(
                "faq_unlock" + device.name?.replace(
                        " ",
                        ""
                ) + commonEventDisposeUtils.commonUserInterface?.userid, false
        )

        unlockValue.let {
            isUnLock = it

        }

        val json = getCurrentSettingJsonString(device)

        // The JSON is kept on the instance, then handed to the callback.
        initSettingJsonString = json

        block(json)


    }


}
