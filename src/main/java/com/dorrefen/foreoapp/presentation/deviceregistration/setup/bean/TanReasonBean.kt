/*
 * Pairs an Int message value and an Int color with a mutable checked flag.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

data class TanReasonBean(val typeMsg: Int, var isCheck: Boolean, val color: Int)
