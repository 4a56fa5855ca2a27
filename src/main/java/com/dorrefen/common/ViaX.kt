/*
 * Mutable, serializable data class pairing a channel string with a SourceX.
 */
package com.dorrefen.common

import java.io.Serializable

data class ViaX (
    var channel  : String,
    var source   : SourceX
):Serializable
