/*
 * Shows a list of Luna3MassageInfo items in rows built by Luna3MenMassageViewHolder. The adapter's
 * click callback is handed to every holder, so a tapped row reports its own item.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.luna3.Luna3MassageInfo

class Luna3MenMassageAdapter(private val massageClickCallback: (Luna3MassageInfo) -> Unit) : RecyclerView.Adapter<Luna3MenMassageViewHolder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged, with no per-item diffing;
     * the list starts empty, so no rows appear until it is set.
     */
    var data: List<Luna3MassageInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Luna3MenMassageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Luna3MenMassageViewHolder(inflater, parent, massageClickCallback)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Luna3MenMassageViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
