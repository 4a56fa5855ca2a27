/*
 * Builds EMS byte commands by putting a fixed hex header before level data, and wraps each result
 * in CustomModeEMSControl, whose value stays mutable and is compared by content. buildData picks
 * one of two fixed level tables, while buildVersionDData makes five per-mode commands from integer
 * lists the caller supplies.
 */
package com.dorrefen.faq

import android.util.Log
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString

open class CustomModeEMSControl(//状态值（写/notify）
    var value: ByteArray
) {
    override fun toString(): String {
        return value.joinToHexadecimalString(prefix = "0x")
    }

    fun contentEquals(bytes: ByteArray):Boolean{
        return value.contentEquals(bytes);
    }

    companion object {

        private val EMS_FIRST_BYTES_PREFIX_ARRAY = "AFFA".hexStringToByteArray()

        //level 2 7 12 17 22  BASIC
        public val emsLevelDataBasicArray:ByteArray = "02070C1116".hexStringToByteArray()

        //level 10 15 21 28 37  PRO
        public val emsLevelDataProsetArray:ByteArray = "0A0F151C25".hexStringToByteArray()

        fun buildData(isBasic:Boolean):CustomModeEMSControl{
            if(isBasic){
                return CustomModeEMSControl(EMS_FIRST_BYTES_PREFIX_ARRAY + emsLevelDataBasicArray)
            }else{
                return CustomModeEMSControl(EMS_FIRST_BYTES_PREFIX_ARRAY + emsLevelDataProsetArray)
            }
        }

        /**
         * Reads entry i of the selected list for i from 0 to 4, so that list needs at least five
         * entries or get throws. Each integer is turned into hex text, the pieces are joined and
         * appended to the mode pattern, and the string is parsed back to bytes. For i = 3 the
         * pattern is 0A200301, because i is concatenated as a decimal digit, which stays one
         * character since i never exceeds 4.
         */
        fun buildVersionDData(isBasic:Boolean ,basic: kotlin.collections.List<kotlin.collections.List<Int?>?>?,pro:kotlin.collections.List<kotlin.collections.List<Int?>?>?):kotlin.collections.List<CustomModeEMSControl>{

            val array= mutableListOf<CustomModeEMSControl>()
            for(i in 0 until  5){
              if(isBasic){
                  val data = basic?.get(i)?.map { it?.toHexString() }?.joinToString("")
                  val patten = "0A200"+i+"01";
                  //5种模式 0A200001 0A200101 0A200201 0A200301 0A200401
                  array.add(CustomModeEMSControl("$patten${data}".hexStringToByteArray()))

              }else{
                  val data = pro?.get(i)?.map { it?.toHexString() }?.joinToString("")
                  val  patten = "0A200"+i+"01";
                  array.add(CustomModeEMSControl("$patten${data}".hexStringToByteArray()))
              }
            }
            return array;
        }


        private fun logDebug(message: String) {
            Log.d("CustomModeEMSControl", message)
        }
    }
}
