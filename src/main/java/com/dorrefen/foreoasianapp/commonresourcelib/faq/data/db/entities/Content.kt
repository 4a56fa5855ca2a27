/*
 * Holds a data-layer content record and converts it to and from the shared domain Content model.
 * Both directions pass constructor arguments by position, so reordering fields on either side
 * silently swaps values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.entities

import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Content as DomainContent

data class Content(
    val name: String,
    var state: ContentState,
    val downloadReference: Long?,
    var filepath: String?,
    var created: String?,
    var updated: String?,
    var url: String?
) {
    fun toDomainContent(): DomainContent {
        // Arguments follow the domain constructor's order, not this class's, so downloadReference
        // goes last here although it is third in this class.
        return DomainContent(
            name,
            state,
            filepath,
            created,
            updated,
            url,
            downloadReference
        )
    }

    companion object {
        //data class转换操作
        fun fromDomainContent(domainContent: DomainContent): Content {
            // Passes null as the download reference, so converting a record to the domain model
            // and back loses that value.
            return Content(
                domainContent.name,
                domainContent.state,
                null,
                domainContent.filepath,
                domainContent.created,
                domainContent.updated,
                domainContent.url
            )
        }
    }

}
