/*
 * Shows the connect-problem FAQ screen from faq_devices_connect_problem_fragment. Its only
 * behaviour is a close icon that pops the navigation back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.connectproblem

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class DeviceConnectProblemFragment : BaseFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.faq_devices_connect_problem_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called from onViewCreated because requireView throws IllegalStateException while the
        // fragment has no view yet.
        setListeners()
    }

    private fun setListeners() {
        // A click returns to whichever destination opened this screen.
        requireView().findViewById<ImageView>(R.id.iv_cancel).setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

}
