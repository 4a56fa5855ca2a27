// Stand-in for the app's backend servers (main site, admin and blog APIs): a loopback HTTP server with a route table.
package standin.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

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
    val received: MutableList<Call> = java.util.concurrent.CopyOnWriteArrayList()
    private val routes = mutableListOf<Route>()
    private var server: ServerSocket? = null
    private var workers: ExecutorService? = null

    val port: Int get() = server?.localPort ?: -1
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
    fun error(status: Int, title: String, detail: String? = null): Reply = errors(status, listOf(title to detail))

    /** An error answer with one entry per (title, detail). */
    fun errors(status: Int, entries: List<Pair<String, String?>>): Reply {
        val errors = com.google.gson.JsonArray()
        entries.forEach { (title, detail) ->
            errors.add(JsonObject().apply {
                addProperty("status", status.toString())
                addProperty("title", title)
                detail?.let { addProperty("detail", it) }
            })
        }
        return Reply(status, gson.toJson(JsonObject().apply { add("errors", errors) }))
    }

    /** The named array of [data], created empty when absent. */
    fun table(name: String): com.google.gson.JsonArray = synchronized(data) {
        data.getAsJsonArray(name) ?: com.google.gson.JsonArray().also { data.add(name, it) }
    }

    fun start(port: Int = 0): BackendStandIn {
        val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        val workers = Executors.newCachedThreadPool()
        this.server = server
        this.workers = workers
        // The seed's links name the stand-in at its default address: served at its own.
        synchronized(data) {
            JsonParser.parseString(data.toString().replace("http://127.0.0.1:$DEFAULT_PORT/", baseUrl)).asJsonObject.entrySet().forEach { data.add(it.key, it.value) }
        }
        workers.execute {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                workers.execute { socket.use { serve(it) } }
            }
        }
        return this
    }

    fun stop() {
        server?.close()
        workers?.shutdownNow()
        server = null
    }

    /** Reads one HTTP/1.1 request from [socket] and writes the route's reply, then closes. */
    private fun serve(socket: Socket) {
        val input = BufferedInputStream(socket.getInputStream())
        val requestLine = readLine(input) ?: return
        val (method, target) = requestLine.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
        val headers = linkedMapOf<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim()] = line.substring(colon + 1).trim()
        }
        val length = headers.entries.firstOrNull { it.key.equals("Content-Length", true) }?.value?.toIntOrNull() ?: 0
        val body = ByteArray(length).also { var read = 0; while (read < length) { val n = input.read(it, read, length - read); if (n < 0) break; read += n } }
        // The target is a path (the app may send "//path", which URI alone would read as a host).
        val reply = answer(method, URI("http://127.0.0.1" + target), headers, body.toString(Charsets.UTF_8))
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        val head = StringBuilder("HTTP/1.1 ${reply.status} Stand-in\r\n")
            .append("Content-Type: application/json; charset=utf-8\r\n")
            .append("Content-Length: ${bytes.size}\r\n")
            .append("Connection: close\r\n")
        reply.headers.forEach { (key, value) -> head.append("$key: $value\r\n") }
        head.append("\r\n")
        socket.getOutputStream().apply { write(head.toString().toByteArray(Charsets.UTF_8)); write(bytes); flush() }
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.size() == 0) null else line.toString("UTF-8")
            if (c == '\n'.code) return line.toString("UTF-8").trimEnd('\r')
            line.write(c)
        }
    }

    private fun answer(method: String, uri: URI, headers: Map<String, String>, body: String): Reply {
        val path = uri.rawPath.trim('/')
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val pair = it.split('=', limit = 2)
            decode(pair[0]) to decode(pair.getOrElse(1) { "" })
        }
        val segments = path.split('/')
        for (route in routes) {
            if (route.method != method || route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val part = route.segments[i]
                if (part.startsWith("{") && part.endsWith("}")) {
                    params[part.substring(1, part.length - 1)] = decode(segments[i]); true
                } else part == segments[i]
            }
            if (!matches) continue
            val call = Call(method, path, query, headers, body, params)
            received.add(call)
            return runCatching { route.handler(this, call) }.getOrElse { error(500, "Stand-in error", it.toString()) }
        }
        received.add(Call(method, path, query, headers, body, emptyMap()))
        return error(404, "Not found", path)
    }

    private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")

    companion object {
        const val DEFAULT_SEED = "stubs/standin/backend/seed.json"
        const val DEFAULT_PORT = 18080

        /** Every part's endpoints; a part adds its own install function here. */
        val ROUTE_SETS: List<(BackendStandIn) -> Unit> = listOf(CoreRoutes::install, ShopRoutes::install, AppRoutes::install, FaqCareRoutes::install, LibaRoutes::install, BlogRoutes::install, SmiRoutes::install, ReminderRoutes::install, DeviceRoutes::install, CareRoutes::install)

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = BackendStandIn().start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
            println("Backend stand-in on ${standIn.baseUrl}")
        }
    }
}
