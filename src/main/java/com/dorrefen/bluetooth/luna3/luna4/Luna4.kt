/*
 * Luna4 specialises Luna4Common by overriding the routine that writes defaults to the device. It
 * reads a JSON massage config from shared preferences. It then saves, in order, level/time pairs
 * for slots 1 to 3, an auto-off time chosen from the software revision, and massage motor and
 * pattern settings for the same three slots.
 */
package com.dorrefen.bluetooth.luna3.luna4

import android.content.Context
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil

/**
 * Class representing Luna 4.
 */
open class Luna4(
    val mContext: Context,
    bleDevice: BleDevice
) : Luna4Common(mContext, bleDevice) {
    override suspend fun writeDefaultDataToDevice() {
        var bean: Luna4MassageBean? = null
        // Any exception while reading or parsing is swallowed and bean stays null. T1 and T2 then
        // fall back to MassageTreatment.DEFAULT_TIME, and interval falls back to 20.
        try {
            val sp = mContext.getSharedPreferences("com.dorrefen.foreoasian.commonpreferences", Context.MODE_PRIVATE)
            val config = sp.getString("luna4_default_massage_config", "")
            bean = GsonUtil.jsonToBean(config, Luna4MassageBean::class.java)
        } catch (e: Exception) { }

        // 设置档位 自定义默认时间
        val allEnables = Pair(false, listOf(
            Pair(8, 15),
            Pair(8, 15),
            Pair(8, 15),
            Pair(8, 15)
        ))
        // Slot 1 gets four identical pairs. The first pair of slots 1, 2 and 3 (8, 3, 13) matches
        // the level passed for that slot to saveMassageMotorAndPattern below, so keep each pair in
        // step.
        saveMotorLevelTime(allEnables, 1)


        val allOffStrength3: Pair<Boolean, List<Pair<Int, Int>>> = Pair(false , listOf(
            Pair(3, 60),
            Pair(0, 0),
            Pair(0, 0),
            Pair(0, 0)
        ))
        saveMotorLevelTime(allOffStrength3, 2)
        val allOffStrength12: Pair<Boolean, List<Pair<Int, Int>>> = Pair(false , listOf(
            Pair(13, 60),
            Pair(0, 0),
            Pair(0, 0),
            Pair(0, 0)
        ))
        saveMotorLevelTime(allOffStrength12 , 3)

        //自动关机时间
        val autoMinute: Int
        val softwareRevisionValue = this@Luna4.softwareRevision.value
        // Only an exact match with this revision string gets 2. Any other value, including null,
        // gets 8.
        if (softwareRevisionValue == "LUNA 4 F.REV.B"){
           autoMinute = 2
        }else{
            autoMinute = 8
        }
        // The minutes are multiplied by 60, so 2 becomes 120 and 8 becomes 480.
        saveAutoOfTime(autoMinute * 60)

        // The three calls share T1, T2 and interval and differ only in level and slot number.
        saveMassageMotorAndPattern(bean?.T1?: MassageTreatment.DEFAULT_TIME, bean?.T2?: MassageTreatment.DEFAULT_TIME, 8, bean?.interval?:20, "DEEP_TISSUE", 1)
        saveMassageMotorAndPattern(bean?.T1?: MassageTreatment.DEFAULT_TIME, bean?.T2?: MassageTreatment.DEFAULT_TIME, 3, bean?.interval?:20, "DEEP_TISSUE", 2)
        saveMassageMotorAndPattern(bean?.T1?: MassageTreatment.DEFAULT_TIME, bean?.T2?: MassageTreatment.DEFAULT_TIME, 13, bean?.interval?:20, "DEEP_TISSUE", 3)
    }

}
