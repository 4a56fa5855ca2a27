/*
 * Serializable record of one ticket audit, listing its events with author, metadata and source.
 */
package com.dorrefen.common

import java.io.Serializable

data class Audit(
    var author_id: Long,
    var created_at: String,
    var events: List<Event>,
    var id: Long,
    var metadata: Metadata,
    var ticket_id: Int,
    var via: ViaX
):Serializable
