/*
 * A custom ConstraintLayout inflates its own view binding and exposes two optional callbacks, one
 * for each of its two clickable child views. Each click listener only forwards to its callback.
 * The second view's text is filled from a string resource and underlined.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ResisterWithBluetoothLayoutBinding

class ResisterWithBluetoothLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with this layout as parent and attached at once, so both child views
     * exist before the init block wires them.
     */
    private val binding =
        ResisterWithBluetoothLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The host must set this after construction. While it is null, a click on the matching view
     * does nothing because of the safe call.
     */
    var navigateToFindDeviceFragment: (() -> Unit)? = null
    var navigateToViewBluetoothDevices: (() -> Unit)? = null

    init {

        binding.connectBluetoothButtonView.setSafeOnClickListener {
            navigateToFindDeviceFragment?.invoke()
        }

        binding.viewBluetoothDevicesView.setSafeOnClickListener {
            navigateToViewBluetoothDevices?.invoke()
        }

        // view bluetooth devices
        SpanUtils.with(binding.viewBluetoothDevicesView)
            .append(resources.getString(R.string.register_scan_view_bluetooth_products))
            .setUnderline()
            .create()
    }
}
