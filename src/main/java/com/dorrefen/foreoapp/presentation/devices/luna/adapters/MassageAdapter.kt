/*
 * Works like the men's massage adapter but for Luna3Treatment items, bound by MassageViewHolder,
 * with the click callback passed through unchanged.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.luna3.Luna3Treatment

class MassageAdapter(private val massageClickCallback: (Luna3Treatment) -> Unit) :
    RecyclerView.Adapter<MassageViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every row rebinds; the initial empty
     * list shows no rows.
     */
    var data: List<Luna3Treatment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MassageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MassageViewHolder(inflater, parent, massageClickCallback)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MassageViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
