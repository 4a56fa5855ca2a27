// Stand-in for the app's content servers: the tutorial media (CDN) and the device web pages that a product function names (LIBC part).
package standin.backend

/**
 * Tutorial files are kept in "tutorialFiles" (file name to content) and served under
 * media/{language or Common}/{file}; web pages are kept in "devicePages" (name to HTML) and
 * served under ble/{page}.
 */
object CareRoutes {
    fun install(server: BackendStandIn) = with(server) {
        route("GET", "media/{dir}/{file}") { call ->
            val content = synchronized(data) { data.getAsJsonObject("tutorialFiles")?.get(call.params["file"])?.asString }
            content?.let { ok(it) } ?: error(404, "Not found", call.path)
        }
        route("GET", "ble/{page}") { call ->
            val page = synchronized(data) { data.getAsJsonObject("devicePages")?.get(call.params["page"])?.asString }
            page?.let { ok(it) } ?: error(404, "Not found", call.path)
        }
    }
}
