package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.VersionUtil

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    companion object{
        /**
         * 当前连接的产品电量
         */
        var BATTERY_LEVEL = 0

        /**
         * 是否为可连接类型，权限给只连接没功能的连接类型，用作判断弹窗内容
         */
        var isConnectionOnly:Boolean = false

        var isReadUsageLog: Boolean = true

        val usageLogLock = Any()

        var isReadFAQUsageLog: Boolean = true

        val faqUsageLogLock = Any()

        /** 需要升级OTA */
        var isConnectedNeedOTAFlag: Boolean = false


        var LUNA_FAMILY_START_CLEANSING_FUNCTION: String = ""
        var UFO2_SmartControl_FUNCTION: String = ""

        /**
         * 过滤出不同产品功能的产品功能列表
         * @param functions 需要过滤的产品功能列表
         * @return 存储过滤的产品功能列表
         */
        fun filterFunctions(functions: List<NewProductFunctions>): MutableList<NewProductFunctions> {
            // Entries repeating both the key and the version collapse to their first occurrence.
            // An empty input gives an empty list.
            val uniqueFunctions = functions.distinctBy { it.getFunctionNameKey() to it.appVersionStartFromAndroid }

            val allFunctions = uniqueFunctions.toMutableList()

            // 遍历所有的产品功能信息列表，过滤出同名的functionNameKey和不同版本的functionNameKey
            val distinctFunctions = allFunctions.flatMap { function ->
                allFunctions.filter {
                    it.getFunctionNameKey() == function.getFunctionNameKey() && it.appVersionStartFromAndroid != function.appVersionStartFromAndroid
                }.map {
                    // 取版本较低的一个，稍后删除
                    if(VersionUtil.compareVersion(it.appVersionStartFromAndroid, function.appVersionStartFromAndroid)>0) {
                        function
                    }else{
                        it
                    }
                }
            }.distinct()// 去重
            val removeCharacteristicList:MutableList<NewProductFunctions> = mutableListOf()

            // 将过滤出的产品功能信息列表加入需要删除的产品功能信息列表中
            distinctFunctions.forEach {
                if(!removeCharacteristicList.contains(it)){
                    removeCharacteristicList.add(it)
                }
            }
            // 将过滤的产品功能信息列表从原始产品功能信息列表中删除
            if(removeCharacteristicList.isNotEmpty()){
                // Each functionNameKey keeps its highest appVersionStartFromAndroid entry, in the
                // original order.
                allFunctions.removeAll(removeCharacteristicList)
            }
            return allFunctions
        }
    }

}
