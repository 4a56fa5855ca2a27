/*
 * Holds optional start and stop string lists for one device command.
 */
package com.dorrefen.common.model

data class FindMyDeviceCmd(val start: List<String>?, val stop: List<String>?)
