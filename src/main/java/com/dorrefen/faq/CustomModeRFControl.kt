/*
 * Builds the five RF commands for a mode by joining a fixed hex header with per-level rows.
 * isBasic chooses between two tables and isSoftVersionA between two layouts. Version A rows
 * already hold the full payload after the header, while version B puts the level index as hex
 * between the header and a shorter row. The result list is ordered by level index 0 to 4.
 */
package com.dorrefen.faq

import android.util.Log
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString

open class CustomModeRFControl(//状态值（写/notify）
    var value: ByteArray
) {

    override fun toString(): String {
        return value.joinToHexadecimalString(prefix = "0x")
    }

    fun contentEquals(bytes: ByteArray):Boolean{
        return value.contentEquals(bytes);
    }

    companion object {

        //PRO BASIC
        private val RF_FIRST_BYTE_PREFIX_ARRAY = "AFFB".hexStringToByteArray()


        /**
         * Version A rows are appended directly after the header, with row i used for level index
         * i.
         */
        public val rfLevelDataBasicSet = arrayListOf(
            "0000001414".hexStringToByteArray(),
            "0100001E14".hexStringToByteArray(),
            "0200002814".hexStringToByteArray(),
            "0300003214".hexStringToByteArray(),
            "0400003C14".hexStringToByteArray()
        )

        public val rfLevelDataProSet = arrayListOf(
            "0000001405".hexStringToByteArray(),
            "0100001E05".hexStringToByteArray(),
            "0200002805".hexStringToByteArray(),
            "0300003205".hexStringToByteArray(),
            "0400003C05".hexStringToByteArray()
        )

        //add for versionb
        //0x0a0a3c, 0x0a0a35, 0x0a0a2e, 0x0a0a27, 0x0a0a1E
        val rfLevelVersionBDataBasicSet = arrayListOf(
            "0A0A3C".hexStringToByteArray(),
            "0A0A35".hexStringToByteArray(),
            "0A0A2E".hexStringToByteArray(),
            "0A0A27".hexStringToByteArray(),
            "0A0A1E".hexStringToByteArray()
        )

        //add for versionb
        //0x0a0a2a 0x0a0a20 0x0a0a19 0x0a0a11 0x0a0a0a
        val rfLevelVersionBDataProSet = arrayListOf(
            "0A0A2A".hexStringToByteArray(),
            "0A0A20".hexStringToByteArray(),
            "0A0A19".hexStringToByteArray(),
            "0A0A11".hexStringToByteArray(),
            "0A0A0A".hexStringToByteArray()
        )

        /**
         * Both loops run exactly five times, matching the five rows in each table, so a table
         * shorter than five would throw on index i.
         */
        fun buildData(isBasic:Boolean,isSoftVersionA:Boolean):kotlin.collections.List<CustomModeRFControl>{
            // Starts from an immutable empty list; each += on this var builds a new list with the
            // added element.
            var rfDataArray = emptyList<CustomModeRFControl>();
            if(isSoftVersionA){
                for(i in 0 until  5){
                    if(isBasic){

                        rfDataArray += CustomModeRFControl(RF_FIRST_BYTE_PREFIX_ARRAY  + rfLevelDataBasicSet[i] )
                    }else{
                        rfDataArray += CustomModeRFControl(RF_FIRST_BYTE_PREFIX_ARRAY  + rfLevelDataProSet[i] )
                    }
                }

            }else{
                for(i in 0 until  5){
                    if(isBasic){
                        // For i = 2 in basic mode, the bytes are the header, then i rendered by
                        // toHexString and parsed back, then the third version B basic row.
                        rfDataArray += CustomModeRFControl(RF_FIRST_BYTE_PREFIX_ARRAY  + i.toHexString().hexStringToByteArray()+ rfLevelVersionBDataBasicSet[i] )
                    }else{
                        rfDataArray += CustomModeRFControl(RF_FIRST_BYTE_PREFIX_ARRAY  + i.toHexString().hexStringToByteArray()+ rfLevelVersionBDataProSet[i] )
                    }
                }
            }

            return rfDataArray;
        }



        private fun logDebug(message: String) {
            Log.d("CustomModeRFControl", message)
        }
    }
}
