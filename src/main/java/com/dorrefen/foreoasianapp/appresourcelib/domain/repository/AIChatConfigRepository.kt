/*
 * Declares the suspend contract for loading the AI chat configuration and for submitting a chat
 * survey, each reply wrapped in a Result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.AIChatConfig
import com.dorrefen.common.model.ChatSurvey
import com.dorrefen.common.model.ChatSurveyResponse

interface AIChatConfigRepository {

    suspend fun getChatConfig(): Result<AIChatConfig>

    suspend fun submitChatSurvey(request: ChatSurvey): Result<ChatSurveyResponse>
}
