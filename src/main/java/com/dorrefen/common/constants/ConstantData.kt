/*
 * Gathers app-wide string keys, language codes, device MAC strings and sample list data, and
 * builds small byte commands and temperature lookups. The two light-command builders read only
 * their arguments and the SET_*_LIGHT ids. The temperature helpers both read temperatureMap, which
 * the init block fills with keys 0 to 60 whose values rise with the key. getTendTemperatureByMap
 * relies on that order and on every key being present. temperatureMap and OTAList are public and
 * mutable, so any change made by callers is seen by every later lookup.
 */
package com.dorrefen.common.constants

import com.dorrefen.common.model.Device

object ConstantData {

    const val TAGET_URL:String      = "targetUrl"
    const val DESTINATION_URL:String = "destination_url"
    const val BROWSER_URL:String = "browserUrl"
    const val APPHOME_KEY:String = "appHome"
    const val SHOPHOME_KEY:String = "shopHome"
    const val SKUDETIAL_KEY:String = "skuDetial"
    const val SKUDETAIL_KEY:String = "skuDetail"
    const val SHOPPINGCART_KEY:String = "shoppingCart"
    const val PRODUCT_DETAIL_KEY:String = "productDetail"
    const val PRODUCT_PRODUCT_GROUP_KEY:String = "productGroup"
    const val PRODUCT_BUNDLE_DETAIL_KEY:String = "productBundleDetail"
    const val COLLECTIONDETAIL_KEY:String = "collectionDetail"
    const val COUPON_DETAIL_KEY:String = "couponDetail"
    const val TREATMENT_ID: String = "treatmentId"
    const val RECOMMEND: String = "recommend"
    const val PRODUCT_MEMBERSHIP: String = "productMembership"
    const val SUBSCRIPTION_DETAIL: String = "subscriptionDetail"
    const val SUBSCRIPTION: String = "subscription"

    //Home Source
    const val HOME_SOURCE: String = "home_source"
    const val HTML_SOURCE: String = "html_source"

    const val CURRENT_TIME_OF_SUBMISSION: String = "current_time_of_submission"
    const val SUBSCRIPTION_PUSH_TITLE: String = "subscriptionPushTitle"
    const val SUBSCRIPTION_PUSH_DESC: String = "subscriptionPushDesc"

    const val NOTIFICATION_TITLE: String = "notification.title"
    const val NOTIFICATION_BODY: String = "notification.body"

    const val EVENT_PARAMS: String = "extra_event_params"

    /**
     * Holds 18 entries, mixing constants with literals equal to BROWSER_URL and SKUDETAIL_KEY.
     * Both SKUDETIAL_KEY and the skuDetail literal are present. DESTINATION_URL is first, so code
     * walking the list in order meets it before the others.
     */
    val PUSH_KEY_LIST = listOf( DESTINATION_URL, TAGET_URL, "browserUrl", APPHOME_KEY, SHOPHOME_KEY, SKUDETIAL_KEY, "skuDetail", SHOPPINGCART_KEY,
        PRODUCT_DETAIL_KEY,  PRODUCT_PRODUCT_GROUP_KEY, PRODUCT_BUNDLE_DETAIL_KEY, COLLECTIONDETAIL_KEY, TREATMENT_ID,  RECOMMEND, COUPON_DETAIL_KEY,  PRODUCT_MEMBERSHIP, SUBSCRIPTION_DETAIL, SUBSCRIPTION  )

    const val ENABLE_BT_REQUEST_CODE = 1
    const val EXTRA_KEY_PARAM = "extra_key_param"
    const val EXTRA_KEY_SOURCE = "extra_key_source"
    const val EXTRA_KEY_IS_AUTO_APPLY_COUPON = "extra_key_is_auto_apply_coupon"
    const val EXTRA_TITLE = "extra_title"

    const val FUNCTION_DATA_KEY = "data"
    const val FUNCTION_TREATMENTS_KEY = "treatments"

