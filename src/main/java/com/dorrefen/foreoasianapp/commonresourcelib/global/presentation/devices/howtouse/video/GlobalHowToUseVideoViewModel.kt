/*
 * Holds state for the how-to-use video screen: an injected ContentRepository, a one-shot
 * error-message event and a mute flag that starts as false. Other code sets and observes these
 * values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video

import androidx.lifecycle.ViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject

class GlobalHowToUseVideoViewModel @Inject constructor(
    val defaultContentRepository: ContentRepository
) :
    ViewModel() {

    val errorMessageEvent = SingleLiveEvent<String>()
    val needMute = MyMutableLiveData(false)
}
