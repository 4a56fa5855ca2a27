/*
 * Fetches the AI chat configuration and submits chat surveys through two injected API managers:
 * the config is read as a single object from the AppResourceVue3D7ApiHost manager, and surveys are
 * posted through the AppResourceApiHost manager. Both calls move onto the injected io dispatcher
 * and convert the network ApiResult into the common Result type. A success that carries no data
 * becomes an InvalidDataError failure, and network failures are passed on through toResultFailure.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error.InvalidDataError
import com.dorrefen.common.Result
import com.dorrefen.common.model.AIChatConfig
import com.dorrefen.common.model.ChatSurvey
import com.dorrefen.common.model.ChatSurveyResponse
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getRandomLettersString
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultAIChatConfigRepository @Inject constructor(
    private val application: Application,
    @Named("AppResource") private val executionDispatchers: ExecutionDispatchers,
    @Named("AppResourceApiHost") private val apiManager: ApiManager,
    @Named("AppResourceVue3D7ApiHost") private val api3d7Manager: ApiManager,
) : AIChatConfigRepository {

    override suspend fun getChatConfig(): Result<AIChatConfig> {
        return withContext(executionDispatchers.io) {
            // The config request has no query parameters and an empty header map, and it passes
            // needRecordSuccessLog = false.
            when (val apiResult =
                api3d7Manager.getSingle<AIChatConfig>(
                    needRecordSuccessLog = false,
                    path = aiChatConfigPath,
                    queries = null,
                    headers = mutableMapOf(),
                )) {
                is ApiResult.Success -> {
                    // A success whose data is null is still reported as a failure, so callers
                    // never receive a Success without a config object.
                    apiResult.data?.let {
                        Result.Success(it)
                    } ?: kotlin.run {
                        Result.Failure(InvalidDataError("api data is null"))
                    }
                }

                is ApiResult.Failure -> {
                    apiResult.toResultFailure()
                }
            }
        }
    }

    override suspend fun submitChatSurvey(request: ChatSurvey): Result<ChatSurveyResponse> {
        return withContext(executionDispatchers.io) {
            // Tracking header: current time in millis followed by 8 random letters
            val headers = mutableMapOf(
                "x-dorrefen-tracking" to "${System.currentTimeMillis()}${getRandomLettersString(8)}"
            )
            // The posted body is a copy of the request with email replaced by the current user
            // provider's mail. If no provider is set, the email is sent as null, overwriting any
            // email the caller supplied.
            when (val apiResult = apiManager.post<ChatSurveyResponse>(
                path = chatSurveyPath,
                queries = null,
                headers = headers,
                postBody = request.copy(
                    email = AppResourceConfig.handle.appResourceUserProvider?.mail(),
                ),
                logOriginPath = chatSurveyPath,
            )) {
                is ApiResult.Success -> {
                    apiResult.data?.let {
                        Result.Success(it)
                    } ?: kotlin.run {
                        Result.Failure(InvalidDataError("api data is null"))
                    }
                }

                is ApiResult.Failure -> {
                    apiResult.toResultFailure()
                }
            }
        }
    }

    companion object {

        /**
         * These getters return the same constant on every read. The chat-config path is used only
         * with the 3D7 manager, and api/chat/survey only with the other manager.
         */
        val aiChatConfigPath: String get() = "chat-config"
        val chatSurveyPath: String get() = "api/chat/survey"

    }
}
