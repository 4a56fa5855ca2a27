/*
 * One chat entry, which by default sits on the right with no avatar or text.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class CaseDetailsBean(val isRight:Boolean = true,
                           val avatar:String = "",
                           val content:String = "")
