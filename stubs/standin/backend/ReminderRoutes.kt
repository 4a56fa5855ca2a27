// Stand-in for the app's backend servers: the treatment-reminder endpoints of the admin API (add, edit, delete and list a user's reminders; the reminder treatments of the catalogue) (LIBC part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Reminders are kept in "treatmentReminders", each with the "userId" it belongs to. A new one gets
 * the next "id" when it comes without one. The list is filtered by user, and by product type and
 * treatment when the request names them, then cut into pages of pageSize. An edit replaces the
 * reminder of the same "id"; a delete removes it. The catalogue's reminder treatments are kept in
 * "reminderTreatments", one entry a product type, listed for the product type ids asked for (all
 * when none are named).
 */
object ReminderRoutes {
    private const val REMINDER = "treatmentReminder/"

    fun install(server: BackendStandIn) = with(server) {
        route("POST", REMINDER + "addReminder") { call ->
            val reminder = call.json()
            synchronized(data) {
                val reminders = table("treatmentReminders")
                if (reminder.get("id")?.asString.isNullOrEmpty()) {
                    reminder.addProperty("id", (reminders.size() + 1).toString())
                }
                reminders.add(reminder)
            }
            ok(JsonObject().apply {
                addProperty("success", true)
                addProperty("data", true)
            })
        }
        route("PUT", REMINDER + "editReminder") { call ->
            val reminder = call.json()
            withReminder(reminder.get("id")?.asString) { set(it, reminder) }
        }
        route("DELETE", REMINDER + "deleteReminder/{id}") { call -> withReminder(call.params["id"]) { remove(it) } }
        route("POST", "globalproduct/getAllTreatments") { call ->
            val typeIds = runCatching { JsonParser.parseString(call.body).asJsonArray.map { it.asString } }
                .getOrDefault(emptyList())
            val treatments = synchronized(data) {
                table("reminderTreatments").map { it.asJsonObject }
                    .filter { typeIds.isEmpty() || it.get("productTypeId")?.asString in typeIds }
                    .map { it.deepCopy() }
            }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", JsonArray().apply { treatments.forEach { add(it) } })
            })
        }
        route("POST", REMINDER + "getTreatmentReminderList") { call ->
            val request = call.json()
            val pageIndex = request.get("pageIndex")?.asInt ?: 1
            val pageSize = request.get("pageSize")?.asInt ?: 30
            val matches = synchronized(data) {
                table("treatmentReminders").map { it.asJsonObject }.filter { reminder ->
                    listOf("userId", "productTypeId", "treatmentId").all { key ->
                        val wanted = request.get(key)?.takeUnless { it.isJsonNull }?.asString
                        wanted.isNullOrEmpty() || reminder.get(key)?.asString == wanted
                    }
                }.map { it.deepCopy() }
            }
            val page = JsonArray().apply {
                matches.drop((pageIndex - 1) * pageSize).take(pageSize).forEach { add(it) }
            }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", JsonObject().apply {
                    add("data", page)
                    addProperty("total", matches.size)
                })
            })
        }
    }

    /** Runs [change] on the index of the reminder of [id], if one is kept; answers whether it was. */
    private fun BackendStandIn.withReminder(id: String?, change: JsonArray.(Int) -> Unit): BackendStandIn.Reply {
        val found = synchronized(data) {
            val reminders = table("treatmentReminders")
            val index = reminders.indexOfFirst { it.asJsonObject.get("id")?.asString == id }
            if (index >= 0) reminders.change(index)
            index >= 0
        }
        return ok(JsonObject().apply {
            addProperty("success", found)
            addProperty("data", found)
        })
    }
}
