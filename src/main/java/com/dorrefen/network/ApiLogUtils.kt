/*
 * Turns request URLs into small JSON-like strings and parameter maps for API logging.
 * formatLogOriginPathToParamsMap splits a real URL and a template URL into path and query,
 * dropping any fragment. It then builds an anchored regex from the template path, with one capture
 * group per placeholder, and repeats this for each query value. All captured values go into one
 * insertion-ordered map, and any mismatch or exception yields an empty map.
 * formatUrlParameterForRecord serialises either a supplied parameter map or the URL's path and
 * query, through mapToJson.
 */
package com.dorrefen.network

import android.util.Log
import java.util.regex.Pattern

internal object ApiLogUtils {
    private const val REQUEST_PATH_KEY = "_requestPath"

    /**
     * Returns the first substring of url found by the pattern, or url unchanged when nothing is
     * found.
     */
    fun regexDomain(url: String): String {
        val matcher = Pattern.compile("").matcher(url)
        return if (matcher.find()) {
            matcher.group()
        } else {
            url
        }
    }

    fun extractPathAndQuery(url: String): String {
        val withoutFragment = url.substringBefore('#')
        val schemeIndex = withoutFragment.indexOf("://")
        if (schemeIndex < 0) return withoutFragment

        val pathStart = withoutFragment.indexOf('/', schemeIndex + 3)
        return if (pathStart >= 0) {
            withoutFragment.substring(pathStart)
        } else {
            ""
        }
    }

    /**
     * A non-empty paramsMap wins and is serialised as is. Otherwise the path and query are
     * recorded under REQUEST_PATH_KEY, and an empty string is returned when there is neither.
     */
    fun formatUrlParameterForRecord(url: String, paramsMap: Map<String, String>): String {
        return if (paramsMap.isNotEmpty()) {
            mapToJson(paramsMap)
        } else {
            val pathAndQuery = extractPathAndQuery(url)
            if (pathAndQuery.isNotEmpty()) {
                mapToJson(mapOf(REQUEST_PATH_KEY to pathAndQuery))
            } else {
                ""
            }
        }
    }

    // Matches the url against the template url and collects the values found at its placeholders;
    // returns an empty map when path or query don't match.
    fun formatLogOriginPathToParamsMap(url: String, logOriginUrl: String): Map<String, String> {
        // Path and query matching write into the same map, so a query placeholder with the same
        // name as a path placeholder overwrites the path value. Any exception thrown while
        // matching, such as a pattern syntax error, is swallowed into an empty map.
        try {
            val placeholderPattern = Pattern.compile("")

            val urlParts = splitUrlWithoutFragment(url)
            val logOriginParts = splitUrlWithoutFragment(logOriginUrl)

            // LinkedHashMap keeps captured values in the order they were found, path placeholders
            // before query placeholders.
            val urlParamsMap = LinkedHashMap<String, String>()
            val pathMatched = matchPathAndFillParams(
                urlPath = urlParts.path,
                templatePath = logOriginParts.path,
                placeholderPattern = placeholderPattern,
                urlParamsMap = urlParamsMap,
            )
            // Query matching is skipped once the path fails, so a partly filled map is never
            // returned.
            if (!pathMatched) {
                return mutableMapOf()
            }

            val queryMatched = matchQueryAndFillParams(
                urlQuery = urlParts.query,
                templateQuery = logOriginParts.query,
                placeholderPattern = placeholderPattern,
                urlParamsMap = urlParamsMap,
            )
            if (!queryMatched) {
                return mutableMapOf()
            }

            Log.d("ApiLogUtils", urlParamsMap.toString())
            return urlParamsMap
        } catch (e: Exception) {
            return mutableMapOf()
        }
    }

    /**
     * Splits at the first '?' after dropping the fragment: "/a?b=1?c#x" gives path "/a" and query
     * "b=1?c", and no '?' gives an empty query.
     */
    private fun splitUrlWithoutFragment(value: String): UrlParts {
        val withoutFragment = value.substringBefore('#')
        val queryIndex = withoutFragment.indexOf('?')
        return if (queryIndex < 0) {
            UrlParts(path = withoutFragment, query = "")
        } else {
            UrlParts(
                path = withoutFragment.substring(0, queryIndex),
                query = withoutFragment.substring(queryIndex + 1),
            )
        }
    }

    private fun matchPathAndFillParams(
        urlPath: String,
        templatePath: String,
        placeholderPattern: Pattern,
        urlParamsMap: MutableMap<String, String>,
    ): Boolean {
        val matcher = placeholderPattern.matcher(templatePath)
        val keys = mutableListOf<String>()
        // Each static stretch of the template is quoted literally and each placeholder adds a
        // capture group, so the i-th key in keys lines up with group i+1.
        val pathRegex = StringBuilder("^")

        var lastIndex = 0
        while (matcher.find()) {
            val staticPart = templatePath.substring(lastIndex, matcher.start())
            pathRegex.append(Pattern.quote(staticPart))
                .append("")
            // Group 1 of the placeholder match is taken as the parameter name, and a null group
            // gives an empty key.
            keys.add(matcher.group(1).orEmpty())
            lastIndex = matcher.end()
        }
        // The text after the last placeholder must also match literally, and the '$' anchor
        // together with matches() requires the whole path to match, not just a prefix.
        pathRegex.append(Pattern.quote(templatePath.substring(lastIndex)))
            .append("$")

        val pathMatcher = Pattern.compile(pathRegex.toString()).matcher(urlPath)
        if (!pathMatcher.matches()) {
            return false
        }

        // When two placeholders share a name, the later group's value overwrites the earlier one.
        keys.forEachIndexed { index, key ->
            urlParamsMap[key] = pathMatcher.group(index + 1).orEmpty()
        }
        return true
    }

