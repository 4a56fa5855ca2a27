/*
 * Shows a static description screen where the toolbar back action and the done button both pop the
 * navigation back stack, returning to the previous destination.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class GlobalCustomModeDescFragment : BaseFragment() {
    /**
     * Returns the layout resource id this screen uses through BaseFragment.
     */
    override fun initLayoutResId(): Int {
        return R.layout.global_ufo_custommode_desc_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the layout's toolbar is looked up in the view that
        // has just been created.
        view.findViewById<GlobalToolbar>(R.id.toolbar).run {
            setClickListenersLeft { findNavController().popBackStack() }
        }
        // Done has the same effect as back: one popBackStack call, with no result passed back.
        view.findViewById<TextView>(R.id.btn_done).setOnClickListener { findNavController().popBackStack() }
    }


}
