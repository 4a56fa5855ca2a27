/*
 * Data holder that pairs a key with its LED parameter string.
 */
package com.dorrefen.common.model.common

data class LedParameter(val key:String?,
                        val ledParametersValue: String?)
