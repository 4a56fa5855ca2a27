/*
 * Shows a bottom sheet with a pro-mode picture and a title that carries a plan icon, both picked
 * from a Device and a plan index given to the constructor. onViewCreated fills the inflated layout
 * through initView, and onStart then sets up the window and the sheet behavior around that view.
 * The sheet closes through the close button, or through the sheet reaching the hidden state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProMode
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * With device null, initView fills neither the image nor the title and only wires the close
 * button; planIndex selects the entry read from device.plans.
 */
class GlobalCommonSettingsModeDetailDialog @JvmOverloads constructor(val planIndex: Int = 0, var device: Device? = null) :
    BottomSheetDialogFragment() {

    /**
     * The tag is fixed, and nothing is shown once the manager is destroyed.
     */
    fun show(manager: FragmentManager) {
        if (!manager.isDestroyed) {
            show(manager, "GlobalCommonSettingsModeDetailDialog")
        }
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * Does nothing when the dialog is absent or hidden; dismissAllowingStateLoss lets the dismiss
     * go through even after the host has saved its state.
     */
    private fun dismissDialog() {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_settings_mode_detail_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        device?.let {
            // An active subscription supplies the pro mode; otherwise the plan at planIndex does,
            // and an index outside the list gives null through getOrNull, so no image URL reaches
            // Glide.
            val proMode: ProMode? = if (it.isSubscriptionActive()) {
                it.subscription?.proMode
            } else {
                it.plans?.getOrNull(planIndex)?.proMode
            }
            val imImage = proMode?.data?.firstOrNull()
            Glide.with(requireView().findViewById<AppCompatImageView>(R.id.settings_Mode_ImageView).context)
                .load(imImage?.image)
                .into(requireView().findViewById<AppCompatImageView>(R.id.settings_Mode_ImageView))
            // The plan icon comes both as a resource id from the plan type and as a URL, and both
            // go with the title string to textAppendImage.
            val planIS = FaqCareConfig.getPlanIconResId(it.getPlanType(planIndex))
            val planUrl = it.getPlanIconUrl(planIndex)
            requireView().findViewById<TextView>(R.id.pro_Mode_Title_TextView).textAppendImage(
                resources.getString(R.string.peach2_pro_mode_title),
                planIS,
                planUrl,
                15,
                15,
                false
            )
        }
        // Runs after the block above when no subscription is active and a plan exists at planIndex.
        // It then overwrites that block's image and title with the plan's values.
        device?.takeUnless { it.isSubscriptionActive() }?.plans?.getOrNull(planIndex)?.let {
            val proMode = it.proMode
            val imImage = proMode?.data?.firstOrNull()
            Glide.with(requireView().findViewById<AppCompatImageView>(R.id.settings_Mode_ImageView).context)
                .load(imImage?.image)
                .into(requireView().findViewById<AppCompatImageView>(R.id.settings_Mode_ImageView))
            requireView().findViewById<TextView>(R.id.pro_Mode_Title_TextView).textAppendImage(
                resources.getString(R.string.peach2_pro_mode_title),
                FaqCareConfig.getPlanIconResId(it.planForm), it.tips?.careImage,
                15,
                15,
                false
            )
        }
        requireView().findViewById<AppCompatImageView>(R.id.toolBar_Close_ImageView)
            .setSafeOnClickListener {
                dismissDialog()
            }
    }

    override fun onStart() {
        super.onStart()
        view?.let { optimizationBottomSheetDialog(it) }
        // Replaces the sheet container's default background with a transparent drawable, so only
        // the inflated layout's own background shows.
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.background = ColorDrawable(0)
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back press and a touch outside the sheet both cancel the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun optimizationBottomSheetDialog(inflateView: View) {
        // The fragment view's parent is the sheet container whose layout params carry the
        // behavior; from throws if they do not.
        val bottomSheetBehavior = BottomSheetBehavior.from((inflateView.parent as View))
        bottomSheetBehavior.isHideable = true
        // Dragging is off, so the user cannot swipe the sheet down, and hiding comes only from a
        // state change made in code.
        bottomSheetBehavior.isDraggable = false
        // 默认BottomSheetBehavior.STATE_EXPANDED状态
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reaching the hidden state dismisses the fragment, so an invisible sheet is not
                // left holding the window.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@GlobalCommonSettingsModeDetailDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
}
