/*
 * Wraps a single Ticket; create builds it from comment, custom fields, requester and subject,
 * passed by position in that order.
 */
package com.dorrefen.common.resources

data class MessageBeanResource(
    val ticket: Ticket
) {
    companion object {
        /**
         * requester and subject may be null, but comment and custom_fields may not.
         */
        fun create(
            comment: Comment,
            custom_fields: List<CustomField>,
            requester: String?,
            subject: String?
        ): MessageBeanResource {
            return MessageBeanResource(
                Ticket(
                    comment,
                    custom_fields,
                    requester,
                    subject
                )
            )
        }
    }
}
