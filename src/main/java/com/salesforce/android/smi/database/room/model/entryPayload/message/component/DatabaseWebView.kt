/*
 * Maps a web-view message format to a Room row keyed by its entry id, and back again. On write,
 * parameters are flattened to a name-to-text map that keeps only each value's text. If two
 * parameters share a name, associate keeps the last one. Path parameters are always written as an
 * empty map. The base URL is stored as a Uri parsed through URLUtils, and the templated address is
 * stored as formattedUrl. On read, the map is rebuilt into text-typed parameters.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.net.Uri

/**
 * Returns a [DatabaseWebView] representation of the [StaticContentFormat.WebViewFormat]
 *
 * @param entryId the webView[conversationEntry] ID
 */
@JvmSynthetic
internal fun StaticContentFormat.WebViewFormat.toEntity(entryId: String) = DatabaseWebView(
    id = entryId,
    title = title.title,
    url = with(URLUtils) { baseUrl.toUriOrNull },
    queryParams = parameters?.associate { it.name to it.value.textValue }.orEmpty(),
    pathParams = mapOf(),
    parentEntryId = entryId,
    formattedUrl = this.templatedWebView.formattedUri
)

/**
 * Returns a [StaticContentFormat.WebViewFormat] representation of the [DatabaseWebView]
 */
@JvmSynthetic
internal fun DatabaseWebView.toModel() = StaticContentFormat.WebViewFormat(
    baseUrl = url.toString(),
    title = TitleItem.DefaultTitleItem(title),
    parameters = queryParams.toSurveyParameters,
    formattedUri = formattedUrl
)

/**
 * Every map entry becomes a parameter of type TextValue, and the list follows the map's iteration
 * order.
 */
private val Map<String, String>.toSurveyParameters: List<SurveyParameter>
    get() = this.map {
        // For example, the entry "a" to "1" becomes a SurveyParameter named "a" with the text
        // value "1".
        return@map SurveyParameter(
            name = it.key,
            value = SurveyParameterValue(
                type = ValueType.TextValue,
                value = it.value
            )
        )
    }

/**
 * A web view message: its page address, the parameters that fill it and the address built from
 * them.
 */
@Entity
internal data class DatabaseWebView(
    @PrimaryKey val id: String,
    val title: String,
    val url: Uri?,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: Uri?,
)
