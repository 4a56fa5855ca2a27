/*
 * Serializable data record holding a Long id, an integer revision_id, a title and a deleted flag.
 */
package com.dorrefen.common

import java.io.Serializable

data class From(
    var deleted: Boolean,
    var id: Long,
    var revision_id: Int,
    var title: String
) : Serializable
