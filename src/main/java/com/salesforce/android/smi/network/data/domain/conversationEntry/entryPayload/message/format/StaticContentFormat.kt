/*
 * Models messages that only show content: text with optional citations, attachments, a rich link,
 * a web page, an experience-type payload, an error, or a cancel action. Every kind except
 * WebViewFormat is a data class, and each reports its kind through a StaticContentFormatType
 * entry. WebViewFormat builds its TemplatedWebView once at construction and reads its address from
 * it afterwards.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.webview.MutableTemplatedWebView
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView

sealed interface StaticContentFormat : MessageFormat {

    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text,
        Attachments,
        RichLink,
        WebView,
        ExperienceType,
        ErrorMessage,
        CancelAction
    }

    data class TextFormat(
        val text: String,
        val citationContent: CitationContent? = null
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.Text
    }

    /**
     * attachmentIds is optional and separate from attachments; nothing here checks that the two
     * lists line up.
     */
    data class AttachmentsFormat(
        val text: String? = null,
        val attachments: List<FileAsset>,
        val attachmentIds: List<String>? = null
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.Attachments
    }

    /**
     * image is nullable, so a rich link may come without an image, while linkItem is always
     * required.
     */
    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage?,
        val linkItem: LinkItem,
        val text: String? = null
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.RichLink
    }

    /**
     * A web page to open from the chat; [templatedWebView] builds its address from [baseUrl] and
     * [parameters].
     */
    class WebViewFormat(
        val baseUrl: String,
        val title: TitleItem,
        val parameters: List<SurveyParameter>?,
        formattedUri: Uri? = null
    ) : StaticContentFormat {
        /**
         * Built once at construction from the constructor values; as a plain class, WebViewFormat
         * has no generated equals or copy, so two instances with the same values are not equal.
         */
        val templatedWebView: TemplatedWebView = MutableTemplatedWebView(baseUrl, parameters, formattedUri)

        /**
         * The formattedUri constructor argument only goes into templatedWebView; this property
         * reads the address back from templatedWebView on each access.
         */
        val formattedUri: Uri? get() = templatedWebView.formattedUri

        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.WebView
    }

    /**
     * values keeps the raw maps; message is required here, unlike the nullable message of the
     * experience-type formats in ChoicesFormat and FormFormat.
     */
    data class ExperienceTypeFormat(
        val message: String,
        val values: List<Map<String, Any>>
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.ExperienceType
    }

    /**
     * Carries a title plus ErrorDetails with the error code and its messages.
     */
    data class ErrorMessageFormat(
        val title: String,
        val errorDetails: ErrorDetails
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.ErrorMessage
    }

    data class CancelActionFormat(
        val sequenceId: Int,
        val timestamp: Long
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.CancelAction
    }
}
