/*
 * Fills a list with MaskFeature rows, each showing the feature's description and an icon whose
 * location is first resolved through ContentRepository and then loaded with Glide.
 * onBindViewHolder hands the item and the shared repository to the holder, and the holder starts
 * one main-dispatcher coroutine per bind, keeping its Job so the next bind of the same holder can
 * cancel it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ufo.MaskFeature
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MaskInfoDoLineAdapter(private val listItem : List<MaskFeature>,
                            private val context: Context,
                            val contentRepository : ContentRepository
) : RecyclerView.Adapter<MaskInfoDoLineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(
            R.layout.global_mask_info_do_line_item,
            parent,
            false
        ))    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(listItem.get(position), contentRepository)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        private var iconJob: Job? = null

        fun bindView(item: MaskFeature , contentRepository: ContentRepository) {
            // Holders are reused, so a lookup still running for the previous item is cancelled
            // before it can put that item's icon into this row.
            iconJob?.cancel()
            itemView.findViewById<TextView>(R.id.mask_do_line).text = item.description

            iconJob = GlobalScope.launch(Dispatchers.Main) {
                val icon = contentRepository.getDestinationFileUrl(item.icon, true)
                val iconContext = itemView.context
                // Skips the load when the job was cancelled during the lookup or the hosting
                // Activity is already destroyed, since Glide refuses loads for a destroyed
                // Activity.
                if (!isActive || (iconContext is Activity && iconContext.isDestroyed)) return@launch
                Glide.with(itemView.findViewById<ImageView>(R.id.mask_do_line_img).context).load(icon).into(itemView.findViewById<ImageView>(R.id.mask_do_line_img))
            }
        }
    }

}
