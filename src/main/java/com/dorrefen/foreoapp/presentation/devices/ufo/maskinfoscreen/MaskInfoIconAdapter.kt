/*
 * Shows a list of icon images, one per string. Strings that start with "http" go straight to
 * Glide. Any other string is first turned into a file URL by the repository, in a coroutine on the
 * main dispatcher, and Glide then loads that URL. Each view holder keeps the job of its last
 * lookup, so a recycled row drops a pending lookup before it binds a new string.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.presentation.R

import kotlinx.android.synthetic.main.mask_info_icon_item.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MaskInfoIconAdapter(private val listIcon : List<String>, private val context:Context,
                          val contentRepository: ContentRepository
): RecyclerView.Adapter<MaskInfoIconAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.mask_info_icon_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(listIcon[position],contentRepository)
    }

    override fun getItemCount(): Int {
        return listIcon.size
    }

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Pending repository lookup for this row; null when the current string needed no lookup.
         */
        private var loadJob: Job? = null

        fun bindView(listIcon: String,    contentRepository: ContentRepository) {
            // Cancelled first because the holder may be recycled while an earlier lookup is still
            // running; without this, a late result could put the previous row's image into this
            // row.
            loadJob?.cancel()
            loadJob = null
            if(listIcon.startsWith("http")) {
                Glide.with(itemView.icon.context).load(listIcon).into(itemView.icon)
            }else{
                // Non-URL icons are resolved to a file URL through the repository first
                loadJob = GlobalScope.launch(Dispatchers.Main) {
                    val iconUrl = contentRepository.getDestinationFileUrl(listIcon)
                    val iconContext = itemView.icon.context
                    // The lookup suspends, so by the time it resumes the job may have been
                    // cancelled by a rebind, or the hosting Activity may be gone. Glide refuses to
                    // start a load for a destroyed Activity, so the load is skipped in either
                    // case.
                    if (!isActive || (iconContext is Activity && iconContext.isDestroyed)) return@launch
                    Glide.with(iconContext).load(iconUrl).into(itemView.icon)
                }
            }
        }
    }
}
