// Stand-in for the social web services the app reads (YouTube Data API search, Vimeo's
// client-credentials token and user videos, a Twitter user timeline, the office's web page):
// routes of the replacement server, answering from the sample data in stubs/data/social.json and
// stubs/data/web.html.
package replacementserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.awt.Color
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Adds the social routes: /youtube/v3/search, /oauth/authorize/client (the Vimeo token; the app's
 * token path is absolute, so it leaves /vimeo/), /vimeo/users/{user}/videos,
 * /twitter/statuses/user_timeline.json, /web/ and /social/thumbs/ (generated thumbnails).
 */
fun registerSocialRoutes(server: HttpServer) {
    server.createContext("/youtube/v3/search") { serve(it, ::youtubeSearch) }
    server.createContext("/oauth/authorize/client") { serve(it, ::vimeoAuthorize) }
    server.createContext("/vimeo/users/") { serve(it, ::vimeoUserVideos) }
    server.createContext("/twitter/statuses/user_timeline.json") { serve(it, ::twitterUserTimeline) }
    server.createContext("/web/") { serve(it, ::webPage) }
    server.createContext("/social/thumbs/") { serve(it, ::thumbnail) }
}

/** Tokens handed out by the Vimeo token route; the videos route accepts only these. */
private val issuedVimeoTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

/** The sample data, read once. */
private object SocialData {
    val root: JsonObject by lazy { JsonParser.parseString(read("/stubs/social.json").toString(Charsets.UTF_8)).asJsonObject }
    val webPage: ByteArray by lazy { read("/stubs/web.html") }

    val youtube: List<JsonObject> get() = root.getAsJsonArray("youtube").map { it.asJsonObject }
    val vimeo: List<JsonObject> get() = root.getAsJsonArray("vimeo").map { it.asJsonObject }
    val twitter: List<JsonObject> get() = root.getAsJsonArray("twitter").map { it.asJsonObject }

    private fun read(name: String): ByteArray =
        (SocialData::class.java.getResourceAsStream(name) ?: error("$name is not on the classpath")).use { it.readBytes() }
}

private class SocialReply(val status: Int, val contentType: String, val body: ByteArray)

private fun jsonReply(status: Int, body: JsonElement) =
    SocialReply(status, "application/json; charset=utf-8", GsonBuilder().disableHtmlEscaping().create().toJson(body).toByteArray(Charsets.UTF_8))

/**
 * Every social route reports errors as {"error": message} with a plain string, unlike YouTube's
 * error object with code and errors fields or Twitter's errors array.
 */
private fun errorReply(status: Int, message: String) =
    jsonReply(status, JsonObject().apply { addProperty("error", message) })

private fun serve(exchange: HttpExchange, route: (HttpExchange) -> SocialReply) {
    ReplacementServer.requests.add("${exchange.requestMethod} ${exchange.requestURI}")
    try {
        val reply = try {
            route(exchange)
        } catch (e: Exception) {
            errorReply(500, e.toString())
        }
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    } finally {
        exchange.close()
    }
}

/** Query values by name; a name given more than once keeps every value. */
private fun queryOf(exchange: HttpExchange): Map<String, List<String>> {
    val raw = exchange.requestURI.rawQuery ?: return emptyMap()
    return raw.split("&").filter { it.isNotEmpty() }.map {
        val name = it.substringBefore("=")
        val value = it.substringAfter("=", "")
        URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
    }.groupBy({ it.first }, { it.second })
}

private fun Map<String, List<String>>.first(name: String): String? = this[name]?.firstOrNull()

/** An absolute address on this server, for links inside the answers. */
private fun serverUrl(exchange: HttpExchange, path: String) =
    "http://${exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ReplacementServer.PORT}"}$path"

private fun instantOf(item: JsonObject, field: String) = OffsetDateTime.parse(item.get(field).asString).toInstant()

private fun JsonObject.string(field: String): String = get(field).asString

// --- YouTube ---------------------------------------------------------------------------------

/**
 * GET search?channelId&part&maxResults&order=date&key: the channel's videos newest first, cut to
 * maxResults. part may repeat; snippet and statistics are included only when asked for.
 */
