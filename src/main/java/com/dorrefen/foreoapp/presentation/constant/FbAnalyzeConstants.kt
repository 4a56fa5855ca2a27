/*
 * Declares the string constants used for analytics events: a prefix and separator, the event
 * names, the parameter keys and the values those parameters carry, each group in its own nested
 * object. The file holds only constants, and callers decide how they are combined into an event.
 */
package com.dorrefen.foreoapp.presentation.constant

object FbAnalyzeConstants {
    /**
     * None of the EventName values contains this prefix.
     */
    const val EVENT_NAME_PREFIX = "Dorrefen"

    const val UNDERLINE = "_"

    /**
     * Start, Stop and Adjust are mixed case, while COOL, HEAT and OFF are all upper case; Kotlin
     * string equality is case-sensitive, so each must be matched exactly as written.
     */
    object Value {
        const val START = "Start"
        const val STOP = "Stop"
        const val ADJUST = "Adjust"

        const val COOL="COOL"

        const val HEAT="HEAT"

        const val OFF="OFF"

    }

    /**
     * Event names separate words with underscores, whereas most ValueKey keys run words together.
     */
    object EventName {

        const val START_CLEANSING = "Start_Cleansing"

        const val MEASURE_YOUR_SKIN = "Measure_your_skin"

        const val ADVANCED_MEASUREMENT = "Advanced_Measurement"
        const val MESSAGE = "Massage"

        //Device Care 点击事件
        const val DEVICE_CARE="Device_Care"

        //Customer Support 点击事件
        const val SUPPORT="Support"

        //Device Treatments 点击事件
        const val TREATMENT_USAGE = "Treatment_usage"

        //Find my device 点击事件
        const val FIND_MY_DEVICE = "Find_My_Device"

        //Treatments 点击事件
        const val TREATMENTS = "Treatments"

        //设备信息事件
        const val DEVICE_INFO = "Device_Info"

        const val SETTINGS = "Settings"

        const val HOW_TO_USE = "How_To_Use"

        const val SMART_CONTROL="Smart_Control"


    }

    /**
     * Parameter keys. Values are case-sensitive strings, so similar keys here are not
     * interchangeable.
     */
    object ValueKey {
        const val ACTION = "Action"
        const val USER_ID = "userID"
        const val CLICK_EVENT="click_event"

        //设备序列号
        const val DEVICE_SN="DeviceSN"
        //项目特有ID
        const val PRODUCTID="ProductId"
        //电机状态ENUM,开启，关闭
        const val MOTOR="Motor"

        //rgb灯状态ENUM,开启，关闭
        const val RGB="RGB"

        //LED镜
        const val MIRROR="MIrror"

        //温度，头部温度模式ENUM，待机，冬，夏
        const val TEMPERATURE="Temperature"

        const val EMS="EMS"

        /**
         * 程序固件版本号
         */
        const val FIRMWARE_VER="FirmwareVer"


        // 根据灯广播获取到的主板序列号
        const val SN="SN"

        // 语言 code eg:en
        const val LANG_CODE="LangCode"

        /**
         * 设备当前电量百分比
         */
        const val BATTERY_LEVEL="BatteryLevel"

        /**
         * 经度
         */
        const val LONGITUDE="Long"

        /**
         * 纬度
         */
        const val LATITUDE="Latt"

        /**
         * 设备 MAC 地址
         */
        const val MAC="MAC"

        const val IP="IP"



        /**
         * PRODUCTID holds ProductId and this holds ProductID; because the two differ only in case,
         * they are separate keys.
         */
        const val PRODUCT_ID="ProductID"
    }
}
