/*
 * Wraps a single ZoneX value in a class marked java.io.Serializable.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Chronology(val zone: ZoneX): Serializable