    /**
     * Each Triple holds a label, an image URL and a page URL, in that order. The list is mutable
     * and lives in an object, so entries added or removed at runtime stay for the life of the
     * process.
     */
    val HOMEFRAGMENT_RECYCLERVIEW_SIMULATION_DATA: MutableList<Triple<String, String, String>> = mutableListOf(
        Triple(
            "LUNA 3",
            "https://assets.shop.example/files/static/2019-06/HP_bestsellers_images_DESKtop_FIN_LUNA3.jpg?F3NEuFAn_NAgzys.jikkRnlfP8UAA0e3",
            "https://www.shop.example/luna-3"
        ),
        Triple(
            "LUNA mini 3",
            "https://assets.shop.example/files/static/2019-08/HP_bestsellers_images_MOBile_FIN_LUNAmini3_14.jpg?WBnSh2n6fdVBHyHW29wrQ.bw0mVQ4n8o",
            "https://www.shop.example/luna-mini-3"
        ),
        Triple(
            "ISSA 2",
            "https://assets.shop.example/files/static/2019-02/HP_bestsellers_images_MOBile_FIN_ISSA2.jpg?QnLgD7MlzagDEX3_E6X2PxiXQz4LU9Zs",
            "https://www.shop.example/issa-2"
        ),
        Triple(
            "UFO",
            "https://images.shop.example/0b4c0041-b0ad-441e-806b-f61e7457ce15.jpg",
            "https://www.shop.example/ufo"
        ),
    )

    const val FIRST_INTO_LUNA3PLUS_OR_LUNA4PLUS_EMS = "first_into_luna3plus_or_luna4plus_ems"
    const val CART_SOURCE_HOME = 111
    const val CART_TYPE = "cartType"

    const val FAQ102_F0044 = "F0044"
    const val FAQ101_F0037 = "F0037"
    const val FAQ103_F005B = "F005B"
    const val FAQ102_F0112 = "F0112"
    const val FAQ202_F0174 = "F0174"

    const val FAQ101_DeviceName = "FAQ101"
    const val FAQ102_DeviceName = "FAQ102"
    const val FAQ103_DeviceName = "FAQ103"

    const val TREATMENTS_LOCAL_DATA_IS_INIT = "treatments_local_data_is_init" //LocalTreatments是否已经被处理
    const val GLOBAL_UFO_TREATMENT_INFO_IS_RESET_325_FLAG = "global_ufo_treatment_info_is_reset_325_flag"
    const val GLOBAL_PRODUCT_INFO_IS_RESET_357_FLAG = "global_product_info_is_reset_357_flag"
    const val MULTIMASKFIELDDATA_TREATMENTS_LOCAL_DATA_IS_INIT = "multimaskfielddata_local_data_is_init"
    const val LUNA3PLUS_TEMPERATURE_SETTINGS_LOCALDATA = "luna3plus.temperature.settings.localData"

    const val LANGUAGE_CODE_EN: String = "en"
    const val LANGUAGE_CODE_ZH: String = "zh"
    const val LANGUAGE_CODE_JA: String = "ja"
    const val LANGUAGE_CODE_KO: String = "ko"

    const val LANGUAGE_CODE_DE: String = "de"
    const val LANGUAGE_CODE_FR: String = "fr"
    const val LANGUAGE_CODE_RU: String = "ru"
    const val LANGUAGE_CODE_TR: String = "tr"
    const val LANGUAGE_CODE_ES: String = "es"

    const val LANGUAGE_CODE_IT: String = "it"
    const val LANGUAGE_CODE_ZH_HANT: String = "zh-hant"
    const val LANGUAGE_CODE_PT: String = "pt"
    const val LANGUAGE_CODE_AR: String = "ar"

    const val LANGUAGE_CODE_PT_BR: String = "pt-br"
    const val LANGUAGE_CODE_RO: String = "ro"
    const val LANGUAGE_CODE_PL: String = "pl"

    const val LANGUAGE_CODE_ZH_HANS: String = "zh-hans"
    const val LANGUAGE_CODE_TC: String = "tc"// tc代表繁体
    const val LANGUAGE_CODE_ZH_HANT_TW: String = "zh-hant-tw"


    const val WAITING_TIMES = 15


    //AndroidOrIOS
    const val ANDROID_SETTINGS = "android_setting"
    const val ANDROID_DEVICE_MASSAGE = "android_start_massage"
    const val ANDROID_DEVICE_TREATMENTS = "android_treatments"
    const val ANDROID_DEVICE_CARE = "android_device_care"
    const val ANDROID_HOW_TO_USE_VIDEO = "android_how_to_use_video"
    const val ANDROID_HOW_TO_USE_PDF = "android_how_to_use_pdf"
    const val ANDROID_HOW_TO_USE_PIC = "android_how_to_use_pic"
    const val ANDROID_HOW_TO_USE_PDF_KEY = "android_how_to_use_pdf_key"
    const val IOS_DEVICE_TREATMENTS = "ios_treatments"

