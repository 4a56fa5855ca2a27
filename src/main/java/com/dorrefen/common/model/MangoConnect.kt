/*
 * Holds a nullable connect page and a nullable connect status as text.
 */
package com.dorrefen.common.model

data class MangoConnect(
    val connectPage: String?,
    val connectStatus: String?
)
