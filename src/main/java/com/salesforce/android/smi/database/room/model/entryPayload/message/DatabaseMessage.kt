/*
 * Converts conversation messages between the network domain model and the Room row
 * DatabaseMessage, in both directions. On write, the toEntity functions reduce a message to a few
 * columns: entry id, message type, format type, text, reply target, reason, identifier and
 * revision flag. The concrete content class decides the message type and format type. On read,
 * DatabaseMessageWithRelated.toModel branches on the stored formatType and rebuilds the format
 * from the related rows it carries, such as citations, attachments, choices, carousel and form
 * data. Wherever a needed related row is missing, it substitutes an empty or plain text format.
 * The stored formatType is the only link between the two directions, so a content class and the
 * read branch for its format type have to change together.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.toModel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.toModel as toCitationModel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.toModel as toErrorMessageModel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.toModel as toExperienceTypeModel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.toModel as toFormInputsModel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.databaseFormErrorAsModel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.databaseRecordResultAsModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Only the updated message is passed on, so messageReason and wasRevised fall to their null
 * defaults. The row is still keyed by the same entryId.
 */
internal fun EntryPayload.MessageUpdatedPayload.toEntity(entryId: String): DatabaseMessage = updatedMessage.toEntity(entryId = entryId)

/**
 * The payload's message is stored; reason and revision flag come from the payload itself.
 */
internal fun EntryPayload.MessagePayload.toEntity(entryId: String): DatabaseMessage = message.toEntity(
    entryId = entryId,
    messageReason = this.messageReason,
    wasRevised = this.wasRevised
)

/**
 * Only scalar columns come out of this function; none of the format's lists, links or form data
 * are written here. toModel expects those parts in the related rows of DatabaseMessageWithRelated
 * and falls back to empty formats where they are absent.
 */
