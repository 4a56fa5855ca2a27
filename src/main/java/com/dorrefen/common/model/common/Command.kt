/*
 * Serializable bundle of nullable command lists, one per action, plus one optional value string.
 */
package com.dorrefen.common.model.common

import java.io.Serializable

data class Command(
    val read: List<String>?,
    val write: List<String>?,
    val start: List<String>?,
    val stop: List<String>?,
    val reallyStop: List<String>?,
    val value: String?
):Serializable
