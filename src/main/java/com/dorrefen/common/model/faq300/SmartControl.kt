/*
 * Holds one control's commands, its level list, target uuid and write method.
 */
package com.dorrefen.common.model.faq300

data class SmartControl(val cmd: SmartControlCmd?, val level: List<SmartControlLevel>?, val uuid: String?, val write_method: String?)
