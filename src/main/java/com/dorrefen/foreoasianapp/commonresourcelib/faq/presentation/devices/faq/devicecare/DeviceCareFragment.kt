/*
 * Displays the device-care FAQ screen from faq_devices_care_fragment and wires the GlobalToolbar's
 * left action to pop the navigation back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicecare

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class DeviceCareFragment : BaseFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.faq_devices_care_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    private fun setListeners() {
        // Runs after the view exists. If the layout has no view with id toolbar, findViewById
        // yields null and this call throws NullPointerException.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

}
