/*
 * Lists treatment phases, each row showing the phase title in the adapter's color, its
 * description, and a nested horizontal RecyclerView of the phase's icons. The outer adapter holds
 * the color, context and repository and passes them into every bind. The holder builds a fresh
 * MaskInfoIconAdapter from item.icons each time, so the icon strings follow the same
 * direct-or-resolved loading path as that adapter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ufo.TreatmentPhase
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository

class MaskInfoListIconAdapter (private val color: Int, private val listItem : List<TreatmentPhase>,
                               private val context: Context,
                               val contentRepository : ContentRepository
) : RecyclerView.Adapter<MaskInfoListIconAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(
            R.layout.global_mask_info_list_item,
            parent,
            false
        ))    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(listItem.get(position), contentRepository, context, listItem, color)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindView(
            item: TreatmentPhase,
            contentRepository: ContentRepository,
            context: Context,
            listItem : List<TreatmentPhase>,
            color : Int
        ) {
            itemView.findViewById<TextView>(R.id.treatment_phases_title).text = item.title
            // color is used as a resolved color int, so callers must pass an ARGB value rather
            // than a color resource id.
            itemView.findViewById<TextView>(R.id.treatment_phases_title).setTextColor(color)
            itemView.findViewById<TextView>(R.id.treatment_phases_description).text = item.description

            // Layout manager and adapter are replaced on every bind, so a recycled row never keeps
            // the icons of the phase it showed before.
            itemView.findViewById<RecyclerView>(R.id.item_view_icon).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
            itemView.findViewById<RecyclerView>(R.id.item_view_icon).adapter = MaskInfoIconAdapter(item.icons, context, contentRepository)
        }
    }
}
