// Stand-in for the in-app messaging service of the support chat (SMI part): conversations, their text messages and transcripts, business hours, pre-chat form.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.TimeZone

/**
 * Conversations and the messages sent to them are kept in "smiConversations" and "smiEntries".
 * The business hours are the seed's "smiBusinessHours" (opening and closing hour, UTC) for the
 * current day; the pre-chat form is the seed's "smiConfiguration". A message to a conversation
 * that was never created is refused with 403, as the client expects, so that it creates it first.
 */
object SmiRoutes {
    private const val BASE = "smi/"

    fun install(server: BackendStandIn) = with(server) {
        route("POST", BASE + "conversation") { call ->
            val body = call.json()
            val id = body.get("conversationId")?.asString ?: return@route error(400, "conversationId missing")
            val conversation = synchronized(data) {
                conversation(id) ?: JsonObject().apply {
                    addProperty("conversationId", id)
                    addProperty("developerName", body.get("developerName")?.asString)
                    addProperty("startTimestamp", System.currentTimeMillis())
                    addProperty("endTimestamp", 0L)
                    add("routingAttributes", body.getAsJsonObject("routingAttributes") ?: JsonObject())
                    table("smiConversations").add(this)
                }
            }
            BackendStandIn.Reply(201, gson.toJson(conversation))
        }
        route("POST", BASE + "conversation/list") { call ->
            val body = call.json()
            val id = body.get("conversationId")?.takeUnless { it.isJsonNull }?.asString
            val includeClosed = body.get("includeClosedConversations")?.asBoolean ?: false
            val limit = body.get("limit")?.asInt ?: 20
            val list = synchronized(data) {
                table("smiConversations").map { it.asJsonObject }
                    .filter { id == null || it.get("conversationId").asString == id }
                    .filter { includeClosed || it.get("endTimestamp").asLong == 0L }
                    .sortedByDescending { it.get("startTimestamp").asLong }
                    .take(limit)
            }
            ok(JsonObject().apply { add("conversations", JsonArray().apply { list.forEach { add(it) } }) })
        }
        route("DELETE", BASE + "conversation/{id}") { call ->
            synchronized(data) {
                val conversation = conversation(call.params.getValue("id")) ?: return@route error(404, "No such conversation")
                conversation.addProperty("endTimestamp", System.currentTimeMillis())
            }
            ok(JsonObject())
        }
        route("POST", BASE + "conversation/{id}/message") { call ->
            val id = call.params.getValue("id")
            val body = call.json()
            val entry = synchronized(data) {
                val conversation = conversation(id) ?: return@route error(403, "Conversation not created")
                if (conversation.get("endTimestamp").asLong != 0L) return@route error(409, "Conversation closed")
                JsonObject().apply {
                    addProperty("conversationId", id)
                    addProperty("entryId", body.get("messageId").asString)
                    addProperty("text", body.get("text").asString)
                    addProperty("senderRole", "EndUser")
                    addProperty("senderSubject", "local")
                    addProperty("senderDisplayName", "User")
                    addProperty("timestamp", System.currentTimeMillis())
                    table("smiEntries").add(this)
                }
            }
            BackendStandIn.Reply(202, gson.toJson(entry))
        }
        route("POST", BASE + "conversation/{id}/typing") { call ->
            if (synchronized(data) { conversation(call.params.getValue("id")) } == null) return@route error(403, "Conversation not created")
            BackendStandIn.Reply(202, "{}")
        }
        route("GET", BASE + "conversation/{id}/entries") { call ->
            ok(JsonObject().apply { add("conversationEntries", JsonArray().apply { entries(call.params.getValue("id")).forEach { add(it) } }) })
        }
        // The transcript: one line a message, oldest first, with who sent it.
        route("GET", BASE + "conversation/{id}/transcript") { call ->
            val id = call.params.getValue("id")
            if (synchronized(data) { conversation(id) } == null) return@route error(404, "No such conversation")
            BackendStandIn.Reply(200, entries(id).joinToString("\n") { "${it.get("senderDisplayName").asString}: ${it.get("text").asString}" })
        }
        route("GET", BASE + "businesshours") {
            val hours = synchronized(data) { data.getAsJsonObject("smiBusinessHours")?.deepCopy() }
                ?: return@route ok(JsonObject())
            val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val interval = JsonObject().apply {
                addProperty("startTime", day + hours.get("openHour").asLong * HOUR)
                addProperty("endTime", day + hours.get("closeHour").asLong * HOUR)
            }
            ok(JsonObject().apply {
                add("businessHoursInfo", JsonObject().apply { add("businessHours", JsonArray().apply { add(interval) }) })
                addProperty("timestamp", System.currentTimeMillis())
            })
        }
        route("GET", BASE + "configuration") {
            ok(synchronized(data) { data.getAsJsonObject("smiConfiguration")?.deepCopy() } ?: JsonObject())
        }
        route("POST", BASE + "device") { call ->
            synchronized(data) { table("smiDevices").add(call.json()) }
            ok(JsonObject())
        }
        route("DELETE", BASE + "device") {
            synchronized(data) { data.add("smiDevices", JsonArray()) }
            ok(JsonObject())
        }
    }

    private const val HOUR = 3_600_000L

    private fun BackendStandIn.conversation(id: String): JsonObject? =
        table("smiConversations").map { it.asJsonObject }.firstOrNull { it.get("conversationId").asString == id }

    private fun BackendStandIn.entries(id: String): List<JsonObject> = synchronized(data) {
        table("smiEntries").map { it.asJsonObject.deepCopy() }.filter { it.get("conversationId").asString == id }
            .sortedBy { it.get("timestamp").asLong }
    }
}
