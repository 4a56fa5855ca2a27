// Stand-in for the app's backend servers: the user account endpoints of the main site API (core part).
package standin.backend

import com.google.gson.JsonObject

object CoreRoutes {
    private const val V3 = "api/v3.8/"

    fun install(server: BackendStandIn) = with(server) {
        route("POST", V3 + "login") { call ->
            val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")
            val mail = attributes?.get("id")?.asString
            val password = attributes?.get("code")?.asString
            val user = findUser { it.get("mail")?.asString == mail }
            when {
                user == null -> error(422, "Does not exist user", "Does not exist user with this username")
                user.get("password")?.asString != password -> error(422, "Wrong password", "Password you entered is not correct")
                else -> ok(userResource(user))
            }
        }
        route("GET", V3 + "delivery_estimate") { _ ->
            // The site answers with the shipping estimate for the visitor's country and names that
            // country in its geo cookie.
            val estimate = synchronized(data) { data.getAsJsonObject("deliveryEstimate").deepCopy() }
            val country = estimate.get("country_code")?.asString.orEmpty()
            val body = JsonObject().apply {
                add("data", JsonObject().apply {
                    addProperty("type", "delivery_estimate")
                    add("attributes", estimate)
                })
            }
            BackendStandIn.Reply(200, gson.toJson(body), mapOf("Set-Cookie" to "Lfi_Geo_Country=$country; Path=/"))
        }
        route("GET", V3 + "users/{uuid}") { call ->
            val user = findUser { it.get("uuid")?.asString == call.params["uuid"] }
            if (user == null) error(404, "Does not exist user") else ok(userResource(user))
        }
        route("PATCH", V3 + "users/{uuid}") { call ->
            val user = findUser { it.get("uuid")?.asString == call.params["uuid"] }
            val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")
            if (user == null) {
                error(404, "Does not exist user")
            } else {
                synchronized(data) { attributes?.entrySet()?.forEach { (key, value) -> user.add(key, value) } }
                ok(userResource(user))
            }
        }
        // The skin questionnaire's answers (setup steps one to five), kept in "skinAnalyses" and answered
        // in the app's SkinAnalysisResource shape: {"data":{"id","type","attributes"}}.
        route("POST", V3 + "users/{uuid}/skin_analysis") { call ->
            val uuid = call.params["uuid"]
            if (findUser { it.get("uuid")?.asString == uuid } == null) {
                error(404, "Does not exist user")
            } else {
                val answers = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")?.deepCopy() ?: JsonObject()
                val analysis = synchronized(data) {
                    val analyses = table("skinAnalyses")
                    answers.apply {
                        addProperty("id", analyses.size() + 1)
                        addProperty("user_id", uuid)
                    }.also { analyses.add(it) }
                }
                ok(JsonObject().apply {
                    add("data", JsonObject().apply {
                        addProperty("id", analysis.get("id").asString)
                        addProperty("type", "device_skin_analysis")
                        add("attributes", analysis)
                    })
                })
            }
        }
    }

    private fun BackendStandIn.findUser(predicate: (JsonObject) -> Boolean): JsonObject? = synchronized(data) {
        table("users").map { it.asJsonObject }.firstOrNull(predicate)
    }

    /** The user in the app's UserResource shape: {"data":{"id","type","attributes"}}; the password stays here. */
    internal fun userResource(user: JsonObject): JsonObject {
        val attributes = user.deepCopy().apply { remove("password") }
        return JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("id", user.get("uuid")?.asString)
                addProperty("type", "users")
                add("attributes", attributes)
            })
        }
    }
}
