/*
 * Holds one support ticket as an immutable value with nested CustomField, Field,
 * SatisfactionRating and Via objects, and has no behaviour of its own.
 */
package com.dorrefen.foreoapp.presentation.support.bean

/**
 * Every one of the thirty-seven properties is a non-null val, so Any-typed ones still reject null.
 * Timestamps stay plain strings. The generated equals, hashCode, copy and toString cover all
 * properties.
 */
data class Ticket(
    val allow_attachments: Boolean,
    val allow_channelback: Boolean,
    val assignee_id: Any,
    val brand_id: Long,
    val collaborator_ids: List<Any>,
    val created_at: String,
    val custom_fields: List<CustomField>,
    val description: String,
    val due_at: Any,
    val email_cc_ids: List<Any>,
    val external_id: Any,
    val fields: List<Field>,
    val follower_ids: List<Any>,
    val followup_ids: List<Any>,
    val forum_topic_id: Any,
    val group_id: Any,
    val has_incidents: Boolean,
    val id: Long,
    val is_public: Boolean,
    val organization_id: Any,
    val priority: Any,
    val problem_id: Any,
    val raw_subject: String,
    val recipient: Any,
    val requester_id: Long,
    val satisfaction_probability: Any,
    val satisfaction_rating: SatisfactionRating,
    val sharing_agreement_ids: List<Any>,
    val status: String,
    val subject: String,
    val submitter_id: Long,
    val tags: List<String>,
    val ticket_form_id: Long,
    val type: Any,
    val updated_at: String,
    val url: String,
    val via: Via
)
