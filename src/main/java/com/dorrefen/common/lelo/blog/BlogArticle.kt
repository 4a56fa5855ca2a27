/*
 * Article record: title, excerpt and content are Rendered wrappers; categories, the only
 * non-nullable field, must always be supplied.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

data class BlogArticle (
    val id: Int? = null,
    val title : Rendered? = null,
    var excerpt: Rendered? = null,
    var content: Rendered? = null,
    var author : Int? = null,
    var date: String? = "",
    var categories :List<Int>,
    var yoast_head_json: YoastHeadJson?,
    var _embedded : AuthorObject?,
    var link : String?
): Serializable {

}
