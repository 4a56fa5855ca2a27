/*
 * Writes default settings to the connected device for a single preset: one motor preset, an
 * auto-off time, and a lymphatic-drainage massage pattern. T1, T2 and interval come from a JSON
 * config in shared preferences when it parses, and from defaults otherwise.
 */
package com.dorrefen.bluetooth.luna3.luna4

import android.content.Context
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil

open class LunaMini4(val mContext: Context, bleDevice: BleDevice) :
    Luna4Common(mContext, bleDevice) {
    override suspend fun writeDefaultDataToDevice() {
        // A failed read or parse gives null, so the pattern call falls back to GlowBoostTreatment
        // defaults and an interval of 20.
        val bean = try {
            val data = mContext.getSharedPreferences(
                "com.dorrefen.foreoasian.commonpreferences",
                Context.MODE_PRIVATE
            ).getString("luna_mini4_default_massage_config", "")
            GsonUtil.jsonToBean(data, Luna4MassageBean::class.java)
        } catch (e: Exception) {
            null
        }

        // 预设1
        val presetDefaultBean_1 = Pair(
            false,
            listOf(Pair(8, 15), Pair(8, 15), Pair(8, 15), Pair(8, 15))
        )
        saveMotorLevelTime(presetDefaultBean_1, 1)

        // 更新关机时间
        saveAutoOfTime(70)

        // 预设1
        saveMassageMotorAndPattern(
            bean?.T1 ?: GlowBoostTreatment.DEFAULT_TIME,
            bean?.T2 ?: GlowBoostTreatment.DEFAULT_TIME,
            speedLevel = GlowBoostTreatment.DEFAULT_MOTOR,
            bean?.interval ?: 20,
            "LYMPHATIC_DRAINAGE", 1
        )
    }

}
