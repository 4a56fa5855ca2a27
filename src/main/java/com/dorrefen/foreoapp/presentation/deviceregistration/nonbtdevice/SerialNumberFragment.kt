/*
 * Lets the user type a device serial number and look up that device's information before
 * registering it. When the toolbar's right button is tapped, the input is checked for length. A
 * valid number opens a progress popup and is passed to the view model. Each of the view model's
 * three events closes that popup first. It then navigates on with the returned device, shows an
 * error popup, or shows the network error dialog.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard

import kotlinx.android.synthetic.main.register_non_bt_device_manually_fragment.*

class SerialNumberFragment : BaseAuthFragment() {

    // Replaced by a new popup on every showMessage call, so it only refers to the most recent
    // message popup.
    private lateinit var popUpFragment: PopUpFragment

    private lateinit var viewModel: SerialNumberViewModel

    // dialog
    private lateinit var fetchingDeviceInfoDialog: PopUpFragment
    // Guards hideFetchingInfoDialog, because the lateinit dialog is unset until the first fetch
    // and reading it earlier throws UninitializedPropertyAccessException; the flag is cleared
    // before dismissing so a second event does not dismiss again.
    private var fetchingDeviceInfoDialogIsShown = false

    override fun initLayoutResId() = R.layout.register_non_bt_device_manually_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before viewModel is assigned, which works because the click listeners only read
        // viewModel when tapped.
        setupToolbarBehaviour()

        viewModel = ViewModelProvider(this, viewModelFactory).get(SerialNumberViewModel::class.java)

        // The progress popup is closed before navigating so it does not stay over the screen being
        // left.
        viewModel.navigateRegisterDeviceEvent.observe(viewLifecycleOwner) {
            hideFetchingInfoDialog()
            val action =
                SerialNumberFragmentDirections.actionSerialNumberFragmentToRegisterDeviceFragment(
                    it
                )
            navigate(action)
        }

        // The event's string is not used; a fixed localized title and message are shown instead.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            hideFetchingInfoDialog()
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.fetch_device_info_failed)
            )
        }

        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner) {
            // The comparison with true also covers a null value, so only an explicit true opens
            // the dialog.
            if (it == true) {
                hideFetchingInfoDialog()
                showNetworkErrorDialog()
            }
        }
    }

    private fun setupToolbarBehaviour() {
        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }
        toolbar.setClickListenersRight {
            // The keyboard is closed first so it does not cover the popup that follows.
            closeKeyboard(requireActivity())
            val serialNumber = enter_serial.text.toString()

            // Only the length is checked: "ABC" (3 characters) shows the invalid-number popup,
            // while any 14 characters, letters included, start the lookup.
            if (serialNumber.length != 14) {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.popup_error_not_valid_serialnumber)
                )
            } else {
                // The progress popup is shown before the request so that any result event finds it
                // set and can close it.
                showFetchingInfoDialog(serialNumber)
                viewModel.getDeviceInfo(serialNumber)
            }
        }
    }

    //region dialogs
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    // Only the "ok" action dismisses the popup, and any other action string is ignored;
    // dismissAllowingStateLoss lets it close even after the fragment's state has been saved.
    private fun onDialogButtonClick(fragment: DialogFragment, clickAction: String) {
        when (clickAction) {
            "ok" -> fragment.dismissAllowingStateLoss()
        }
    }

    private fun showFetchingInfoDialog(serialNumber: String) {
        fetchingDeviceInfoDialogIsShown = true
        fetchingDeviceInfoDialog =
            PopUpFragment.newInstance(::showFetchingInfoDialogButtonClick)
        fetchingDeviceInfoDialog.dialogBasicIndefiniteProgress(
            getString(R.string.popup_info), getString(
                R.string.fetch_device_info,
                serialNumber
            )
        )
        fetchingDeviceInfoDialog.isCancelable = true
        fetchingDeviceInfoDialog.show(childFragmentManager, "PopUpFragment")
    }

    private fun hideFetchingInfoDialog() {
        if (fetchingDeviceInfoDialogIsShown) {
            fetchingDeviceInfoDialogIsShown = false
            fetchingDeviceInfoDialog.dismissAllowingStateLoss()
        }
    }

    private fun showFetchingInfoDialogButtonClick(fragment: DialogFragment, clickAction: String) {}
    //endregion
}
