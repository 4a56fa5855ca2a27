/*
 * Shows a three-step how-to-use screen for a device passed in the fragment arguments under the key
 * "device", which is the same key GlobalHowToUseLuna3FamilyFragmentArgs writes. onViewCreated
 * reads and checks that argument first. A valid Device is stored and decides which images and
 * texts fill the three step slots, and then the toolbar and button handlers are wired. A missing
 * or wrong-typed argument instead shows a blocking error dialog whose OK button leaves the screen.
 * Each way out pops the navigation back stack rather than navigating forward.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class GlobalHowToUseLuna3FamilyFragment : BaseFragment() {
    /**
     * Set only when the arguments hold a Device. setUpDeviceViews reads it, so it must run after
     * the assignment in onViewCreated or it throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    override fun initLayoutResId(): Int {
        return R.layout.global_how_to_use_luna3_family_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null both when the key is absent and when the stored value is not a
        // Device, so either case falls through to the error dialog.
        val device = arguments?.getSerializable("device") as? Device
        if(device != null){
            this.device = device
            setUpDeviceViews()
        } else {
            showErrorDialog()
        }
    }

    private fun setUpDeviceViews() {
        device.let {
            // Each handled type fills the same six views: three step images, set as backgrounds,
            // and three step descriptions. Any other DeviceType hits the empty else branch and
            // leaves whatever the layout declares.
            when (it.deviceType) {
                DeviceType.Luna3 -> {
                    requireView().findViewById<ImageView>(R.id.step1_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step1, null)
                    requireView().findViewById<ImageView>(R.id.step2_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step2, null)
                    requireView().findViewById<ImageView>(R.id.step3_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step3, null)
                    requireView().findViewById<TextView>(R.id.desc1_text).text =
                        getString(R.string.how_to_use_luna3_step1)
                    requireView().findViewById<TextView>(R.id.desc2_text).text =
                        getString(R.string.how_to_use_luna3_step2)
                    requireView().findViewById<TextView>(R.id.desc3_text).text =
                        getString(R.string.how_to_use_luna3_step3)
                }
                // Reuses the Luna3 step images and changes only the text resources.
                DeviceType.LunaMini3 -> {
                    requireView().findViewById<ImageView>(R.id.step1_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step1, null)
                    requireView().findViewById<ImageView>(R.id.step2_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step2, null)
                    requireView().findViewById<ImageView>(R.id.step3_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step3, null)
                    requireView().findViewById<TextView>(R.id.desc1_text).text =
                        getString(R.string.how_to_use_luna_mini3_step1)
                    requireView().findViewById<TextView>(R.id.desc2_text).text =
                        getString(R.string.how_to_use_luna_mini3_step2)
                    requireView().findViewById<TextView>(R.id.desc3_text).text =
                        getString(R.string.how_to_use_luna_mini3_step3)
                }

                // Uses the same images as Luna3 again; only the step strings differ.
                DeviceType.Luna3Plus -> {
                    requireView().findViewById<ImageView>(R.id.step1_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step1, null)
                    requireView().findViewById<ImageView>(R.id.step2_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step2, null)
                    requireView().findViewById<ImageView>(R.id.step3_image).background =
                        resources.getDrawable(R.drawable.luna3_how_to_use_step3, null)
                    requireView().findViewById<TextView>(R.id.desc1_text).text =
                        getString(R.string.how_to_use_luna3_plus_step1)
                    requireView().findViewById<TextView>(R.id.desc2_text).text =
                        getString(R.string.how_to_use_luna3_plus_step2)
                    requireView().findViewById<TextView>(R.id.desc3_text).text =
                        getString(R.string.how_to_use_luna3_plus_step3)
                }

                // This is the only branch with its own image set as well as its own strings.
                DeviceType.Luna3Men -> {
                    requireView().findViewById<ImageView>(R.id.step1_image).background =
                        resources.getDrawable(R.drawable.luna3_men_how_to_use_step1, null)
                    requireView().findViewById<ImageView>(R.id.step2_image).background =
                        resources.getDrawable(R.drawable.luna3_men_how_to_use_step2, null)
                    requireView().findViewById<ImageView>(R.id.step3_image).background =
                        resources.getDrawable(R.drawable.luna3_men_how_to_use_step3, null)
                    requireView().findViewById<TextView>(R.id.desc1_text).text =
                        getString(R.string.how_to_use_luna3_men_step1)
                    requireView().findViewById<TextView>(R.id.desc2_text).text =
                        getString(R.string.how_to_use_luna3_men_step2)
                    requireView().findViewById<TextView>(R.id.desc3_text).text =
                        getString(R.string.how_to_use_luna3_men_step3)
                }

                else -> {}
            }
        }
        // Runs for every device type, including unhandled ones, but never on the error path, so
        // there the toolbar and gotItButton get no handlers and the dialog is the only way out.
        setUpListeners()
    }

    private fun setUpListeners() {
        // Forces the toolbar title to upper case at display time, whatever the casing of the
        // string resource.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        // Both the toolbar's left action and gotItButton just pop the back stack, returning to
        // whatever screen navigated here.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        requireView().findViewById<TextView>(R.id.gotItButton).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showErrorDialog(){
        // Not cancelable, so back presses and outside touches do not dismiss it. The positive
        // button's pop of the back stack is what removes this screen once the device argument is
        // unusable.
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.popup_error))
            .setMessage(getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.error_an_issue_with_device))
            .setPositiveButton(getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.popup_ok)) { _, _ ->
                findNavController().popBackStack()
            }
            .setCancelable(false)
            .show()
    }

}