    var LUNA3_OTA_MAC: String = "01:D0:AD:0A:D0:AD"
    var LUNA3_PLUS_OTA_MAC: String = "02:D0:AD:0A:D0:AD"
    var LUNA_MINI3_OTA_MAC: String = "03:D0:AD:0A:D0:AD"
    var BEAR_OTA_MAC: String = "06:D0:AD:0A:D0:AD"
    var BEAR_MINI_OTA_MAC: String = "07:D0:AD:0A:D0:AD"
    /**
     * Built from the five MAC vars when the object initializes, so it holds their values at that
     * moment. Assigning a new string to one of those vars later does not update this list, and
     * adding or removing entries here does not change the vars.
     */
    var OTAList: MutableList<String> = arrayListOf<String>().apply {
        add(LUNA3_OTA_MAC)
        add(LUNA3_PLUS_OTA_MAC)
        add(LUNA_MINI3_OTA_MAC)
        add(BEAR_OTA_MAC)
        add(BEAR_MINI_OTA_MAC)
    }

    //<editor-fold desc="设置灯光亮度参数">
    const val MIN_LIGHT_LEVEL: Byte = 0B00000000 //最小灯值
    /**
     * 0B01100100 is 100 and MIN_LIGHT_LEVEL is 0. Neither builder below clamps its arguments, so
     * values outside 0..100 pass through unchanged.
     */
    const val MAX_LIGHT_LEVEL: Byte = 0B01100100 //最大灯值
    /**
     * The ids 1, 2 and 3 are Int constants and are narrowed with toByte() when placed in a
     * command.
     */
    const val SET_RED_LIGHT = 0B00000001 //设置红灯灯效值
    const val SET_GREEN_LIGHT = 0B00000010 //设置绿灯灯效值
    const val SET_BLUE_LIGHT = 0B00000011 //设置蓝灯灯效值

    fun buildLightPowerCommand(
        device: Device,
        redLightPower: Byte,
        greenLightPower: Byte,
        blueLightPower: Byte
    ): ByteArray {
        // For these series each value follows its own id, giving six bytes. For example, red 100,
        // green 0 and blue 50 give [1, 100, 2, 0, 3, 50].
        return if (device.isUFO1Series() || device.isUFO2Series()) {
            byteArrayOf(
                SET_RED_LIGHT.toByte(), redLightPower,
                SET_GREEN_LIGHT.toByte(), greenLightPower,
                SET_BLUE_LIGHT.toByte(), blueLightPower
            )
        } else { //其他设备：命令标识后依次跟红、绿、蓝灯值
            // With the same values this branch gives four bytes, [1, 100, 0, 50], so only the red
            // id is sent.
            byteArrayOf(
                SET_RED_LIGHT.toByte(), redLightPower, greenLightPower, blueLightPower
            )
        }
    }

    /**
     * 设置三色灯的值
     */
    fun buildLightPowerCommand(
        redLightPower: Byte,
        greenLightPower: Byte,
        blueLightPower: Byte
    ): ByteArray {
        // Always gives the six-byte interleaved form whatever the device, the same as the series
        // branch of the Device overload.
        return byteArrayOf(
            SET_RED_LIGHT.toByte(), redLightPower,
            SET_GREEN_LIGHT.toByte(), greenLightPower,
            SET_BLUE_LIGHT.toByte(), blueLightPower
        )
    }
    //</editor-fold>

    var temperatureMap: HashMap<Int, Int> = HashMap();

