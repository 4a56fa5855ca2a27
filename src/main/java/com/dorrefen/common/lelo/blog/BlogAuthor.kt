/*
 * Author record; unlike the other fields, yoast_head_json has no default value.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

data class BlogAuthor (
    val id: Int? = null,
    var name: String? = null,
    var description : String? = null,
    var yoast_head_json : YoastHeadJson2?
): Serializable {

}
