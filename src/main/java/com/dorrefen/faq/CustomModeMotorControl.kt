/*
 * Builds motor commands from hex headers: a state command from a single level byte, and a level
 * command from one of five fixed level rows. Both builders return CustomModeEMSControl objects
 * rather than CustomModeMotorControl.
 */
package com.dorrefen.faq

import android.util.Log
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString

open class CustomModeMotorControl(//状态值（写/notify）
    var value: ByteArray
) {

    override fun toString(): String {
        return value.joinToHexadecimalString(prefix = "0x")
    }

    fun contentEquals(bytes: ByteArray):Boolean{
        return value.contentEquals(bytes);
    }

    companion object {


        private val MOTOR_FIRST_BYTES_PREFIX_ARRAY_STATE = "AFAC".hexStringToByteArray()

        //0x＃AFFF levelhex
        private val MOTOR_FIRST_BYTES_PREFIX_ARRAY = "AFFF".hexStringToByteArray()



        /**
         * This public list is mutable, and buildLevelData indexes it by level minus one, so its
         * order defines the level order.
         */
        public val tsonicLevelDataset = arrayListOf(
            "2D2D2D2D2D".hexStringToByteArray(),//45
            "3A3A3A3A3A".hexStringToByteArray(),//58
            "4646464646".hexStringToByteArray(),//70
            "5252525252".hexStringToByteArray(),//82
            "5f5f5f5f5f".hexStringToByteArray()//95
        )

        fun buildStateData(level:Int):CustomModeEMSControl{
            // toByte keeps only the low eight bits, so level 3 gives byte 03 and level 300 gives
            // byte 2C.
            return CustomModeEMSControl(MOTOR_FIRST_BYTES_PREFIX_ARRAY_STATE + (level).toByte())
        }

        // levels outside 1..size fall back to the first level
        fun buildLevelData(level :Int):CustomModeEMSControl{
            var levelDataArray :ByteArray;
            if(level < 1 || level > tsonicLevelDataset.size){
                levelDataArray = tsonicLevelDataset[0];
            }else{
                // Levels are one-based, so level 3 reads index 2; the upper bound comes from the
                // list's current size.
                levelDataArray = tsonicLevelDataset[level -1]
            }
            return CustomModeEMSControl(MOTOR_FIRST_BYTES_PREFIX_ARRAY + levelDataArray)

        }


        private fun logDebug(message: String) {
            Log.d("CustomModeMotorControl", message)
        }

    }
}
