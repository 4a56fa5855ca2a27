/*
 * Submits a finished survey answer through AnswerSurveyUseCase inside viewModelScope and reports
 * the outcome as one-shot events. A loading dialog is shown before the call and dismissed after
 * every kind of result. Success sets submitResult to true and clears the survey preferences.
 * Failure produces a toast only for an InvalidDataError that has a message.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.survey.SurveyAnswerDto
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.AnswerSurveyUseCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.SurveySharedPreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BeautyQuizViewModel @Inject constructor(
    private val answerSurveyUseCase: AnswerSurveyUseCase
) : ViewModel() {

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    /**
     * Only ever set to true; a failed submission leaves it untouched.
     */
    val submitResult = SingleLiveEvent<Boolean>()

    /**
     * The returned Job lets the caller cancel or join the submission.
     */
    fun submitAnswer(answer: SurveyAnswerDto): Job {
        return viewModelScope.launch {
            _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
            when (val result = answerSurveyUseCase(AnswerSurveyUseCase.Params(answer = answer))) {
                is Result.Success -> {
                    submitResult.value = true
                    // The preferences are cleared only after a success, so any answers saved per
                    // question remain after a failure.
                    SurveySharedPreferencesUtils.clear()
                }
                is Result.Failure -> {
                    val error = result.error
                    // For any other error type, or a null message, no toast is shown.
                    val errorMsg = (error as? Error.InvalidDataError)?.message
                    errorMsg?.let { _viewEvents.setEvent(CommonViewEvent.ShowToast(it.toString())) }
                }
                // A null result shows nothing and goes straight to dismissing the dialog.
                null -> Unit
            }
            _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        }
    }
}