private fun Message.toEntity(
    entryId: String,
    messageReason: MessageReason? = null,
    wasRevised: Boolean? = null
): DatabaseMessage {
    // inReplyToMessageId and id are stored as given. On read, toModel restores inReplyToMessageId
    // from the row, but it takes messageId from its parentEntryIdentifier argument rather than
    // from this id column.
    val inReplyToMessageId = this.inReplyToMessageId
    val id = this.id
    // Each content class maps to exactly one (message type, format type, text) triple. The when is
    // used as an expression, so it has to cover every content subtype, and a new subtype needs
    // both a branch here and a read branch in toModel. Text is kept for buttons, quick replies,
    // experience-type choices, attachments and plain text. RichLink, WebView and static
    // ExperienceType store an empty string, and every other format stores null. For example, a
    // QuickRepliesFormat with text "Pick one" becomes (ChoicesMessage, QuickReplies, "Pick one"),
    // while a CarouselFormat becomes (ChoicesMessage, Carousel, null).
    val (type, format, text) = when (val message = this.content) {
        is ChoicesFormat.DisplayableOptionsFormat ->
            Triple(
                Message.ConversationEntryMessageType.ChoicesMessage,
                ChoicesFormat.ChoicesFormatType.Buttons,
                message.text
            )
        is ChoicesFormat.QuickRepliesFormat ->
            Triple(
                Message.ConversationEntryMessageType.ChoicesMessage,
                ChoicesFormat.ChoicesFormatType.QuickReplies,
                message.text
            )
        is ChoicesFormat.CarouselFormat ->
            Triple(
                Message.ConversationEntryMessageType.ChoicesMessage,
                ChoicesFormat.ChoicesFormatType.Carousel,
                null
            )
        is ChoicesFormat.ExperienceTypeFormat ->
            Triple(
                Message.ConversationEntryMessageType.ChoicesMessage,
                ChoicesFormat.ChoicesFormatType.ExperienceType,
                message.message
            )
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat ->
            Triple(
                Message.ConversationEntryMessageType.ChoicesResponseMessage,
                ChoicesResponseFormat.ChoicesResponseFormatType.Selections,
                null
            )
        is ChoicesResponseFormat.ExperienceTypeFormat ->
            Triple(
                Message.ConversationEntryMessageType.ChoicesResponseMessage,
                ChoicesResponseFormat.ChoicesResponseFormatType.ExperienceType,
                null
            )
        is StaticContentFormat.AttachmentsFormat ->
            Triple(
                Message.ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormat.StaticContentFormatType.Attachments,
                message.text
            )
        is StaticContentFormat.RichLinkFormat ->
            Triple(
                Message.ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormat.StaticContentFormatType.RichLink,
                ""
            )
        is StaticContentFormat.TextFormat ->
            Triple(
                Message.ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormat.StaticContentFormatType.Text,
                message.text
            )
        is StaticContentFormat.WebViewFormat ->
            Triple(
                Message.ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormat.StaticContentFormatType.WebView,
                ""
            )
        is StaticContentFormat.ExperienceTypeFormat ->
            Triple(
                Message.ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormat.StaticContentFormatType.ExperienceType,
                ""
            )
        is StaticContentFormat.ErrorMessageFormat ->
            Triple(
                Message.ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormat.StaticContentFormatType.ErrorMessage,
                null
            )
        is StaticContentFormat.CancelActionFormat ->
            Triple(
                Message.ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormat.StaticContentFormatType.CancelAction,
                null
            )
        is FormFormat.InputsFormat ->
            Triple(
                Message.ConversationEntryMessageType.FormMessage,
                FormFormat.FormFormatType.Inputs,
                null
            )
        is FormResponseFormat.InputsFormResponseFormat ->
            Triple(
                Message.ConversationEntryMessageType.FormResponseMessage,
                FormResponseFormat.FormResponseFormatType.Inputs,
                null
            )
        is FormResponseFormat.ResultFormResponseFormat ->
            Triple(
                Message.ConversationEntryMessageType.FormResponseMessage,
                FormResponseFormat.FormResponseFormatType.Result,
                null
            )
        is FormFormat.ExperienceTypeFormat ->
            Triple(
                Message.ConversationEntryMessageType.FormMessage,
                FormFormat.FormFormatType.ExperienceType,
                null
            )
        is FormResponseFormat.ExperienceTypeResponseFormat ->
            Triple(
                Message.ConversationEntryMessageType.FormResponseMessage,
                FormResponseFormat.FormResponseFormatType.ExperienceType,
                null
            )
    }
    // formatType holds whichever sub-enum was chosen above, typed as the shared
    // MessageFormat.FormatType. toModel recovers the message family by testing which enum the
    // stored value is an instance of.
    return DatabaseMessage(
        entryId = entryId,
        type = type,
        formatType = format,
        text = text,
        inReplyToMessageId = inReplyToMessageId,
        reason = messageReason,
        id = id,
        wasRevised = wasRevised
    )
}

/**
 * Rebuilds a domain Message from the stored row plus its related rows. parentEntryIdentifier
 * becomes the messageId and also the parentId of every rebuilt option item, so callers pass the
 * identifier of the owning entry.
 */
