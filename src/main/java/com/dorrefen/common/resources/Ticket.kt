/*
 * Support ticket payload with a comment, custom fields, requester and subject.
 */
package com.dorrefen.common.resources

import java.io.Serializable

/**
 * It is Serializable, but Java serialization also needs Comment and CustomField to be
 * serializable.
 */
data class Ticket(var comment: Comment,
                  var custom_fields: List<CustomField>,
                  var requester: String?,
                  var subject: String?) : Serializable
