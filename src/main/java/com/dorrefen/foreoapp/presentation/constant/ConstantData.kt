/*
 * Gathers app-wide storage keys, device command bytes and lookup tables into one singleton, with
 * three helpers built on them. The two temperature functions both read the shared temperatureMap:
 * one places a raw device reading in the interval that contains it, the other picks the nearest
 * level, and both expect keys 0 to 60 to be present. buildLightPowerCommand pairs the SET_*_LIGHT
 * channel ids with powers from the caller. The var fields and mutable collections are process-wide
 * shared state, and OTAList copies the OTA addresses only once, at initialization.
 */
package com.dorrefen.foreoapp.presentation.constant

import kotlin.math.abs

/**
 *
 * 需要持久化的数据，如果是局部的数据key，我们统一用所在页面的className来做prefix
 * 方便我们阅读和维护
 *
 */
object ConstantData {

    /**
     *  存储LUNA 3 Plus 第一次进入首页时启动EMS功能
     */
    const val FIRST_INTO_LUNA3PLUS_EMS="luna3plus_ems"

    /**
     * 存储温度传感器的本地化数据
     */

    const val LUNA3PLUS_TEMPERATURE_SETTINGS_LOCALDATA="luna3plus.temperature.settings.localData"

    /**
     *
     * 判断 treatments 的本地数据是否初始化
     *
     */
    const val TREATMENTS_LOCAL_DATA_IS_INIT="treatments_local_data_is_init"


    /**
     *
     * 判断 multimaskfielddata 的本地数据是否初始化
     *
     */
    const val MULTIMASKFIELDDATA_TREATMENTS_LOCAL_DATA_IS_INIT="multimaskfielddata_local_data_is_init"

    /**
     *
     * 存储 ufo 处理信息是否已重置的标志
     *
     */
    const val GLOBAL_UFO_TREATMENT_INFO_IS_RESET_325_FLAG="global_ufo_treatment_info_is_reset_325_flag"

    /**
     *
     * 存储产品信息是否已重置的标志
     *
     */
    const val GLOBAL_PRODUCT_INFO_IS_RESET_357_FLAG="global_product_info_is_reset_357_flag"

    // Android DeviceTreatments
    const val ANDROID_DEVICE_TREATMENTS = "android_treatments"

    // iOS DeviceTreatments
    const val IOS_DEVICE_TREATMENTS = "ios_treatments"

    // Android DeviceCare
    const val ANDROID_DEVICE_CARE = "android_device_care"

    // Android DeviceMassage
    const val ANDROID_DEVICE_MASSAGE = "android_start_massage"

    // Android The pdf of How To Use
    const val ANDROID_HOW_TO_USE_PDF = "android_how_to_use_pdf"
    const val ANDROID_HOW_TO_USE_PDF_KEY = "android_how_to_use_pdf_key"

    // Android The pic of How To Use
    const val ANDROID_HOW_TO_USE_PIC = "android_how_to_use_pic"

    // Android The video of How To Use
    const val ANDROID_HOW_TO_USE_VIDEO = "android_how_to_use_video"

    /**
     * TAGET_URL and DESTINATION_URL hold different strings, so data written under one can't be
     * read back with the other.
     */
    const val TAGET_URL = "targetUrl"

    const val DESTINATION_URL = "destination_url"

    const val APP_LAST_LANGCODE = "APP_LAST_LANGCODE"

    //红光
    const val SET_RED_LIGHT = 0x01
    //绿光
    const val SET_GREEN_LIGHT = 0x02
    //蓝光
    const val SET_BLUE_LIGHT = 0x03

    /**
     * These bounds are not enforced by buildLightPowerCommand, which writes whatever powers it is
     * given.
     */
    const val MAX_LIGHT_LEVEL: Byte = 100
    const val MIN_LIGHT_LEVEL: Byte = 0

    //OTA 模式下各设备使用的 MAC 地址
    var LUNA3_OTA_MAC = "01:D0:AD:0A:D0:AD"
    var LUNA3_PLUS_OTA_MAC = "02:D0:AD:0A:D0:AD"
    var LUNA_MINI3_OTA_MAC = "03:D0:AD:0A:D0:AD"

