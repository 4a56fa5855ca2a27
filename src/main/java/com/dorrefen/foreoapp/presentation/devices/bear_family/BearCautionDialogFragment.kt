/*
 * Shows a caution dialog in which the agree button runs the supplied callback and closes the
 * dialog only after the user has ticked a checkbox. The companion factory passes the callback into
 * the constructor. onCreateView inflates the layout. onViewCreated wires the button and checkbox
 * listeners and sets the group's visibility. onStart sizes and styles the window. The checkbox
 * listener only recolors the button, while the click handler reads the checkbox itself, so tint
 * and gating are independent. Unticked taps reuse one lazily built Toast.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class BearCautionDialogFragment : DialogFragment {

    companion object {
        const val BEAR_CAUTION_DIALOG_TAG = "bear_caution_dialog_tag"

        /**
         * Returns a fresh instance holding the callback; the callback is not put into arguments,
         * so it does not survive recreation.
         */
        fun newInstance(agreeCallbackListener: () -> Unit): BearCautionDialogFragment {
            return BearCautionDialogFragment(agreeCallbackListener)
        }
    }

    /**
     * Stays null when the framework recreates the dialog through the no-arg constructor, so that
     * instance closes itself.
     */
    private var agreeCallbackListener: (() -> Unit)? = null
    /**
     * Built on the first unticked tap and kept, so later taps call show on the same instance.
     */
    private var toast: Toast? = null

    /**
     * A no-argument constructor lets the framework recreate the fragment; such an instance has no
     * callback.
     */
    constructor() : super() {}

    /**
     * Delegates to the empty constructor first, then stores the callback.
     */
    constructor(mAgreeCallbackListener: () -> Unit) : this() {
        agreeCallbackListener = mAgreeCallbackListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bear_family_caution_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback lives only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // The checkbox is looked up and read at click time rather than tracked in a field.
        requireView().findViewById<AppCompatButton>(R.id.button_agree).setOnClickListener {
            val checkbox = requireView().findViewById<AppCompatCheckBox>(R.id.view_check_box)
            if (checkbox.isChecked) {
                // With a null callback nothing runs, but the dialog still closes below.
                agreeCallbackListener?.invoke()
                if (!isStateSaved) {
                    dismissAllowingStateLoss()
                } else {
                    dismissAllowingStateLoss()
                }
            } else {
                // Created only once, with the dialog's context at the time of the first unticked
                // tap.
                if (toast == null) {
                    toast = Toast.makeText(
                        requireContext(),
                        R.string.bear_checkbox_terms_popup,
                        Toast.LENGTH_SHORT
                    )
                }
                toast!!.show()
            }
        }

        // This listener only changes the button tint and never disables it, so the button stays
        // clickable and the click handler does the gating.
        requireView().findViewById<AppCompatCheckBox>(R.id.view_check_box)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<AppCompatButton>(R.id.button_agree).let {
                    // Ticked gives the blue tint, unticked gives the gray one; the tint is not set
                    // here until the first change.
                    it.backgroundTintList = if (isChecked) {
                        ContextCompat.getColorStateList(requireContext(), R.color.blue_425563)
                    } else {
                        ContextCompat.getColorStateList(requireContext(), R.color.gray_cdcdcd)
                    }
                }
            }

        // The group is shown only when the language is Portuguese.
        val label = DORREFENPhilologyRepositoryFactory.getLanguage()
        // The comparison is an exact, case-sensitive string match on the returned code.
        requireView().findViewById<Group>(R.id.group).setVisible(label == "pt")
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so back presses and outside taps do not close the dialog.
        isCancelable = false
        // Sets the width to 85% of the screen width, for example 1080 px becomes 918 px, with
        // height following the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // The attributes are read, changed and assigned back so the window applies the new dim;
        // 0.75 darkens the content behind heavily.
        val windowParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        windowParams?.dimAmount = 0.75f
        dialog?.window?.attributes = windowParams
        // Replaces the default window background with the rounded popup drawable.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.popup_dialog_round_corners)
    }
}
