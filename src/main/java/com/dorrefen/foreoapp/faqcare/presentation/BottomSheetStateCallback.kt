/*
 * Reshapes the host FaqCareOrderFragment's views as the order bottom sheet moves. When the sheet
 * expands, it locks the sheet in place, hides both preview cards, sets the page background, wires
 * plan selection and disables the outside-touch view. While the sheet slides, it stores the offset
 * on the fragment and lets the fragment move the pro-mode card.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.util.Log
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.ChoosePlanCardView
import com.dorrefen.foreoapp.faqcare.customview.ProModeCardView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(
    private val behavior: BottomSheetBehavior<LinearLayoutCompat>,
    private val fragment: FaqCareOrderFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        Log.e("faqcare.behavior", "[Behavior.onStateChanged] newState:${newState}")
        // Nothing in this callback turns dragging back on, so once the sheet has expanded the user
        // cannot pull it down again.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.isDraggable = false
            val previewCardView = fragment.requireView().findViewById<ConstraintLayout>(R.id.previewCardView)
            previewCardView.visibility = View.GONE
            val proModeCardView = fragment.requireView().findViewById<ProModeCardView>(R.id.previewProModeCardView)
            proModeCardView.visibility = View.GONE
            val rootView = fragment.requireView().findViewById<ConstraintLayout>(R.id.faqCareRootView)
            val bgColor = fragment.backgroundColor
            // The fragment's own background color wins, and a null falls back to the theme's
            // appResourceBackground attribute.
            rootView.setBackgroundColor(bgColor ?: fragment.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.appResourceBackground))
            val choosePlanCardView =
                fragment.requireView().findViewById<ChoosePlanCardView>(R.id.choosePlanCardView)
            choosePlanCardView.setPlanClickListener(fragment.choosePlanOnClickListener)
            fragment.requireView().findViewById<View>(R.id.touch_outside).isEnabled = false
        }
        // Settled states reset the stored offset to 0, so a stale mid-drag value is not left on
        // the fragment.
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.behaviorSlideOffset = 0F
        }

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

        fragment.behaviorSlideOffset = slideOffset
        // Offsets run from -1 (hidden) through 0 (collapsed) to 1 (expanded). Only the
        // collapsed-to-expanded range reaches the card update.
        if (slideOffset >= 0) {
            fragment.proModeCardViewScrollUpdate(slideOffset)
        }

    }
}
