/*
 * Shows a list of Luna3MassageInfo items in a RecyclerView, one Luna3MenMassageViewHolder per row.
 * Callers replace the whole list by assigning data, and each holder passes taps on its row to the
 * one click callback given to this adapter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.adapters

import android.view.ViewGroup
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.common.model.luna3.Luna3MassageInfo

class Luna3MenMassageAdapter(
    private val massageClickCallback: ((Luna3MassageInfo) -> Unit)
) : RecyclerView.Adapter<Luna3MenMassageViewHolder>() {
    var data: List<Luna3MassageInfo> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when only one item changed, because no diff
            // is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Luna3MenMassageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each holder gets the same callback, so one handler serves every row.
        return Luna3MenMassageViewHolder(layoutInflater, parent, massageClickCallback)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Luna3MenMassageViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