    /**
     * Runs after temperatureMap's initializer because Kotlin runs property initializers and init
     * blocks in declaration order. The values rise strictly with the key, which the interval
     * search in getTendTemperatureByMap depends on.
     */
    init {
        // 温度
        temperatureMap.put(0, 682)
        temperatureMap.put(1, 714)
        temperatureMap.put(2, 746)
        temperatureMap.put(3, 780)
        temperatureMap.put(4, 814)
        temperatureMap.put(5, 849)
        temperatureMap.put(6, 885)
        temperatureMap.put(7, 922)
        temperatureMap.put(8, 959)
        temperatureMap.put(9, 996)
        temperatureMap.put(10, 1034)
        temperatureMap.put(11, 1073)
        temperatureMap.put(12, 1113)
        temperatureMap.put(13, 1153)
        temperatureMap.put(14, 1193)
        temperatureMap.put(15, 1234)
        temperatureMap.put(16, 1275)
        temperatureMap.put(17, 1316)
        temperatureMap.put(18, 1358)
        temperatureMap.put(19, 1400)
        temperatureMap.put(20, 1442)
        temperatureMap.put(21, 1483)
        temperatureMap.put(22, 1525)
        temperatureMap.put(23, 1567)
        temperatureMap.put(24, 1608)
        temperatureMap.put(25, 1650)
        temperatureMap.put(26, 1691)
        temperatureMap.put(27, 1732)
        temperatureMap.put(28, 1773)
        temperatureMap.put(29, 1813)
        temperatureMap.put(30, 1853)
        temperatureMap.put(31, 1893)
        temperatureMap.put(32, 1932)
        temperatureMap.put(33, 1970)
        temperatureMap.put(34, 2008)
        temperatureMap.put(35, 2045)
        temperatureMap.put(36, 2082)
        temperatureMap.put(37, 2118)
        temperatureMap.put(38, 2152)
        temperatureMap.put(39, 2186)
        temperatureMap.put(40, 2222)
        temperatureMap.put(41, 2255)
        temperatureMap.put(42, 2288)
        temperatureMap.put(43, 2319)
        temperatureMap.put(44, 2350)
        temperatureMap.put(45, 2380)
        temperatureMap.put(46, 2410)
        temperatureMap.put(47, 2439)
        temperatureMap.put(48, 2466)
        temperatureMap.put(49, 2494)
        temperatureMap.put(50, 2521)
        temperatureMap.put(51, 2548)
        temperatureMap.put(52, 2572)
        temperatureMap.put(53, 2596)
        temperatureMap.put(54, 2621)
        temperatureMap.put(55, 2642)
        temperatureMap.put(56, 2665)
        temperatureMap.put(57, 2687)
        temperatureMap.put(58, 2707)
        temperatureMap.put(59, 2727)
        temperatureMap.put(60, 2747)
    }

    /**
     * 查找传入温度值所在区间的key，isValueUp为true时取区间上界的key，否则取下界的key；
     * 多个区间匹配时以最后一个为准
     */
    fun getTendTemperatureByMap(temperatureValue: Int, isValueUp: Boolean): Int{
        // Inputs at or below key 0's 682 clamp to 0, and inputs at or above key 60's 2747 clamp to
        // 60. If either key has been removed, the !! throws NullPointerException.
        if (temperatureValue <= temperatureMap[0]!!) {
            return 0
        } else if (temperatureValue >= temperatureMap[60]!!) {
            return 60;
        } else {
            var key = 0
            // Neighbouring intervals share endpoints and the loop never breaks, so an input equal
            // to an interior value matches two intervals and the later one wins. For example, 1234
            // (key 15) matches i=14 and i=15, giving 16 when isValueUp and 15 otherwise. 1240
            // matches only i=15 and gives the same results. Because the values rise with the key,
            // every input strictly between the two ends matches at least one interval.
            for (i in 0..59) {
                if (temperatureValue >= temperatureMap[i]!! && temperatureValue <= temperatureMap[i + 1]!!) {
                    key = if (isValueUp) {
                        i + 1
                    } else {
                        i
                    }
                }
            }
            return  key
        }
    }

    /**
     * 查找map集合中温度值最接近传入参数值的key，比如传进来1240，就返回1234对应的key 15
     */
    fun getTemperatureByMap(temperatureValue: Int): Int {

        // With an empty map no entry replaces these starting values, so Int.MAX_VALUE is returned
        // as the key.
        var currentKey = Int.MAX_VALUE
        var currentMinIntervalValue = Int.MAX_VALUE

        val set: MutableSet<MutableMap.MutableEntry<Int, Int>> = temperatureMap.entries


        // Linear scan over every entry by absolute distance. The strict < keeps whichever equally
        // near entry the HashMap iteration reaches first. For example, 698 is 16 away from both
        // 682 (key 0) and 714 (key 1). For 700 the distances are 18 and 14, so key 1 wins.
        for (elem in set) {


            val keySet:Int? = elem.key
            val vauleSub_temperatureValue:Int? = elem.value
            vauleSub_temperatureValue?.let{
                val subInterval = Math.abs(vauleSub_temperatureValue-temperatureValue)
                if (subInterval < currentMinIntervalValue) {
                    currentMinIntervalValue = subInterval
                    keySet?.let {
                        currentKey = keySet
                    }
                }

            }
        }

        // Prints the chosen key and its distance to standard output on every call.
        println("最小值currentKey：$currentKey"+"最小值currentMinIntervalValue："+currentMinIntervalValue)
        return currentKey
    }





}
