/*
 * Pairs an event name with optional string parameters, which default to null.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class EventArguments(val eventName: String?, val params: Map<String, String>? = null) : Serializable