private fun youtubeSearch(exchange: HttpExchange): SocialReply {
    if (exchange.requestMethod != "GET") return errorReply(405, "GET only")
    val query = queryOf(exchange)
    if (query.first("key").isNullOrEmpty()) return errorReply(403, "an API key is required")

    // Real YouTube search.list accepts only snippet (and id) in part; this stub also serves
    // statistics, which YouTube gives only through videos.list.
    val parts = query["part"].orEmpty().toSet()
    if (parts.isEmpty()) return errorReply(400, "part is required")
    // A missing maxResults is a 400 here, and no upper bound applies, unlike YouTube, where it
    // defaults to 5 and must lie between 0 and 50.
    val maxResults = query.first("maxResults")?.toIntOrNull() ?: return errorReply(400, "maxResults is required")
    // Any order but date is refused here, while YouTube also accepts relevance (its default),
    // rating, title, videoCount and viewCount.
    if (query.first("order") != "date") return errorReply(400, "unsupported order")

    val channelId = query.first("channelId")
    val videos = SocialData.youtube.filter { channelId == null || it.string("channelId") == channelId }
    val ordered = videos.sortedByDescending { instantOf(it, "publishedAt") }

    val items = JsonArray()
    ordered.take(maxResults).forEach { items.add(youtubeItem(exchange, it, parts)) }

    return jsonReply(200, JsonObject().apply {
        addProperty("kind", "youtube#searchListResponse")
        addProperty("etag", Integer.toHexString(items.hashCode()))
        add("pageInfo", JsonObject().apply {
            addProperty("totalResults", videos.size)
            addProperty("resultsPerPage", maxResults)
        })
        add("items", items)
    })
}

private fun youtubeItem(exchange: HttpExchange, video: JsonObject, parts: Set<String>): JsonObject {
    val videoId = video.string("videoId")
    return JsonObject().apply {
        addProperty("kind", "youtube#searchResult")
        addProperty("etag", Integer.toHexString(video.hashCode()))
        add("id", JsonObject().apply {
            addProperty("kind", "youtube#video")
            addProperty("videoId", videoId)
        })
        if ("snippet" in parts) add("snippet", JsonObject().apply {
            for (field in listOf("publishedAt", "channelId", "title", "description")) addProperty(field, video.string(field))
            add("thumbnails", JsonObject().apply {
                add("high", JsonObject().apply {
                    addProperty("url", serverUrl(exchange, "/social/thumbs/$videoId-high.png"))
                    addProperty("width", 480)
                    addProperty("height", 360)
                })
            })
            addProperty("channelTitle", video.string("channelTitle"))
        })
        if ("statistics" in parts) add("statistics", JsonObject().apply {
            for (field in listOf("viewCount", "likeCount", "commentCount")) addProperty(field, video.string(field))
        })
    }
}

// --- Vimeo -----------------------------------------------------------------------------------

/**
 * POST ?grant_type=client_credentials with "Basic base64(clientId:clientSecret)": issues a new
 * access token. Any non-empty id and secret are accepted.
 */
