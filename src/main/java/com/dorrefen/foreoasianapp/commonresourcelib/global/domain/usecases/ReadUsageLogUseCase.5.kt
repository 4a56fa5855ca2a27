package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Cleaning
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.EmsLevelTreatment
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReadUsageLogUseCase(
    private val luna4Repository: Luna4Repository
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {

    /**
     * While this is null, every non-zero EMS reading falls back to its mode default.
     */
    private var luna4MassageBean: Luna4MassageBean? = null

    companion object {
        /**
         * This map lives in the companion object, so it is shared by every instance in the
         * process.
         */
        private var hasReadUsageLogDevicesMap = hashMapOf<String, Boolean>()

        /**
         * This returns the live map, not a copy, so changes by callers are seen everywhere.
         */
        fun getHasReadUsageLogDevicesMap(): HashMap<String, Boolean> {
            return hasReadUsageLogDevicesMap
        }

        /**
         * This replaces the shared reference, so maps handed out earlier stop reflecting later
         * updates.
         */
        fun setHasReadUsageLogDevicesMap(hasReadUsageLogDevicesMap: HashMap<String, Boolean>) {
            this.hasReadUsageLogDevicesMap = hasReadUsageLogDevicesMap
        }

    }

    /*
     * Maps the raw EMS parameters of each mode to a level: all zeros means EMS is off,
     * otherwise the 1-based index of the matching entry in the massage bean is used if it
     * lies in the mode's range; anything else falls back to the mode's default level.
     */
    private fun fixWrongData(
        regularEmsParams: List<Int>,
        gentleEmsParams: List<Int>,
        deepEmsParams: List<Int>
    ): EmsLevelTreatment {
        // Each level below is always overwritten by 0, a matched index or the mode default, so
        // these starting values never reach the caller.
        val emsLevelTreatment = EmsLevelTreatment(8, 5, 11)

        var isFixRegular = true
        // Lists shorter than four entries skip matching and end up at the mode default.
        if (regularEmsParams.size >= 4) {
            if (regularEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.regularEmsLevel = 0
                isFixRegular = false
            } else {
                val emsLevelRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(1)
                // Only the first matching entry inside the mode's inclusive range counts. For
                // example, a match at index 2 gives level 3 if 3 is in range. If the bean or its
                // emsLevel is null, nothing matches.
                luna4MassageBean?.emsLevel?.forEachIndexed { index, values ->
                    if (isFixRegular && regularEmsParams == values && (index + 1) >= emsLevelRange.first && (index + 1) <= emsLevelRange.second) {
                        emsLevelTreatment.regularEmsLevel = index + 1
                        isFixRegular = false
                    }
                }
            }
        }
        if (isFixRegular) emsLevelTreatment.regularEmsLevel =
            Luna4SettingsDataParseUtils().getDefaultEmsByModeType(1)


        var isFixGentle = true
        if (gentleEmsParams.size >= 4) {
            if (gentleEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.gentleEmsLevel = 0
                isFixGentle = false
            } else {
                val emsLevelRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(2)
                luna4MassageBean?.emsLevel?.forEachIndexed { index, values ->
                    if (isFixGentle && gentleEmsParams == values && (index + 1) >= emsLevelRange.first && (index + 1) <= emsLevelRange.second) {
                        emsLevelTreatment.gentleEmsLevel = index + 1
                        isFixGentle = false
                    }
                }
            }
        }

        if (isFixGentle) emsLevelTreatment.gentleEmsLevel =
            Luna4SettingsDataParseUtils().getDefaultEmsByModeType(2)

        var isFixDeep = true
        if (deepEmsParams.size >= 4) {
            if (deepEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.deepEmsLevel = 0
                isFixDeep = false
            } else {
                val emsLevelRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(3)
                luna4MassageBean?.emsLevel?.forEachIndexed { index, values ->
                    if (isFixDeep && deepEmsParams == values && (index + 1) >= emsLevelRange.first && (index + 1) <= emsLevelRange.second) {
                        emsLevelTreatment.deepEmsLevel = index + 1
                        isFixDeep = false
                    }
                }
            }
        }

        if (isFixDeep) emsLevelTreatment.deepEmsLevel =
            Luna4SettingsDataParseUtils().getDefaultEmsByModeType(3)

        return emsLevelTreatment
    }

    private suspend fun readEmsParams(
        device: Device,
        modeType: Int
    ): List<Int> {
        return luna4Repository.readEmsParams(device, modeType)
    }

    internal suspend fun getAutoOfTime(device: Device): Int {
        return luna4Repository.queryAutoOfTime(device)
    }

    /**
     * Luna 4 family values are in seconds but must be whole minutes inside the minute range. For
     * example, 480 is kept as 480, while 450 becomes the default minutes times 60. Luna mini 4
     * values must be in range and a multiple of 10, or they become 70. Other devices pass through
     * unchanged.
     */
    internal fun fixWrongAutoOfTime(
        device: Device, autoOffAndAutoOnTime: Int
    ): Int {
        return when {
            // The infix `or` does not short-circuit, so all three flags are always read.
            device.isLuna4 or device.isLuna4Men or device.isLuna4plus -> {
                val time: Int = if (autoOffAndAutoOnTime % 60 == 0) {
                    // The range is in minutes, so both bounds are scaled by 60 before comparing
                    // with the seconds value.
                    if (autoOffAndAutoOnTime > getLuna4AutoOfTimeRange(device).second * 60
                        || autoOffAndAutoOnTime < getLuna4AutoOfTimeRange(
                            device
                        ).first * 60
                    ) {
                        getLuna4AutoOfTimeDefaultTime(device)
                    } else {
                        autoOffAndAutoOnTime / 60
                    }
                } else {
                    getLuna4AutoOfTimeDefaultTime(device)

                }
                // The value is converted back to seconds, so the default of 8 returns 480.
                time * 60
            }

            device.isLunaMini4 -> {
                if (autoOffAndAutoOnTime > getLunaMini4AutoOfTimeRange().second
                    || autoOffAndAutoOnTime < getLunaMini4AutoOfTimeRange().first
                    || autoOffAndAutoOnTime % 10 != 0
                ) {
                    70
                } else {
                    autoOffAndAutoOnTime
                }
            }

            else -> autoOffAndAutoOnTime
        }
    }

    fun getLuna4AutoOfTimeDefaultTime(device: Device): Int {
        return if (device.firmware == "LUNA 4 F.REV.B") 2
        else 8
    }

    internal suspend fun readMassageSettingsData(
        device: Device,
        modeType: Int
    ): Pair<List<Int>, String> {
        return luna4Repository.readMassageModeMotorPattern(device, modeType)
    }

    /**
     * Mutates and returns the same object. An empty or unknown pattern becomes the first available
     * pattern, or the fixed name if none are available. Intensity bounds are inclusive.
     */
    internal fun fixWrongData(glowBoostTreatment: GlowBoostTreatment): GlowBoostTreatment {
        val motorRange = GlowBoostTreatment.MOTOR_RANGE
        val patternStringList =
            Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()


        val defaultPattern =
            if (patternStringList.size > 0) patternStringList[0] else "LYMPHATIC_DRAINAGE"
        val defaultMotor = GlowBoostTreatment.DEFAULT_MOTOR

        if (glowBoostTreatment.patternType.isEmpty() || !patternStringList.contains(glowBoostTreatment.patternType)) {
            glowBoostTreatment.patternType = defaultPattern
        }
        if (glowBoostTreatment.intensity < motorRange.first || glowBoostTreatment.intensity > motorRange.second) {
            glowBoostTreatment.intensity = defaultMotor
        }

        return glowBoostTreatment
    }

    /**
     * Only intensities are checked and reset here, each against the first range entry for its
     * mode. Patterns are left as read.
     */
    private fun fixWrongData(
        device: Device,
        massageTreatment: MassageTreatment
    ): MassageTreatment {

        val regularMotorRange = getLuna4MotorLevelAndTimeRange(
            device, 1
        )
        val regularDefaultMotor = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(
            1
        )

        val regularDefaultPattern = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(
            1
        )


        val gentleMotorRange = getLuna4MotorLevelAndTimeRange(
            device, 2
        )
        val gentleDefaultMotor = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(
            2
        )

        val gentleDefaultPattern = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(
            2
        )


        val deepMotorRange = getLuna4MotorLevelAndTimeRange(
            device, 3
        )
        val deepDefaultMotor = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(
            3
        )

        val deepDefaultPattern = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(
            3
        )

        // Both bounds are inclusive, so a value equal to either end is kept.
        if (massageTreatment.regularIntensity < regularMotorRange.first().first || massageTreatment.regularIntensity > regularMotorRange.first().second) {
            massageTreatment.regularIntensity = regularDefaultMotor
        }

        if (massageTreatment.gentleIntensity < gentleMotorRange.first().first || massageTreatment.gentleIntensity > gentleMotorRange.first().second) {
            massageTreatment.gentleIntensity = gentleDefaultMotor
        }

        if (massageTreatment.deepIntensity < deepMotorRange.first().first || massageTreatment.deepIntensity > deepMotorRange.first().second) {
            massageTreatment.deepIntensity = deepDefaultMotor
        }

        return massageTreatment
    }


    fun getLuna4AutoOfTimeRange(device: Device): Pair<Int, Int> {
        return if (device.firmware == "LUNA 4 F.REV.B") Luna4SettingsDataParseUtils.LUNA4_AUTO_OF_TIME_RANGE_4B
        else Luna4SettingsDataParseUtils.LUNA4_AUTO_OF_TIME_RANGE_4P_OR_4C
    }

    fun getLunaMini4AutoOfTimeRange(): Pair<Int, Int> {
        return Luna4SettingsDataParseUtils.LUNA_MINI4_AUTO_OF_TIME_RANGE
    }

    private fun getLunaMini4CleansingData(
        device: Device, block: (List<Cleaning>) -> Unit
    ) {
        // Runs detached from any caller scope, so block is invoked on an IO thread and the caller
        // cannot cancel or await it.
        GlobalScope.launch(Dispatchers.IO) {
            val cleanData = queryMotorLevelTime(
                device,
                1
            )
            // The ERROR marker means the read failed, so defaults are used instead of correcting
            // bad values.
            val cleansingTreatment =
                if (cleanData.second == CleansingTreatment.ERROR) {
                    CleansingTreatment.DEFAULT
                } else fixWrongData(
                    device, cleanData.second, 1
                )

            // Segments are added in order 1 to 4, and callers index the list by that position.
            val cleaningProfile: MutableList<Cleaning> = mutableListOf()
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment1Duration, cleansingTreatment.segment1Intensity
                )
            )
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment2Duration, cleansingTreatment.segment2Intensity
                )
            )
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment3Duration, cleansingTreatment.segment3Intensity
                )
            )
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment4Duration, cleansingTreatment.segment4Intensity
                )
            )
            block.invoke(cleaningProfile)
        }
    }

}
