/*
 * Turns a Treatment's advanced settings and a StepX's chosen pattern and intensity into command
 * strings for the red LED and the motor. The two LevelValueByTreatment methods find the step's
 * pattern, falling back to the first pattern in the list. They map the step intensity onto that
 * pattern's per-level list and return the mapped value together with the pattern. getRedLedCommand
 * and getMotorCommand encode those results with toLength2Command and toLength4Command. The object
 * keeps no state, so its methods can be called in any order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment

object Faq300TreatmentHelper {

    /**
     * 获取红灯Command
     * @param treatment Treatment
     * @param step StepX
     */
    fun getRedLedCommand(treatment: Treatment, step: StepX): String? {
        // Null when the treatment has no EMS data or no pattern; otherwise only the mapped level
        // value is encoded, not the pattern.
        val ledInvalue = getRedLedLevelValueByTreatment(treatment, step)?.first ?: return null
        return ledInvalue.toLength2Command()
    }

    /**
     * 获取马达的Command
     * @param treatment Treatment
     * @param step StepX
     */
    fun getMotorCommand(treatment: Treatment, step: StepX): String? {
        val motorLevel = step.motor?.setExecute?.intensity ?: 0
        // Always reads the current motor bean (isOld = false), never motorOld.
        val pair = getMotorLevelValueByTreatment(treatment, step, false)
        val intervalValue = pair.first
        val patternData = pair.second ?: return null
        val motorResetValue = patternData.interval ?: 0
        // With intensity 0 both reset and hit are 0; otherwise, e.g. level value 50 and pattern
        // interval 20 give reset 50 and hit 30.
        val reset = if (motorLevel == 0) 0 else intervalValue
        val hit = if (motorLevel == 0) 0 else intervalValue - motorResetValue
        // Field order is value, t1 and t2 from the pattern, then reset and hit, with t1 and t2
        // using the 4-length encoding.
        return "${
            (patternData.value
                ?: 0).toLength2Command()
        }${(patternData.t1 ?: 0).toLength4Command()}${(patternData.t2 ?: 0).toLength4Command()}${reset.toLength2Command()}${hit.toLength2Command()}"
    }


    /**
     * 获取Ems Pattern对应的电流数值
     * @param treatment Treatment
     * @param step StepX
     */
    fun getRedLedLevelValueByTreatment(
        treatment: Treatment,
        step: StepX
    ): Pair<Int, EmsPatternX?>? {
        val advanced = treatment.advanced
        val emsBeanData = advanced?.getEmsBeanData() ?: return null
        //基于STEP信息获取对应的EMS信息
        val targetPatternId = step.ems?.setExecute?.pattern ?: 0
        val stepLightLevel = step.ems?.setExecute?.intensity
        // A missing or unknown pattern id falls back to the first pattern, so a step without EMS
        // settings still resolves.
        val patternData = emsBeanData.pattern?.find {
            it != null && it.patternId == targetPatternId
        } ?: emsBeanData.pattern?.firstOrNull()
        patternData ?: return null

        //获取用户的LED EMS 等级 最大和最小
        val maxLevel = emsBeanData.levels?.max ?: 0
        val minLevel = emsBeanData.levels?.min ?: 0
        val varietyCount = (maxLevel - minLevel) + 1  //等级种类的数量
        val levelValues = patternData.level?.toMutableList()
        // This local shadows the step parameter; an intensity below min gives a negative index,
        // which getOrNull turns into 0.
        val step = (stepLightLevel ?: 0) - minLevel   //计算出STEP是用户LED等级的第几个

        // Parsed as varietyCount == (size ?: 0), since elvis binds tighter than ==; the same holds
        // for > below.
        val levelValue = if (varietyCount == levelValues?.size ?: 0) {
            levelValues?.getOrNull(step) ?: 0
        } else {
            if (varietyCount > levelValues?.size ?: 0) {
                // One padding 0 is inserted for the lowest level, e.g. min 1, max 5 with [a,b,c,d]
                // becomes [0,a,b,c,d]: intensity 1 gives 0 and intensity 5 gives d.
                levelValues?.add(0, 0)
            }
            // Indexes at or past the last slot clamp to the last value, so a list short by two or
            // more repeats its top value.
            if (step >= (levelValues?.size ?: 0) - 1) {
                levelValues?.lastOrNull() ?: 0
            } else {
                levelValues?.getOrNull(step) ?: 0
            }
        }
        return Pair(levelValue, patternData)
    }


    /**
     * 获取Motor Pattern对应的频率
     * @param treatment Treatment
     * @param step StepX
     */
    fun getMotorLevelValueByTreatment(
        treatment: Treatment,
        step: StepX,
        isOld: Boolean
    ): Pair<Int, MotorPatternX?> {
        val motorBean =
            if (isOld) treatment.advanced?.motorOld else treatment.advanced?.motor
        // Missing motor data or a missing pattern yields (0, null), which getMotorCommand turns
        // into a null command.
        if (motorBean == null) return Pair(0, null)
        //基于STEP信息获取对应的Motor信息
        val targetPatternId = step.motor?.setExecute?.pattern ?: 0
        val stepLightLevel = step.motor?.setExecute?.intensity
        val patternData =
            motorBean.pattern?.find { it.patternId == targetPatternId }
                ?: motorBean.pattern?.firstOrNull()
        patternData ?: return Pair(0, null)
        val pattern =
            patternData.patternMaxMotorLevel?.toMutableList() ?: mutableListOf()

        //获取用户的Motor 等级 最大和最小
        val maxLevel = motorBean.levels?.max ?: 0
        val minLevel = motorBean.levels?.min ?: 0
        val varietyCount = (maxLevel - minLevel) + 1  //等级种类的数量
        val levelValues = pattern
        val step = (stepLightLevel ?: 0) - minLevel   //计算出STEP是用户Motor等级的第几个

        // Uses the same level mapping as the LED method, but the list here is never null, since a
        // missing list becomes empty.
        val levelValue = if (varietyCount == levelValues.size) {
            levelValues.getOrNull(step) ?: 0
        } else {
            if (varietyCount > levelValues.size) {
                levelValues.add(0, 0)
            }
            val maxIndex = levelValues.size - 1
            if (step >= maxIndex) {
                levelValues.lastOrNull() ?: 0
            } else {
                levelValues.getOrNull(step) ?: 0
            }
        }
        return Pair(levelValue, patternData)
    }

}
