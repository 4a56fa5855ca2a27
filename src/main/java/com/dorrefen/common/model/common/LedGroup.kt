/*
 * Data holder for a group's short description, color title key, availability flag and free
 * patterns.
 */
package com.dorrefen.common.model.common

data class LedGroup(val group_short_desc: String?,
                    val led_color_title_key:String?,
                    val led_setting_available: Int?,
                    val free_patterns: List<Pattern>?)
