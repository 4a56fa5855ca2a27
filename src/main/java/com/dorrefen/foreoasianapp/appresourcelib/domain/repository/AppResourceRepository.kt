/*
 * Declares the contract for UI string resources and for the company-scoped global table and
 * regulation lists. The three company fetches return Result, while the string and language calls
 * return a plain map or nothing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import android.content.Context
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetAllBrandProductRegulationListResult
import com.dorrefen.common.model.GetAllGlobalAppTableListResult
import com.dorrefen.common.model.GetAllProductRegulationListResult
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.LanguagesUiStringItem
import java.util.TreeMap

interface AppResourceRepository {

    /**
     * Returns a TreeMap, so the string keys come back in sorted key order rather than in insertion
     * order.
     */
    suspend fun getUIString(localeLanguage: String): TreeMap<String, String>

    suspend fun getAllGlobalAppTableList(companyId: String): Result<GetAllGlobalAppTableListResult>

    suspend fun getAllProductRegulationList(companyId: String): Result<GetAllProductRegulationListResult>

    suspend fun getAllBrandProductRegulationList(companyId: String): Result<GetAllBrandProductRegulationListResult>

    /**
     * Not a suspend function, so callers can start it outside a coroutine.
     */
    fun requestGetUiString(context: Context)

    suspend fun saveDefaultUiStringResources(context: Context, language: String)

    suspend fun insertAllLanguages(languagesUiStringList: List<LanguagesUiStringItem>)

    suspend fun insertOrUpdateLanguagesString(uiString: UiStringItem)

}
