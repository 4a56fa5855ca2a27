/*
 * Shows scanned devices in a RecyclerView as one flat list: the not-registered devices first,
 * then, if any registered devices exist, a single title row followed by the registered devices.
 * setDevices replaces both lists and triggers a full refresh. Item count, view type and binding
 * all derive row kinds from the same position arithmetic. Tapping a not-registered row reports its
 * device through the constructor callback, while registered rows show the same photo and name
 * without a click handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R

import java.util.Locale

/**
 * onDeviceSelected is handed only to not-registered view holders, so only those rows can report a
 * tap.
 */
class ScannedDevicesAdapter(
    private val onDeviceSelected: (device: Device) -> Unit
) : RecyclerView.Adapter<ScannedDevicesAdapter.ScannedDeviceViewHolder>() {
    companion object {
        private const val NOT_REGISTERED_VIEW_TYPE = 10
        private const val REGISTERED_TITLE_VIEW_TYPE = 20
        private const val REGISTERED_VIEW_TYPE = 30

        private const val REGISTERED_TITLE_SIZE = 1
    }

    /**
     * Both lists start empty and change only through setDevices, so the adapter shows nothing
     * until that is called.
     */
    private var notRegisteredScannedDevices: List<Device> = listOf()
    private var registeredScannedDevices: List<Device> = listOf()

    /**
     * The title row is counted only when registered devices exist, so an empty registered list
     * yields no orphan heading: 3 and 0 devices give 3 rows, while 3 and 2 give 6.
     */
    override fun getItemCount(): Int =
        if (registeredScannedDevices.isEmpty()) {
            notRegisteredScannedDevices.size
        } else {
            notRegisteredScannedDevices.size + REGISTERED_TITLE_SIZE + registeredScannedDevices.size
        }

    /**
     * Positions below the not-registered count are not-registered rows, the next position is the
     * title, and all later positions are registered rows.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        in 0 until notRegisteredScannedDevices.size -> NOT_REGISTERED_VIEW_TYPE
        notRegisteredScannedDevices.size -> REGISTERED_TITLE_VIEW_TYPE
        else -> REGISTERED_VIEW_TYPE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScannedDeviceViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                REGISTERED_TITLE_VIEW_TYPE -> {
                    val view = inflater.inflate(
                        R.layout.global_scanned_device_registered_title_view,
                        parent,
                        false
                    )
                    ScannedDeviceViewHolder.RegisteredTitle(view)
                }
                REGISTERED_VIEW_TYPE -> {
                    val view = inflater.inflate(
                        R.layout.global_scanned_device_registered_item,
                        parent,
                        false
                    )
                    ScannedDeviceViewHolder.Registered(view)
                }
                else -> {
                    val view = inflater.inflate(
                        R.layout.global_scanned_device_not_registered_item,
                        parent,
                        false
                    )
                    ScannedDeviceViewHolder.NotRegistered(view, onDeviceSelected)
                }
            }
        }

    /**
     * Registered rows are offset by the not-registered count plus the title row: with 3
     * not-registered devices, position 4 maps to 4 - 3 - 1 = 0, the first registered device.
     */
    override fun onBindViewHolder(holder: ScannedDeviceViewHolder, position: Int) {
        when (position) {
            in 0 until notRegisteredScannedDevices.size -> holder.bind(
                notRegisteredScannedDevices[position]
            )
            // The title row has nothing to bind
            notRegisteredScannedDevices.size -> Unit
            else -> holder.bind(
                registeredScannedDevices[position - notRegisteredScannedDevices.size - REGISTERED_TITLE_SIZE]
            )
        }
    }

    fun setDevices(
        notRegisteredScannedDevices: List<Device>,
        registeredScannedDevices: List<Device>
    ) {
        this.notRegisteredScannedDevices = notRegisteredScannedDevices
        this.registeredScannedDevices = registeredScannedDevices
        // Both groups are replaced at once, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    sealed class ScannedDeviceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The default no-op lets the title holder ignore bind, although onBindViewHolder never
         * calls bind for the title position.
         */
        open fun bind(device: Device) = Unit

        open class Registered(view: View) : ScannedDeviceViewHolder(view) {
            private val imageView: ImageView = view.findViewById(R.id.image_view)
            private val textView: TextView = view.findViewById(R.id.name_view)

            override fun bind(device: Device) {
                Glide.with(imageView.context)
                    .load(device.photo)
                    .into(imageView)
                // A null name leaves the text null instead of failing.
                textView.text = device.name?.uppercase(Locale.getDefault())
            }
        }

        /**
         * Inherits the photo and name binding from Registered and adds only the click listener,
         * which is set again on each bind so a recycled view reports its current device.
         */
        class NotRegistered(
            view: View,
            val onDeviceSelected: (device: Device) -> Unit
        ) : Registered(view) {
            override fun bind(device: Device) {
                super.bind(device)
                view.setOnClickListener {
                    onDeviceSelected(device)
                }
            }
        }

        class RegisteredTitle(view: View) : ScannedDeviceViewHolder(view)
    }
}