    var BEAR_OTA_MAC = "06:D0:AD:0A:D0:AD"
    var BEAR_MINI_OTA_MAC = "07:D0:AD:0A:D0:AD"





    /**
     * Filled from the five OTA address fields when the object initializes, so reassigning one of
     * those vars later leaves this list holding the old value; change both together.
     */
    var OTAList: MutableList<String> = object : ArrayList<String>() {
        init {
            this.add(LUNA3_OTA_MAC)
            this.add(LUNA3_PLUS_OTA_MAC)
            this.add(LUNA_MINI3_OTA_MAC)
            this.add(BEAR_OTA_MAC)
            this.add(BEAR_MINI_OTA_MAC)

        }
    }



    /**
     * 主页的数据
     */
    val HOMEFRAGMENT_RECYCLERVIEW_SIMULATION_DATA = mutableListOf<Triple<String, String, String>>(
            Triple("LUNA 3",
                    "https://assets.vendor.example/files/static/luna-3.jpg",
                    "https://www.vendor.example/luna-3"),

            Triple("LUNA mini 3",
                    "https://assets.vendor.example/files/static/luna-mini-3.jpg",
                    "https://www.vendor.example/luna-mini-3"),

            Triple("ISSA 2",
                    "https://assets.vendor.example/files/static/issa-2.jpg",
                    "https://www.vendor.example/issa-2"),

            Triple("UFO",
                    "https://images.vendor.example/ufo.jpg",
                    "https://www.vendor.example/ufo")
    )

    /**
     * 温度档位(key) 与设备返回的温度值(value) 的对应表
     * */
    var temperatureMap: HashMap<Int, Int> = object : HashMap<Int, Int>() {
        // Keys run from 0 to 60 with no gaps, and the values rise strictly with the key; both
        // lookups below depend on keys 0 and 60 through !!, and the interval search depends on the
        // ascending order.
        init {
            put(0, 682)
            put(1, 714)
            put(2, 746)
            put(3, 780)
            put(4, 814)
            put(5, 849)
            put(6, 885)
            put(7, 922)
            put(8, 959)
            put(9, 996)
            put(10, 1034)
            put(11, 1073)
            put(12, 1113)
            put(13, 1153)
            put(14, 1193)
            put(15, 1234)
            put(16, 1275)
            put(17, 1316)
            put(18, 1358)
            put(19, 1400)
            put(20, 1442)
            put(21, 1483)
            put(22, 1525)
            put(23, 1567)
            put(24, 1608)
            put(25, 1650)
            put(26, 1691)
            put(27, 1732)
            put(28, 1773)
            put(29, 1813)
            put(30, 1853)
            put(31, 1893)
            put(32, 1932)
            put(33, 1970)
            put(34, 2008)
            put(35, 2045)
            put(36, 2082)
            put(37, 2118)
            put(38, 2152)
            put(39, 2186)
            put(40, 2222)
            put(41, 2255)
            put(42, 2288)
            put(43, 2319)
            put(44, 2350)
            put(45, 2380)
            put(46, 2410)
            put(47, 2439)
            put(48, 2466)
            put(49, 2494)
            put(50, 2521)
            put(51, 2548)
            put(52, 2572)
            put(53, 2596)
            put(54, 2621)
            put(55, 2642)
            put(56, 2665)
            put(57, 2687)
            put(58, 2707)
            put(59, 2727)
            put(60, 2747)
        }
    }


