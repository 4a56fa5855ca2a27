/*
 * Supplies the list of technologies pages to a RecyclerView. It creates one TechnologiesViewHolder
 * per page and binds the TechnologiesMode found at each position.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TechnologiesViewPagerAdapter(private val massageClickCallback: (Int) -> Unit) :
    RecyclerView.Adapter<TechnologiesViewHolder>() {

    var data: List<TechnologiesMode> = emptyList()
        set(value) {
            field = value
            // The field is set first so getItemCount sees the new size, and then every page is
            // rebound. This happens on any assignment, even of the same list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechnologiesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every holder shares the same callback, which receives the position of the tapped page.
        return  TechnologiesViewHolder(inflater,parent,massageClickCallback)
    }
    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: TechnologiesViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