private fun vimeoAuthorize(exchange: HttpExchange): SocialReply {
    if (exchange.requestMethod != "POST") return errorReply(405, "POST only")
    val query = queryOf(exchange)
    if (query.first("grant_type") != "client_credentials") return errorReply(400, "unsupported grant_type")

    val header = exchange.requestHeaders.getFirst("Authorization") ?: ""
    if (!header.substringBefore(" ").equals("basic", ignoreCase = true)) return errorReply(401, "Basic credentials required")
    val credentials = try {
        String(Base64.getDecoder().decode(header.substringAfter(" ").trim()), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        return errorReply(401, "malformed credentials")
    }
    if (credentials.substringBefore(":", "").isEmpty() || credentials.substringAfter(":", "").isEmpty())
        return errorReply(401, "client id and secret required")

    val token = UUID.randomUUID().toString().replace("-", "")
    issuedVimeoTokens.add(token)
    return jsonReply(200, JsonObject().apply {
        addProperty("access_token", token)
        addProperty("token_type", "bearer")
        addProperty("scope", query.first("scope") ?: "public")
    })
}

/**
 * GET /vimeo/users/{user}/videos with "Bearer <issued token>": the user's videos, newest first.
 */
private fun vimeoUserVideos(exchange: HttpExchange): SocialReply {
    val segments = exchange.requestURI.path.removePrefix("/vimeo/users/").split("/")
    if (segments.size != 2 || segments[1] != "videos") return errorReply(404, "no such route")
    if (exchange.requestMethod != "GET") return errorReply(405, "GET only")

    val header = exchange.requestHeaders.getFirst("Authorization") ?: ""
    if (!header.substringBefore(" ").equals("bearer", ignoreCase = true) || header.substringAfter(" ").trim() !in issuedVimeoTokens)
        return errorReply(401, "a valid access token is required")

    val user = URLDecoder.decode(segments[0], Charsets.UTF_8)
    val videos = SocialData.vimeo.filter { it.string("user").equals(user, ignoreCase = true) }
        .sortedByDescending { instantOf(it, "created_time") }
    // A user with no sample videos gives 404 here, while Vimeo answers an existing user who has no
    // videos with an empty data list.
    if (videos.isEmpty()) return errorReply(404, "user $user not found")

    val data = JsonArray()
    videos.forEach { data.add(vimeoVideo(exchange, it)) }
    // The answer holds only data, without the total, page, per_page and paging fields that Vimeo's
    // paged lists carry.
    return jsonReply(200, JsonObject().apply { add("data", data) })
}

private fun vimeoVideo(exchange: HttpExchange, video: JsonObject): JsonObject {
    val id = video.string("id")
    return JsonObject().apply {
        addProperty("uri", "/videos/$id")
        addProperty("name", video.string("name"))
        addProperty("description", video.string("description"))
        addProperty("link", "https://vimeo.com/$id")
        for (field in listOf("duration", "width", "height")) addProperty(field, video.get(field).asInt)
        addProperty("created_time", video.string("created_time"))
        add("pictures", JsonObject().apply {
            addProperty("base_link", serverUrl(exchange, "/social/thumbs/vimeo-$id.png"))
        })
        add("stats", JsonObject().apply { addProperty("plays", video.get("plays").asInt) })
    }
}

// --- Twitter ---------------------------------------------------------------------------------

/**
 * GET ?screen_name: that user's tweets, newest first. Each tweet: id, created_at, text,
 * user {name, screen_name}.
 */
private fun twitterUserTimeline(exchange: HttpExchange): SocialReply {
    if (exchange.requestMethod != "GET") return errorReply(405, "GET only")
    val query = queryOf(exchange)
    val screenName = query.first("screen_name")
    // Only screen_name picks the user here, while Twitter's user_timeline also accepts user_id in
    // its place.
    if (screenName.isNullOrEmpty()) return errorReply(400, "screen_name is required")

    val tweets = SocialData.twitter.filter { it.string("screen_name").equals(screenName, ignoreCase = true) }
    // A screen name with no sample tweets gives 404 here, while Twitter answers a known account
    // that has no tweets with an empty array.
    if (tweets.isEmpty()) return errorReply(404, "user $screenName not found")

    val timeline = JsonArray()
    tweets.sortedByDescending { instantOf(it, "created_at") }.forEach {
        timeline.add(JsonObject().apply {
            addProperty("id", it.get("id").asLong)
            addProperty("created_at", it.string("created_at"))
            addProperty("text", it.string("text"))
            add("user", JsonObject().apply {
                addProperty("name", it.string("name"))
                addProperty("screen_name", it.string("screen_name"))
            })
        })
    }
    return jsonReply(200, timeline)
}

// --- Web page and thumbnails -------------------------------------------------------------------

private fun webPage(exchange: HttpExchange): SocialReply {
    if (exchange.requestURI.path != "/web/") return errorReply(404, "no such page")
    return SocialReply(200, "text/html; charset=utf-8", SocialData.webPage)
}

/** A plain 320x180 PNG whose colour follows the name, with a play mark. */
private fun thumbnail(exchange: HttpExchange): SocialReply {
    val name = exchange.requestURI.path.removePrefix("/social/thumbs/")
    if (!name.endsWith(".png") || name.contains("/")) return errorReply(404, "no such image")

    val png = ReplacementServer.placeholderPng(name, 320, 180, 0.45f, 0.55f) { graphics ->
        graphics.color = Color.WHITE
        graphics.fillPolygon(intArrayOf(140, 140, 185), intArrayOf(65, 115, 90), 3)
    }
    return SocialReply(200, "image/png", png)
}
