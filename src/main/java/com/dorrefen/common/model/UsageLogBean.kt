/*
 * Serializable wrapper around a mutable LogList list that is null by default.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class UsageLogBean(
    var logList: MutableList<LogList>? = null
) : Serializable
