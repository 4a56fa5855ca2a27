/*
 * Pairs a URL string with its link title data and is serialized by a generated Moshi adapter.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import android.net.Uri

import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkItem(
    val url: String,
    val titleItem: TitleItem.TitleLinkItem
) {
    /**
     * Parsed once at construction and may be null. It stays out of the JSON.
     */
    @Transient
    val uri: Uri? = with(URLUtils) { url.toUriOrNull }
}
