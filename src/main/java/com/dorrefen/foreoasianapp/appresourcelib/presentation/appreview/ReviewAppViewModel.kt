/*
 * Sends a user review on the IO dispatcher inside the view model scope and signals submission
 * through a one-shot event.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UserReviewUseCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewAppViewModel @Inject constructor(
    val userReviewUseCase: UserReviewUseCase
) : ViewModel() {

    val submitEvent = SingleLiveEvent<Boolean>()

    fun submit(
        scene: Scene?,
        content: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // True is posted before the use case runs, so observers are told of the submission
            // when the job starts, whatever the use case then does.
            submitEvent.postValue(true)
            userReviewUseCase.invoke(UserReviewUseCase.Params(scene, content))
        }
    }
}
