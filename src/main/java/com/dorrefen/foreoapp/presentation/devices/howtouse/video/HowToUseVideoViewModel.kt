/*
 * Holds state for the how-to-use video screen: an error message event, a mute flag that starts as
 * false, and the injected content repository.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.video

import androidx.lifecycle.ViewModel
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject

class HowToUseVideoViewModel @Inject constructor(val defaultContentRepository: ContentRepository): ViewModel() {

    val errorMessageEvent = SingleLiveEvent<String>()
    val needMute = MyMutableLiveData(false)
}
