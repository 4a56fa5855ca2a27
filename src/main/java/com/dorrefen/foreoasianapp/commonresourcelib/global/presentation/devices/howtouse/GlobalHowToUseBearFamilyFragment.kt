/*
 * Shows a four-step usage guide for the Device passed in the fragment arguments, picking step
 * images and captions by its device type. onViewCreated reads the Device from the "device"
 * argument. When it is present, the fragment stores it, fills the views, and then wires the
 * toolbar back action and the got-it button, both of which pop the back stack. When it is absent,
 * a non-cancelable error dialog is shown instead, and its OK button also pops the back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.android.synthetic.main.global_how_to_use_bear_family_fragment.*

class GlobalHowToUseBearFamilyFragment : BaseFragment() {

    // Assigned only in onViewCreated when the argument is a Device; setUpDeviceViews reads it, so
    // calling that method before the assignment throws UninitializedPropertyAccessException.
    private lateinit var device: Device

    override fun initLayoutResId(): Int {
        return R.layout.global_how_to_use_bear_family_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast yields null both when the key is absent and when the stored value is not a
        // Device, so either case ends in the error dialog.
        val passedDevice = arguments?.getSerializable("device") as? Device
        if (passedDevice != null) {
            device = passedDevice
            setUpDeviceViews()
        } else {
            showErrorDialog()
        }
    }

    private fun setUpDeviceViews() {
        // Only BearMini and Bear get their own drawables and strings; any other type keeps the
        // layout's default images and text but still falls through to setUpListeners.
        when (device.deviceType) {
            DeviceType.BearMini -> {
                step1_image.background =
                    resources.getDrawable(R.drawable.bear_mini_how_to_use_step1, null)
                step2_image.background =
                    resources.getDrawable(R.drawable.bear_mini_how_to_use_step2, null)
                step3_image.background =
                    resources.getDrawable(R.drawable.bear_mini_how_to_use_step3, null)
                step4_image.background =
                    resources.getDrawable(R.drawable.bear_mini_how_to_use_step4, null)

                desc1_text.text =
                    getString(R.string.how_to_use_bear_mini_step1)
                desc2_text.text =
                    getString(R.string.how_to_use_bear_mini_step2)
                desc3_text.text =
                    getString(R.string.how_to_use_bear_mini_step3)
                desc4_text.text =
                    getString(R.string.how_to_use_bear_mini_step4)
            }
            DeviceType.Bear -> {
                step1_image.background =
                    resources.getDrawable(R.drawable.bear_how_to_use_step1, null)
                step2_image.background =
                    resources.getDrawable(R.drawable.bear_how_to_use_step2, null)
                step3_image.background =
                    resources.getDrawable(R.drawable.bear_how_to_use_step3, null)
                step4_image.background =
                    resources.getDrawable(R.drawable.bear_how_to_use_step4, null)

                desc1_text.text =
                    getString(R.string.how_to_use_bear_step1)
                desc2_text.text =
                    getString(R.string.how_to_use_bear_step2)
                desc3_text.text =
                    getString(R.string.how_to_use_bear_step3)
                desc4_text.text =
                    getString(R.string.how_to_use_bear_step4)
            }
            else -> {}
        }

        // Listeners are wired only on this success path, so when the error dialog is shown the
        // toolbar and got-it button have no click handlers.
        setUpListeners()
    }

    private fun setUpListeners() {
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }

        gotItButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showErrorDialog() {
        // With cancel disabled, the dialog cannot be dismissed by back press or an outside tap, so
        // OK, which leaves this screen, is the only way to close it.
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.popup_error))
            .setMessage(getString(R.string.error_an_issue_with_device))
            .setPositiveButton(getString(R.string.popup_ok)) { _, _ ->
                findNavController().popBackStack()
            }
            .setCancelable(false)
            .show()
    }
}
