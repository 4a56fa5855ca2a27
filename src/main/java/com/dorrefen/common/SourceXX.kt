/*
 * Serializable data record joining FromXX and ToX with a rel value typed as Any.
 */
package com.dorrefen.common

import java.io.Serializable

data class SourceXX(
    var from: FromXX,
    var rel: Any,
    var to: ToX
) : Serializable
