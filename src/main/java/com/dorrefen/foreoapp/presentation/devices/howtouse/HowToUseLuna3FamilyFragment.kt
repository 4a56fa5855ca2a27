/*
 * Shows a three-step usage guide for a device passed in the fragment arguments under the key
 * "device". onViewCreated reads that argument and stores it in device. It then fills the step
 * images and texts for the device type and wires the toolbar back arrow and the got-it button to
 * leave the screen. If the argument is absent or not a Device, a non-cancelable error dialog is
 * shown instead, and its OK button pops the back stack.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class HowToUseLuna3FamilyFragment : BaseAuthFragment() {
    override fun initLayoutResId(): Int = R.layout.how_to_use_luna3_family_fragment
    /**
     * Assigned only when the argument holds a Device, and setUpDeviceViews and setUpListeners run
     * only after that assignment; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("device") as? Device)?.let {
            device = it
            setUpDeviceViews()
        } ?:run {
            showErrorDialog()
        }

    }

    /**
     * Picks one image set and one text set per device type and writes them into the layout's three
     * fixed step slots; only these four types change the views.
     */
    private fun setUpDeviceViews() {
        when (device.deviceType) {
            DeviceType.Luna3 -> {
                requireView().findViewById<ImageView>(R.id.step1_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step1, null)
                requireView().findViewById<ImageView>(R.id.step2_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step2, null)
                requireView().findViewById<ImageView>(R.id.step3_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step3, null)
                requireView().findViewById<TextView>(R.id.desc1_text).text = getString(R.string.how_to_use_luna3_step1)
                requireView().findViewById<TextView>(R.id.desc2_text).text = getString(R.string.how_to_use_luna3_step2)
                requireView().findViewById<TextView>(R.id.desc3_text).text = getString(R.string.how_to_use_luna3_step3)
            }
            // Luna3Plus reuses the Luna3 images, and only the three step texts differ.
            DeviceType.Luna3Plus -> {
                requireView().findViewById<ImageView>(R.id.step1_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step1, null)
                requireView().findViewById<ImageView>(R.id.step2_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step2, null)
                requireView().findViewById<ImageView>(R.id.step3_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step3, null)
                requireView().findViewById<TextView>(R.id.desc1_text).text = getString(R.string.how_to_use_luna3_plus_step1)
                requireView().findViewById<TextView>(R.id.desc2_text).text = getString(R.string.how_to_use_luna3_plus_step2)
                requireView().findViewById<TextView>(R.id.desc3_text).text = getString(R.string.how_to_use_luna3_plus_step3)
            }
            // LunaMini3 also reuses the Luna3 images, with its own step texts.
            DeviceType.LunaMini3 -> {
                requireView().findViewById<ImageView>(R.id.step1_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step1, null)
                requireView().findViewById<ImageView>(R.id.step2_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step2, null)
                requireView().findViewById<ImageView>(R.id.step3_image).background = resources.getDrawable(R.drawable.luna3_how_to_use_step3, null)
                requireView().findViewById<TextView>(R.id.desc1_text).text = getString(R.string.how_to_use_luna_mini3_step1)
                requireView().findViewById<TextView>(R.id.desc2_text).text = getString(R.string.how_to_use_luna_mini3_step2)
                requireView().findViewById<TextView>(R.id.desc3_text).text = getString(R.string.how_to_use_luna_mini3_step3)
            }
            // Luna3Men is the only branch with its own images as well as its own texts.
            DeviceType.Luna3Men -> {
                requireView().findViewById<ImageView>(R.id.step1_image).background = resources.getDrawable(R.drawable.luna3_men_how_to_use_step1, null)
                requireView().findViewById<ImageView>(R.id.step2_image).background = resources.getDrawable(R.drawable.luna3_men_how_to_use_step2, null)
                requireView().findViewById<ImageView>(R.id.step3_image).background = resources.getDrawable(R.drawable.luna3_men_how_to_use_step3, null)
                requireView().findViewById<TextView>(R.id.desc1_text).text = getString(R.string.how_to_use_luna3_men_step1)
                requireView().findViewById<TextView>(R.id.desc2_text).text = getString(R.string.how_to_use_luna3_men_step2)
                requireView().findViewById<TextView>(R.id.desc3_text).text = getString(R.string.how_to_use_luna3_men_step3)
            }
            else -> {}
        }
        // Runs for every device type, including those caught by the empty else branch, whose step
        // views keep whatever the layout defines.
        setUpListeners()
    }


    /**
     * Both exits only pop the back stack, so the screen returns to whatever destination opened it
     * and hands back no result.
     */
    private fun setUpListeners() {
        // Forces the toolbar title to upper case at display time, whatever case the title text
        // has.
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        requireView().findViewById<Button>(R.id.gotItButton).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Reached only when the device argument could not be read. setUpListeners is not called on
     * this path, so the dialog's OK button is the way off the screen. Being non-cancelable, the
     * dialog cannot be dismissed by back press or an outside touch.
     */
    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(getString(R.string.popup_error))
                .setMessage(getString(R.string.error_an_issue_with_device))
                .setPositiveButton(getString(R.string.popup_ok)) { _, _ ->
                    findNavController().popBackStack()
                }.setCancelable(false)
                .show()
    }
}
