// Replacement for the office's records web API (the app's base_url, http://127.0.0.1:8089/api/),
// and the hub that the social routes hang on (registerSocialRoutes, in SocialRoutes.kt): one
// in-process HTTP server on 127.0.0.1:8089, started by the tests and the start launcher. It serves
// the sample records of stubs/data/records.json and keeps posted tips in memory.
package replacementserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.awt.Color
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Routes, relative to /api/ (every one but token and images needs an "Authorization: Bearer <token>"
 * header with a token that POST token issued, else 401):
 * - POST token (form client_id, client_secret): a new token as plain text.
 * - GET bookings, warrants, mostwanted, crimereports, sexoffenders, shelters, offices, directory
 *   (query, limit, offset): the records whose names/titles/type/city/department contain query,
 *   ignoring case (an empty query keeps all), from record number offset (default 0), at most limit
 *   of them (default 20).
 * - GET directory/groups (query, limit, offset): the matching directory entries grouped by
 *   department, paged by group.
 * - GET bookings/{bId}, warrants/{bId}, mostwanted/{id}, ..., directory/{phone}: one record, or 404.
 * - GET search (query): a SearchResult holding the matches of every category (none for a blank query).
 * - POST tips (a Tip as JSON): stored in [tips] and answered with an empty body; past 3 tips within a
 *   minute, 429.
 * - GET images/{name}.png: a generated placeholder photo for the records' image URLs.
 */
object ReplacementServer {
    const val PORT = 8089
    private const val TIP_LIMIT = 3
    private const val TIP_WINDOW_MILLIS = 60_000L

