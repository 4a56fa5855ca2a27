/*
 * Groups page source items under one language, Java-serializable with its items.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class TargetPageSourcesData (
    val language: String,
    val data: List<TargetPageSourcesItem>
) : Serializable
