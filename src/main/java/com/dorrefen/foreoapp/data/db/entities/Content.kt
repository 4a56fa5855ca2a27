/*
 * Maps downloadable content entries between this data-layer class and the common domain Content
 * model, either one item at a time or as a whole list. The two directions are not symmetric:
 * converting from the domain always drops the download reference, while converting to the domain
 * copies all seven fields.
 */
package com.dorrefen.foreoapp.data.db.entities

import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Content as ModelContent

/**
 * Object representing files to be downloaded.
 */
data class Content(
    val name: String,
    var state: ContentState,
    val downloadReference: Long?,
    var filepath: String?,
    var created: String?,
    var updated: String?,
    var url: String?
) {

    companion object {
        fun fromDomainContent(domainContent: ModelContent): Content {
            with(domainContent) {
                // downloadReference is set to null rather than copied, so a domain item converted
                // here and back loses its reference.
                return Content(
                    name = name,
                    state = state,
                    downloadReference = null,
                    filepath = filepath,
                    created = created,
                    updated = updated,
                    url = url
                )
            }
        }

        fun toDomainContent(contentList: List<Content>?): List<ModelContent> {
            val domainList: ArrayList<ModelContent> = ArrayList()
            // A null input list yields an empty list rather than null, and items keep their input
            // order.
            contentList?.let {
                contentList.forEach { content ->
                    with(content) {
                        domainList.add(
                            ModelContent(
                                name = name,
                                state = state,
                                filepath = filepath,
                                created = created,
                                updated = updated,
                                url = url,
                                downloadReference = downloadReference
                            )
                        )
                    }
                }
            }

            return domainList
        }
    }

    /**
     * Uses the same field mapping as the list version, applied to this single instance.
     */
    fun toDomainContent(): ModelContent {
        return ModelContent(
            name = name,
            state = state,
            filepath = filepath,
            created = created,
            updated = updated,
            url = url,
            downloadReference = downloadReference
        )
    }

}
