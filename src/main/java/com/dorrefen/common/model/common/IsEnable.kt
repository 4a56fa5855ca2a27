/*
 * Data holder for a nullable pair of off and on strings.
 */
package com.dorrefen.common.model.common

data class IsEnable(val off: String?,
                    val on: String?)
