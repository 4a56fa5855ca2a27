/*
 * Nullable title and message, Serializable for java.io serialization.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import java.io.Serializable

data class PushPlan(
    val title: String?,
    val message: String?,
):Serializable
