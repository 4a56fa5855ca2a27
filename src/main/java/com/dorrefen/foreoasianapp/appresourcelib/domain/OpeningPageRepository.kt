/*
 * Declares the suspend data operations for opening-page records. These cover insert-or-update and
 * delete for one item or a list, an unfiltered read, two reads filtered by a time value, and a
 * fetch keyed by a request-time string that wraps its response in Result. Implementations decide
 * storage and threading.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain

import com.dorrefen.common.Result
import com.dorrefen.common.model.OpeningPageDto
import com.dorrefen.common.model.OpeningPageResponseData

interface OpeningPageRepository {

    suspend fun insertOrUpdateOpeningPageDto(openingPageDto: OpeningPageDto)

    /**
     * The list overloads accept null, so callers can pass an absent list without checking it
     * first.
     */
    suspend fun insertOrUpdateOpeningPageDto(openingPageDtoList: List<OpeningPageDto>?)


    suspend fun deleteAllOpeningPageDtoEntity()


    suspend fun deleteOpeningPageDtoEntity(openingPageDto: OpeningPageDto)


    suspend fun deleteOpeningPageDtoEntity(openingPageDtoList: List<OpeningPageDto>?)


    suspend fun getAllOpeningPageDto(): List<OpeningPageDto>


    suspend fun getAllOpeningPageDtoByTime(time: Long): List<OpeningPageDto>


    suspend fun getAllDownloadOpeningPageDtoByTime(time: Long): List<OpeningPageDto>

    suspend fun getAllGlobalOpeningPageList(requestTime: String): Result<OpeningPageResponseData>

}
