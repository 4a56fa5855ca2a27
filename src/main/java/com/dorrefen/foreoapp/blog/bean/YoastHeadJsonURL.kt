/*
 * Holds one nullable url string, one entry of an og_image list.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class YoastHeadJsonURL(
    val url: String? = null
):Serializable
