/*
 * Handles a tap on a popup item in the play fragment. It switches off the previously selected
 * mode, stores the tapped position as the new selection, and updates the fragment's bottom
 * drawable for that mode.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopup
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopup.WPopupAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopupModel

class WPopupItemClickListener(private val receiver: OtherDevicePlayFragment) :
    WPopup.Builder.OnItemClickListener {

    override fun onItemClick(popup: WPopup, adapter: WPopupAdapter, view: View, position: Int) {
        // This must run before selectModelPosition is overwritten, or the old entry would keep its
        // switch on.
        receiver.modelList[receiver.selectModelPosition].switch = false
        receiver.selectModelPosition = position
        receiver.updateDrawableBottomByMode(position)
    }
}
