/*
 * Describes an attachment as a sealed class whose subclasses mostly differ in constructor
 * defaults, descriptions and copy constructors. attachmentType is recomputed from mimeType on each
 * read, not from the subclass. attachmentUploadResult is the only var, so an asset's upload
 * outcome can be set after it is created.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import java.io.File
import java.util.UUID

/**
 * A file sent or received in a message: its id, the entry it belongs to, where it can be fetched
 * and its MIME type. [file] is the local copy, when there is one.
 */
sealed class FileAsset(
    val id: String,
    val parentEntryId: String?,
    val url: String?,
    val name: String,
    val mimeType: String,
    var attachmentUploadResult: AttachmentUploadResult?,
    val file: File?,
) {
    /**
     * Null in the base class; GenericAsset, CarouselImage and RichLinkImage override it with a
     * constructor value.
     */
    open val description: String? get() = null

    /** The kind of file its MIME type names, e.g. "image/png" -> [AttachmentType.Image]. */
    val attachmentType: AttachmentType
        get() = when (FileUtil.isPdf(mimeType)) {
            true -> AttachmentType.Pdf
            // A parent type that names no AttachmentType value, such as "application", falls
            // through to Other.
            false -> AttachmentType.enumValueOfOrDefault(FileUtil.getParentMimeType(mimeType))
        }

    class GenericAsset(
        id: String,
        parentEntryId: String?,
        url: String?,
        name: String,
        override val description: String?,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult?,
        file: File? = null,
    ) : FileAsset(id, parentEntryId, url, name, mimeType, attachmentUploadResult, file)

    open class ImageAsset(
        id: String = UUID.randomUUID().toString(),
        parentEntryId: String? = null,
        url: String? = null,
        name: String = "",
        mimeType: String = "image/*",
        attachmentUploadResult: AttachmentUploadResult? = null,
        file: File? = null,
    ) : FileAsset(id, parentEntryId, url, name, mimeType, attachmentUploadResult, file) {

        /**
         * Rebuilds any FileAsset as an ImageAsset with the same fields; description is not carried
         * over, because ImageAsset keeps the base null.
         */
        constructor(asset: FileAsset) : this(
            asset.id, asset.parentEntryId, asset.url, asset.name, asset.mimeType, asset.attachmentUploadResult, asset.file
        )

        class CarouselImage(
            id: String = UUID.randomUUID().toString(),
            entryId: String? = null,
            url: String? = null,
            name: String = "",
            mimeType: String = "image/*",
            override val description: String? = null,
        ) : ImageAsset(id, entryId, url, name, mimeType) {

            constructor(asset: FileAsset) : this(
                asset.id, asset.parentEntryId, asset.url, asset.name, asset.mimeType, asset.description
            ) {
                // The delegating constructor has no upload-result parameter, so the result is
                // copied here. file has no parameter either and stays null, as it does in
                // RichLinkImage.
                attachmentUploadResult = asset.attachmentUploadResult
            }
        }

        class RichLinkImage(
            id: String = UUID.randomUUID().toString(),
            entryId: String? = null,
            url: String? = null,
            name: String = "",
            mimeType: String = "image/*",
            override val description: String? = null,
        ) : ImageAsset(id, entryId, url, name, mimeType)
    }

    /**
     * url, name, mimeType and the upload result must be passed; only parentEntryId and file have
     * defaults. A PdfAsset reports Pdf only if FileUtil.isPdf accepts its mimeType.
     */
    class PdfAsset(
        id: String,
        parentEntryId: String? = null,
        url: String?,
        name: String,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult?,
        file: File? = null,
    ) : FileAsset(id, parentEntryId, url, name, mimeType, attachmentUploadResult, file)
}
