/*
 * Mutable name and id pair; both strings default to empty.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

class CategoryMenuItem(var categoryName: String = "", var categoryId: String = "") : Serializable
