/*
 * Pairs an optional command with uuid and write_method strings, each nullable.
 */
package com.dorrefen.common.model

data class FindMyDeviceCommand(val cmd:FindMyDeviceCmd?,val uuid:String?,val write_method:String?)
