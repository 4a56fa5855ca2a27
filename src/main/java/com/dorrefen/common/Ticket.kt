/*
 * Holds one ticket record as a Kotlin data class, so equals, hashCode, toString and copy are
 * generated over every constructor property; all properties are mutable vars.
 */
package com.dorrefen.common

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only when CustomField, Field, SatisfactionRating,
 * ViaXX and the runtime values held in the Any-typed properties are also serializable.
 */
data class Ticket(
    var allow_attachments: Boolean,
    var allow_channelback: Boolean,
    var assignee_id: Any,
    var brand_id: Int,
    var collaborator_ids: List<Any>,
    var created_at: String,
    var custom_fields: List<CustomField>,
    var description: String,
    var due_at: Any,
    var email_cc_ids: List<Any>,
    var external_id: Any,
    var fields: List<Field>,
    var follower_ids: List<Any>,
    var followup_ids: List<Any>,
    var forum_topic_id: Any,
    var group_id: Any,
    var has_incidents: Boolean,
    var id: Int,
    var is_public: Boolean,
    var organization_id: Any,
    var priority: Any,
    var problem_id: Any,
    var raw_subject: String,
    var recipient: Any,
    var requester_id: Long,
    var satisfaction_probability: Any,
    var satisfaction_rating: SatisfactionRating,
    var sharing_agreement_ids: List<Any>,
    var status: String,
    var subject: String,
    var submitter_id: Long,
    var tags: List<String>,
    var ticket_form_id: Long,
    var type: Any,
    var updated_at: String,
    var url: String,
    var via: ViaXX
):Serializable
