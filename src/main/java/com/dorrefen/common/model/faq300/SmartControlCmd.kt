/*
 * Holds the start and stop command strings for a smart control.
 */
package com.dorrefen.common.model.faq300

import androidx.annotation.Keep

@Keep
data class SmartControlCmd(val start: List<String>?, val stop: List<String>?)
