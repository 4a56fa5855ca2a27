/*
 * Mutable, serializable data class pairing a channel string with a SourceXX.
 */
package com.dorrefen.common

import java.io.Serializable

data class ViaXX (
    var channel  : String,
    var source   : SourceXX
):Serializable
