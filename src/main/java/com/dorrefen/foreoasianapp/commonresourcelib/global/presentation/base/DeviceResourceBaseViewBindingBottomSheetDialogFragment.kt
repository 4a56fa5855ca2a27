/*
 * A bottom sheet dialog fragment base that shows its sheet full screen and fully expanded, with a
 * transparent window, dark status bar text and navigation bar colours picked by
 * CommonLibConfig.isGlobalType(). Window styling is applied in onStart, after the dialog exists.
 * Sheet behaviour and the Back key are wired in onViewCreated. Both Back and hiding the sheet end
 * in dismissDialog rather than the dialog's own cancel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class DeviceResourceBaseViewBindingBottomSheetDialogFragment<VB : ViewBinding> :
    BaseViewBindingBottomSheetDialogFragment<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, so setStyle has to run here in
        // onCreate, before the dialog is created.
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppBottomSheet
        )
    }

    /**
     * SETS THE FULL SCREEN LAYOUT PARAMS FOR THE DIALOG SCREEN
     */
    override fun onStart() {
        super.onStart()
        //sets the height and width constraints for the layout
        dialog?.let {
            it.window?.apply {
                // Making the window match the parent in both directions, with a transparent
                // background, lets the sheet container span the screen instead of sitting in the
                // default dialog frame.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(
                    ColorDrawable(
                        resources.getColor(
                            R.color.transparent,
                            this@DeviceResourceBaseViewBindingBottomSheetDialogFragment.context?.theme
                        )
                    ) as Drawable
                )
                StatusBarUtils.setTextDark(this, true)
                immersive(0, if (!CommonLibConfig.isGlobalType()) false else null)
                // When isGlobalType() is false the bar is opaque black (0xff000000) with light
                // icons (light(false)). When it is true the bar is white with dark icons
                // (light(true)).
                navigationBar().color(if (!CommonLibConfig.isGlobalType()) 0xff000000L.toInt() else Color.WHITE)
                navigationBar().light(CommonLibConfig.isGlobalType())
            }
        }
        // This runs on every onStart, so cancelability is set to true each time the dialog becomes
        // visible again.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optimizationBottomSheetDialog(view)

        // Only the key-up of Back is consumed and sent to dismissDialog. Every other event,
        // including the Back key-down, returns false and falls through to default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialog()
                true
            } else {
                false
            }
        }
    }

    private fun optimizationBottomSheetDialog(rootView: View) {
        // The inflated root sits inside the sheet container, so its parent is the view that
        // carries the BottomSheetBehavior. BottomSheetBehavior.from throws if that parent has
        // none.
        val ownerView = rootView.parent as View
        val behavior = BottomSheetBehavior.from(ownerView)
        behavior.apply {
            isHideable = true
            // With the sheet hideable and collapse skipped, dragging down goes straight from
            // expanded to hidden, never stopping at a peek height.
            skipCollapsed = true
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Reaching the hidden state dismisses the fragment, so an invisible sheet is
                    // not left holding the dialog open.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissDialog()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
}
