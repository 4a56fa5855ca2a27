/*
 * Defines the sealed family of citation details, where each subtype fixes its own type tag.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonClass

public sealed interface CitedDetails {
  public abstract val citedDetailsType: CitedDetailsType

  @JsonClass(generateAdapter = true)
  public data class InlineMetadataCitedDetails(
    val inlineMetadata: List<CitedInlineMetadata>
  ) : CitedDetails {
    /**
     * This tag is set by the class, not read from JSON, and its generated adapter never writes it.
     */
    override val citedDetailsType: CitedDetailsType = CitedDetailsType.InlineMetadata
  }

}
