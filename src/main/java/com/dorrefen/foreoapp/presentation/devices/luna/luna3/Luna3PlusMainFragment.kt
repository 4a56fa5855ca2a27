/*
 * Acts as a pass-through screen for the Luna 3 Plus. As soon as its view exists, it navigates to
 * the family settings screen and passes along the device taken from its navigation arguments. The
 * properties are lazy, so the arguments are parsed only when first read.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment

class Luna3PlusMainFragment : BaseAuthFragment() {
    private val args: Luna3PlusMainFragmentArgs by navArgs()
    /**
     * First read happens in navigateToScreen, after onViewCreated, when the fragment's arguments
     * are available.
     */
    val device: Device by lazy { args.device }
    val actionType by lazy { args.actionType }
    val actionData by lazy { args.actionData }

    override fun initLayoutResId(): Int = R.layout.luna3_family_main_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigateToScreen()
    }

    private fun navigateToScreen() {
        navigate(
            Luna3PlusMainFragmentDirections
                .actionLuna3PlusMainFragmentToLunaFamilySettingsFragment(device)
        )
    }
}
