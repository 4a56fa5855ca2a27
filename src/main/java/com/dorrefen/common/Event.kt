/*
 * Serializable audit event record holding its text as raw, HTML and plain bodies, plus a field's
 * previous and new values.
 */
package com.dorrefen.common

import java.io.Serializable

data class Event(
    var attachments: List<Any>,
    var audit_id: Long,
    var author_id: Long,
    var body: String,
    var field_name: String,
    var html_body: String,
    var id: Long,
    var plain_body: String,
    var previous_value: List<String>,
    var `public`: Boolean,
    var type: String,
    var value: Any,
    var via: Via
):Serializable
