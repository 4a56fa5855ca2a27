/*
 * Maps one numeric level to its display label and command value.
 */
package com.dorrefen.common.model.faq300

import androidx.annotation.Keep

@Keep
data class SmartControlLevel(val level: Int?, val show_level: String?, val value: String?)
