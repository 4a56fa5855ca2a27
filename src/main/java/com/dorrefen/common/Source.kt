/*
 * Serializable data record linking a From record with a rel string.
 */
package com.dorrefen.common

import java.io.Serializable

data class Source(
    var from: From,
    var rel: String
) : Serializable
