/*
 * Builds the two card types for the devices list: an add-device card that only forwards clicks,
 * and a device card. The device card shows the name, loads an image and tints its start button and
 * bottom line with the product colour. Tapping the card reports the device through the callback.
 * Tapping the image or start button also navigates to the all-devices screen with the device in a
 * bundle. The companion's view type constants are what DevicesAdapter switches on, and Item keeps
 * the device it was last bound to so that its click listener and its equality both follow that
 * binding.
 */
package com.dorrefen.foreoapp.presentation.devices.adapters.model

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Ppc
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.DevicesFragment
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.card_devices_device.*

sealed class DeviceItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    // Inflated without attaching to parent; RecyclerView attaches the view itself.
    class AddDevice(parent: ViewGroup, addDeviceCallback: () -> Unit) : DeviceItemViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.card_devices_add_device,
            parent,
            false
        )
    ) {
        init {
            itemView.setOnClickListener { addDeviceCallback() }
        }
    }

    @Suppress("EqualsOrHashCode")
    class Item(parent: ViewGroup, val deviceClickCallback: (Device) -> Unit) : DeviceItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.card_devices_device, parent, false)
    ) {

        /**
         * Set by bind; the itemView click listener and equals read it, so bind must run before
         * either.
         */
        lateinit var device: Device

        init {
            // Registered once per holder, but it reads the device property at click time, so a
            // recycled holder reports whatever device it was last bound to.
            itemView.setOnClickListener { deviceClickCallback(device) }
        }

        fun bind(device: Device, isSelected: Boolean) {
            this.device = device

            device_name_text_view.text = device.name

            // Both methods return false, so Glide still puts the drawable into the ImageView
            // itself; the listener only adds side effects.
            val requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The big test icon appears only when testing equals 1, and only after an
                    // image has loaded successfully.
                    iv_test_icon_big.setVisible(device.testing == 1)

                    return false
                }
            }

            val ppc : Ppc? = containerView.context.readProductPropertyFromLocal(device.osProductId)

            // Falls back to the device photo when no local product properties exist
            ppc?.let {
                Glide.with(device_image_view.context)
                    .load(it.productImage).listener(requestListener).into(device_image_view)
            } ?: run {
                Glide.with(device_image_view.context)
                    .load(device.photo).listener(requestListener).into(device_image_view)
            }

            // One colour drives both tints; wrapping it in ColorStateList.valueOf applies it to
            // every view state.
            val productColor = getProductColor(device_start_button.context, device.osProductId)
            val productColors = ColorStateList.valueOf(productColor)
            ViewCompat.setBackgroundTintList(device_start_button, productColors)
            ViewCompat.setBackgroundTintList(device_layout_bottom_line, productColors)

            // These listeners are replaced on every bind, so they capture the device passed to
            // this call; the callback runs before navigation starts.
            device_image_view.setOnClickListener {
                deviceClickCallback(device)

                Navigation.findNavController(containerView)
                    .navigate(
                        R.id.action_devicesFragment_to_allDevicesFragment,
                        DevicesFragment.createBundle(device)
                    )
            }

            device_start_button.setOnClickListener {
                deviceClickCallback(device)

                Navigation.findNavController(containerView)
                    .navigate(
                        R.id.action_devicesFragment_to_allDevicesFragment,
                        DevicesFragment.createBundle(device)
                    )
            }
        }

        /**
         * Two holders are equal when they share the same class and the same bound device, and
         * hashCode uses that device too, so both stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (javaClass != other?.javaClass) return false

            other as Item

            return device == other.device
        }

        override fun hashCode(): Int {
            return device.hashCode()
        }
    }

    companion object {
        /**
         * DevicesAdapter returns these from getItemViewType and matches them in
         * onCreateViewHolder, so they must stay distinct.
         */
        const val addDeviceViewType = 1
        const val deviceItemViewType = 2

        /**
         * Puts the device under the DEVICE_ARGUMENT key.
         */
        fun createBundle(device: Device) = bundleOf(DEVICE_ARGUMENT to device)

        const val DEVICE_ARGUMENT = "device"
        const val DEVICE_DETAILS_TAG = "deviceDetails"
    }

}
