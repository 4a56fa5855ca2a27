/*
 * Builds the two navigation actions that leave the mask set screen. Each is an
 * ActionOnlyNavDirections that carries only its action id and an empty argument bundle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalUfoMaskSetFragmentDirections private constructor() {
    companion object {
        fun actionUfoMaskSetFragmentToUfo2CustomFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ufoMaskSetFragment_to_ufo2CustomFragment)

        fun actionUfoMaskSetFragmentToMaskInfoScreenFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ufoMaskSetFragment_to_maskInfoScreenFragment)
    }
}
