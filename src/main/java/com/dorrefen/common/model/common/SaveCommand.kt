/*
 * Same shape as ResetCommand, and SaveCommandKt fills its write templates.
 */
package com.dorrefen.common.model.common

data class SaveCommand(val uuid:String?, val write_method:String?, val cmd:Command?)