    private fun matchQueryAndFillParams(
        urlQuery: String,
        templateQuery: String,
        placeholderPattern: Pattern,
        urlParamsMap: MutableMap<String, String>,
    ): Boolean {
        // A template without a query accepts any query in the actual URL, extra parameters
        // included.
        if (templateQuery.isEmpty()) {
            return true
        }

        // Actual values are grouped by key with their order kept, so the URL may carry extra keys
        // or a different key order than the template.
        val logQueryMap = parseQuery(urlQuery).groupBy(
            keySelector = { it.key },
            valueTransform = { it.value },
        )
        // Repeated keys are matched in order of appearance
        val queryCursorMap = mutableMapOf<String, Int>()

        for (templateQueryParam in parseQuery(templateQuery)) {
            // Every template key must appear in the URL often enough. A missing key fails the
            // whole match, and so does a second template "id" when the URL has only one "id".
            val actualValues = logQueryMap[templateQueryParam.key] ?: return false
            val cursor = queryCursorMap[templateQueryParam.key] ?: 0
            val actualValue = actualValues.getOrNull(cursor) ?: return false
            queryCursorMap[templateQueryParam.key] = cursor + 1

            val placeholderMatcher = placeholderPattern.matcher(templateQueryParam.value)
            // A template value without any placeholder must equal the actual value exactly.
            if (!placeholderMatcher.find()) {
                if (templateQueryParam.value != actualValue) {
                    return false
                }
                continue
            }

            val keys = mutableListOf<String>()
            var lastIndex = 0
            val queryRegex = StringBuilder("^")
            // The find() above consumed the first match, so the matcher is reset before walking
            // all placeholders from the start.
            placeholderMatcher.reset()
            while (placeholderMatcher.find()) {
                val staticPart = templateQueryParam.value.substring(lastIndex, placeholderMatcher.start())
                queryRegex.append(Pattern.quote(staticPart))
                    .append("")
                keys.add(placeholderMatcher.group(1).orEmpty())
                lastIndex = placeholderMatcher.end()
            }
            queryRegex.append(Pattern.quote(templateQueryParam.value.substring(lastIndex)))
                .append("$")

            // Uses the same regex construction as the path, applied to this single parameter
            // value.
            val queryMatcher = Pattern.compile(queryRegex.toString()).matcher(actualValue)
            if (!queryMatcher.matches()) {
                return false
            }

            keys.forEachIndexed { index, key ->
                urlParamsMap[key] = queryMatcher.group(index + 1).orEmpty()
            }
        }

        return true
    }

    private fun parseQuery(query: String): List<QueryParam> {
        if (query.isEmpty()) return emptyList()

        // Each part is split with limit 2, so it yields at most a key and a value, and a part with
        // no second piece gets an empty value. Keys and values are kept as written, with no URL
        // decoding.
        return query.split(*charArrayOf())
            .map { part ->
                val pair = part.split(*charArrayOf(), limit = 2)
                QueryParam(
                    key = pair[0],
                    value = if (pair.size > 1) pair[1] else "",
                )
            }
    }

    /**
     * Builds a flat JSON object of string values by hand. Entries keep the map's iteration order,
     * and an empty map gives "{}".
     */
    private fun mapToJson(map: Map<String, String>): String {
        return map.entries.joinToString(prefix = "{", postfix = "}") { (key, value) ->
            "\"${key.escapeJson()}\":\"${value.escapeJson()}\""
        }
    }

    /**
     * Backslash and double quote are escaped with a backslash. Other characters below 0x20 are
     * written as their code in four hex digits, so 0x1F ends in "001f".
     */
    private fun String.escapeJson(): String = buildString {
        forEach { char ->
            when (char) {
                '\\' -> append("\\\\")
                '"' -> append("\\\"")
                '\b' -> append("")
                '\u000C' -> append("")
                '\n' -> append("")
                '\r' -> append("")
                '\t' -> append("")
                else -> {
                    if (char.code < 0x20) {
                        append("")
                        append(char.code.toString(16).padStart(4, '0'))
                    } else {
                        append(char)
                    }
                }
            }
        }
    }

    /**
     * Path and query of a URL whose fragment has been removed; either one may be empty.
     */
    private data class UrlParts(
        val path: String,
        val query: String,
    )

    private data class QueryParam(
        val key: String,
        val value: String,
    )
}
