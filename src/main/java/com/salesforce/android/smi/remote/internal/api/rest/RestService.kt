/*
 * Calls the messaging service's REST endpoints. Each public suspend method builds a path under the
 * configured service URL, plus a JSON body if needed, and passes them to call(). call() runs the
 * request on the IO dispatcher and applies the method's parse lambda to the body text. A thrown
 * exception, a failed parse or a non-2xx status all become Result.Error. Every request goes
 * through the client's CreateConversationInterceptor, which is given this service. Session context
 * and routing attributes for a conversation id come from the constructor's provider and lambda.
 */
package com.salesforce.android.smi.remote.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.remote.internal.api.rest.interceptors.CreateConversationInterceptor
import com.salesforce.android.smi.remote.internal.dto.response.ConversationEntriesQueryResponseJsonAdapter
import com.squareup.moshi.Moshi
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The messaging service's endpoints under the configuration's service URL. Every call answers a
 * [Result]; a message sent to a conversation the server doesn't know yet creates it first (see
 * [CreateConversationInterceptor]).
 */
internal class RestService(
    private val configuration: Configuration,
    private val sessionContextProvider: SessionContextProvider? = null,
    private val routingAttributes: suspend (UUID) -> Map<String, String> = { emptyMap() },
) {
    // Used only by queryEntries, for the entries response adapter.
    private val moshi = Moshi.Builder().build()

    private val baseUrl = configuration.serviceAPI.toString().trimEnd('/') + "/"

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(CreateConversationInterceptor.create(this))
        .build()

    /** The payloads sent with a conversation when it is created for this id. */
    fun getSessionContext(conversationId: UUID): List<EntryPayload.SessionContextPayload> =
        sessionContextProvider?.getSessionContext(conversationId).orEmpty()

    // The session context defaults to getSessionContext for the same id. Routing attributes come
    // from suspending on the constructor lambda, which defaults to an empty map.
    suspend fun createConversation(
        conversationId: UUID,
        sessionContextList: List<EntryPayload.SessionContextPayload> = getSessionContext(conversationId),
    ): Result<Conversation> {
        // Session context is sent only as the payloads' entry ids, in a JSON array; routing
        // attributes become a nested object.
        val body = JSONObject()
            .put("conversationId", conversationId.toString())
            .put("organizationId", configuration.organizationId)
            .put("developerName", configuration.developerName)
            .put("routingAttributes", JSONObject(routingAttributes(conversationId)))
            .put("sessionContext", JSONArray(sessionContextList.map { it.entryId }))
        return call("POST", "conversation", body) { toConversation(JSONObject(it)) }
    }

    /** The sent message's id and the server's time for it. */
    suspend fun sendMessage(conversationId: UUID, messageId: String, text: String): Result<Long> {
        val body = JSONObject().put("messageId", messageId).put("text", text)
        // Gives the response's timestamp field; if it is missing, getLong throws inside parse and
        // the call ends as Result.Error.
        return call("POST", "conversation/$conversationId/message", body) { JSONObject(it).getLong("timestamp") }
    }

    suspend fun sendTypingEvent(conversationId: UUID): Result<Unit> =
        call("POST", "conversation/$conversationId/typing", JSONObject()) { }

    suspend fun closeConversation(conversationId: UUID): Result<Unit> =
        call("DELETE", "conversation/$conversationId") { }

    suspend fun queryConversations(limit: Int, conversationId: UUID?, includeClosed: Boolean): Result<List<Conversation>> {
        // A null conversationId makes JSONObject.put drop the key, so the field is omitted rather
        // than sent as null.
        val body = JSONObject()
            .put("limit", limit)
            .put("conversationId", conversationId?.toString())
            .put("includeClosedConversations", includeClosed)
        // Each element of the required conversations array goes through toConversation; an empty
        // array gives an empty list.
        return call("POST", "conversation/list", body) { text ->
            JSONObject(text).getJSONArray("conversations").objects().map { toConversation(it) }
        }
    }

    // Each entry is tagged with this conversation's id. If fromJson yields null, the !! throws,
    // and call() reports that as Result.Error.
    suspend fun queryEntries(conversationId: UUID): Result<List<ConversationEntry>> =
        call("GET", "conversation/$conversationId/entries") { text ->
            ConversationEntriesQueryResponseJsonAdapter(moshi).fromJson(text)!!
                .conversationEntries.map { it.toConversationEntry(conversationId) }
        }

    // Succeeds with null when the response has no businessHoursInfo object; when the object is
    // present, its businessHours array is required.
    suspend fun businessHours(): Result<BusinessHoursInfo?> =
        call("GET", "businesshours") { text ->
            JSONObject(text).optJSONObject("businessHoursInfo")?.let { info ->
                BusinessHoursInfo(
                    info.getJSONArray("businessHours").objects().map {
                        // Both startTime and endTime are required for each interval.
                        BusinessHoursInfo.BusinessHoursInterval(it.getLong("startTime"), it.getLong("endTime"))
                    }
                )
            }
        }

    suspend fun registerDevice(deviceToken: String): Result<Unit> =
        call("POST", "device", JSONObject().put("deviceToken", deviceToken)) { }

    suspend fun deregisterDevice(): Result<Unit> = call("DELETE", "device") { }

    /** The deployment's pre-chat forms: the shown fields and the hidden ones. */
    suspend fun remoteConfiguration(): Result<RemoteConfiguration> =
        call("GET", "configuration") { text ->
            val json = JSONObject(text)
            // Only timestamp and forms are read, so messagingChannel keeps its default and
            // choiceListConfiguration stays null. A missing forms array gives an empty list, but a
            // missing formFields or hiddenFormFields array stays null.
            RemoteConfiguration(
                timestamp = json.optLong("timestamp"),
                forms = json.optJSONArray("forms")?.objects().orEmpty().map { form ->
                    RemoteConfiguration.FormConfiguration(
                        formFields = form.optJSONArray("formFields")?.objects()?.map { toPreChatField(it, false) },
                        hiddenFormFields = form.optJSONArray("hiddenFormFields")?.objects()?.map { toPreChatField(it, true) },
                    )
                },
            )
        }

    // Only name is required. Order defaults to 0, the label to an empty display string, type to
    // Text, required to false and maxLength to 255. A type that isn't an exact PreChatFieldType
    // name makes valueOf throw, which fails the whole configuration call.
    private fun toPreChatField(json: JSONObject, hidden: Boolean): PreChatField = InternalPreChatField(
        name = json.getString("name"),
        order = json.optInt("order"),
        labels = PreChatLabels(json.optJSONObject("labels")?.optString("display").orEmpty()),
        type = PreChatFieldType.valueOf(json.optString("type", PreChatFieldType.Text.name)),
        required = json.optBoolean("required"),
        maxLength = json.optInt("maxLength", 255),
        isHidden = hidden,
    )

    // The body was decoded as ISO-8859-1, which maps each byte to one char, so encoding it back
    // with the same charset gives the stream the original bytes unchanged.
    suspend fun transcript(conversationId: UUID): Result<InputStream> =
        call("GET", "conversation/$conversationId/transcript", raw = true) { ByteArrayInputStream(it.toByteArray(Charsets.ISO_8859_1)) }

    // Runs on Dispatchers.IO because execute() blocks. A null body sends no request body, as GET
    // and DELETE need; POST calls must pass one, and even an empty object is sent as "{}".
    private suspend fun <T> call(
        method: String,
        path: String,
        body: JSONObject? = null,
        raw: Boolean = false,
        parse: (String) -> T,
    ): Result<T> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url(baseUrl + path)
                .header("Accept", if (raw) "*/*" else "application/json")
                .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
                .build()
            // use closes the response and its body on every path, including when parse throws.
            client.newCall(request).execute().use { response ->
                val text = if (raw) {
                    // A missing body gives an empty string in both branches.
                    response.body?.bytes()?.toString(Charsets.ISO_8859_1).orEmpty()
                } else {
                    // OkHttp's string() takes the charset from the response's content type, or
                    // UTF-8 by default.
                    response.body?.string().orEmpty()
                }
                if (response.isSuccessful) {
                    Result.Success(parse(text))
                } else {
                    // The message names the method, path, status code and reason, e.g. "GET
                    // businesshours: 404 Not Found"; the body text is dropped.
                    Result.Error(IOException("$method $path: ${response.code} ${response.message}"))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    // getJSONObject throws if any element isn't an object.
    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    // conversationId must be a valid UUID string. Missing or non-positive timestamps become null,
    // e.g. startTimestamp 0 gives a null createdAt. developerName comes from the configuration,
    // not the response.
    private fun toConversation(json: JSONObject): Conversation = CoreConversation(
        identifier = UUID.fromString(json.getString("conversationId")),
        developerName = configuration.developerName,
        createdAt = json.optLong("startTimestamp").takeIf { it > 0 },
        endedAt = json.optLong("endTimestamp").takeIf { it > 0 },
    )
}
