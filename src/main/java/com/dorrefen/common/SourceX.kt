/*
 * Serializable data record joining FromX and To with a rel value typed as Any.
 */
package com.dorrefen.common

import java.io.Serializable

data class SourceX(
    var from: FromX,
    var rel: Any,
    var to: To
) : Serializable
