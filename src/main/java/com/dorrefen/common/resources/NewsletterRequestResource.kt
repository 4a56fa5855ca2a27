/*
 * Builds the request body that sets a user's newsletter subscription; callers go through create
 * because the constructor is private, and it nests the flag under data.attributes.
 */
package com.dorrefen.common.resources

data class NewsletterRequestResource private constructor(val data: Data) {

    data class Data(
        val type: String = "users",
        val id: String,
        val attributes: Attributes
    ) {
        data class Attributes(val subscribed: Boolean)
    }

    companion object {
        /**
         * The type is left at its default, so every request built here carries "users" with the
         * uuid as id.
         */
        fun create(uuid: String, subscribed: Boolean): NewsletterRequestResource {
            return NewsletterRequestResource(
                NewsletterRequestResource.Data(
                    id = uuid,
                    attributes = Data.Attributes(
                        subscribed = subscribed
                    )
                )
            )
        }
    }
}
