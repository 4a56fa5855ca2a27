/*
 * Shows a full-screen dialog about reminder plans that cannot be closed by back press or outside
 * touch. A device type chooses between a light and a dark colour scheme. `show` puts the device
 * type into the arguments bundle and shows the dialog under TAG. `onViewCreated` then reads the
 * type back into `deviceType` before calling `init`, which recolours the views and wires the two
 * buttons. Because `init` branches on `deviceType`, the field must be set before `init` runs. Both
 * buttons only dismiss the dialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class TreatmentReminderPlanDialogFragment : DialogFragment() {

    // 0 selects the light style, any other value the dark style
    private var deviceType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_treatment_reminder_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key or a null arguments bundle falls back to 0, so an instance created without
        // `show` gets the light style.
        deviceType = arguments?.getInt(KEY_DEVICE_TYPE, 0) ?: 0
        init()
    }

    private fun init() {
        // The light branch uses the `_global` drawables and slate/grey text. The dark branch uses
        // the plain drawables with white and grey text. Every view recoloured in one branch is
        // also recoloured in the other, so adding a view means updating both branches.
        if (deviceType == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_root)
                .setBackgroundColor(resources.getColor(R.color.white))
            // `imageTintList` recolours the existing close icon rather than swapping its image.
            requireView().findViewById<ImageView>(R.id.iv_close).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(resources.getColor(R.color.color_323F49))
            requireView().findViewById<TextView>(R.id.tv_desc).setTextColor(resources.getColor(R.color.slate))

            requireView().findViewById<ConstraintLayout>(R.id.cl_reminder_plan_clock).setBackgroundResource(R.drawable.shape_reminder_plan_item_bg_global)
            requireView().findViewById<ConstraintLayout>(R.id.cl_reminder_plan_insist).setBackgroundResource(R.drawable.shape_reminder_plan_item_bg_global)

            requireView().findViewById<ImageView>(R.id.iv_reminder_plan_clock).setImageResource(R.drawable.icon_reminder_plan_clock_global)
            requireView().findViewById<TextView>(R.id.tv_reminder_plan_clock).setTextColor(resources.getColor(R.color.color_616E76))

            requireView().findViewById<ImageView>(R.id.iv_reminder_plan_insist).setImageResource(R.drawable.icon_reminder_plan_insist_global)
            requireView().findViewById<TextView>(R.id.tv_reminder_plan_insist).setTextColor(resources.getColor(R.color.color_616E76))

            // A background tint keeps the button's existing background drawable and shape and only
            // changes its colour.
            requireView().findViewById<TextView>(R.id.tv_turn_on_notification).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.tv_turn_on_notification).setTextColor(resources.getColor(R.color.white))

        }  else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_root)
                .setBackgroundColor(resources.getColor(R.color.black_app_bg))
            requireView().findViewById<ImageView>(R.id.iv_close).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_desc).setTextColor(resources.getColor(R.color.white))

            requireView().findViewById<ConstraintLayout>(R.id.cl_reminder_plan_clock).setBackgroundResource(R.drawable.shape_reminder_plan_item_bg)
            requireView().findViewById<ConstraintLayout>(R.id.cl_reminder_plan_insist).setBackgroundResource(R.drawable.shape_reminder_plan_item_bg)

            requireView().findViewById<ImageView>(R.id.iv_reminder_plan_clock).setImageResource(R.drawable.icon_reminder_plan_clock)
            requireView().findViewById<TextView>(R.id.tv_reminder_plan_clock).setTextColor(resources.getColor(R.color.gray_999999))
            requireView().findViewById<ImageView>(R.id.iv_reminder_plan_insist).setImageResource(R.drawable.icon_reminder_plan_insist)
            requireView().findViewById<TextView>(R.id.tv_reminder_plan_insist).setTextColor(resources.getColor(R.color.gray_999999))

            requireView().findViewById<TextView>(R.id.tv_turn_on_notification).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_303030))
            requireView().findViewById<TextView>(R.id.tv_turn_on_notification).setTextColor(resources.getColor(R.color.color_F7F0D6))
        }

        // In this code, the close icon and the notification button both just call `dismiss`. These
        // are the only ways out, because `onStart` turns off cancelling.
        requireView().findViewById<ImageView>(R.id.iv_close).setSafeOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_turn_on_notification).setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * The dialog window is available here, so its size and background are set in `onStart`.
     * `MATCH_PARENT` on both axes makes the dialog fill the screen. The transparent window
     * background lets the root layout's colour show instead of the default dialog frame.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With both flags off, the back key and touches outside do not dismiss the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        /**
         * TAG is also the fragment tag passed to `show`, so the dialog can be found again with
         * `findFragmentByTag`.
         */
        const val TAG = "TreatmentReminderPlanDialogFragment"
        private const val KEY_DEVICE_TYPE = "device_type"

        /**
         * `DialogFragment.show` commits a fragment transaction, so the returned instance has no
         * view yet. Its views exist only after `onViewCreated` runs.
         */
        fun show(fragmentManager: FragmentManager, deviceType: Int): TreatmentReminderPlanDialogFragment {
            val dialog = TreatmentReminderPlanDialogFragment()
            dialog.arguments = bundleOf(
                KEY_DEVICE_TYPE to deviceType
            )
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
