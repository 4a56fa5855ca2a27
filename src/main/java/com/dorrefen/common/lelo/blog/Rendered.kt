/*
 * Wraps one optional rendered string, used for BlogArticle's title, excerpt and content.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

data class Rendered (
    val rendered: String? = null
):Serializable
{
}
