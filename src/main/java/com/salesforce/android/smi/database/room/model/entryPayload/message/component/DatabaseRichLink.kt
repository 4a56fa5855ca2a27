/*
 * Maps a rich-link message format to one Room row, holding its link and preview image, and back
 * again. The row is keyed by the image id, so a link with no image is stored under the id of a
 * default RichLinkImage. toModel rebuilds the image and LinkItem from the flat columns. The
 * message text is not stored in the row, so it is passed in as an argument.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Returns a [DatabaseRichLink] representation of the [StaticContentFormat.RichLinkFormat]
 *
 * @param entryId the conversationEntry ID
 */
@JvmSynthetic
internal fun StaticContentFormat.RichLinkFormat.toEntity(entryId: String): DatabaseRichLink {
    // Falls back to a default image when the link has none
    val image = image ?: FileAsset.ImageAsset.RichLinkImage()
    // assetUrl is non-null, so a missing image url is stored as an empty string, and toModel
    // returns that empty string as the url. The title is read from linkItem's titleItem.
    return DatabaseRichLink(
        imageId = image.id,
        title = linkItem.titleItem.title,
        url = linkItem.url,
        assetUrl = image.url ?: "",
        mimeType = image.mimeType,
        name = image.name,
        description = image.description,
        parentEntryId = entryId,
    )
}

/**
 * Returns a [StaticContentFormat.RichLinkFormat] representation of the [DatabaseRichLink]
 */
@JvmSynthetic
internal fun DatabaseRichLink.toModel(text: String?) = StaticContentFormat.RichLinkFormat(
    FileAsset.ImageAsset.RichLinkImage(
        id = imageId,
        entryId = parentEntryId,
        url = assetUrl,
        name = name,
        mimeType = mimeType,
        description = description
    ),
    linkItem = LinkItem(
        url = url,
        titleItem = TitleItem.TitleLinkItem(title)
    ),
    text = text
)

/**
 * The link and preview image of a rich-link message.
 */
@Entity
internal data class DatabaseRichLink(
    @PrimaryKey val imageId: String,
    val title: String,
    val url: String,
    val assetUrl: String,
    val mimeType: String,
    val description: String?,
    val name: String,
    val parentEntryId: String,
)
