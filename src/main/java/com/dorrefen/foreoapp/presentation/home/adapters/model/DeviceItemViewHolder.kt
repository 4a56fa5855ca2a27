/*
 * Builds the two kinds of home-screen device card for a RecyclerView: one shows a paired device
 * and the other is an "add device" tile. Item.bind stores the device, loads the product image,
 * sets a scrolling name and then calls bindBatteryView. That method reads battery data first from
 * the shared companion batteryMap and then from CommonLibConfig.devicesBatteryInfoMap, both keyed
 * by MAC address. It shows or hides the battery view and moves the test icon to match. The
 * companion constants tell the two holder kinds apart by view type.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.model

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.extensions.LayoutContainer

/**
 * Sealed, so Item and AddDevice are the only subclasses; containerView is the inflated card and
 * also serves as the LayoutContainer root.
 */
sealed class DeviceItemViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The card is inflated with attachToRoot false, because RecyclerView attaches holder views
     * itself.
     */
    class Item(parent: ViewGroup, deviceClickCallback: (device: Device) -> Unit) :
        DeviceItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_home_device, parent, false)
        ) {

        /**
         * Must be set by bind before any click or bindBatteryView call, since both read it and a
         * lateinit read before assignment throws.
         */
        lateinit var device: Device

        init {
            // Registered once per holder, but the lambda reads the property at click time, so a
            // recycled holder reports the device from its latest bind.
            itemView.setSafeOnClickListener { deviceClickCallback.invoke(device) }
        }

        fun bind(holder: RecyclerView.ViewHolder, device: Device, isSelected: Boolean) {
            this.device = device

            //判断app是否有该产品资源,若有，则优先使用app的，若没有,则使用设备的
            val productPropertyConfig = containerView.context.readProductPropertyFromLocal(device.osProductId)
            // The local product config, looked up by osProductId, wins when it exists; only when
            // the lookup returns null is device.photo loaded instead.
            productPropertyConfig?.let {
                Glide.with(holder.itemView.findViewById<ImageView>(R.id.image_home_device).context)
                    .load(it.productImage)
                    .into(holder.itemView.findViewById<ImageView>(R.id.image_home_device))
            } ?: Glide.with(holder.itemView.findViewById<ImageView>(R.id.image_home_device).context)
                .load(device.photo)
                .into(holder.itemView.findViewById<ImageView>(R.id.image_home_device))

            //item_name
            holder.itemView.findViewById<TextView>(R.id.text_home_device_name).text = device.showName
            val textView = holder.itemView.findViewById<TextView>(R.id.text_home_device_name)
            // A marquee only scrolls while its TextView is selected, so this flag is needed for
            // the name to move.
            textView.isSelected = true
            //设置滚动
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            // 无限循环滚动
            textView.marqueeRepeatLimit = -1
            // 设置单行
            textView.isSingleLine = true

            // Called after this.device is assigned, because bindBatteryView looks up battery data
            // by device.mac.
            bindBatteryView(holder)

            holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).setVisible(device.testing == 1)
        }

        /**
         * Every path ends in one of two layouts. Battery shown means the icon is anchored to the
         * image's START. Battery hidden means it is anchored to the image's END. Each anchor uses
         * a 10 dp margin converted to pixels.
         */
        fun bindBatteryView(holder: RecyclerView.ViewHolder) {
            // This starts from the layout's current constraints, which may hold the anchor from
            // this holder's previous bind. Clearing START and END means each branch below attaches
            // the test icon on one side only.
            val newConstraintSet = ConstraintSet().apply {
                clone(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                clear(R.id.iv_test_icon, ConstraintSet.START)
                clear(R.id.iv_test_icon, ConstraintSet.END)
            }
            // A null MAC skips both maps and ends in the hidden-battery layout.
            val macAddress = device.mac

            // A batteryMap entry takes precedence: if it exists, the fallback map is never
            // consulted, even when its level is Unknown.
            val batteryStatus = if (macAddress != null) batteryMap[macAddress] else null
            if (batteryStatus != null) {
                // Only the Value and Unknown cases of BatteryLevel are handled; the level carried
                // by Value is used only after the status check below.
                when (val level = batteryStatus.percent) {
                    is BatteryLevel.Value -> {
                        // The exact status string "NO_BATTERY_INFO" counts as no data, even though
                        // a numeric level is present.
                        if(batteryStatus.chargingStatus == "NO_BATTERY_INFO"){
                            newConstraintSet.connect(
                                R.id.iv_test_icon, ConstraintSet.END,
                                R.id.image_home_device, ConstraintSet.END,
                                holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).context.dip2px(10)
                            )
                            newConstraintSet.applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                            holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setVisible(false)
                            // Returning here keeps the show-battery steps below from overwriting
                            // the hidden state just applied.
                            return
                        }
                        // Passes the raw charging status and numeric level to the view with the
                        // DORREFEN theme.
                        holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setBatteryPercent(batteryStatus.chargingStatus, level.batteryLevel, ThemeStyle.DORREFEN)
                        newConstraintSet.connect(
                            R.id.iv_test_icon, ConstraintSet.START,
                            R.id.image_home_device, ConstraintSet.START,
                            holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).context.dip2px(10)
                        )
                        // connect only edits the ConstraintSet; applyTo is what pushes it onto
                        // cl_root, so it must come after connect.
                        newConstraintSet.applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                        holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setVisible(true)
                    }
                    is BatteryLevel.Unknown -> {
                        newConstraintSet.connect(
                            R.id.iv_test_icon, ConstraintSet.END,
                            R.id.image_home_device, ConstraintSet.END,
                            holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).context.dip2px(10)
                        )
                        newConstraintSet.applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                        holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setVisible(false)

                    }
                }
            }else{
                // Fallback source, used only when batteryMap has no entry for this MAC; the map
                // itself may be null.
                val devicesBatteryInfoMap = CommonLibConfig.devicesBatteryInfoMap
                if(devicesBatteryInfoMap!= null
                    && macAddress!= null){
                    val batteryInfo = devicesBatteryInfoMap[macAddress]
                    if(batteryInfo != null){
                        // Same sentinel as the batteryMap path, but read from the status field of
                        // the fallback record.
                        if(batteryInfo.status == "NO_BATTERY_INFO"){
                            newConstraintSet.connect(
                                R.id.iv_test_icon, ConstraintSet.END,
                                R.id.image_home_device, ConstraintSet.END,
                                holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).context.dip2px(10)
                            )
                            newConstraintSet.applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                            holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setVisible(false)
                        }else{
                            // The fallback record supplies status and batteryPercent separately,
                            // which map onto the same setBatteryPercent arguments.
                            holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setBatteryPercent(batteryInfo.status, batteryInfo.batteryPercent, ThemeStyle.DORREFEN)
                            newConstraintSet.connect(
                                R.id.iv_test_icon, ConstraintSet.START,
                                R.id.image_home_device, ConstraintSet.START,
                                holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).context.dip2px(10)
                            )
                            newConstraintSet.applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                            holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setVisible(true)
                        }
                    }else{
                        // The MAC is known, but neither map has an entry for it.
                        newConstraintSet.connect(
                            R.id.iv_test_icon, ConstraintSet.END,
                            R.id.image_home_device, ConstraintSet.END,
                            holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).context.dip2px(10)
                        )
                        newConstraintSet.applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                        holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setVisible(false)
                    }
                }else{
                    // Reached when the fallback map is null or the device has no MAC.
                    newConstraintSet.connect(
                        R.id.iv_test_icon, ConstraintSet.END,
                        R.id.image_home_device, ConstraintSet.END,
                        holder.itemView.findViewById<ImageView>(R.id.iv_test_icon).context.dip2px(10)
                    )
                    newConstraintSet.applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.cl_root))
                    holder.itemView.findViewById<BatteryInfoView>(R.id.iv_battery_info).setVisible(false)
                }
            }
        }
    }

    /**
     * The tile carries no data; a click just invokes the callback, with no arguments.
     */
    class AddDevice(parent: ViewGroup, addDeviceCallback: () -> Unit) :
        DeviceItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_home_add_device, parent, false)
        ) {
        init {
            itemView.setSafeOnClickListener {
                addDeviceCallback.invoke()
            }
        }

        /**
         * Full width stretches the tile to MATCH_PARENT, otherwise it wraps its content;
         * reassigning layoutParams makes the view request a new layout.
         */
        fun bind(holder: RecyclerView.ViewHolder, isFullWidth: Boolean) {
            itemView.layoutParams = itemView.layoutParams.apply {
                height = height
                width = if (isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object {

        /**
         * Shared by every holder and replaced as a whole. Assigning a new map does not refresh
         * cards already on screen; they pick up new values only when bound again.
         */
        var batteryMap: Map<String, BatteryStatus> = mapOf()
        /**
         * View-type ids for the add-device tile (1) and the device card (2).
         */
        const val addDeviceViewType = 1
        const val deviceItemViewType = 2
    }
}
