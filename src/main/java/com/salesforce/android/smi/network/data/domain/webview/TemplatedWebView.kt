package com.salesforce.android.smi.network.data.domain.webview

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter

/**
 * A web page address with its parameters; [formattedUri] is the address with the parameters
 * filled in, once built.
 */
interface TemplatedWebView {
    val baseUrl: String
    val parameters: List<SurveyParameter>?
    val formattedUri: Uri?
}

/**
 * A [TemplatedWebView] whose values may still be added before [constructUri] builds the address.
 */
class MutableTemplatedWebView(
    override val baseUrl: String,
    override val parameters: List<SurveyParameter>?,
    override var formattedUri: Uri? = null,
) : TemplatedWebView {

    val addedQueryParameters: MutableMap<String, String> = mutableMapOf()

    fun constructUri() {
        val builder = Uri.parse(baseUrl).buildUpon()
        parameters?.forEach { builder.appendQueryParameter(it.name, it.value.textValue) }
        addedQueryParameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        formattedUri = builder.build()
    }
}
