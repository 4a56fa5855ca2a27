/*
 * Translates Luna 4 family settings between the forms the app uses: pattern codes versus pattern
 * name strings, pattern names to drawable and string resources, mode types to default durations,
 * EMS levels and intensities, and glow boost modes to motor levels. The companion holds fixed
 * ranges and defaults plus a shared, mutable availableSettingsPatternList.
 * getAvailableSettingsPatternStringList maps that list through patternCodeToPatternString, and
 * both glow boost pattern methods derive constant or pulse from positions in the result, so they
 * depend on what was last assigned to the list. getLuna4MassageConfig reads locally stored product
 * functions, keeps the newest app version per function key, and returns the "data" resource of the
 * first entry aimed at a Luna 4 settings page.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils

import android.content.Context
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.VersionUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal

class Luna4SettingsDataParseUtils {
    companion object {
        /**
         * Each range is a Pair holding the lower bound first and the upper bound second.
         */
        val LUNA4_PLUS_LED_NIR_RANGE = 0 to 10
        val LUNA4_AUTO_OF_TIME_RANGE_4B = 1 to 4
        val LUNA4_AUTO_OF_TIME_RANGE_4P_OR_4C = 1 to 15
        val LUNA_MINI4_AUTO_OF_TIME_RANGE = 30 to 120

        /**
         * The three EMS ranges are adjacent and do not overlap: gentle 1 to 5, regular 6 to 10,
         * deep 11 to 16.
         */
        val LUNA_4_PLUS_EMS_RANGE_REGULAR = 6 to 10
        val LUNA_4_PLUS_EMS_RANGE_GENTLE = 1 to 5
        val LUNA_4_PLUS_EMS_RANGE_DEEP = 11 to 16

        val DEFAULT_LUNA4_PLUS_LED_GEAR = 1

        const val DEFAULT_PATTERN_INTERVAL = 20
        const val DEFAULT_NTC_SAMPLE_INTERVAL = 2000
        const val DEFAULT_NTC_DUTY = 90

        /**
         * Each auto-off default lies inside its range: 2 in 1 to 4, 8 in 1 to 15, and 70 in 30 to
         * 120.
         */
        const val DEFAULT_AUTO_OF_TIME_LUNA4_B = 2

        const val DEFAULT_AUTO_OF_TIME_LUNA4P_OR_4C = 8

        const val DEFAULT_AUTO_OF_TIME_LUNA_MINI_4 = 70

        val DEFAULT_LUNA4_PLUS_TEMPERATURE = "TEMPERATURE_LOW"

        /**
         * Each EMS default lies inside its mode's range: regular 8 in 6 to 10, gentle 5 in 1 to 5,
         * deep 11 in 11 to 16.
         */
        const val DEFAULT_EMS_REGULAR = 8
        const val DEFAULT_EMS_GENTLE = 5
        const val DEFAULT_EMS_DEEP = 11


        /**
         * 可选的Pattern类型列表，列表顺序就是pattern列表的顺序
         */
        var availableSettingsPatternList: List<Any>? = null
            set(value) {
                // Elements are Any because pattern codes are either Ints such as 2 or Strings such
                // as "Advanced"; while this is null the derived string list is empty.
                field = value
            }

    }


    /**
     * Keys mix Int codes and String names, so a lookup only hits with the matching type: Int 2
     * finds "DEEP_TISSUE", while the String "2" finds nothing.
     */
    private val patternCodeToPatternString = mapOf(
        1 to "LYMPHATIC_DRAINAGE",
        2 to "DEEP_TISSUE",
        4 to "TRIGGER_POINT",
        6 to "SHIATSU",
        7 to "REFLEXOLOGY",

        "Advanced" to "ADVANCED",
        "Lifting" to "LIFTING",
        "Tapping" to "TAPPING",
        "Sculpting" to "SCULPTING"
    )

    /**
     * Reverse of patternCodeToPatternString: massage patterns map back to Int codes, microcurrent
     * patterns to their String keys.
     */
    private val patternPatternStringToCode = mapOf(
        "LYMPHATIC_DRAINAGE" to 1,
        "DEEP_TISSUE" to 2,
        "TRIGGER_POINT" to 4,
        "SHIATSU" to 6,
        "REFLEXOLOGY" to 7,

        "ADVANCED" to "Advanced",
        "LIFTING" to "Lifting",
        "TAPPING" to "Tapping",
        "SCULPTING" to "Sculpting"
    )

    fun getPattenCodeByPatternString(patternString: String): Any {
        // An unknown string falls back to code 2; for example "SHIATSU" gives 6, while "FOO" gives
        // 2, the code for DEEP_TISSUE.
        return patternPatternStringToCode[patternString] ?: 2
    }

    fun getPatternStringByPattenCode(code: Any): String {
        // An unknown code falls back to "DEEP_TISSUE", the same pattern that
        // getPattenCodeByPatternString falls back to.
        return patternCodeToPatternString[code] ?: "DEEP_TISSUE"
    }

    /**
     * 获取当前支持的pattern列表的String形式
     */
    fun getAvailableSettingsPatternStringList(): List<String> {
        return mutableListOf<String>().apply {
            // The output keeps the order of availableSettingsPatternList and silently drops codes
            // that have no entry in the map.
            availableSettingsPatternList?.forEach { patternCode ->
                patternCodeToPatternString[patternCode]?.takeIf { it.isNotEmpty() }?.let {
                    add(it)
                }
            }
        }
    }

    /**
     * 根据pattern字段获取其对应的展示图片资源
     */
    fun getPatternImageResByPatternType(patternType: String) = when (patternType) {
        "LYMPHATIC_DRAINAGE" -> R.drawable.ic_img_lymphatic_drainage_massage
        "DEEP_TISSUE" -> R.drawable.ic_img_deep_tissue_massage
        "TRIGGER_POINT" -> R.drawable.ic_img_trigger_point_massage
        "SHIATSU" -> R.drawable.ic_img_shiatsu_massage
        "REFLEXOLOGY" -> R.drawable.ic_img_reflexology_massage
        "ADVANCED" -> R.drawable.icon_advanced_microcurrent
        "LIFTING" -> R.drawable.icon_lifting_microcurrent
        "TAPPING" -> R.drawable.icon_tapping
        "SCULPTING" -> R.drawable.icon_sculpting_microcurrent
        else -> R.drawable.ic_img_lymphatic_drainage_massage
    }

    /**
     * 根据pattern字段获取其对应的text
     */
    fun getPatternTitleResByPatternType(patternType: String, device: Device) = if (device.isBear2Series()) {
        when (patternType) {
            "LYMPHATIC_DRAINAGE" -> R.string.bear2_lymphtic_title
            "DEEP_TISSUE" -> R.string.bear2_deeptissue_title
            "TRIGGER_POINT" -> R.string.bear2_trigger_title
            "SHIATSU" -> R.string.bear2_shiatsu_title
            "REFLEXOLOGY" -> R.string.bear2_reflexlogy_title
            "ADVANCED" -> R.string.bear2_advanced_title
            "LIFTING" -> R.string.bear2_lifting_title
            "TAPPING" -> R.string.bear2_tapping_title
            "SCULPTING" -> R.string.bear2_sculpting_title
            else -> R.string.bear2_lymphtic_title
        }
    } else {
        // The microcurrent patterns reuse the bear2 titles in both branches; only the five massage
        // patterns get Luna 4 specific names.
        when (patternType) {
            "LYMPHATIC_DRAINAGE" -> R.string.luna4_massage_lymphatic_name
            "DEEP_TISSUE" -> R.string.luna4_massage_deep_name
            "TRIGGER_POINT" -> R.string.luna4_massage_trigger_name
            "SHIATSU" -> R.string.luna4_massage_shiatsu_name
            "REFLEXOLOGY" -> R.string.luna4_massage_reflexology_name
            "ADVANCED" -> R.string.bear2_advanced_title
            "LIFTING" -> R.string.bear2_lifting_title
            "TAPPING" -> R.string.bear2_tapping_title
            "SCULPTING" -> R.string.bear2_sculpting_title
            else -> R.string.luna4_massage_lymphatic_name
        }
    }

    /**
     * 根据pattern字段获取其对应的描述
     */
    fun getPatternDescResByPatternType(patternType: String) = when (patternType) {
        "LYMPHATIC_DRAINAGE" -> R.string.luna4_massage_lymphatic_description
        "DEEP_TISSUE" -> R.string.luna4_massage_deep_description
        "TRIGGER_POINT" -> R.string.luna4_massage_trigger_description
        "SHIATSU" -> R.string.luna4_massage_shiatsu_description
        "REFLEXOLOGY" -> R.string.luna4_massage_reflexology_description
        else -> R.string.luna4_massage_lymphatic_description
    }

    /**
     * 根据modeType 获取其对应的pattern
     */
    fun getDefaultPatternByModeType(modeType: Int) = "DEEP_TISSUE"

    /**
     * 根据modeType获取对应的默认时间
     */
    fun getDefaultDurationByModeType(modeType: Int) = when (modeType) {
        // Mode 1 defaults to 15 and every other mode to 60, returned as Long.
        1 -> 15L
        else -> 60L
    }

    /**
     * 根据modeType获取对应的默认的Ems
     */
    fun getDefaultEmsByModeType(modeType: Int) = when (modeType) {
        // Uses the same mode split as getEmsRangeByModeType, so each default falls inside the
        // range returned for that mode.
        1 -> DEFAULT_EMS_REGULAR
        2 -> DEFAULT_EMS_GENTLE
        else -> DEFAULT_EMS_DEEP
    }

    /**
     * 根据modeType 获取其Ems范围
     */
    fun getEmsRangeByModeType(modeType: Int) = when (modeType) {
        1 -> LUNA_4_PLUS_EMS_RANGE_REGULAR
        2 -> LUNA_4_PLUS_EMS_RANGE_GENTLE
        else -> LUNA_4_PLUS_EMS_RANGE_DEEP
    }

    /**
     * 获取默认的intensity
     */
    fun getDefaultIntensityByModeType(modeType: Int) = when (modeType) {
        // Each intensity lies in the EMS range of its mode: 8 in 6 to 10, 3 in 1 to 5, and 13 in
        // 11 to 16.
        1 -> 8
        2 -> 3
        else -> 13
    }

    /**
     * Any string other than low or medium, including "GLOW_MODE_HIGH", maps to motor level 15.
     */
    fun getMotorLevelByGlowBoostMode(glowBoostMode: String) = when (glowBoostMode) {
        "GLOW_MODE_LOW" -> 13
        "GLOW_MODE_MEDIUM" -> 14
        else -> 15
    }

    /**
     * Inverse of getMotorLevelByGlowBoostMode; every level other than 13 or 14 reads as high, so
     * all three modes survive a round trip.
     */
    fun getGlowBoostModeByMotorLevel(motorLevel: Int) = when (motorLevel) {
        13 -> "GLOW_MODE_LOW"
        14 -> "GLOW_MODE_MEDIUM"
        else -> "GLOW_MODE_HIGH"
    }

    /**
     * The first available pattern counts as constant and every other available one as pulse; with
     * available [LYMPHATIC_DRAINAGE, DEEP_TISSUE], "DEEP_TISSUE" gives PATTERN_PULSE, and a
     * pattern missing from the list gives PATTERN_CONSTANT.
     */
    fun getGlowBoostPatternModeByPatternType(patternType: String): String {
        val patternStringList = getAvailableSettingsPatternStringList()
        return if (patternStringList.size > 0 && patternStringList.contains(patternType)) {
            if (patternStringList.indexOf(patternType) == 0) {
                "PATTERN_CONSTANT"
            } else {
                "PATTERN_PULSE"
            }
        } else {
            "PATTERN_CONSTANT"
        }
    }

    /**
     * Inverse of getGlowBoostPatternModeByPatternType: constant picks the first available pattern
     * and any other mode picks the second.
     */
    fun getGlowBoostPatternTypeByPatternMode(patternMode: String): String {
        val patternStringList = getAvailableSettingsPatternStringList()
        if (patternStringList.size > 0) {
            if (patternMode == "PATTERN_CONSTANT") {
                return patternStringList[0]
            } else if (patternStringList.size > 1) {
                return patternStringList[1]
            }
            // Reached only when a non-constant mode is asked for and just one pattern is
            // available.
            return "DEEP_TISSUE"
        } else {
            // With no available patterns, a fixed pair stands in: LYMPHATIC_DRAINAGE for constant
            // and DEEP_TISSUE for everything else.
            return if (patternMode == "PATTERN_CONSTANT") "LYMPHATIC_DRAINAGE" else "DEEP_TISSUE"
        }
    }

    fun getLuna4MassageConfig(context: Context, device: Device): String? {
        // distinctBy on the key and version pair drops exact repeats, so any remaining entries
        // that share a key differ in version string.
        val list = context.readProductFunctionsListFromLocal(
            device.osProductId
        ).distinctBy { it.functionNameKey to it.appVersionStartFromAndroid }.toMutableList()

        // For functions with the same name key, drop the entries with an older app version
        val olderFuncList = mutableListOf<NewProductFunctions>()
        // Compares every pair of entries that share a key; for three versions of one key, the two
        // that lose a comparison are collected, and only one entry stays.
        for (node in list) {
            val sameKeyList = list.filter {
                it.functionNameKey == node.functionNameKey &&
                    it.appVersionStartFromAndroid != node.appVersionStartFromAndroid
            }
            for (other in sameKeyList) {
                // When compareVersion(other, node) is positive, node is taken as the older one;
                // otherwise other is.
                val older = if (VersionUtil.compareVersion(
                        other.appVersionStartFromAndroid,
                        node.appVersionStartFromAndroid
                    ) > 0
                ) node else other
                // Each pair is visited from both sides, so this check keeps each older entry in
                // the list once.
                if (!olderFuncList.contains(older)) {
                    olderFuncList.add(older)
                }
            }
        }
        if (olderFuncList.isNotEmpty()) {
            // removeAll matches entries through NewProductFunctions equality.
            list.removeAll(olderFuncList)
        }

        if (list.size > 0) {
            for (node in list) {
                // Only these four Luna 4 settings page indices count as a massage configuration.
                if (node.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4 ||
                    node.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_MINI ||
                    node.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_PLUS ||
                    node.targetPageIndexAndroid == DeviceNavigateUtils.page_settings_luna_4_men
                ) {
                    node.targetPageResources?.forEach {
                        if (it.key == "data") {
                            // Returns the value of the first "data" resource found, following list
                            // order, and ignores any later matches.
                            return it.value
                        }
                    }
                }
            }
        }

        // Null when nothing is stored for the product or no surviving entry targets a Luna 4
        // settings page with a "data" resource.
        return null
    }

}
