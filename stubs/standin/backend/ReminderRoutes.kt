// Stand-in for the app's backend servers: the treatment-reminder endpoints of the admin API (add a reminder, list a user's reminders) (LIBC-rest part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Reminders are kept in "treatmentReminders", each with the "userId" it belongs to. A new one gets
 * the next "id" when it comes without one. The list is filtered by user, and by product type and
 * treatment when the request names them, then cut into pages of pageSize.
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
}
