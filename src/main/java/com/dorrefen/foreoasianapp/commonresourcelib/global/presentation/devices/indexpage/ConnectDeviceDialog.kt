/*
 * Builds and shows a non-cancelable dialog for a device being connected. It plays the device's
 * animation file when the file exists and switches one text line between connecting and charging.
 * The close callback, the can't-connect callback and onDismissListener are each read when their
 * event happens, so callers can set them after show().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LayoutConnectDeviceDialogBinding
import java.io.File
import java.io.FileInputStream

/**
 * Shown while a device is searched for and connected: the device's connecting animation (a Lottie
 * file downloaded beforehand), its name, a close button and a "can't connect" card.
 */
class ConnectDeviceDialog(
    context: Context,
    device: Device,
    animFile: File
) : Dialog(context) {
    private val binding = LayoutConnectDeviceDialogBinding.inflate(LayoutInflater.from(context))
    private var canNotConnectCallback: (() -> Unit)? = null
    private var clickCloseCallback: (() -> Unit)? = null

    /** Runs however the dialog is closed. */
    var onDismissListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // Back press and outside taps don't close it; only the close button, the can't-connect
        // card or a dismiss() call do.
        setCancelable(false)
        binding.tvDeviceName.text = device.name
        // A missing file leaves the animation view empty instead of failing to open the stream;
        // the path serves as the Lottie cache key.
        if (animFile.exists()) {
            binding.animationView.setAnimation(FileInputStream(animFile), animFile.path)
            binding.animationView.playAnimation()
        }
        binding.ivClose.setOnClickListener {
            // The callback runs before dismiss() here, while the can't-connect card dismisses
            // first and then calls back.
            clickCloseCallback?.invoke()
            dismiss()
        }
        binding.cvCantConnect.setOnClickListener {
            dismiss()
            canNotConnectCallback?.invoke()
        }
        // Reads the property at dismiss time, so a listener assigned later still runs.
        setOnDismissListener { onDismissListener?.invoke() }
        setConnectStatus(CONNECT_STATUS_CONNECTING)
    }

    /** [CONNECT_STATUS_CHARGING] shows the charging hint in place of the connecting text. */
    fun setConnectStatus(status: String) {
        // Any status other than CONNECT_STATUS_CHARGING, including an unknown string, shows the
        // connecting text.
        val charging = status == CONNECT_STATUS_CHARGING
        binding.tvChargingDesc.visibility = if (charging) View.VISIBLE else View.GONE
        binding.tvConnecting.visibility = if (charging) View.GONE else View.VISIBLE
    }

    fun setCanNotConnectCallback(callback: () -> Unit) {
        canNotConnectCallback = callback
    }

    fun setClickCloseCallback(callback: () -> Unit) {
        clickCloseCallback = callback
    }

    companion object {
        const val CONNECT_STATUS_CONNECTING = "CONNECT_STATUS_CONNECTING"
        const val CONNECT_STATUS_CHARGING = "CONNECT_STATUS_CHARGING"

        fun show(context: Context, device: Device, animFile: File): ConnectDeviceDialog {
            return ConnectDeviceDialog(context, device, animFile).apply { show() }
        }
    }
}
