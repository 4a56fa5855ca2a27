/*
 * Builds RGB command bytes by joining fixed hex headers with payload bytes. buildData appends
 * level bytes from the caller to one header, and each pulse builder picks one of two fixed
 * suffixes. The version A and version B pulse builders use different headers and suffixes but the
 * same level test.
 */
package com.dorrefen.faq

import android.util.Log
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString

open class CustomModeRGBControl(
    //dimming data
    var value: ByteArray
) {

    override fun toString(): String {
        return value.joinToHexadecimalString(prefix = "0x")
    }

    fun contentEquals(bytes: ByteArray):Boolean{
        return value.contentEquals(bytes);
    }

    companion object {

        private val RGB_FIRST_BYTES_PREFIX_ARRAY = "AFFD".hexStringToByteArray()

        private val RGB_FIRST_BYTES_PREFIX_ARRAY_PULSE = "AFA1".hexStringToByteArray()

        private val RGB_FIRST_BYTES_PREFIX_ARRAY_PULSE_VERSION = "AFEB".hexStringToByteArray()

        private val RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_1 = "640A".hexStringToByteArray()
        private val RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_2 = "0450".hexStringToByteArray()

        private val RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_1_VERSIONB = "00".hexStringToByteArray()
        private val RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_2_VERSIONB = "01".hexStringToByteArray()

        /**
         * levelBytes is appended without checks, so an empty array yields only the header.
         */
        fun buildData(levelBytes:ByteArray): CustomModeRGBControl{
             return CustomModeRGBControl(RGB_FIRST_BYTES_PREFIX_ARRAY+levelBytes);
        }

        //bottom for pulse
        fun buildVersionAPulseData(level:Int):CustomModeRGBControl{
            // Only level 1 selects the first suffix; any other value, including 0, 2 or a negative
            // number, selects the second.
            if(level == 1){
                return CustomModeRGBControl(RGB_FIRST_BYTES_PREFIX_ARRAY_PULSE+  RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_1);
            }else{
                return CustomModeRGBControl(RGB_FIRST_BYTES_PREFIX_ARRAY_PULSE +  RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_2);
            }
        }

        /**
         * Makes the same choice as buildVersionAPulseData: level 1 gives the version header plus
         * the first suffix, and level 5 gives it plus the second.
         */
        fun buildVersionBPulseData(level:Int):CustomModeRGBControl{
            if(level == 1){
                return CustomModeRGBControl(RGB_FIRST_BYTES_PREFIX_ARRAY_PULSE_VERSION+  RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_1_VERSIONB);
            }else{
                return CustomModeRGBControl(RGB_FIRST_BYTES_PREFIX_ARRAY_PULSE_VERSION +  RGB_OURTH_BYTE_PREFIX_FOR_YTIME_BASIC_ARRAY_TYPE_2_VERSIONB);
            }
        }


        private fun logDebug(message: String) {
            Log.d("CustomModeRGBControl", message)
        }
    }
}
