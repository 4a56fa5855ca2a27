/*
 * Holds start and stop commands with the uuid and write method.
 */
package com.dorrefen.common.model.faq300

data class TryCmd(val start: List<String>?, val stop: List<String>?,  val uuid: String?, val write_method: String?)
