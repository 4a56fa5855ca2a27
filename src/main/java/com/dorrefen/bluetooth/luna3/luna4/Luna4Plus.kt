/*
 * Writes a fixed set of default settings to the connected device. Values come from a JSON config
 * in shared preferences when it parses, with hard-coded fallbacks otherwise. The one override
 * calls inherited save methods in sequence: temperature, per-preset motor data, LED, auto-off,
 * per-preset massage pattern, EMS, then NTC sampling. Calls that apply to one preset take the
 * preset number 1 to 3 as their last argument.
 */
package com.dorrefen.bluetooth.luna3.luna4

import android.content.Context
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil

class Luna4Plus(var mContext: Context, bleDevice: BleDevice) :
    Luna4Common(mContext, bleDevice) {

    override suspend fun writeDefaultDataToDevice() {
        // The match ignores case, so a revision containing "3plus" also selects the first value.
        if (softwareRevision.value.contains("3PLUS", true)) {
            saveTemperatureValue(485)
        } else {
            saveTemperatureValue(386)
        }

        // Any exception while reading or parsing the config gives null, and every later
        // bean-derived value then uses its default.
        val bean = try {
            val data = mContext.getSharedPreferences(
                "com.dorrefen.foreoasian.commonpreferences",
                Context.MODE_PRIVATE
            ).getString("luna_4plus_default_massage_config", "")
            GsonUtil.jsonToBean(data, Luna4MassageBean::class.java)
        } catch (e: Exception) {
            null
        }

        // 预设1
        val presetDefaultBean_1 = Pair(
            false,
            listOf(Pair(8, 15), Pair(8, 15), Pair(8, 15), Pair(8, 15))
        )
        // Preset 1 repeats one pair in all four slots, while presets 2 and 3 fill only the first
        // slot and zero the rest.
        saveMotorLevelTime(presetDefaultBean_1, 1)


        // 预设2
        val presetDefaultBean_2 = Pair(
            false,
            listOf(Pair(3, 60), Pair(0, 0), Pair(0, 0), Pair(0, 0))
        )
        saveMotorLevelTime(presetDefaultBean_2, 2)


        // 预设3
        val presetDefaultBean_3 = Pair(
            false,
            listOf(Pair(13, 60), Pair(0, 0), Pair(0, 0), Pair(0, 0))
        )
        // The first levels of presets 1 to 3 (8, 3 and 13) are also the speedLevel values passed
        // for the same presets below.
        saveMotorLevelTime(presetDefaultBean_3, 3)


        // Both halves of the pair come from the first ledLevel entry. Nothing is written if the
        // list is null or empty.
        bean?.ledLevel?.let {
            if (it.isNotEmpty()) {
                saveLedNirHeatingData(
                    Pair(
                        it[0],
                        it[0]
                    )
                )
            }
        }

        // 更新关机时间
        saveAutoOfTime(480)

        // 预设1
        saveMassageMotorAndPattern(
            bean?.T1 ?: MassageTreatment.DEFAULT_TIME,
            bean?.T2 ?: MassageTreatment.DEFAULT_TIME,
            speedLevel = 8,
            bean?.interval ?: 20,
            "DEEP_TISSUE", 1
        )
        // 预设2
        saveMassageMotorAndPattern(
            bean?.T1 ?: MassageTreatment.DEFAULT_TIME,
            bean?.T2 ?: MassageTreatment.DEFAULT_TIME,
            speedLevel = 3,
            bean?.interval ?: 20,
            "DEEP_TISSUE", 2
        )
        // 预设3
        saveMassageMotorAndPattern(
            bean?.T1 ?: MassageTreatment.DEFAULT_TIME,
            bean?.T2 ?: MassageTreatment.DEFAULT_TIME,
            speedLevel = 13,
            bean?.interval ?: 20,
            "DEEP_TISSUE", 3
        )

        // EMS indices 7, 4 and 10 feed presets 1, 2 and 3, each only if the list is long enough.
        // An 8-entry list sets presets 1 and 2 but skips 3.
        bean?.emsLevel?.let {
            // 预设1
            if (it.size > 7) {
                saveEmsParams(it[7], 1)
            }
            // 预设2
            if (it.size > 4) {
                saveEmsParams(it[4], 2)
            }
            // 预设3
            if (it.size > 10) {
                saveEmsParams(it[10], 3)
            }
        }

        val interval = bean?.TemperatureDetectionInterval ?: 2000
        val duty = bean?.TemperatureDuty ?: 90
        saveNtcSampleInterval(interval)
        saveNtcDuty(duty)
    }

}
