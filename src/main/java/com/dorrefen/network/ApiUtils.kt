/*
 * Holds the request paths that are sent without a bearer token, and the check commonHeaders uses
 * to decide whether to add one.
 */
package com.dorrefen.network

/**
 * Entries are matched as substrings, not as prefixes or whole paths, so an entry ending in '/'
 * covers every path beneath it.
 */
private val noNeedAuthorizationAPIList = listOf(
    "/api/v3.8/delivery_estimate",//"運送方式估價" 不需要登入也可以試算
    "/api/v3.8/products/filters/promotions",
    "/api/v3.8/products/filters",
    "/api/v3.8/promobar/info",
    "/api/v3.8/node/products/",
    "/api/v4.0/node/products/",
    "/api/v3.8/homepage",
    "/api/v3.8/menu",
    "/api/v3.8/products/",
    "/api/v3.8/products/groups/",
    "/api/v3.8/address_mapping",  // 地址轉換
    "/api-vue/v4.1/products/bundle/",  // product bundle info
    "/api-vue/v4.1/collection/",
    "/mysa/wp-json/wp/v3/categories",  // 取得分類
    "/mysa/wp-json/wp/v3/users",
    "/mysa/wp-json/wp/v3/similar-article-post",  // 喜歡這篇的人也喜歡
    "/mysa/wp-json/wp/v3/get-article-post",
    "/mysa/wp-json/wp/v3/get-categories-articles-post",
    "/mysa/wp-json/wp/v3/posts-orderly-search-post",
    "/mysa/wp-json/wp/v3/get-comments-api",
    "/mysa/wp-json/wp/v3/submit-comments", // mysa 留言功能
    "/mysa/wp-json/wp/v3/submit-comments-score",
    "/mysa/wp-json/wp/v3/submit-comments-votes",
)

fun getNoNeedAuthorizationAPIList(): List<String> {
    return noNeedAuthorizationAPIList
}

/**
 * Returns false when any entry occurs anywhere in the path; e.g. '/api/v3.8/products/123' contains
 * '/api/v3.8/products/'. A null path returns true.
 */
internal fun isNeedAuthHeader(path: String?): Boolean {
    var result = true
    path?.let {
        noNeedAuthorizationAPIList.forEach {
            if (path.contains(it)) {
                result = false
            }
        }
    }
    return result
}
