/*
 * Wraps an optional rating and feedback in a ChatSurvey and submits it through the use case from a
 * suspend call.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation

import androidx.lifecycle.ViewModel

import com.dorrefen.common.model.ChatSurvey
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.ChatSurveyUseCase

import javax.inject.Inject

class AppResourceWebViewViewModel @Inject constructor(
    private val chatSurveyUseCase: ChatSurveyUseCase
) : ViewModel() {

    /**
     * Returns true only when the use case returns exactly true; a false or null result yields
     * false.
     */
    suspend fun submitChat(rating: Int? = null, feedback: String? = null): Boolean =
        chatSurveyUseCase(ChatSurveyUseCase.Params(ChatSurvey(rating, feedback))) == true

}
