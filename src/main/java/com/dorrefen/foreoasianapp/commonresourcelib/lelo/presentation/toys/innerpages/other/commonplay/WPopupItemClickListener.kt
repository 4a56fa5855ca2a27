/*
 * Handles a pick in the mode popup. It switches off the mode chosen before, stores the tapped
 * position as the new selection and redraws the bottom drawable for that position.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopup
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopup.WPopupAdapter

internal class WPopupItemClickListener(private val fragment: LeloCommonDevicePlayFragment) :
    WPopup.Builder.OnItemClickListener {
    override fun onItemClick(popup: WPopup, adapter: WPopupAdapter, view: View, position: Int) {
        // This must run before the next line, because it still needs the old index to clear that
        // mode's switch.
        fragment.modelList[fragment.selectModelPosition].switch = false
        fragment.selectModelPosition = position
        fragment.updateDrawableBottomByMode(position)
    }
}
