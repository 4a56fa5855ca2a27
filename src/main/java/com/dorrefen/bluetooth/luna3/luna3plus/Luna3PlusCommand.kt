/*
 * Builds motor-speed and EMS payloads for the old, new and type-2 variants as stateless companion
 * functions. The old variant packs a leading 5, an EMS byte and a speed byte into one array; the
 * new variant sends speed in an array led by 6 and EMS in one led by 5. The type-2 variant maps
 * speed levels through a table and renders EMS as a hex string. EMS lookups treat emsValue as a
 * 1-based index into lists held by Luan3menMessageBean.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.Speed
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.toHexString

class Luna3PlusCommand {
    companion object{
        /**
         * The same instance is returned each time EMS is off or has no entry in the new variant,
         * so callers must not modify what they get back.
         */
        val MODE_EMS_OFF_COMMAND_OF_NEWVERSION: ByteArray = "0500".hexStringToByteArray()
        /**
         * Level 0 maps to 0 and levels 1 to 16 map to 40 plus 4 per step above level 1, so level 5
         * gives 56 and level 16 gives 100.
         */
        val speedLeveToDataMap: Map<Int,Int> = mapOf(
            0 to  0  ,1 to  40  ,2 to  44  ,3 to  48  ,4 to  52  ,5 to  56  ,6 to  60  ,7 to  64  ,8 to  68  ,9 to  72  ,10 to  76  ,11 to  80  ,12 to  84  ,13 to  88  ,14 to  92  ,15 to  96  ,16 to  100 )
                            fun  buildMotorCommandMotorSpeedOldVersion( emsValue:Int, speedValue:Int, massageLunaBean: Luan3menMessageBean?): ByteArray{
                                val speed = Speed.fromMinMax(speedValue.toByte())
                                // Zero or negative EMS sends 0; with a bean holding an emsLevel
                                // list, emsValue picks entry emsValue-1 and must lie within the
                                // list.
                                val ems: Byte = when {
                                    emsValue <= 0 -> 0
                                    massageLunaBean==null -> emsValue.toByte()
                                    massageLunaBean.emsLevel!=null -> massageLunaBean.emsLevel!![emsValue-1].toByte()
                                    else ->  emsValue.toByte()
                                }
                                // Layout is leading byte 5, the EMS byte, then the speed byte.
                                return byteArrayOf(5, ems, speed.value)
                            }
                                fun  buildMotorCommandMotorSpeedNewVersion( speedValue:Int): ByteArray{
                                        val speed = Speed.fromMinMaxNewVersion(speedValue.toByte())
                                        return byteArrayOf(6, speed.value )

                                    }
                                fun  buildMotorCommandMotorSpeedSoftVersionType2( speed:Int): Int{
                                            // Levels outside 0 to 16 give 0, for example 17 gives
                                            // 0.
                                            return speedLeveToDataMap[speed] ?: 0
                                        }
                                    fun buildEmsCommandMotorSpeedNewVersion( emsValue: Int, massageLunaBean:Luan3menMessageBean): ByteArray {
                                        if(emsValue<=0){
                                            return MODE_EMS_OFF_COMMAND_OF_NEWVERSION
                                        }
                                        // A null newEmslevel leads to the off command; otherwise
                                        // entry emsValue-1 must exist.
                                        val level = massageLunaBean.newEmslevel?.get(emsValue-1)
                                        if(level!=null){
                                            // Copies the chosen entry after a leading 5, so
                                            // entries 10, 20, 30 give bytes 5, 10, 20, 30.
                                            val list = ByteArray(level.size+1).toMutableList()
                                            list[0] = 5
                                            for (i  in  1..(level.size.toInt())) {
                                                list[i] = level[i-1].toByte()
                                            }
                                            return list.toByteArray()
                                        }else{
                                            return MODE_EMS_OFF_COMMAND_OF_NEWVERSION
                                        }

                                    }

                                    fun buildEmsCommandMotorSpeedSoftVersionType2( emsValue: Int, massageLunaBean:Luan3menMessageBean): String {
                                        // Zero EMS is sent as the two-character string 00.
                                        if(emsValue==0){
                                            return "00"
                                        }
                                        val level = massageLunaBean.newEmslevel?.get(emsValue-1)
                                        // An entry with more than three values becomes "01"
                                        // followed by each value's hex text, single characters
                                        // padded with a leading zero: texts 5, a, 1e and 0 give
                                        // "01050a1e00". A null entry or one with three or fewer
                                        // values gives "00000000".
                                        if(level!=null && level.size > 3){
                                            var  result =""
                                            level.forEach {
                                                val hexString = it.toHexString()
                                                result += if(hexString.length==1){
                                                    "0$hexString"
                                                }else{
                                                    hexString
                                                }
                                            }
                                            return "01$result"
                                        }else{
                                            return "00000000"
                                        }

                                    }
    }
}
