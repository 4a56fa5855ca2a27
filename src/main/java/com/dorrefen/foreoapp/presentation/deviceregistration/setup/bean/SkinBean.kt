/*
 * Pairs an Int message value with a mutable checked flag for a selectable item.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

data class SkinBean(val typeMsg: Int, var isCheck: Boolean)
