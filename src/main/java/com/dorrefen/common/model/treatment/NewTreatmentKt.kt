/*
 * Top-level helpers: a membership check that can be called on a null treatment, which then yields
 * true, and a list parser.
 */
@file:JvmName("NewTreatmentKt")

package com.dorrefen.common.model.treatment

import com.dorrefen.common.utils.GsonUtil

fun NewTreatment?.isMembership(): Boolean =
    this?.membershipId?.firstOrNull { it == "1" } == null

/**
 * runCatching turns any thrown exception into a null result.
 */
fun getNewTreatmentList(actionData: String?): List<NewTreatment>? = runCatching {
    return@runCatching GsonUtil.jsonToList(actionData, NewTreatment::class.java)
}.getOrNull()