    /**
     * @param temperatureValue 蓝牙返回的温度值
     * @param isValueUp 为 true 时取所在区间的上界位置，否则取下界位置
     *
     * 将温度值换算成对应温度区间的位置值，
     * 不大于最小值时返回 0，不小于最大值时返回 60
     *
     * */
    fun getTendTemperatureByMap(temperatureValue: Int, isValueUp: Boolean): Int {
        // Readings at or below level 0's value return 0 before the loop, and the else branch below
        // returns 60 for the top, so the loop only ever sees readings strictly inside the table
        // range.
        return if (temperatureValue > temperatureMap[0]!!) {
            if (temperatureValue < temperatureMap[60]!!) {
                var currentKey = 0
                for (i in 0..59) {
                    // Each interval is closed at both ends, so a reading equal to a table value
                    // matches two neighbouring intervals, and the later one wins because the loop
                    // never breaks: 714 (level 1) ends as 1 with isValueUp false and as 2 with
                    // true, while 730 matches only 714..746 and gives 1 or 2.
                    if ((temperatureValue >= temperatureMap[i]!!) && (temperatureValue <= temperatureMap[i + 1]!!)) {
                        currentKey = if (isValueUp) {
                            i + 1
                        } else i
                    }
                }
                currentKey
            } else {
                60
            }
        } else {
            0
        }
    }

    /**
     * 返回与温度值最接近的 key
     */
    fun getTemperatureByMap(temperatureValue: Int): Int {
        //最接近的 key
        var currentKey = Int.MAX_VALUE
        //当前最小差值
        var currentMinIntervalValue = Int.MAX_VALUE
        // Scans every entry and keeps the key with the smallest absolute difference; because the
        // test is strict, on a tie the key seen first stays. For 700, level 0 is 18 away and level
        // 1 is 14 away, so 1 is returned. An empty map would leave Int.MAX_VALUE.
        temperatureMap.forEach { key: Int, value: Int ->
            val minIntervalValue = abs(value - temperatureValue)
            if (minIntervalValue < currentMinIntervalValue) {
                currentMinIntervalValue = minIntervalValue
                currentKey = key
            }
        }
        // Prints to standard output on every call.
        println("最小值currentKey：$currentKey" + "最小值currentMinIntervalValue：$currentMinIntervalValue")
        return currentKey
    }


    /**
     * Writes three (channel id, power) pairs in red, green, blue order into a new 6-byte array.
     * Powers are copied unchanged, so a negative value or one above MAX_LIGHT_LEVEL goes out as
     * is.
     */
    fun buildLightPowerCommand(redLightPower: Byte, greenLightPower: Byte, blueLightPower: Byte): ByteArray {
        val lightPowerBuildCommandByteArray = ByteArray(6)
        lightPowerBuildCommandByteArray[0] = SET_RED_LIGHT.toByte()
        lightPowerBuildCommandByteArray[1] = redLightPower

        lightPowerBuildCommandByteArray[2] = SET_GREEN_LIGHT.toByte()
        lightPowerBuildCommandByteArray[3] = greenLightPower

        lightPowerBuildCommandByteArray[4] = SET_BLUE_LIGHT.toByte()
        lightPowerBuildCommandByteArray[5] = blueLightPower

        /**
         * 01 //操作红色灯的功率操作
         * 08 //红色灯的功率值
         * 02 //操作绿色灯的功率操作
         * 09 //绿色灯的功率值
         * 03 //操作蓝色灯的功率操作
         * 0A //蓝色灯的功率值
         */
        return lightPowerBuildCommandByteArray
    }

    /**
     * Lowercase two-letter ISO 639-1 language codes.
     */
    const val LANGUAGE_CODE_EN = "en"

    const val LANGUAGE_CODE_ES = "es"

    const val LANGUAGE_CODE_JA = "ja"

    const val LANGUAGE_CODE_KO = "ko"

    const val LANGUAGE_CODE_DE = "de"

    const val LANGUAGE_CODE_FR = "fr"

    const val LANGUAGE_CODE_PT = "pt"

    const val LANGUAGE_CODE_IT = "it"

    const val LANGUAGE_CODE_AR = "ar"
    //区域 海湾国家

    //土耳其，罗马尼亚，波兰
    const val LANGUAGE_CODE_TR = "tr"
    const val LANGUAGE_CODE_RO = "ro"
    const val LANGUAGE_CODE_PL = "pl"

    //俄罗斯语言
    const val LANGUAGE_CODE_RU = "ru"


}
