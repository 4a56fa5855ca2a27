/*
 * Shows a dialog in which a MAC address is typed and saved to shared preferences under
 * TEMP_INPUT_MAC_KEY. The add button saves the text and closes the dialog; the close icon closes
 * it without saving.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * Dialog that saves a test device's MAC address; the brand chooses which devices it is for.
 */
class AddTestDeviceFragment(val brand: String) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_test_device_add, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnAdd).setOnClickListener {
            val mac = view.findViewById<EditText>(R.id.etMacAddress).text.toString()
            // The text is saved exactly as typed, so an empty field is stored as an empty string.
            PreferencesUtil.saveValue(TEMP_INPUT_MAC_KEY, mac)
            dismiss()
        }
    }

    companion object {
        const val TEMP_INPUT_MAC_KEY = "temp_input_mac_key"
        const val TEMP_SELECT_TEST_BLE_NAME_KEY = "temp_select_test_ble_name_key"
    }
}