    /** The tips accepted since the last [reset], as posted. */
    val tips: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** Method and target of every request (/api/ and the social routes) since the last [reset], e.g. "GET /api/bookings?query=&limit=20&offset=0". */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    /** When each tip of the current window was accepted, oldest first. */
    private val tipTimes = ArrayDeque<Long>()
    /** Tokens handed out by POST token; the other records routes accept only these. */
    private val issuedTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val records: JsonObject by lazy {
        val stream = ReplacementServer::class.java.getResourceAsStream("/stubs/records.json")
            ?: error("/stubs/records.json is not on the classpath")
        stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    /**
     * One record list: its key in records.json (also its SearchResult field), the field naming one
     * record, and the texts a query is looked for in; "a b" joins two fields with a space, so a
     * query "first last" matches a whole name.
     */
    private class Category(val key: String, val idField: String, val searched: List<String>)

    /** By path segment, in SearchResult's field order. */
    private val categories = linkedMapOf(
        "bookings" to Category("bookings", "bId", listOf("firstName lastName")),
        "warrants" to Category("warrants", "bId", listOf("firstName lastName")),
        "crimereports" to Category("crimeReports", "id", listOf("type", "street", "city")),
        "mostwanted" to Category("mostWanted", "id", listOf("bio.firstName bio.lastName", "charges")),
        "directory" to Category("directory", "phone", listOf("firstName lastName", "title", "department")),
        "shelters" to Category("shelters", "id", listOf("name", "city")),
        "sexoffenders" to Category("sexOffenders", "id", listOf("firstName lastName", "city")),
        "offices" to Category("offices", "id", listOf("name", "city")),
    )

    /** Starts the server once; later calls do nothing. */
    @Synchronized
    fun start() {
        if (server != null) return
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", PORT), 0)
        httpServer.createContext("/api/") { exchange -> exchange.use { answer(it) } }
        registerSocialRoutes(httpServer)
        httpServer.executor = Executors.newCachedThreadPool { task -> Thread(task, "replacement-server").apply { isDaemon = true } }
        httpServer.start()
        server = httpServer
    }

    /** Forgets the stored tips, the tip rate window and the request log. */
    fun reset() {
        synchronized(tipTimes) {
            tips.clear()
            tipTimes.clear()
        }
        requests.clear()
    }

    private fun answer(exchange: HttpExchange) {
        try {
            route(exchange)
        } catch (e: Exception) {
            send(exchange, 500, e.toString())
        }
    }

    private fun route(exchange: HttpExchange) {
        requests.add("${exchange.requestMethod} ${exchange.requestURI}")
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.removePrefix("/api/").trimEnd('/')
        val segments = path.split("/")
        val params = formOf(exchange.requestURI.rawQuery)
        val query = params["query"].orEmpty()
        val category = categories[segments[0]]

        when {
            method == "GET" && segments[0] == "images" && segments.size == 2 -> sendImage(exchange, segments[1])
            method == "POST" && path == "token" -> issueToken(exchange)
            exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ") !in issuedTokens ->
                send(exchange, 401, "A bearer token that POST token issued is required")
            method == "POST" && path == "tips" -> receiveTip(exchange)
            method != "GET" -> send(exchange, 405, "$method is not allowed here")
            path == "search" -> sendJson(exchange, search(query))
            path == "directory/groups" -> sendJson(exchange, page(directoryGroups(query), params))
            category != null && segments.size == 1 -> sendJson(exchange, page(matching(category, query), params))
            category != null && segments.size == 2 -> {
                val record = list(category).firstOrNull { text(it, category.idField) == segments[1] }
                if (record == null) send(exchange, 404, "No ${segments[0]} record ${segments[1]}") else sendJson(exchange, record)
            }
            else -> send(exchange, 404, "No route for $path")
        }
    }

    private fun issueToken(exchange: HttpExchange) {
        val form = formOf(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        if (form["client_id"].isNullOrBlank() || form["client_secret"].isNullOrBlank()) {
            send(exchange, 400, "client_id and client_secret are required")
        } else {
            send(exchange, 200, ("tcso-" + UUID.randomUUID()).also { issuedTokens.add(it) })
        }
    }

    private fun receiveTip(exchange: HttpExchange) {
        val tip = try {
            JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            return send(exchange, 400, "The tip must be a JSON object")
        }
        val now = System.currentTimeMillis()
        synchronized(tipTimes) {
            while (tipTimes.isNotEmpty() && now - tipTimes.first() >= TIP_WINDOW_MILLIS) tipTimes.removeFirst()
            if (tipTimes.size >= TIP_LIMIT) return send(exchange, 429, "Too many tips; try again in a minute")
            tipTimes.addLast(now)
            tips.add(tip)
        }
        send(exchange, 200, "")
    }

    private fun list(category: Category): List<JsonObject> = records.getAsJsonArray(category.key).map { it.asJsonObject }

    private fun matching(category: Category, query: String): List<JsonObject> =
        list(category).filter { record ->
            query.isBlank() || category.searched.any { fields ->
                fields.split(" ").mapNotNull { text(record, it) }.joinToString(" ").contains(query.trim(), ignoreCase = true)
            }
        }

    /** The value at a dotted path such as "bio.firstName", as text; null when absent or not a value. */
    private fun text(record: JsonObject, path: String): String? {
        var element: JsonElement? = record
        for (name in path.split(".")) element = (element as? JsonObject)?.get(name)
        return element?.takeIf { it.isJsonPrimitive }?.asString
    }

    private fun page(items: List<JsonElement>, params: Map<String, String>): JsonArray {
        val offset = params["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = params["limit"]?.toIntOrNull()?.coerceAtLeast(0) ?: 20
        return JsonArray().apply { items.drop(offset).take(limit).forEach { add(it) } }
    }

    private fun directoryGroups(query: String): List<JsonObject> =
        matching(categories.getValue("directory"), query).groupBy { text(it, "department").orEmpty() }.map { (department, contacts) ->
            JsonObject().apply {
                addProperty("department", department)
                add("contacts", JsonArray().apply { contacts.forEach { add(it) } })
            }
        }

    private fun search(query: String): JsonObject = JsonObject().apply {
        for (category in categories.values) {
            val found = if (query.isBlank()) emptyList() else matching(category, query)
            add(category.key, JsonArray().apply { found.forEach { add(it) } })
        }
    }

    /** A head-and-shoulders outline for "person-..." names, a house for the others, tinted by the name. */
    private fun sendImage(exchange: HttpExchange, name: String) {
        if (!name.endsWith(".png")) return send(exchange, 404, "No image $name")
        val png = placeholderPng(name, 240, 300, 0.2f, 0.85f) { graphics ->
            graphics.color = Color(80, 84, 96)
            if (name.startsWith("person-")) {
                graphics.fillOval(75, 50, 90, 110)
                graphics.fillRoundRect(35, 175, 170, 160, 90, 90)
            } else {
                graphics.fillPolygon(intArrayOf(30, 120, 210), intArrayOf(140, 60, 140), 3)
                graphics.fillRect(50, 140, 140, 100)
            }
        }
        send(exchange, 200, png, "image/png")
    }

    /**
     * A width x height PNG filled with a tint that follows [name] (hue from its hash, at [saturation]
     * and [brightness]), then [draw] paints its figure: the records' photos and the social thumbnails.
     */
    internal fun placeholderPng(name: String, width: Int, height: Int, saturation: Float, brightness: Float, draw: (Graphics2D) -> Unit): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, saturation, brightness))
        graphics.fillRect(0, 0, width, height)
        draw(graphics)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** name=value pairs joined by "&", URL-decoded: a query string or a form body. */
    private fun formOf(encoded: String?): Map<String, String> =
        encoded.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter("=", ""), Charsets.UTF_8)
        }

    private fun sendJson(exchange: HttpExchange, json: JsonElement) =
        send(exchange, 200, gson.toJson(json).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun send(exchange: HttpExchange, status: Int, text: String) =
        send(exchange, status, text.toByteArray(Charsets.UTF_8), "text/plain; charset=utf-8")

    /** An empty body goes out with no content at all, as the app's tip call expects. */
    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, contentType: String) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }
}
