/*
 * Shows four illustrated usage steps for a Bear or Bear Mini device taken from the fragment
 * arguments, or shows an error dialog when no Device is present. onViewCreated stores the argument
 * in device and calls setUpDeviceViews, which fills the step images and texts by device type and
 * then calls setUpListeners. The toolbar's left action, the got-it button and the dialog's OK
 * button all pop the back stack.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.android.synthetic.main.how_to_use_bear_family_fragment.view.*

class HowToUseBearFamilyFragment : BaseAuthFragment() {

    // Assigned only in onViewCreated's success branch. setUpDeviceViews reads it, so calling that
    // method before the assignment throws UninitializedPropertyAccessException.
    private lateinit var device: Device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("device") as? Device)?.let {
            device = it
            setUpDeviceViews()
        } ?: run {
            showErrorDialog()
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.how_to_use_bear_family_fragment
    }

    private fun setUpDeviceViews() {
        val deviceType = device.deviceType
        // Bear and BearMini each set all four step backgrounds and descriptions from their own
        // resources. Any other type keeps the layout's defaults and still gets listeners.
        when (deviceType) {
            DeviceType.Bear -> {
                requireView().step1_image.background = resources.getDrawable(R.drawable.bear_how_to_use_step1, null)
                requireView().step2_image.background = resources.getDrawable(R.drawable.bear_how_to_use_step2, null)
                requireView().step3_image.background = resources.getDrawable(R.drawable.bear_how_to_use_step3, null)
                requireView().step4_image.background = resources.getDrawable(R.drawable.bear_how_to_use_step4, null)

                requireView().desc1_text.text = getString(R.string.how_to_use_bear_step1)
                requireView().desc2_text.text = getString(R.string.how_to_use_bear_step2)
                requireView().desc3_text.text = getString(R.string.how_to_use_bear_step3)
                requireView().desc4_text.text = getString(R.string.how_to_use_bear_step4)
            }
            DeviceType.BearMini -> {
                requireView().step1_image.background = resources.getDrawable(R.drawable.bear_mini_how_to_use_step1, null)
                requireView().step2_image.background = resources.getDrawable(R.drawable.bear_mini_how_to_use_step2, null)
                requireView().step3_image.background = resources.getDrawable(R.drawable.bear_mini_how_to_use_step3, null)
                requireView().step4_image.background = resources.getDrawable(R.drawable.bear_mini_how_to_use_step4, null)

                requireView().desc1_text.text = getString(R.string.how_to_use_bear_mini_step1)
                requireView().desc2_text.text = getString(R.string.how_to_use_bear_mini_step2)
                requireView().desc3_text.text = getString(R.string.how_to_use_bear_mini_step3)
                requireView().desc4_text.text = getString(R.string.how_to_use_bear_mini_step4)
            }
            else -> {}
        }
        setUpListeners()
    }

    private fun setUpListeners() {
        requireView().toolbar.titleText.setAllCaps(true)
        requireView().toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }
        requireView().gotItButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showErrorDialog() {
        // With cancelable false, back presses and outside touches cannot dismiss the dialog, so OK
        // is the only way out, and it leaves this screen.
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
