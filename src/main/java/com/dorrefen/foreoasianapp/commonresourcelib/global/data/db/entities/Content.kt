/*
 * Maps downloadable content records between this data-layer Content and the domain Content model,
 * for single items and for lists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities

import com.dorrefen.common.model.ContentState

data class Content(
    val name: String,
    var state: ContentState,
    val downloadReference: Long?,
    var filepath: String?,
    var created: String?,
    var updated: String?,
    var url: String?,
) {
    companion object {
        fun fromDomainContent(domainContent: com.dorrefen.common.model.Content): Content {
            return Content(
                name = domainContent.name,
                state = domainContent.state,
                downloadReference = null,
                filepath = domainContent.filepath,
                created = domainContent.created,
                updated = domainContent.updated,
                url = domainContent.url,
            )
        }

        /**
         * A null input list yields an empty list rather than null; each element is converted in
         * order into a fresh mutable list, so two entries give a two-element result.
         */
        fun toDomainContent(contentList: List<Content>?): List<com.dorrefen.common.model.Content> {
            val contentListForResponse: MutableList<com.dorrefen.common.model.Content> = mutableListOf()

            contentList?.map {
                contentListForResponse.add(com.dorrefen.common.model.Content(it.name, it.state, it.filepath, it.created, it.updated, it.url, it.downloadReference))

            }

            return contentListForResponse;


        }
    }

    /**
     * Each argument is named, so field order does not matter here, and downloadReference is
     * carried over.
     */
    fun toDomainContent(): com.dorrefen.common.model.Content {
        return com.dorrefen.common.model.Content(
            name = this.name,
            state = this.state, // Map to domain state
            downloadReference =this.downloadReference,
            filepath = this.filepath,
            created = this.created,
            updated = this.updated,
            url = this.url
        )
    }
}
