/*
 * Feeds a list of Luna3Treatment items into MassageViewHolder rows. Each assignment to data
 * replaces the whole list. Each holder receives the click callback and the current device when it
 * is created.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment

class MassageAdapter(
    private val massageClickCallback: ((Luna3Treatment) -> Unit)
) : RecyclerView.Adapter<MassageViewHolder>() {

    var data: List<Luna3Treatment> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only in onCreateViewHolder, so a value set after holders exist is passed only to
     * holders created later.
     */
    var device: Device? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MassageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MassageViewHolder(layoutInflater, parent, device, massageClickCallback)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MassageViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
