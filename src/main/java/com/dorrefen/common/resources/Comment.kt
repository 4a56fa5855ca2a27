/*
 * Holds a comment's HTML body and can be written and read back through Java serialization.
 */
package com.dorrefen.common.resources

import java.io.Serializable

data class Comment (var html_body: String) : Serializable
