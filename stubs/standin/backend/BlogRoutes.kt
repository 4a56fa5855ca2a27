// Stand-in for the app's backend servers: the blog's WordPress endpoints on the main site (posts, search, authors, categories, comments, votes, ratings) (blog part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Posts, authors and categories come from the seed's "blogPosts", "blogAuthors" and
 * "blogCategories"; comments and ratings the app sends are kept in "blogComments" and
 * "blogRatings". Each post carries its "author" id and its "categories" ids; the answers embed the
 * author and the category terms as the app reads them.
 */
object BlogRoutes {
    private const val BASE = "mysa/wp-json/wp/v3/"
    private val DATE_FORMAT = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("GMT") }

    fun install(server: BackendStandIn) = with(server) {
        // English has the bare path, every other language a prefix ("fr/mysa/...").
        for (prefix in listOf(BASE, "{lang}/$BASE")) {
            // With "include": the first listed post. Otherwise one page of posts, newest first,
            // narrowed by "categories", "author" and "exclude".
            route("GET", prefix + "get-article-post") { call ->
                val include = ids(call.query["include"])
                if (include.isNotEmpty()) {
                    val post = include.firstNotNullOfOrNull { id -> posts().firstOrNull { it.int("id") == id } }
                        ?: return@route error(404, "rest_post_invalid_id", "Invalid post ID.")
                    return@route ok(article(post))
                }
                val categories = ids(call.query["categories"])
                val author = call.query["author"]?.toIntOrNull()
                val exclude = ids(call.query["exclude"])
                val list = posts().filter { post ->
                    (categories.isEmpty() || categories.any { it in post.categoryIds() }) &&
                        (author == null || post.int("author") == author) && post.int("id") !in exclude
                }.map { article(it) }
                ok(paged(list, call) { articles, page, size ->
                    JsonObject().apply {
                        add("articles", articles)
                        addProperty("currentPage", page)
                        addProperty("size", size)
                    }
                })
            }
            // Posts whose title or content holds the search words, newest first.
            route("GET", prefix + "posts-orderly-search-post") { call ->
                val words = call.query["search"].orEmpty().trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
                val list = posts().filter { post ->
                    val text = (post.str("title") + " " + post.str("content")).lowercase()
                    words.all { it in text }
                }
                val page = call.query["page"]?.toIntOrNull() ?: 1
                val size = call.query["per_page"]?.toIntOrNull() ?: 10
                ok(JsonArray().apply { list.drop((page - 1) * size).take(size).forEach { add(article(it)) } })
            }
            route("GET", prefix + "users/{id}") { call ->
                val author = authorOf(call.params["id"]?.toIntOrNull())
                    ?: return@route error(404, "rest_user_invalid_id", "Invalid user ID.")
                ok(author)
            }
            route("GET", prefix + "categories") { _ -> ok(synchronized(data) { table("blogCategories").deepCopy() }) }
            // Top-level comments of a post (parent 0) with their answers nested, or the answers
            // to one comment; with the post's comment count and its mean rating.
            route("GET", prefix + "get-comments-api") { call ->
                val postId = call.query["post"]?.toIntOrNull()
                val parent = call.query["parent"]?.toIntOrNull() ?: 0
                val all = comments().filter { it.int("post") == postId }
                val list = all.filter { it.int("parent") == parent }.sortedByDescending { it.str("date_gmt") }
                val page = call.query["page"]?.toIntOrNull() ?: 1
                val size = call.query["per_page"]?.toIntOrNull() ?: 10
                val replies = JsonArray()
                list.drop((page - 1) * size).take(size).forEach { replies.add(reply(it, all)) }
                val scores = ratings().filter { it.int("post_id") == postId }.mapNotNull { it.get("score")?.asFloat }
                ok(JsonObject().apply {
                    add("replies", replies)
                    addProperty("currentPage", page)
                    addProperty("size", size)
                    addProperty("total", list.size)
                    addProperty("totalPages", (list.size + size - 1) / size)
                    if (scores.isNotEmpty()) addProperty("rate", scores.average().toFloat())
                    addProperty("replies_total", all.size.toString())
                })
            }
            route("POST", prefix + "submit-comments") { call ->
                val form = form(call.body)
                val postId = form["post_id"]?.toIntOrNull()
                val content = form["content"].orEmpty()
                when {
                    posts().none { it.int("id") == postId } -> submitted(404, "Invalid post ID.")
                    content.isBlank() -> submitted(400, "Comment content is empty.")
                    else -> {
                        synchronized(data) {
                            val comments = table("blogComments")
                            val parentId = form["parent_id"]?.toIntOrNull() ?: 0
                            comments.add(JsonObject().apply {
                                addProperty("id", (comments.maxOfOrNull { it.asJsonObject.int("id") ?: 0 } ?: 0) + 1)
                                addProperty("post", postId)
                                addProperty("parent", parentId)
                                addProperty("parent_author", comments.map { it.asJsonObject }.firstOrNull { it.int("id") == parentId }?.str("author_name"))
                                addProperty("date_gmt", DATE_FORMAT.format(java.util.Date()))
                                addProperty("author", form["email"])
                                addProperty("author_name", form["name"])
                                addProperty("content", content)
                                addProperty("author_avatar_urls", form["user_image"])
                                add("wpdiscuz_votes_seperate", JsonObject().apply { addProperty("like", 0) })
                            })
                        }
                        submitted(200, "Comment submitted.")
                    }
                }
            }
            // One rating per user and post; a second one replaces the first.
            route("POST", prefix + "submit-comments-score") { call ->
                val form = form(call.body)
                val postId = form["post_id"]?.toIntOrNull()
                val score = form["score"]?.toIntOrNull()
                if (posts().none { it.int("id") == postId } || score == null || score !in 1..5) {
                    return@route submitted(400, "Invalid rating.")
                }
                synchronized(data) {
                    val ratings = table("blogRatings")
                    ratings.firstOrNull { it.asJsonObject.int("post_id") == postId && it.asJsonObject.str("uuid") == form["uuid"] }
                        ?.let { ratings.remove(it) }
                    ratings.add(JsonObject().apply {
                        addProperty("post_id", postId)
                        addProperty("uuid", form["uuid"])
                        addProperty("score", score)
                    })
                }
                submitted(200, "Rating submitted.")
            }
            // "like" "1" adds a like, "dislike" "1" takes one back.
            route("POST", prefix + "submit-comments-votes") { call ->
                val form = form(call.body)
                val comment = comments().firstOrNull {
                    it.int("id") == form["comment_id"]?.toIntOrNull() && it.int("post") == form["post_id"]?.toIntOrNull()
                } ?: return@route submitted(404, "Invalid comment ID.")
                synchronized(data) {
                    val votes = comment.getAsJsonObject("wpdiscuz_votes_seperate")
                        ?: JsonObject().also { comment.add("wpdiscuz_votes_seperate", it) }
                    val likes = votes.int("like") ?: 0
                    val change = (if (form["like"] == "1") 1 else 0) - (if (form["dislike"] == "1") 1 else 0)
                    votes.addProperty("like", maxOf(0, likes + change))
                }
                submitted(200, "Vote submitted.")
            }
            // Posts sharing a category with the given ones, without those and the "nonArticleId" ones.
            route("POST", prefix + "similar-article-post") { call ->
                val form = form(call.body)
                val given = ids(form["articleId"])
                val left = given + ids(form["nonArticleId"])
                val categories = posts().filter { it.int("id") in given }.flatMap { it.categoryIds() }.toSet()
                val list = posts().filter { post ->
                    post.int("id") !in left && (categories.isEmpty() || post.categoryIds().any { it in categories })
                }
                val page = form["page"]?.toIntOrNull() ?: 1
                ok(JsonArray().apply { list.drop((page - 1) * 10).take(10).forEach { add(similar(it)) } })
            }
            // Each top category with its newest posts and its subcategories.
            route("GET", prefix + "get-categories-articles-post") { call ->
                val exclude = ids(call.query["exclude"])
                val wanted = call.query["categories"]?.toIntOrNull()
                val categories = synchronized(data) { table("blogCategories").map { it.asJsonObject } }
                val answer = JsonArray()
                categories.filter { (it.int("parent") ?: 0) == 0 && (wanted == null || it.int("id") == wanted) }.forEach { top ->
                    val subs = categories.filter { it.int("parent") == top.int("id") }
                    val ids = subs.mapNotNull { it.int("id") } + listOfNotNull(top.int("id"))
                    answer.add(JsonObject().apply {
                        addProperty("name", top.str("name"))
                        addProperty("term_id", top.int("id").toString())
                        add("articles", JsonArray().apply {
                            posts().filter { post -> post.int("id") !in exclude && post.categoryIds().any { it in ids } }
                                .take(10).forEach { add(article(it)) }
                        })
                        add("subCategory", JsonArray().apply {
                            subs.forEach { sub ->
                                add(JsonObject().apply {
                                    addProperty("name", sub.str("name"))
                                    addProperty("parent", top.int("id").toString())
                                    addProperty("term_id", sub.int("id").toString())
                                    add("articles", JsonArray().apply {
                                        posts().filter { post -> post.int("id") !in exclude && sub.int("id") in post.categoryIds() }
                                            .take(10).forEach { add(article(it)) }
                                    })
                                })
                            }
                        })
                    })
                }
                ok(answer)
            }
        }
    }

    private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt
    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    private fun JsonObject.categoryIds(): List<Int> = getAsJsonArray("categories")?.map { it.asInt }.orEmpty()

    private fun ids(value: String?): List<Int> = value.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val pair = it.split('=', limit = 2)
        java.net.URLDecoder.decode(pair[0], "UTF-8") to java.net.URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
    }

    private fun BackendStandIn.submitted(status: Int, message: String) =
        ok(JsonObject().apply { addProperty("status", status); addProperty("message", message) })

    /** The seed's posts, newest first. */
    private fun BackendStandIn.posts(): List<JsonObject> = synchronized(data) {
        table("blogPosts").map { it.asJsonObject }.sortedByDescending { it.str("date_gmt") }
    }

    private fun BackendStandIn.comments(): List<JsonObject> = synchronized(data) { table("blogComments").map { it.asJsonObject } }

    private fun BackendStandIn.ratings(): List<JsonObject> = synchronized(data) { table("blogRatings").map { it.asJsonObject } }

    private fun BackendStandIn.authorOf(id: Int?): JsonObject? = synchronized(data) {
        table("blogAuthors").map { it.asJsonObject }.firstOrNull { it.int("id") == id }?.deepCopy()
    }

    /** A post as the app reads an article: the author and the category terms embedded, the comment count. */
    private fun BackendStandIn.article(post: JsonObject): JsonObject = post.deepCopy().apply {
        val categories = synchronized(data) { table("blogCategories").map { it.asJsonObject } }
        addProperty("replies_total", comments().count { it.int("post") == post.int("id") }.toString())
        add("_embedded", JsonObject().apply {
            authorOf(post.int("author"))?.let { add("author", it) }
            add("wp:term", JsonArray().apply {
                categories.filter { it.int("id") in post.categoryIds() }.forEach { category ->
                    add(JsonObject().apply {
                        addProperty("id", category.int("id").toString())
                        addProperty("name", category.str("name"))
                    })
                }
            })
        })
    }

    /** A comment with its answers nested, as the app reads a reply. */
    private fun reply(comment: JsonObject, all: List<JsonObject>): JsonObject = comment.deepCopy().apply {
        val children = all.filter { it.int("parent") == comment.int("id") }
        addProperty("child_comment_total", children.size)
        add("childrenReplies", JsonArray().apply { children.forEach { add(reply(it, all)) } })
    }

    /** A post in the similar-articles form: title and content as rendered objects, the author as a link. */
    private fun BackendStandIn.similar(post: JsonObject): JsonObject = JsonObject().apply {
        addProperty("id", post.int("id"))
        addProperty("date", post.str("date_gmt"))
        addProperty("date_gmt", post.str("date_gmt"))
        addProperty("modified", post.str("date_gmt"))
        addProperty("modified_gmt", post.str("date_gmt"))
        addProperty("slug", post.str("title").lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-'))
        addProperty("status", "publish")
        addProperty("type", "post")
        addProperty("image", post.str("og_image_url"))
        add("title", JsonObject().apply { addProperty("rendered", post.str("title")) })
        add("content", JsonObject().apply { addProperty("rendered", post.str("content")) })
        add("author", JsonObject().apply {
            addProperty("embeddable", true)
            addProperty("href", BASE + "users/" + post.int("author"))
        })
        add("_embedded", JsonObject().apply { add("replies", JsonArray()) })
    }

    /** One page of [list] ("page", "per_page"), with the totals. */
    private fun paged(list: List<JsonObject>, call: BackendStandIn.Call, build: (JsonArray, Int, Int) -> JsonObject): JsonObject {
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val size = call.query["per_page"]?.toIntOrNull() ?: 10
        return build(JsonArray(), page, size).apply {
            list.drop((page - 1) * size).take(size).forEach { getAsJsonArray("articles").add(it) }
            addProperty("total", list.size)
            addProperty("totalPages", (list.size + size - 1) / size)
        }
    }
}