internal fun DatabaseMessageWithRelated.toModel(
    reply: DatabaseMessageWithRelated? = null,
    parentEntryIdentifier: String
): Message {
    // The reply is converted with its own entryId as identifier and with no reply of its own. As a
    // result, at most one level of reply is attached, and a null reply gives a null replyMessage.
    val replyMessage: Message? = reply?.toModel(parentEntryIdentifier = reply.base.entryId)
    // The outer when picks the family by the enum type of the stored value; each branch then
    // switches on the enum constant to rebuild the specific format.
    return when (val formatType = base.formatType) {
        is StaticContentFormat.StaticContentFormatType -> {
            // Every static branch below except Text and Attachments yields null when its related
            // row is missing. The elvis after the inner when turns that null into a TextFormat of
            // the stored text, using an empty string when the text is null.
            Message.StaticContentMessage(
                messageId = parentEntryIdentifier,
                inReplyToMessageId = base.inReplyToMessageId,
                format = when (formatType) {
                    // A null stored text becomes an empty string. citationContent is null both
                    // when there are no citation rows and when the list is empty, so an empty
                    // CitationContent is never produced.
                    StaticContentFormat.StaticContentFormatType.Text -> StaticContentFormat.TextFormat(
                        text = base.text ?: "",
                        citationContent = citations?.let { citations ->
                            if (citations.isNotEmpty()) {
                                CitationContent(
                                    citations = citations.toCitationModel()
                                )
                            } else {
                                null
                            }
                        }
                    )
                    // Attachments keep the stored text as is, null included. When there are no
                    // attachment rows the list is empty rather than null, because of the orEmpty
                    // at the end.
                    StaticContentFormat.StaticContentFormatType.Attachments -> StaticContentFormat.AttachmentsFormat(
                        text = base.text,
                        attachments = this.attachments?.map {
                            // Each stored attachment first becomes a GenericAsset with its id,
                            // parent entry id, URL, name, MIME type and upload result; the fifth
                            // argument is passed as null here.
                            val asset = FileAsset.GenericAsset(
                                it.id,
                                it.parentEntryId,
                                it.url,
                                it.name,
                                null,
                                it.mimeType,
                                it.toDomainAttachmentUploadResult()
                            )
                            if (FileAsset::class.java == FileAsset.ImageAsset.CarouselImage::class.java) {
                                FileAsset.ImageAsset.CarouselImage(asset)
                            } else {
                                // PDFs are detected explicitly, other types come from the parent MIME type
                                val attachmentType = when (FileUtil.isPdf(it.mimeType)) {
                                    // The PDF check runs before the parent-type lookup, so a PDF
                                    // MIME type is classified as Pdf whatever that lookup would
                                    // return.
                                    true -> AttachmentType.Pdf
                                    // Any other MIME type is reduced by FileUtil.getParentMimeType
                                    // and resolved through AttachmentType.enumValueOfOrDefault.
                                    // The resulting constant decides the wrapper chosen below.
                                    false -> AttachmentType.enumValueOfOrDefault(FileUtil.getParentMimeType(it.mimeType))
                                }
                                // Image wraps the generic asset. Pdf copies its fields into a
                                // PdfAsset, which has no slot for the argument left null above.
                                // Every other attachment type keeps the GenericAsset unchanged.
                                when (attachmentType) {
                                    AttachmentType.Image -> FileAsset.ImageAsset(asset)
                                    // The PdfAsset takes id, parent entry id, URL, name, MIME type
                                    // and upload result in that order, so any change to the
                                    // GenericAsset fields must be reflected here too.
                                    AttachmentType.Pdf -> FileAsset.PdfAsset(
                                        asset.id,
                                        asset.parentEntryId,
                                        asset.url,
                                        asset.name,
                                        asset.mimeType,
                                        asset.attachmentUploadResult
                                    )
                                    else -> asset
                                }
                            }
                        }.orEmpty()
                    )
                    // RichLink is rebuilt from its related row together with the stored text,
                    // which toEntity wrote as an empty string. A missing row gives null and
                    // therefore the text fallback.
                    StaticContentFormat.StaticContentFormatType.RichLink -> this.richLink?.toModel(
                        text = base.text
                    )
                    // WebView, experience type, error message and cancel action each depend only
                    // on their own related row, and each gives null, hence the text fallback, when
                    // that row is missing.
                    StaticContentFormat.StaticContentFormatType.WebView -> this.webView?.toModel()
                    StaticContentFormat.StaticContentFormatType.ExperienceType -> this.experienceType?.toExperienceTypeModel()
                    StaticContentFormat.StaticContentFormatType.ErrorMessage -> this.errorMessage?.toErrorMessageModel()
                    StaticContentFormat.StaticContentFormatType.CancelAction -> this.cancelAction?.toModel()
                } ?: StaticContentFormat.TextFormat(text = base.text ?: ""),
                replyMessage = replyMessage
            )
        }

        is ChoicesFormat.ChoicesFormatType -> {
            // Every choices format is rebuilt from the shared choices rows, and each item gets
            // parentEntryIdentifier as its parentId.
            Message.ChoicesMessage(
                messageId = parentEntryIdentifier,
                inReplyToMessageId = base.inReplyToMessageId,
                format = when (formatType) {
                    // Quick replies and buttons build their items the same way and differ only in
                    // the wrapping format. Missing choices give an empty item list, and missing
                    // text gives an empty string.
                    ChoicesFormat.ChoicesFormatType.QuickReplies -> ChoicesFormat.QuickRepliesFormat(
                        items = choices?.map {
                            // The item kind is picked by the requested option item class
                            when (OptionItem.TypedOptionItem::class) {
                                // In a selections item the title prefers optionValue over title,
                                // so the value the option carries is what gets shown.
                                OptionItem.SelectionsOptionItem::class -> OptionItem.SelectionsOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    title = it.optionValue ?: it.title
                                )
                                // Only the first map of experienceTypeValue is used; when there is
                                // none, an empty map is used.
                                OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    values = it.experienceTypeValue?.firstOrNull() ?: emptyMap()
                                )
                                // A participant menu item takes the title, or an empty string when
                                // the title is null.
                                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    title = it.title.orEmpty()
                                )
                                else -> OptionItem.TypedOptionItem.TitleOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    titleItem = TitleItem.DefaultTitleItem(it.title.orEmpty()),
                                    optionValue = TitleItem.DefaultTitleItem(it.optionValue ?: it.title ?: "")
                                )
                            } as OptionItem.TypedOptionItem
                        }.orEmpty(),
                        text = base.text ?: ""
                    )
                    // Buttons are read back as DisplayableOptionsFormat, matching the write side,
                    // which maps DisplayableOptionsFormat to the Buttons format type.
                    ChoicesFormat.ChoicesFormatType.Buttons -> ChoicesFormat.DisplayableOptionsFormat(
                        items = choices?.map {
                            // In the title item form, titleItem is the title or empty. optionValue
                            // falls back from optionValue to title to an empty string. For
                            // example, optionValue null with title "Yes" gives "Yes" for both, and
                            // optionValue "y" with title "Yes" gives "Yes" and "y".
                            when (OptionItem.TypedOptionItem::class) {
                                OptionItem.SelectionsOptionItem::class -> OptionItem.SelectionsOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    title = it.optionValue ?: it.title
                                )
                                OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    values = it.experienceTypeValue?.firstOrNull() ?: emptyMap()
                                )
                                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    title = it.title.orEmpty()
                                )
                                else -> OptionItem.TypedOptionItem.TitleOptionItem(
                                    optionId = it.optionId,
                                    parentId = parentEntryIdentifier,
                                    titleItem = TitleItem.DefaultTitleItem(it.title.orEmpty()),
                                    optionValue = TitleItem.DefaultTitleItem(it.optionValue ?: it.title ?: "")
                                )
                            } as OptionItem.TypedOptionItem
                        }.orEmpty(),
                        text = base.text ?: ""
                    )
                    // A missing carousel row gives a CarouselFormat with two empty lists, not the
                    // text fallback used by static content.
                    ChoicesFormat.ChoicesFormatType.Carousel -> carousel?.let {
                        it.toModel(parentEntryIdentifier)
                    } ?: ChoicesFormat.CarouselFormat(emptyList(), emptyList())
                    // Experience-type choices need their own related row for the message and the
                    // target, source and option properties. Without that row, the message degrades
                    // to a DisplayableOptionsFormat with no items and the stored text.
                    ChoicesFormat.ChoicesFormatType.ExperienceType -> {
                        this.experienceTypeChoices?.let { experienceTypeChoices ->
                            ChoicesFormat.ExperienceTypeFormat(
                                message = experienceTypeChoices.message,
                                targetType = experienceTypeChoices.targetType,
                                targetProperty = experienceTypeChoices.targetProperty,
                                sourceType = experienceTypeChoices.sourceType,
                                sourceProperty = experienceTypeChoices.sourceProperty,
                                optionType = experienceTypeChoices.optionType,
                                entries = this.choices?.map {
                                    // The subject is the fixed class ExperienceTypeOptionItem, so
                                    // that branch is selected for every entry. The cast after the
                                    // when relies on this.
                                    when (OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class) {
                                        OptionItem.SelectionsOptionItem::class -> OptionItem.SelectionsOptionItem(
                                            optionId = it.optionId,
                                            parentId = parentEntryIdentifier,
                                            title = it.optionValue ?: it.title
                                        )
                                        // Each entry keeps its optionId, takes
                                        // parentEntryIdentifier as its parent, and uses the first
                                        // experienceTypeValue map or an empty map.
                                        OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                                            optionId = it.optionId,
                                            parentId = parentEntryIdentifier,
                                            values = it.experienceTypeValue?.firstOrNull() ?: emptyMap()
                                        )
                                        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                                            optionId = it.optionId,
                                            parentId = parentEntryIdentifier,
                                            title = it.title.orEmpty()
                                        )
                                        else -> OptionItem.TypedOptionItem.TitleOptionItem(
                                            optionId = it.optionId,
                                            parentId = parentEntryIdentifier,
                                            titleItem = TitleItem.DefaultTitleItem(it.title.orEmpty()),
                                            optionValue = TitleItem.DefaultTitleItem(it.optionValue ?: it.title ?: "")
                                        )
                                    } as OptionItem.TypedOptionItem.ExperienceTypeOptionItem
                                }.orEmpty()
                            )
                        } ?: ChoicesFormat.DisplayableOptionsFormat(items = emptyList(), text = base.text ?: "")
                    }
                },
                replyMessage = replyMessage
            )
        }

        is ChoicesResponseFormat.ChoicesResponseFormatType -> {
            // Choices responses come back as either a selections list or an experience-type
            // selection, each attached to the same parentEntryIdentifier and reply.
            Message.ChoicesResponseMessage(
                messageId = parentEntryIdentifier,
                inReplyToMessageId = base.inReplyToMessageId,
                format = when (formatType) {
                    // Selections are rebuilt only when the row replies to a message. Without
                    // inReplyToMessageId, the result is an empty selections format.
                    ChoicesResponseFormat.ChoicesResponseFormatType.Selections -> this.base.inReplyToMessageId?.let { inReplyToId ->
                        val scopedIds = this.choicesResponseScope?.map {
                            // The scope becomes a set of (optionId, originalEntryId) pairs. An
                            // absent scope gives an empty set, which filters out every response.
                            it.optionId to it.originalEntryId
                        }?.toSet() ?: emptySet()
                        // A response is kept only if its (optionId, parentId) pair is in the
                        // scope, so the same optionId under another entry is dropped. For example,
                        // scope {(a, e1)} with responses (a, e1), (a, e2) and (b, e1) keeps only
                        // (a, e1).
                        val typedOptionItems: List<OptionItem.SelectionsOptionItem> = this.choicesResponse?.filter {
                            scopedIds.contains(it.optionId to it.parentId)
                        }?.map {
                            // Kept items are re-parented to the replied-to message id, and their
                            // title prefers optionValue over title.
                            OptionItem.SelectionsOptionItem(
                                optionId = it.optionId,
                                parentId = inReplyToId,
                                title = it.optionValue ?: it.title
                            )
                        } ?: emptyList()
                        ChoicesResponseFormat.ChoicesResponseSelectionsFormat(typedOptionItems)
                    } ?: ChoicesResponseFormat.ChoicesResponseSelectionsFormat(emptyList())

                    // A missing response row gives a selection with an empty value list, so
                    // experienceTypeResponse is never null.
                    ChoicesResponseFormat.ChoicesResponseFormatType.ExperienceType -> ChoicesResponseFormat.ExperienceTypeFormat(
                        experienceTypeResponse = this.experienceTypeResponse?.let {
                            ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection(
                                selectedValues = it.selectedValues.orEmpty()
                            )
                        } ?: ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection(
                            selectedValues = emptyList()
                        )
                    )
                },
                replyMessage = replyMessage
            )
        }

        is FormFormat.FormFormatType -> {
            // Both form format types read the same form row through the form inputs conversion. An
            // experience-type form therefore comes back in whatever format that conversion
            // returns.
            when (formatType) {
                FormFormat.FormFormatType.Inputs,
                FormFormat.FormFormatType.ExperienceType -> {
                    // The call uses let rather than ?.let, so the null case is handled inside the
                    // block: a missing form row yields the blank InputsFormat built in the else
                    // branch.
                    this.form?.toFormInputsModel().let { formInputsFormat ->
                        if (formInputsFormat != null) {
                            Message.FormMessage(
                                messageId = parentEntryIdentifier,
                                inReplyToMessageId = base.inReplyToMessageId,
                                format = formInputsFormat,
                                replyMessage = replyMessage
                            )
                        } else {
                            // The fallback form has an empty title, an empty message and no
                            // sections, so a FormMessage is returned even without form data.
                            Message.FormMessage(
                                messageId = parentEntryIdentifier,
                                inReplyToMessageId = base.inReplyToMessageId,
                                format = FormFormat.InputsFormat(
                                    formTitle = TitleItem.DefaultTitleItem(""),
                                    message = TitleItem.DefaultTitleItem(""),
                                    sections = emptyList()
                                ),
                                replyMessage = replyMessage
                            )
                        }
                    }
                }
            }
        }

        is FormResponseFormat.FormResponseFormatType -> {
            // All form response formats read the one formResponse related row; each format reads a
            // different part of it.
            when (formatType) {
                // The form title defaults to empty. The inputs conversion receives null when
                // formResponse is missing.
                FormResponseFormat.FormResponseFormatType.Inputs -> {
                    Message.FormResponseMessage(
                        messageId = parentEntryIdentifier,
                        inReplyToMessageId = base.inReplyToMessageId,
                        format = FormResponseFormat.InputsFormResponseFormat(
                            formTitle = TitleItem.DefaultTitleItem(this.formResponse?.base?.formTitle.orEmpty()),
                            inputValues = this.formResponse?.inputs.toFormInputsModel()
                        ),
                        replyMessage = replyMessage
                    )
                }
                // The stored resultType picks the result kind. Records and errors are each
                // converted from their matching list on the same row.
                FormResponseFormat.FormResponseFormatType.Result -> {
                    Message.FormResponseMessage(
                        messageId = parentEntryIdentifier,
                        inReplyToMessageId = base.inReplyToMessageId,
                        format = FormResponseFormat.ResultFormResponseFormat(
                            result = when (formResponse?.base?.resultType) {
                                FormResult.FormResultType.FormRecordsResult -> {
                                    FormResult.FormRecordsResult(
                                        records = this.formResponse.records.databaseRecordResultAsModel()
                                    )
                                }
                                // Errors are converted through databaseFormErrorAsModel from the
                                // errors list of the same formResponse that supplied the result
                                // type.
                                FormResult.FormResultType.FormErrorResult -> {
                                    FormResult.FormErrorResult(
                                        errors = this.formResponse.errors.databaseFormErrorAsModel()
                                    )
                                }
                                else -> {
                                    // A missing row, a missing result type or any other result
                                    // type is read as a records result with no records.
                                    FormResult.FormRecordsResult(records = emptyList())
                                }
                            }
                        ),
                        replyMessage = replyMessage
                    )
                }
                // Only the input values of the base row are used; a missing row or missing values
                // give an empty collection.
                FormResponseFormat.FormResponseFormatType.ExperienceType -> {
                    Message.FormResponseMessage(
                        messageId = parentEntryIdentifier,
                        inReplyToMessageId = base.inReplyToMessageId,
                        format = FormResponseFormat.ExperienceTypeResponseFormat(
                            experienceTypeResponse = ExperienceTypeFormResponse.ExperienceTypeFormResponseValues(
                                inputValues = this.formResponse?.base?.inputValues.orEmpty()
                            )
                        ),
                        replyMessage = replyMessage
                    )
                }
            }
        }
    }
}

/**
 * The message row of an entry: its message and format types and its text; the format's other
 * parts are stored in their own tables under [entryId].
 */
@Entity
internal data class DatabaseMessage(
    @PrimaryKey val entryId: String,
    @ColumnInfo(name = "messageType") val type: Message.ConversationEntryMessageType,
    val formatType: MessageFormat.FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    @ColumnInfo(name = "messageReason") val reason: MessageReason?,
    @ColumnInfo(name = "identifier", defaultValue = "-1") val id: String,
    @ColumnInfo(defaultValue = "NULL") val wasRevised: Boolean? = null,
)
