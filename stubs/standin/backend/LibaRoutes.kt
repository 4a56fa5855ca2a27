// Stand-in for the app's backend servers: the admin API's language list, UI strings and legal lists (LIBA part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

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
        route("GET", "productRegulation/getAllBrandProductRegulationList") { _ ->
            ok(success(synchronized(data) { table("brandProductRegulations").deepCopy() }))
        }
    }

    private fun success(data: JsonArray) = JsonObject().apply {
        addProperty("success", true)
        add("data", data)
    }
}
