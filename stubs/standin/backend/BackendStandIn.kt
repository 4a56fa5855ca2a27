// Stand-in for the app's backend servers (main site, admin and blog APIs): a loopback HTTP server with a route table.
package standin.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Listens on 127.0.0.1 only. Each request is kept in [received], then answered by the first route
 * whose method and path pattern match (`{name}` matches one path segment). Routes read and write
 * [data], which starts as the seed file's JSON object.
 */
class BackendStandIn(seedFile: File = File(System.getProperty("standin.seed") ?: DEFAULT_SEED)) {

    class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
        val params: Map<String, String>
    ) {
        fun json(): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { JsonObject() }
    }

    class Reply(val status: Int, val body: String, val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, val segments: List<String>, val handler: BackendStandIn.(Call) -> Reply)

    val gson = Gson()
    val data: JsonObject = if (seedFile.isFile) JsonParser.parseString(seedFile.readText()).asJsonObject else JsonObject()
    val received: MutableList<Call> = java.util.Collections.synchronizedList(mutableListOf())
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: -1
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        ROUTE_SETS.forEach { it(this) }
    }

    /** Adds an endpoint; [pattern] is the path without the leading slash, e.g. "api/v3.8/users/{uuid}". */
    fun route(method: String, pattern: String, handler: BackendStandIn.(Call) -> Reply) {
        routes.add(Route(method, pattern.trim('/').split('/'), handler))
    }

    fun ok(body: Any): Reply = Reply(200, if (body is String) body else gson.toJson(body))

    /** An error answer in the shape the app parses: {"errors":[{"status","title","detail"}]}. */
    fun error(status: Int, title: String, detail: String? = null): Reply {
        val entry = JsonObject().apply {
            addProperty("status", status.toString())
            addProperty("title", title)
            detail?.let { addProperty("detail", it) }
        }
        val errors = com.google.gson.JsonArray().apply { add(entry) }
        return Reply(status, gson.toJson(JsonObject().apply { add("errors", errors) }))
    }

    /** The named array of [data], created empty when absent. */
    fun table(name: String): com.google.gson.JsonArray = synchronized(data) {
        data.getAsJsonArray(name) ?: com.google.gson.JsonArray().also { data.add(name, it) }
    }

    fun start(port: Int = 0): BackendStandIn {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val path = uri.rawPath.trim('/')
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val pair = it.split('=', limit = 2)
            decode(pair[0]) to decode(pair.getOrElse(1) { "" })
        }
        val headers = exchange.requestHeaders.entries.associate { it.key to it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val segments = path.split('/')
        var reply = error(404, "Not found", path)
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val part = route.segments[i]
                if (part.startsWith("{") && part.endsWith("}")) {
                    params[part.substring(1, part.length - 1)] = decode(segments[i]); true
                } else part == segments[i]
            }
            if (!matches) continue
            val call = Call(exchange.requestMethod, path, query, headers, body, params)
            received.add(call)
            reply = runCatching { route.handler(this, call) }.getOrElse { error(500, "Stand-in error", it.toString()) }
            break
        }
        if (reply.status == 404) received.add(Call(exchange.requestMethod, path, query, headers, body, emptyMap()))
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.headers.forEach { (key, value) -> exchange.responseHeaders.add(key, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")

    companion object {
        const val DEFAULT_SEED = "stubs/standin/backend/seed.json"
        const val DEFAULT_PORT = 18080

        /** Every part's endpoints; a part adds its own install function here. */
        val ROUTE_SETS: List<(BackendStandIn) -> Unit> = listOf(CoreRoutes::install)

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = BackendStandIn().start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            println("Backend stand-in on ${standIn.baseUrl}")
        }
    }
}
