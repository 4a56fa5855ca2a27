// Stand-in for the app's backend servers: the home feed and contact-support form of the main site, the home's recommended sale of the admin API and the help-desk API that lists the cases (APP part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object AppRoutes {
    private const val HELP_DESK = "api/v2/"

    fun install(server: BackendStandIn) = with(server) {
        // The home feed: the entries of the seed's "homePage" list, for the visitor's language.
        route("GET", "api/v3.8/homepage") { call ->
            val entries = synchronized(data) { table("homePage").deepCopy() }
            val language = call.headers.entries.firstOrNull { it.key.equals("Accept-Language", true) }?.value ?: "en"
            ok(JsonObject().apply {
                add("data", JsonObject().apply {
                    addProperty("type", "homepage")
                    add("attributes", entries)
                    addProperty("countryCode", language)
                })
            })
        }
        // The admin API's recommended sale for the country asked (seed.json's "recommendedSales"); none for another.
        route("POST", "productPageRecommended/getProductPageRecommendedByCountry") { call ->
            val country = call.json().get("countryCode")?.asString
            val sale = synchronized(data) { table("recommendedSales").map { it.asJsonObject }.firstOrNull { it.get("countryCode")?.asString == country }?.deepCopy() }
            ok(JsonObject().apply { addProperty("success", true); add("data", sale) })
        }
        // The site turns a contact form into a help-desk ticket of the requester with that mail.
        route("POST", "support/contact-support") { call ->
            val form = call.json()
            val email = form.get("email")?.asString
            if (email.isNullOrBlank()) {
                error(422, "Missing email")
            } else {
                val requester = synchronized(data) { helpDeskUser(email, form.get("name")?.asString) }
                val ticket = synchronized(data) {
                    val tickets = table("helpDeskTickets")
                    val now = utcNow()
                    JsonObject().apply {
                        addProperty("id", tickets.size() + 1L)
                        addProperty("requester_id", requester.get("id").asLong)
                        addProperty("subject", form.get("subjectID")?.asString.orEmpty())
                        addProperty("description", "Message: ${form.get("user_message")?.asString.orEmpty()}\nProduct: ${form.get("productID")?.asString.orEmpty()}")
                        addProperty("status", "new")
                        add("tags", JsonArray())
                        add("via", JsonObject().apply { addProperty("channel", "api") })
                        addProperty("created_at", now)
                        addProperty("updated_at", now)
                        add("comments", JsonArray())
                    }.also { tickets.add(it) }
                }
                ok(JsonObject().apply { addProperty("ticket_id", ticket.get("id").asLong) })
            }
        }
        // The profile's password change: the old password must match the account's.
        route("PATCH", "api/v3.8/users/{uuid}/change_password") { call ->
            val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")
            val user = synchronized(data) { table("users").map { it.asJsonObject }.firstOrNull { it.get("uuid")?.asString == call.params["uuid"] } }
            when {
                user == null -> error(404, "Does not exist user")
                user.get("password")?.asString != attributes?.get("old")?.asString -> error(422, "Wrong password", "The current password does not match")
                else -> {
                    synchronized(data) { user.add("password", attributes?.get("new")) }
                    ok(CoreRoutes.userResource(user))
                }
            }
        }
        route("GET", HELP_DESK + "users/search.json") { call ->
            val query = call.query["query"].orEmpty()
            val users = JsonArray()
            synchronized(data) {
                table("helpDeskUsers").map { it.asJsonObject }
                    .filter { it.get("email")?.asString.equals(query, ignoreCase = true) }
                    .forEach { users.add(it.deepCopy()) }
            }
            ok(JsonObject().apply { addProperty("count", users.size()); add("users", users) })
        }
        route("GET", HELP_DESK + "users/{id}/tickets/requested.json") { call ->
            val tickets = JsonArray()
            synchronized(data) {
                table("helpDeskTickets").map { it.asJsonObject }
                    .filter { it.get("requester_id")?.asString == call.params["id"] }
                    .forEach { tickets.add(it.deepCopy().apply { remove("comments") }) }
            }
            ok(JsonObject().apply { addProperty("count", tickets.size()); add("tickets", tickets) })
        }
        route("GET", HELP_DESK + "tickets/{id}/comments.json") { call ->
            val ticket = synchronized(data) {
                table("helpDeskTickets").map { it.asJsonObject }.firstOrNull { it.get("id")?.asString == call.params["id"] }
            }
            if (ticket == null) {
                error(404, "RecordNotFound")
            } else {
                ok(JsonObject().apply { add("comments", synchronized(data) { ticket.getAsJsonArray("comments").deepCopy() }) })
            }
        }
    }

    private fun BackendStandIn.helpDeskUser(email: String, name: String?): JsonObject {
        val users = table("helpDeskUsers")
        users.map { it.asJsonObject }.firstOrNull { it.get("email")?.asString.equals(email, ignoreCase = true) }?.let { return it }
        return JsonObject().apply {
            addProperty("id", 1000L + users.size())
            addProperty("email", email)
            addProperty("name", name.orEmpty())
        }.also { users.add(it) }
    }

    private fun utcNow(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
}
