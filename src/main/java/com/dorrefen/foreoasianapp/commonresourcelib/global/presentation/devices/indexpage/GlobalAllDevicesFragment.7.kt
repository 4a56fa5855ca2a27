package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isCharging
import com.dorrefen.common.state.isConnected
import com.dorrefen.common.state.isConnecting
import com.dorrefen.foreoasianapp.appresourcelib.ktext.applySolidRectDrawable
import com.dorrefen.foreoasianapp.appresourcelib.ktext.setupStartEndDrawables
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.DeviceConnectionStateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.parseColorWithAlpha

/**
 * Shows the connection card for the current device on the index page and keeps its views in step
 * with the latest connection state.
 */
class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    private var deviceConnectionState: ConnectionState? = null

    private var productProperty: Ppc? = null

    private var reportFunctionNameKey: String? = null

    private fun renderConnectStateCardView() {
        // Without Bluetooth the whole card is hidden and no views or click handlers are set up.
        if (isBluetooth) {
            val viewIndexConnectState = requireView().findViewById<View>(R.id.viewIndexConnectState)
            viewIndexConnectState.visibility = View.VISIBLE

            val viewBattery = requireView().findViewById<BatteryInfoView>(R.id.viewBattery)
            // The battery view starts hidden here; this method never shows it again.
            viewBattery.visibility = View.GONE

            val viewDeviceName = requireView().findViewById<TextView>(R.id.viewDeviceName)
            viewDeviceName.text = device.showName

            // Dark mode uses white text and light mode a dark text colour; the other colour
            // choices below follow the same split.
            viewDeviceName.setTextColor(
                if (isDark) {
                    resources.getColor(R.color.color_ffffff, context?.theme)
                } else {
                    resources.getColor(R.color.color_313F49, context?.theme)
                }
            )

            val viewDeviceImage = requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
            renderDeviceImageView(viewDeviceImage)

            renderDeviceGifImageView()

            val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
            // Debounced so quick repeated taps do not start several connection attempts.
            viewConnectButton.onClickDebounced {
                // The banner connect carries no function key, so an empty string replaces any key
                // left from an earlier action.
                reportFunctionNameKey = ""
                // Set before createConnection runs so the flag is already in place when the
                // connection starts.
                isConnectionOnly = true
                createConnection("banner")
            }

            if (isDark) {
                viewConnectButton.setTextColor(
                    resources.getColor(R.color.color_f5dfb0, context?.theme)
                )

                // Dark mode uses a fixed grey fill, while light mode uses the product colour. Only
                // the first value of the parsed pair is used, and the corners have a 4.0f radius.
                parseColorWithAlpha("#303030").also {
                    viewConnectButton.applySolidRectDrawable(it.first, 4.0f)
                }
            } else {
                viewConnectButton.setTextColor(
                    resources.getColor(R.color.color_ffffff, context?.theme)
                )
                // productProperty may still be null here, so the colour passed in may be null.
                parseColorWithAlpha(productProperty?.deviceColor).also {
                    viewConnectButton.applySolidRectDrawable(it.first, 4.0f)
                }
            }

            val viewConnectState = requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
            // Opens the state dialog from the last stored state; anything that is not connecting,
            // connected or charging, null included, is shown as Connecting.
            viewConnectState.onClickDebounced {
                showDeviceConnectStateDialogFragment(
                    when {
                        // Connecting is tested before connected and charging, so a state that
                        // matches more than one of these opens as Connecting.
                        deviceConnectionState.isConnecting() -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
                        deviceConnectionState.isConnected() -> DeviceConnectionStateDialogFragment.ConnectUiState.Connected(true)
                        deviceConnectionState.isCharging() -> DeviceConnectionStateDialogFragment.ConnectUiState.Charging
                        else -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
                    }
                )
            }
        } else {
            val viewIndexConnectState = requireView().findViewById<View>(R.id.viewIndexConnectState)
            viewIndexConnectState.visibility = View.GONE
        }
    }

    private fun notifyConnectStateChanged(connectionState: ConnectionState?) {
        // Each branch sets the visibility of every card view, so the result does not depend on
        // which state was shown before.
        when {
            // Charging is tested before connected, so a charging device shows the charging label
            // even if it also counts as connected.
            connectionState.isCharging() -> {
                val viewDeviceGifImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)
                viewDeviceGifImage.visibility = View.GONE

                val viewProgressBar =
                    requireView().findViewById<ProgressBar>(R.id.viewProgressBar)
                viewProgressBar.visibility = View.GONE

                val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
                viewConnectButton.visibility = View.GONE

                val viewConnectArrow = requireView().findViewById<ImageView>(R.id.viewConnectArrow)
                viewConnectArrow.visibility = View.GONE

                val viewDeviceImage = requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
                viewDeviceImage.visibility = View.VISIBLE

                val viewConnectState =
                    requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
                // Only the connected branch enables the state label, so only then does a tap reach
                // its dialog handler.
                viewConnectState.isEnabled = false
                viewConnectState.setupStartEndDrawables(
                    startDrawableColor = resources.getColor(R.color.color_febc00, context?.theme),
                    topDrawableSize = true
                )

                if (isDark) {
                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_aaaaaa, context?.theme)
                    )
                } else {
                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_5f6f7b, context?.theme)
                    )
                }

                viewConnectState.text =
                    resources.getString(R.string.index_device_charging)
            }

            connectionState.isConnected() -> {
                val viewDeviceImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
                viewDeviceImage.visibility = View.VISIBLE

                val viewDeviceGifImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)
                viewDeviceGifImage.visibility = View.GONE

                val viewProgressBar =
                    requireView().findViewById<ProgressBar>(R.id.viewProgressBar)
                viewProgressBar.visibility = View.GONE

                val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
                viewConnectButton.visibility = View.GONE

                val viewConnectArrow = requireView().findViewById<ImageView>(R.id.viewConnectArrow)
                // The arrow is shown only while connected, to match the only state in which the
                // label can be tapped.
                viewConnectArrow.visibility = View.VISIBLE

                val viewConnectState =
                    requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
                viewConnectState.isEnabled = true

                if (isDark) {
                    viewConnectState.setupStartEndDrawables(
                        startDrawableColor = resources.getColor(R.color.color_00ec8a, context?.theme),
                        topDrawableSize = true
                    )

                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_aaaaaa, context?.theme)
                    )
                } else {
                    viewConnectState.setupStartEndDrawables(
                        startDrawableColor = resources.getColor(R.color.color_05c46d, context?.theme),
                        topDrawableSize = true
                    )
                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_5f6f7b, context?.theme)
                    )
                }

                viewConnectState.text = resources.getString(R.string.index_connect)
            }

            else -> {
                // A known battery status means the device is ready to connect, otherwise it is offline.
                val isBatteryPowerLevel = deviceBatteryStatus != null

                val viewDeviceImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
                viewDeviceImage.visibility = View.VISIBLE

                val viewDeviceGifImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)
                viewDeviceGifImage.visibility = View.GONE

                val viewProgressBar =
                    requireView().findViewById<ProgressBar>(R.id.viewProgressBar)
                viewProgressBar.visibility = View.GONE

                val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
                // The connect button is shown only when neither charging nor connected.
                viewConnectButton.visibility = View.VISIBLE

                val viewConnectArrow = requireView().findViewById<ImageView>(R.id.viewConnectArrow)
                viewConnectArrow.visibility = View.GONE

                val viewConnectState =
                    requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
                viewConnectState.isEnabled = false

                // A known battery status gives the amber ready label; otherwise the card shows the
                // grey offline label.
                when {
                    isBatteryPowerLevel -> {
                        viewConnectState.setupStartEndDrawables(
                            startDrawableColor = resources.getColor(R.color.color_febc00, context?.theme),
                            topDrawableSize = true
                        )

                        if (isDark) {
                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_aaaaaa, context?.theme)
                            )
                        } else {
                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_5f6f7b, context?.theme)
                            )
                        }

                        viewConnectState.text = resources.getString(
                            R.string.index_ready_to_connect
                        )
                    }

                    else -> {
                        if (isDark) {
                            viewConnectState.setupStartEndDrawables(
                                startDrawableColor = resources.getColor(R.color.color_545454, context?.theme),
                                topDrawableSize = true
                            )

                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_777777, context?.theme)
                            )
                        } else {
                            viewConnectState.setupStartEndDrawables(
                                startDrawableColor = resources.getColor(R.color.color_bbbbbb, context?.theme),
                                topDrawableSize = true
                            )

                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_999999, context?.theme)
                            )
                        }

                        viewConnectState.text = resources.getString(R.string.index_offline)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Lives in the companion object, so the flag is shared by every instance of this fragment
         * and outlives any single one.
         */
        private var isConnectionOnly: Boolean = false
    }
}
