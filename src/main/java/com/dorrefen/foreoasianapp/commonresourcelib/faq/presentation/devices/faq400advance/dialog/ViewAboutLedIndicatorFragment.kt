/*
 * Shows a text label and an endlessly looping Lottie animation described by an optional popup
 * config. The label comes from the config's label key. The animation JSON is picked by matching
 * the device's product id, or else the first entry. It is then resolved to a URL for the current
 * language. The composition loads asynchronously and is applied only if the view binding still
 * exists when it arrives.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.EmsModeLedIndicatorPopup
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ViewAboutLedIndicatorFragmentBinding

/**
 * Both constructor values are optional, and every read below is null-safe, so a missing config
 * leaves the label and animation source empty.
 */
class ViewAboutLedIndicatorFragment(private val device: Device? = null,
                                    private val emsModeLedIndicatorPopup: EmsModeLedIndicatorPopup? = null
) : AppResourceBaseViewBindingFragment<ViewAboutLedIndicatorFragmentBinding>() {

    companion object {
        fun instance(device: Device? = null, emsModeLedIndicatorPopup: EmsModeLedIndicatorPopup? = null): ViewAboutLedIndicatorFragment {
            return ViewAboutLedIndicatorFragment(device, emsModeLedIndicatorPopup)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewAboutLedIndicatorFragmentBinding = ViewAboutLedIndicatorFragmentBinding.inflate(inflater, parent, false)
    override fun onLoginCallback(loginSuccess: Boolean) = Unit
    
    override val isShowFakeStatusBar = false

    override val isSetFitsSystemWindows = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.labelView.text = getTextByKey(emsModeLedIndicatorPopup?.emsMode_ledIndicator_popup_label)
        // Prefer the animation matching the connected device, otherwise fall back to the first one
        val videoUrl = emsModeLedIndicatorPopup?.emsMode_ledIndicator_popup_json_url?.find {
            // With no device, osProductId is null, so an entry matches only if its product_id is
            // null too.
            it.product_id == device?.osProductId
        }?.jsonFile ?: emsModeLedIndicatorPopup?.emsMode_ledIndicator_popup_json_url?.firstOrNull()?.jsonFile
        // The language falls back to "en" when there is no language interface or it has no code.
        val lottieURL = videoUrl?.toMediaContent(language = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en")?.URL

        // This is set before any composition arrives, so the loop setting is already in place when
        // playAnimation runs.
        binding.lottieView.repeatCount = LottieDrawable.INFINITE
        // The listener runs only after the composition loads, then sets and starts it, unless the
        // view is gone by then (the dialog closed first).
        LottieCompositionFactory.fromUrl(context, lottieURL).addListener {
            // bindingCreated guards the binding access after an asynchronous load.
            if (!bindingCreated) return@addListener
            binding.lottieView.setComposition(it)
            binding.lottieView.playAnimation()
        }
    }


}
