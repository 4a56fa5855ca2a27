/*
 * Supplies the single navigation action from the mask select list to the mask info screen. The
 * action carries no arguments, and the holder class cannot be instantiated.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalMaskSelectListFragmentDirections private constructor() {
    companion object {

        fun actionMaskSelectListToMaskInfoScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_maskSelectList_to_maskInfoScreenFragment)
    }
}
