/*
 * Change-mode command, uuid and write method; the read lookup prefers regular settings over
 * premium ones.
 */
package com.dorrefen.common.model.faq300

data class SettingsModeChangeCmd(val cmd: SettingsCmdEntity?, val uuid: String?, val write_method: String?)
