// Stand-in for the app's backend servers: the admin API's language list, UI strings, legal lists and latest app version, and the main API's currency symbols, sign-up, activation (and its code sent again) and password reset (LIBA part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Random
import java.util.UUID

object LibaRoutes {
    fun install(server: BackendStandIn) = with(server) {
        route("GET", "globalMultiLanguage/getOpenGlobalMultiLanguageList") { _ ->
            ok(success(synchronized(data) { table("languages").deepCopy() }))
        }
        // The UI strings of one language, those newer than the etag the app sends in Header-ReqDataTime.
        route("GET", "globalMultiLanguageFieldData/getAllLatestFieldData/{languageCode}") { call ->
            val since = call.headers.entries.firstOrNull { it.key.equals("Header-ReqDataTime", true) }?.value?.toLongOrNull() ?: 0L
            val strings = JsonArray()
            synchronized(data) {
                table("uiStrings").map { it.asJsonObject }
                    .filter { it.get("languageShortCode")?.asString == call.params["languageCode"] }
                    .filter { (it.get("createTime")?.asLong ?: 0L) > since }
                    .forEach { strings.add(it.deepCopy()) }
            }
            ok(success(strings))
        }
        // The currency symbols of the language that "lang" names, as a bare list.
        route("GET", "api/currency/list") { call ->
            val symbols = JsonArray()
            synchronized(data) {
                table("currencySymbols").filter { it.asJsonObject.get("langcode")?.asString == call.query["lang"] }.forEach { symbols.add(it.deepCopy()) }
            }
            ok(symbols)
        }
        route("GET", "productRegulation/getAllBrandProductRegulationList") { _ ->
            ok(success(synchronized(data) { table("brandProductRegulations").deepCopy() }))
        }
        // The newest release of the app the Header-CompanyId names, or no data when there is none.
        route("POST", "globalAppVersion/getLatestGlobalAppVersion") { call ->
            val company = call.headers.entries.firstOrNull { it.key.equals("Header-CompanyId", true) }?.value
            val latest = synchronized(data) {
                table("appVersions").map { it.asJsonObject }.lastOrNull { it.get("companyId")?.asString == company }?.deepCopy()
            }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", latest)
            })
        }
        // Sign-up keeps the account unactivated with a code, as the site mails it; activation checks that code.
        route("POST", "api/v3.8/users") { call ->
            val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes") ?: JsonObject()
            val mail = attributes.get("mail")?.asString.orEmpty()
            synchronized(data) {
                if (table("users").any { it.asJsonObject.get("mail")?.asString.equals(mail, true) }) {
                    error(422, "User exists", "An account for $mail exists")
                } else {
                    val user = JsonObject().apply {
                        // The account keeps the form's named fields; the empty ones stay unset.
                        listOf("mail", "password", "firstName", "lastName", "language", "firebaseToken", "subscribed").forEach { key ->
                            attributes.get(key)?.takeIf { it.isJsonPrimitive && it.asString.isNotEmpty() }?.let { add(key, it) }
                        }
                        if (!has("language")) addProperty("language", "en")
                        addProperty("uuid", UUID.randomUUID().toString())
                        addProperty("status", 0)
                        addProperty("accessToken", UUID.randomUUID().toString())
                        addProperty("activationCode", mailedCode())
                    }
                    table("users").add(user)
                    ok(CoreRoutes.userResource(user).apply { getAsJsonObject("data").getAsJsonObject("attributes").remove("activationCode") })
                }
            }
        }
        route("POST", "api/v3.8/users/activate") { call ->
            val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")
            synchronized(data) {
                val user = userWithMail(attributes?.get("id")?.asString)
                if (user == null || user.get("activationCode")?.asString != attributes?.get("code")?.asString) {
                    error(403, "Wrong id and code", "The code does not match")
                } else {
                    user.addProperty("status", 1)
                    user.remove("activationCode")
                    ok("")
                }
            }
        }
        // Sign-up's "send the code again": a new activation code kept for the mail.
        route("POST", "api/v3.8/users/send_activation_code") { call -> sendCode(call, "activationCode") }
        // A forgotten password: a reset code kept for the mail, as the site mails it; the reset takes only that code.
        route("PATCH", "api/v3.8/send_password_reset_code") { call -> sendCode(call, "resetCode") }
        route("PATCH", "api/v3.8/forgot_password") { call ->
            val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")
            synchronized(data) {
                val user = userWithMail(attributes?.get("id")?.asString)?.takeIf {
                    it.has("resetCode") && it.get("resetCode").asString == attributes?.get("code")?.asString
                }
                if (user == null) {
                    error(403, "Wrong id and code", "The code does not match")
                } else {
                    user.remove("resetCode")
                    user.add("password", attributes?.get("password"))
                    ok(CoreRoutes.userResource(user))
                }
            }
        }
        route("GET", "api/v3.8/users/{uuid}/logout") { _ -> ok("{}") }
    }

    private fun BackendStandIn.userWithMail(mail: String?): JsonObject? =
        table("users").map { it.asJsonObject }.firstOrNull { it.get("mail")?.asString == mail }

    private fun mailedCode() = (1000 + Random().nextInt(9000)).toString()

    /** A new code under [key] on the account of the mail that the call names, as the site mails it; an unknown mail refused. */
    private fun BackendStandIn.sendCode(call: BackendStandIn.Call, key: String): BackendStandIn.Reply = synchronized(data) {
        val user = userWithMail(call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")?.get("id")?.asString)
            ?: return error(422, "Verification code cannot be sent", "Does not exist user with this mail")
        user.addProperty(key, mailedCode())
        ok("")
    }

    private fun success(data: JsonArray) = JsonObject().apply {
        addProperty("success", true)
        add("data", data)
    }
}
