/*
 * Shows scanned devices in one list. Unregistered devices come first and can be tapped. If any
 * registered devices exist, a title row and those devices follow. setDevices replaces both lists
 * and redraws the whole list. Item count, view type and binding all work out positions from the
 * two list sizes, so they must stay consistent. Tapping an unregistered row passes its Device to
 * the callback given at construction.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.util.Locale

class ScannedDevicesAdapter(
  private val onDeviceSelected: (Device) -> Unit
) : RecyclerView.Adapter<ScannedDevicesAdapter.ScannedDeviceViewHolder>() {
  private var notRegisteredScannedDevices: List<Device> = emptyList()
  private var registeredScannedDevices: List<Device> = emptyList()

  companion object {
    private const val NOT_REGISTERED_VIEW_TYPE = 10
    private const val REGISTERED_TITLE_VIEW_TYPE = 20
    private const val REGISTERED_VIEW_TYPE = 30
    private const val REGISTERED_TITLE_SIZE = 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScannedDeviceViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      REGISTERED_TITLE_VIEW_TYPE -> {
        val view = inflater.inflate(R.layout.scanned_device_registered_title_view, parent, false)
        ScannedDeviceViewHolder.RegisteredTitle(view)
      }
      REGISTERED_VIEW_TYPE -> {
        val view = inflater.inflate(R.layout.scanned_device_registered_item, parent, false)
        ScannedDeviceViewHolder.Registered(view)
      }
      NOT_REGISTERED_VIEW_TYPE -> {
        val view = inflater.inflate(R.layout.scanned_device_not_registered_item, parent, false)
        ScannedDeviceViewHolder.NotRegistered(view, onDeviceSelected)
      }
      else -> {
        val view = inflater.inflate(R.layout.scanned_device_not_registered_item, parent, false)
        ScannedDeviceViewHolder.NotRegistered(view, onDeviceSelected)
      }
    }
  }

  /**
   * Example: 2 unregistered and 3 registered devices give 2 + 1 + 3 = 6 rows. With no registered
   * devices the title is left out, so the count is just the unregistered size.
   */
  override fun getItemCount(): Int = when {
    registeredScannedDevices.isEmpty() -> notRegisteredScannedDevices.size
    else -> notRegisteredScannedDevices.size + REGISTERED_TITLE_SIZE + registeredScannedDevices.size
  }

  /**
   * The position equal to the unregistered size is the title row. With no registered devices that
   * position is never reached, because getItemCount ends before it.
   */
  override fun getItemViewType(position: Int): Int = when (position) {
    in notRegisteredScannedDevices.indices -> NOT_REGISTERED_VIEW_TYPE
    notRegisteredScannedDevices.size -> REGISTERED_TITLE_VIEW_TYPE
    else -> REGISTERED_VIEW_TYPE
  }

  /**
   * Registered rows are offset by the unregistered size plus the title row: with 2 unregistered
   * devices, position 3 binds registeredScannedDevices[0].
   */
  override fun onBindViewHolder(holder: ScannedDeviceViewHolder, position: Int) {
    when (position) {
      in notRegisteredScannedDevices.indices -> holder.bind(notRegisteredScannedDevices[position])
      // The title row has no device to bind
      notRegisteredScannedDevices.size -> Unit
      else -> holder.bind(registeredScannedDevices[position - notRegisteredScannedDevices.size - REGISTERED_TITLE_SIZE])
    }
  }

  fun setDevices(notRegisteredScannedDevices: List<Device>, registeredScannedDevices: List<Device>) {
    this.notRegisteredScannedDevices = notRegisteredScannedDevices
    this.registeredScannedDevices = registeredScannedDevices
    notifyDataSetChanged()
  }

  sealed class ScannedDeviceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(device: Device) {
    }

    /**
     * Open so NotRegistered can reuse its image and name binding. Every layout bound here must
     * contain image_view and name_view.
     */
    open class Registered(view: View) : ScannedDeviceViewHolder(view) {
      private val imageView: ImageView = view.findViewById(R.id.image_view)
      private val textView: TextView = view.findViewById(R.id.name_view)

      override fun bind(device: Device) {
        Glide.with(imageView.context).load(device.photo).into(imageView)
        textView.text = device.name?.uppercase(Locale.getDefault())
      }
    }

    class NotRegistered(
      view: View,
      val onDeviceSelected: (Device) -> Unit
    ) : Registered(view) {
      override fun bind(device: Device) {
        super.bind(device)
        // The listener is set again on each bind, so a recycled view reports the device it
        // currently shows.
        view.setOnClickListener { onDeviceSelected(device) }
      }
    }

    class RegisteredTitle(view: View) : ScannedDeviceViewHolder(view)
  }
}
