/*
 * Shows a screen that asks the user either to grant fine location permission or to turn Bluetooth
 * on. The choice depends on a destination string passed in the fragment arguments. onViewCreated
 * reads that string, changes the texts for the two location destinations, and wires the OK button
 * to either a runtime permission request or the system enable-Bluetooth activity. Results come
 * back through onPermissionsResult or onActivityResult: success calls popBackStack, and failure
 * opens a PopUpFragment whose "ok" button also pops back. A missing destination argument shows an
 * error dialog right away.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.permissions

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class BluetoothPermissionFragment : BaseFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.faq_bluetooth_permission_fragment
    }

    /**
     * Kept so the later OK click can take the same branch as the texts. It stays null when the
     * argument is missing, and then the click falls to the Bluetooth branch.
     */
    var destinationName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable(DESTINATION_NAME) as? String)?.let { destination ->
            destinationName = destination
            // Only the two location destinations replace the texts. Every other value, including
            // the two Bluetooth constants, keeps the layout's own texts.
            if (destination == DeviceRegistrationFragmentLocation || destination == RegistrationDetailsFragmentLocation) {
                view.findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
                    getString(R.string.device_registration_location_permission_title)
                view.findViewById<TextView>(R.id.text_view_title).text =
                    getString(R.string.device_registration_location_permission_title)
                view.findViewById<TextView>(R.id.text_view_message).text =
                    getString(R.string.device_registration_location_permission_message)
            }
        } ?: showErrorDialog()

        // The toolbar's left action pops the navigation back stack directly, without waiting for
        // any result.
        view.findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }

        view.findViewById<TextView>(R.id.button_ok).setSafeOnClickListener {
            // Any value other than the two location constants, including null or an unknown
            // string, sends the enable-Bluetooth intent.
            if (destinationName == DeviceRegistrationFragmentLocation || destinationName == RegistrationDetailsFragmentLocation) {
                requestPermissions(locationPermissions.toTypedArray(), LOCATION_PERMISSION_REQUEST)
            } else {
                sendEnableBluetoothIntent()
            }
        }
    }

    private fun sendEnableBluetoothIntent() {
        // Request code 1 is the value that onActivityResult matches on, so the two must change
        // together.
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1)
    }

    private fun showErrorDialog() {
        val title = getString(R.string.popup_error)
        val message = getString(R.string.popup_error_something_went_wrong)
        showMessage(title, message)
    }

    /**
     * This first instance is replaced on every showMessage call, so each dialog shown is a fresh
     * PopUpFragment wired to onDialogButtonClick.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    private fun showMessage(title: String, message: String) {

        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag is handled. For that tag the dialog is dismissed allowing state loss
        // and the screen pops; any other tag leaves both open.
        if ("ok".compareTo(tag) == 0) {
            dialog.dismissAllowingStateLoss()
            popBackStack()
        }
    }

    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                // Granted leaves the screen. The two denial statuses each show a popup with a
                // different message and keep the user here.
                when (permissionsResult.getPermissionsResultStatus()) {
                    is PermissionsResultStatus.Granted -> {
                        popBackStack()
                    }

                    is PermissionsResultStatus.DeniedTemporarily -> {
                        val title = getString(R.string.popup_oops)
                        val message =
                            getString(R.string.popup_error_permissions_bluetooth_are_not_granted)
                        showMessage(title, message)
                    }

                    is PermissionsResultStatus.DeniedPermanently -> {
                        val title = getString(R.string.popup_oops)
                        val message =
                            getString(R.string.popup_error_permissions_bluetooth_we_need)
                        showMessage(title, message)
                    }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Code 1 is the enable-Bluetooth request. RESULT_OK pops back, and any other result
            // code, such as a cancel, shows the not-granted popup.
            1 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    popBackStack()
                }

                else -> {

                    val title = getString(R.string.popup_oops)
                    val message =
                        getString(R.string.popup_error_permissions_bluetooth_are_not_granted)
                    showMessage(title, message)
                }
            }
        }
    }

    /**
     * Holds a single permission, ACCESS_FINE_LOCATION, which is converted to an array when
     * requestPermissions is called.
     */
    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    companion object {
        const val DESTINATION_NAME = "destination_Name"

        // Stores the string under DESTINATION_NAME. onViewCreated reads it back with
        // getSerializable, which a String satisfies. Callers should pass one of the four constants
        // below.
        fun createBundle(destinationName: String): Bundle {
            return bundleOf(
                DESTINATION_NAME to destinationName
            )
        }

        const val DeviceRegistrationFragmentBluetooth = "DeviceRegistrationFragmentBluetooth"
        // Comparisons use the string value, so the value, not the constant's name, must match what
        // callers pass.
        const val RegistrationDetailsFragmentBluetooth = "RegistrationDetailFragmentBluetooth"

        const val DeviceRegistrationFragmentLocation = "DeviceRegistrationFragmentLocation"
        const val RegistrationDetailsFragmentLocation = "RegistrationDetailFragmentLocation"

        // Request code that onPermissionsResult matches on. It is kept distinct from the code 1
        // used for the Bluetooth activity.
        private const val LOCATION_PERMISSION_REQUEST = 123
    }
}
