/*
 * Builds the trial start commands by replacing _TSonicLevel_ with the value looked up for the
 * given T-Sonic level.
 */
package com.dorrefen.common.model.luna4playsmart

import com.dorrefen.common.model.common.findTsonicLevelValue

/**
 * 获取开始试用的命令
 * @param tsonicLevel T-Sonic 等级
 */
fun PremiumSettingTargetResource?.getStartTryCmds(tsonicLevel: Int?): List<String>? {
    return this?.try_cmd?.start?.map {
        var levelValue = this.cleansing_mode.findTsonicLevelValue(tsonicLevel)
        // A missing value becomes an empty string, so the commands are still returned rather than
        // null.
        if (levelValue == null) {
            levelValue = ""
        }
        // 替换命令
        return@map it.replace("_TSonicLevel_", levelValue)
    }
}
