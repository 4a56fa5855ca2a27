/*
 * One level entry, looked up by level, show_level or value (the value lookup ignores case); value
 * fills command placeholders.
 */
package com.dorrefen.common.model.faq300

data class SettingsLevelEntity(val level: Int?, val show_level: String?, val value: String?)
