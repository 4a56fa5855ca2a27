/*
 * Wraps a title's rendered text, which is nullable when absent.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class Title(val rendered: String?): Serializable
