/*
 * One comment record, with its body in raw, HTML and plain forms, its author, audit id, metadata
 * and a public flag.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class Comment(
    val attachments: List<Any>,
    val audit_id: Long,
    val author_id: Long,
    val body: String,
    val created_at: String,
    val html_body: String,
    val id: Long,
    val metadata: Metadata,
    val plain_body: String,
    val public: Boolean,
    val type: String,
    val via: Via
)
