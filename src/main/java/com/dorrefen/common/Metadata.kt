/*
 * Serializable data record pairing a Custom value with a System record of client and location
 * details.
 */
package com.dorrefen.common

import java.io.Serializable

data class Metadata(
    var custom: Custom,
    var system: System
) : Serializable
