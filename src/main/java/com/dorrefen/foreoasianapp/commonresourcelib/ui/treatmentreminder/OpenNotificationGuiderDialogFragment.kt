/*
 * Shows a bottom-sheet dialog with an animated guide to turning on notifications, coloured light
 * when deviceType is 0 and dark for any other value. show() builds the fragment through the
 * secondary constructor so the confirm callback is set, and stores the device type in arguments.
 * onViewCreated reads that type back and then init applies the colours, starts the Lottie
 * animation and wires the two buttons. onStart stretches the sheet to the full screen height,
 * clears its container backgrounds, and registers a callback that dismisses the dialog if the
 * sheet reaches the hidden state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OpenNotificationGuiderDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Zero selects the light palette and any other value the dark one; setThemeStyle reads it only
     * after onViewCreated has copied it from arguments.
     */
    var deviceType = 0

    companion object {
        /**
         * This is the tag passed to FragmentManager in show, so any findFragmentByTag lookup for
         * this dialog must use this exact string.
         */
        const val TAG = "CommonDeviceRegisterTipDialogFragment"
        fun show(
            fragmentManager: FragmentManager,
            deviceType: Int,
            onConfirmClickCallback: () -> Unit
        ): OpenNotificationGuiderDialogFragment {
            val fragment = OpenNotificationGuiderDialogFragment(onConfirmClickCallback)
            // The key "device_type" must match the one read in onViewCreated; a mismatch silently
            // falls back to the light theme.
            fragment.arguments = bundleOf(
                "device_type" to deviceType
            )
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }


    /**
     * This is null when the no-argument constructor was used, and then the confirm button only
     * dismisses.
     */
    private var onConfirmClickCallback: (() -> Unit)? = null

    /**
     * Only STATE_HIDDEN matters here; slide offsets are ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Only show() passes the callback this way, so any other construction leaves
     * onConfirmClickCallback null.
     */
    constructor(onConfirmClickCallback: () -> Unit) : this() {
        this.onConfirmClickCallback = onConfirmClickCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_open_notification_guider, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirm callback lives only in this instance, so a recreated one closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Missing arguments or a missing key both give 0, the light theme.
        deviceType = arguments?.getInt("device_type", 0) ?: 0
        init()
    }

    private fun init() {
        setThemeStyle()
        playNotificationSwitchAnimation()
        // The dialog is dismissed before the callback runs, so the callback should not expect the
        // dialog's views to be on screen.
        requireView().findViewById<TextView>(R.id.tv_confirm).setSafeOnClickListener {
            dismiss()
            onConfirmClickCallback?.invoke()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setSafeOnClickListener {
            dismiss()
        }
    }

    private fun playNotificationSwitchAnimation() {

        // The same LottieAnimationView is looked up on each of these three lines, and its context
        // is used to fetch the JSON.
        val animationJson = ReminderUtils.getNotificationSwitchGuideAnimJson(requireView().findViewById<LottieAnimationView>(R.id.view_lottie_animation).context)
        // A null cache key means Lottie does not cache the parsed composition.
        requireView().findViewById<LottieAnimationView>(R.id.view_lottie_animation).setAnimationFromJson(animationJson, null)
        requireView().findViewById<LottieAnimationView>(R.id.view_lottie_animation).playAnimation()
    }

    private fun setThemeStyle() {
        // Both branches set the same eight properties, so a new view that needs theming must be
        // added to each branch.
        if (deviceType == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_root).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.color_F8F8FA))
            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(resources.getColor(R.color.color_303f49))
            requireView().findViewById<TextView>(R.id.tv_tip).setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_root).setBackgroundColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_desc).setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tv_confirm).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tv_confirm).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<ImageView>(R.id.iv_close).imageTintList = ColorStateList.valueOf(
                resources.getColor(R.color.slate))
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_root).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.color_191919))
            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_tip).setTextColor(resources.getColor(R.color.color_B3B3B3))
            requireView().findViewById<ConstraintLayout>(R.id.cl_bottom_root).setBackgroundColor(resources.getColor(R.color.bg_color_202020))
            requireView().findViewById<TextView>(R.id.tv_desc).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_confirm).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.bg_color_303030))
            requireView().findViewById<TextView>(R.id.tv_confirm).setTextColor(resources.getColor(R.color.color_F7F0D6))
            requireView().findViewById<ImageView>(R.id.iv_close).imageTintList = ColorStateList.valueOf(
                resources.getColor(R.color.white))
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the view has been attached to the sheet container by then,
        // and optimizationBottomSheetDialog needs that parent.
        view?.let { optimizationBottomSheetDialog(it) }
        // Making the sheet frame and the window transparent leaves only the layout's own cl_root
        // background visible.
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.background =
            ColorDrawable(Color.TRANSPARENT)
        dialog?.window?.apply {
            // The window is given a full-screen size with centre gravity, on top of the
            // full-height peek set in optimizationBottomSheetDialog.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside touches no longer close the dialog, so only the confirm and
        // close buttons do.
        isCancelable = false
    }

    private fun optimizationBottomSheetDialog(inflate: View) {
        (inflate.parent as View).let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Hiding by drag is turned off, so the callback's STATE_HIDDEN branch only fires if
            // another path hides the sheet.
            bottomSheetBehavior.isHideable = false
            // With skipCollapsed set and a screen-high peek, the sheet opens fully expanded
            // instead of stopping partway.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels // 单位为px
            // Removing the callback before adding it keeps one registration when onStart runs
            // again, for example after the app returns to the foreground.
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }
}
