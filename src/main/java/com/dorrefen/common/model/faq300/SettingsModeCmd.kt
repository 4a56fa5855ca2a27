/*
 * One mode's commands, uuid and write method; the first and last entries of level give its min and
 * max, or 0 when absent.
 */
package com.dorrefen.common.model.faq300

data class SettingsModeCmd(val cmd: SettingsCmdEntity?, val level: List<SettingsLevelEntity>?,
                           val uuid: String?, val write_method: String?, val try_cmd: TryCmd?)
