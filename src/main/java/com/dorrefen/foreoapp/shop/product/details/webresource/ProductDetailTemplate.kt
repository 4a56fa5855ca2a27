/*
 * Describes one product detail page template, with its name, an optional remote stylesheet and
 * hash, local script names and remote scripts, and checks every rule in init so a bad template
 * fails when it is built.
 */
package com.dorrefen.foreoapp.shop.product.details.webresource

data class ProductDetailTemplate(
    val name:String,
    val remoteCssUrl:String? = null,
    val remoteEnabled: Boolean = true,
    val cssSha256: String? = null,
    val scripts: List<String> = emptyList(),
    val remoteScripts: Map<String, ProductDetailRemoteScript> = emptyMap(),
    val dependencyHosts: Set<String> = setOf("assets.shop.example", "global-app.oss-us-west-1.aliyuncs.com"),
) {
    /**
     * Worked out once when the object is built, and null when there is no remote CSS.
     */
    internal val resourceUrl = remoteCssUrl?.let(::normalizeProductDetailUrl)

    init {
        require(Regex("[a-zA-Z0-9_-]+").matches(name))
        validateProductDetailHash(cssSha256)
        scripts.forEach { require(Regex("[a-zA-Z0-9_-]+\\.js").matches(it)) }
        // Script names must be unique: listOf("a.js", "a.js") fails because distinct() leaves only
        // one.
        require(scripts.distinct().size == scripts.size)
        // A remote script must be keyed by one of the listed script names.
        remoteScripts.keys.forEach { require(it in scripts) }
        // The CSS and every remote script must come from distinct URLs
        val sources = listOfNotNull(resourceUrl) + remoteScripts.values.map { it.resourceUrl }
        require(sources.distinct().size == sources.size)
    }

    /**
     * The collections are rebuilt into new ones, so later changes to mutable collections passed in
     * do not reach the snapshot. copy() runs the init checks again.
     */
    internal fun snapshot(): ProductDetailTemplate =
        copy(scripts = scripts.toList(), remoteScripts = remoteScripts.toMap(), dependencyHosts = dependencyHosts.toSet())
}
