/*
 * Reset command payload with target uuid, write method and command body.
 */
package com.dorrefen.common.model.common

data class ResetCommand(val uuid: String?, val write_method:String?, val cmd:Command?)
