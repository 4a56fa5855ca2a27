package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonClass

/**
 * Sealed interface for cited references. Possible sub types are [CitedReference.LinkCitedReference].
 */
public sealed interface CitedReference {
  public abstract val citedReferenceType: CitedReferenceType

  /**
   * A link cited reference.
   * @property link The link associated with this citation.
   * @property recordId The optional record ID.
   * @property label The optional label.
   */
  @JsonClass(generateAdapter = true)
  public data class LinkCitedReference(
    val link: CitationLink,
    val recordId: String? = null,
    val label: String? = null,
  ) : CitedReference {
    /**
     * Fixed to Link and outside the constructor, so it is never read from JSON. recordId and label
     * default to null when absent.
     */
    override val citedReferenceType: CitedReferenceType = CitedReferenceType.Link
  }

}
