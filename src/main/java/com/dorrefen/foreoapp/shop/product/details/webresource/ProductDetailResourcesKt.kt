/*
 * Parses the product detail JSON into a Configuration that starts from two built-in templates with
 * remote updates off. Each configured template is parsed on its own, so a bad one falls back to
 * its default while the others still apply. normalizeProductDetailUrl and
 * validateProductDetailHash throw from ProductDetailRemoteScript's constructor, so a bad script
 * URL or hash ends in that same per-template fallback.
 */
@file:JvmName("ProductDetailResourcesKt")

package com.dorrefen.foreoapp.shop.product.details.webresource

import android.util.Log
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

// Parses the configuration; any failure falls back to the bundled templates with remote updates disabled.
fun readProductDetailConfiguration(source: String): ProductDetailResources.Configuration {
    val defaultTemplates = mapOf(
        "product_detail" to ProductDetailTemplate(
            "product_detail",
            remoteEnabled = false,
        ),
        "product_detail_food" to ProductDetailTemplate(
            "product_detail_food",
            remoteEnabled = false,
            scripts = listOf("food.js"),
        ),
    )

    return try {
        val root = JSONObject(source)
        val configuredTemplates = root.getJSONObject("templates")
        // Configured templates replace defaults of the same name; defaults not named in the JSON
        // stay.
        val templates = defaultTemplates.toMutableMap()
        val names = configuredTemplates.keys()
        while (names.hasNext()) {
            val name = names.next()
            if (!name.matches(Regex("[a-zA-Z0-9_-]+"))) {
                Log.w("ProductDetailResources", "忽略非法模板名称：$name")
                continue
            }
            val template = try {
                val item = configuredTemplates.getJSONObject(name)
                // isNull is true for a missing key as well as an explicit null.
                val css = if (item.isNull("css")) null else item.getJSONObject("css")
                val scripts = if (item.isNull("scripts")) null else item.getJSONArray("scripts")
                val scriptObjects = (0 until (scripts?.length() ?: 0)).map { scripts!!.getJSONObject(it) }
                ProductDetailTemplate(
                    name,
                    css?.getString("url"),
                    item.optBoolean("remoteEnabled", true),
                    css?.nullableString("sha256"),
                    if (scripts == null) {
                        // Without a "scripts" array, names come from the same-named default but no
                        // remote scripts exist, so only the CSS can update remotely.
                        defaultTemplates[name]?.scripts ?: emptyList()
                    } else {
                        scriptObjects.map { it.getString("name") }
                    },
                    scriptObjects
                        .filterNot { it.isNull("url") }
                        .associate {
                            it.getString("name") to ProductDetailRemoteScript(
                                url = it.getString("url"),
                                sha256 = it.nullableString("sha256"),
                            )
                        },
                )
            } catch (e: Exception) {
                Log.w("ProductDetailResources", "模板配置不可用，使用包内资源：$name", e)
                // An unknown name falls back to a plain template with remote updates off.
                defaultTemplates[name] ?: ProductDetailTemplate(name, remoteEnabled = false)
            }
            templates[name] = template
        }
        ProductDetailResources.Configuration(
            enabled = root.optBoolean("enabled", false),
            templates = templates,
        )
    } catch (e: Exception) {
        Log.w("ProductDetailResources", "产品详情配置不可用，关闭远端更新并使用包内模板", e)
        ProductDetailResources.Configuration(enabled = false, templates = defaultTemplates)
    }
}

private fun JSONObject.nullableString(name: String): String? = if (isNull(name)) null else getString(name)

internal fun normalizeProductDetailUrl(value: String): String {
    // toHttpUrl throws on unparseable input; only https without user name or password passes, and
    // the fragment is removed so addresses differing only after "#" give one URL.
    val url = value.toHttpUrl()
    require(url.isHttps && url.username.isEmpty() && url.password.isEmpty())
    return url.newBuilder().fragment(null).build().toString()
}

internal fun validateProductDetailHash(value: String?) {
    if (value != null) {
        // Exactly 64 hex digits in either case; null means no hash check.
        require(value.matches(Regex("[a-fA-F0-9]{64}")))
    }
}
