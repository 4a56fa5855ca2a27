/*
 * Shows each compatible-device key of a mask as one row of text. Each key is turned into a display
 * name through a fixed key-to-product-type table and the locally stored product type data.
 * onBindViewHolder looks up the name for the row's key and falls back to the raw key when no name
 * is found. It adds an "&" after every row but the last, so the rows read as one joined list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal

/**
 * Lists the devices a mask works with, joined by "&".
 */
class MaskInfoWithDeviceAdapter(
    private val listItem: List<String>,
    private val context: Context,
) :
    RecyclerView.Adapter<MaskInfoWithDeviceAdapter.ViewHolder>() {

    /**
     * Looks the text view up on every bind rather than caching it, so the item layout must contain
     * with_devices.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: String) {
            itemView.findViewById<TextView>(R.id.with_devices).text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's own context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        val layoutInflater = LayoutInflater.from(context)
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.global_with_devices_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItem[position]
        val vipCaiName = getDeviceNameByCompatibleDeviceName(context, item) ?: item
        // For a two-item list, position 0 shows "Name&" and position 1 (size - 1) shows the bare
        // name; a one-item list gets no "&".
        if (position == listItem.size - 1) {
            // A failed lookup falls back to the key itself.
            holder.bindView(vipCaiName)
        } else {
            holder.bindView("$vipCaiName&")
        }
    }

    fun getDeviceNameByCompatibleDeviceName(
        context: Context,
        compatibleDeviceName: String?
    ): String? {
        // Matching is exact and case-sensitive; any other key, and null, leave productType null,
        // and that null is passed on unchanged.
        var productType: String? = null
        when (compatibleDeviceName) {
            "ufo" -> {
                productType = "F3869"
            }
            "ufo_2" -> {
                productType = "F9656"
            }
            "ufo_3" -> {
                productType = "F1542"
            }
            "ufo_3_go" -> {
                productType = "F1603"
            }
            "ufo_3_led" -> {
                productType = "F1504"
            }
            "ufo_3_mini" -> {
                productType = "F1573"
            }
            "ufo_mini" -> {
                productType = "F4347"
            }
            "ufo_mini_2" -> {
                productType = "F9687"
            }
        }
        // Null when no stored bean or show name is found, and the caller then shows the key.
        return context.readProductTypeBeanFromLocal(productType)?.productTypeShowName
    }
}
