package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated.DatabaseAttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import androidx.room.Entity
import androidx.room.Embedded
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult

/**
 * Extension function for transforming a [FileAsset] to a [DatabaseAttachment]
 * * Used to prepare domain models for storage in the database
 *
 * @param parentEntryId the `id` of the parent entry associated with this [FileAsset]
 *
 * @return the created [DatabaseAttachment] mapped from the given [FileAsset]
 */
internal fun FileAsset.toEntity(parentEntryId: String): DatabaseAttachment = DatabaseAttachment(
    id = id,
    name = name,
    mimeType = mimeType,
    url = url,
    attachmentUploadResult = attachmentUploadResult?.let { DatabaseAttachmentUploadResult(it) },
    parentEntryId = parentEntryId,
)

/**
 * Extension function for transforming a List of [FileAsset]s to a List of [DatabaseAttachment]s
 * * Used to prepare domain models for storage in the database
 *
 * @param parentEntryId the `id` of the parent entry associated with this List of [DatabaseAttachment]s
 *
 * @return the created List of [DatabaseAttachment]s mapped from the given List of [FileAsset]s
 */
internal fun List<FileAsset>.toEntity(parentEntryId: String): List<DatabaseAttachment> = map {
    it.toEntity(
        parentEntryId
    )
}

/**
 * Extension function for transforming a [DatabaseAttachment] to a [FileAsset]
 * * Used to prepare database models for consumption in the application. Used to map database models back to domain models.
 *
 * @return the created [FileAsset] mapped from the given [DatabaseAttachment]
 */
internal inline fun <reified T : FileAsset> DatabaseAttachment.toModel(): T {
    // Create the most generic FileAsset
    var domainAttachment: FileAsset = FileAsset.GenericAsset(
        id,
        parentEntryId,
        url,
        name,
        null,
        mimeType,
        toDomainAttachmentUploadResult(),
    )
    // This check runs before any mime type lookup, so when CarouselImage is requested every
    // attachment is wrapped as CarouselImage, PDFs included. It compares exact classes, so a
    // subclass of CarouselImage would not match here.
    if (T::class == FileAsset.ImageAsset.CarouselImage::class) {
        return FileAsset.ImageAsset.CarouselImage(domainAttachment) as T
    }

    // Find the corresponding subtype for this MimeType e.g. "image/png" -> AttachmentType.Image
    val attachmentType = when (FileUtil.isPdf(mimeType)) {
        true -> AttachmentType.Pdf
        false -> AttachmentType.enumValueOfOrDefault(FileUtil.getParentMimeType(mimeType))
    }

    // When the subtype is understood return a refactored version of the Attachment
    domainAttachment = when (attachmentType) {
        AttachmentType.Image -> FileAsset.ImageAsset(domainAttachment)
        // Unlike ImageAsset, PdfAsset is built field by field, and the field left as null in the
        // GenericAsset above is not passed on.
        AttachmentType.Pdf -> FileAsset.PdfAsset(
            id = domainAttachment.id,
            parentEntryId = domainAttachment.parentEntryId,
            name = domainAttachment.name,
            url = domainAttachment.url,
            mimeType = domainAttachment.mimeType,
            attachmentUploadResult = domainAttachment.attachmentUploadResult,
        )
        else -> domainAttachment
    }
    // T is reified, so this cast is checked at runtime. Asking for ImageAsset when the stored mime
    // type is not an image throws ClassCastException. The caller must pick a T that fits the
    // stored rows.
    return domainAttachment as T
}

/**
 * Extension function for transforming a List of [DatabaseAttachment]s to a List of [FileAsset]s
 * * Used to prepare database models for consumption in the application
 *
 * @return the created List of [FileAsset]s mapped from the given List of [DatabaseAttachment]s
 */
internal inline fun <reified T : FileAsset> List<DatabaseAttachment>.toModel(): List<T> = map {
    // Create the most generic FileAsset
    var domainAttachment: FileAsset = FileAsset.GenericAsset(
        it.id,
        it.parentEntryId,
        it.url,
        it.name,
        null,
        it.mimeType,
        it.toDomainAttachmentUploadResult(),
    )
    if (T::class == FileAsset.ImageAsset.CarouselImage::class) {
        // return@map only ends this element's lambda, so every element in a CarouselImage request
        // is wrapped the same way.
        return@map FileAsset.ImageAsset.CarouselImage(domainAttachment) as T
    }

    // Find the corresponding subtype for this MimeType e.g. "image/png" -> AttachmentType.Image
    val attachmentType = when (FileUtil.isPdf(it.mimeType)) {
        true -> AttachmentType.Pdf
        false -> AttachmentType.enumValueOfOrDefault(FileUtil.getParentMimeType(it.mimeType))
    }

    // When the subtype is understood return a refactored version of the Attachment
    domainAttachment = when (attachmentType) {
        AttachmentType.Image -> FileAsset.ImageAsset(domainAttachment)
        AttachmentType.Pdf -> FileAsset.PdfAsset(
            id = domainAttachment.id,
            parentEntryId = domainAttachment.parentEntryId,
            name = domainAttachment.name,
            url = domainAttachment.url,
            mimeType = domainAttachment.mimeType,
            attachmentUploadResult = domainAttachment.attachmentUploadResult,
        )
        else -> domainAttachment
    }

    // This is the same checked cast as in the single-item toModel, applied to each element. One
    // row that does not fit T makes the whole list call throw.
    domainAttachment as T
}

/**
 * A file of a message, keyed by its id and the entry it belongs to; the upload state is stored in
 * the same row.
 */
@Entity(
    primaryKeys = ["id", "parentEntryId"]
)
internal data class DatabaseAttachment(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    @Embedded val attachmentUploadResult: DatabaseAttachmentUploadResult?,
    val parentEntryId: String,
) {
    fun toDomainAttachmentUploadResult(): AttachmentUploadResult? =
        attachmentUploadResult?.let { DatabaseAttachmentUploadResult.toDomainModel(it) }
}
