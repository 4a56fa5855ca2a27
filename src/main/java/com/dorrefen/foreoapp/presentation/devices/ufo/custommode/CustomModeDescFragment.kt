/*
 * Shows a description screen whose toolbar back control and done button both leave it by popping
 * the navigation back stack, while the base class supplies the layout from the returned resource
 * id.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.custommode

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar

class CustomModeDescFragment : BaseAuthFragment() {

    override fun initLayoutResId() = R.layout.ufo_custommode_desc_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            // Both handlers pop the same way, so the screen returns to whichever destination
            // opened it.
            findNavController().popBackStack()
        }
        this.view!!.findViewById<Button>(R.id.btn_done).setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
