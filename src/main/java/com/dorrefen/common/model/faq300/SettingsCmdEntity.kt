/*
 * Holds read and write command lists; write entries may contain placeholders such as "_level_"
 * that the settings extensions replace.
 */
package com.dorrefen.common.model.faq300

data class SettingsCmdEntity(val read: List<String>?, val write: List<String>?)
