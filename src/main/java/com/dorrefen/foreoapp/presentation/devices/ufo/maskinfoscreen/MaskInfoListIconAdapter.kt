/*
 * Lists treatment phases. Each row shows the phase title in the adapter's color, the phase
 * description, and a nested horizontal RecyclerView of the phase's icons driven by a
 * MaskInfoIconAdapter. The outer adapter passes its repository, context and color down to every
 * row at bind time.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.common.model.ufo.TreatmentPhase
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.presentation.R

import kotlinx.android.synthetic.main.mask_info_list_item.view.*

class MaskInfoListIconAdapter(private val color: Int,private val listItem : List<TreatmentPhase>, private val context:Context,
                              val  contentRepository: ContentRepository
): RecyclerView.Adapter<MaskInfoListIconAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.mask_info_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(listItem[position],contentRepository,context,listItem,color)
    }
    override fun getItemCount(): Int {
        return listItem.size
    }

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindView(item: TreatmentPhase, contentRepository: ContentRepository, context: Context, listItem: List<TreatmentPhase>, color:Int) {
            itemView.treatment_phases_title.text = item.title
            itemView.treatment_phases_title.setTextColor(color)
            itemView.treatment_phases_description.text = item.description
            // A new layout manager and a new icon adapter are created on every bind, so a recycled
            // row drops the previous phase's icons and loads the new phase's icons from scratch.
            itemView.item_view_icon.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // The phase's icon strings are handed over as they are; each one is either loaded as a
            // URL or resolved through the repository by the icon adapter.
            val itemAdapter = MaskInfoIconAdapter(item.icons,context,contentRepository)
            itemView.item_view_icon.adapter = itemAdapter
        }
    }
}
