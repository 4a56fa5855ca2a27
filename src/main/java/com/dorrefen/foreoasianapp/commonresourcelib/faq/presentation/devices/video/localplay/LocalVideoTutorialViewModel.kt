/*
 * Holds state for the local video tutorial screen: a one-shot event holder for error messages and
 * the current language code.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay

import androidx.lifecycle.ViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject

class LocalVideoTutorialViewModel @Inject constructor(
        val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Reads CommonEventDisposeUtils's static languageInterface on every access without caching,
     * and yields null while that interface is unset.
     */
    val languageCode: String?
        get() = CommonEventDisposeUtils.languageInterface?.languageCode

}
