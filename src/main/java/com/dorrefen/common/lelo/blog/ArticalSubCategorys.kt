/*
 * Holds a subcategory's numeric id and name, both defaulting to null.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

data class ArticalSubCategorys (
    val id: Int? = null,
    val name: String? = null,
) : Serializable
{
}
