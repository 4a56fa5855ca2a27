/*
 * Mutable, serializable data class pairing a channel string with a Source.
 */
package com.dorrefen.common

import java.io.Serializable

data class Via (
    var channel  : String,
    var source   : Source
):Serializable
