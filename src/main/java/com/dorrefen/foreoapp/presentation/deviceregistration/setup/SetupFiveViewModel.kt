/*
 * Sends the user's skin analysis answers to SetSkinAnalysisUseCase and reports the outcome through
 * two one-shot events. setSkinAnalysisSuccess fires on Result.Success and errorMessageEvent fires
 * on Result.Failure. Observers should react to the emission itself rather than to its payload. The
 * use case runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.ObserveSetupCase
import com.dorrefen.foreoapp.domain.usecases.profile.SetSkinAnalysisUseCase
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetupFiveViewModel @Inject constructor(
    private val observesrtupcase: ObserveSetupCase,
    private val setSkinAnalysisUseCase: SetSkinAnalysisUseCase) : BaseViewModel() {
    /**
     * Each value set here is delivered once, so a new observer after a configuration change does
     * not see an earlier error again.
     */
    val errorMessageEvent = SingleLiveEvent<String>()
    val setSkinAnalysisSuccess = SingleLiveEvent<Unit>()

    /**
     * Every argument is nullable and is passed unchanged into Params, so any missing answer
     * reaches the use case as null. Each call starts its own coroutine, and two quick calls can
     * finish in either order.
     */
    fun setSkinAnalysis(skin_type: Int?, tan: Int?, water: Int?, age: Int?, exercise: Int?, country: String?) {
        viewModelScope.launch {
            // Success sets setSkinAnalysisSuccess to null, and Failure sets errorMessageEvent
            // to null.
            when (val result = setSkinAnalysisUseCase(
                SetSkinAnalysisUseCase.Params(
                    skin_type = skin_type,
                    tan = tan,
                    water = water,
                    age = age,
                    exercise = exercise,
                    country = country
                )
            )) {
                is Result.Success -> setSkinAnalysisSuccess.value = null
                is Result.Failure -> errorMessageEvent.value = null
            }

        }

    }


}
