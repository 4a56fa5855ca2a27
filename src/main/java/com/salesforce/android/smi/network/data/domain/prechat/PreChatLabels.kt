/*
 * Holds a field's display label; a missing display takes its declared default.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PreChatLabels(
  val display: String = ""
)
