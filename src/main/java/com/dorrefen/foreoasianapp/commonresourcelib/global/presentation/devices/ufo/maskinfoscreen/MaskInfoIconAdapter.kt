/*
 * Shows a row of icons given as strings. Strings beginning with "http" go straight to Glide, and
 * any other string is resolved through ContentRepository in a main-dispatcher coroutine before
 * Glide loads the result. Each holder keeps at most one pending lookup Job, which is cancelled on
 * rebind.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MaskInfoIconAdapter(private val listIcon: List<String>,
                          private val context: Context,
                          val contentRepository: ContentRepository) : RecyclerView.Adapter<MaskInfoIconAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(
            R.layout.global_mask_info_icon_item,
            parent,
            false
        ))    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(listIcon[position], contentRepository)
    }

    override fun getItemCount(): Int {
        return listIcon.size
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        private var loadJob: Job? = null

        fun bindView(listIcon: String, contentRepository: ContentRepository) {
            loadJob?.cancel()
            // Cleared so that after a direct http bind the holder holds no stale job, and the next
            // rebind's cancel does nothing.
            loadJob = null
            // Remote URLs are loaded directly; other paths are resolved through the repository first
            if (listIcon.startsWith("http")) {
                Glide.with(itemView.findViewById<ImageView>(R.id.icon).context).load(listIcon).into(itemView.findViewById<ImageView>(R.id.icon))
            } else {
                loadJob = GlobalScope.launch(Dispatchers.Main) {
                    val icon = contentRepository.getDestinationFileUrl(listIcon, true)
                    val iconContext = itemView.context
                    // Same guard as the do-line rows: no load after cancellation or once the
                    // Activity is destroyed.
                    if (!isActive || (iconContext is Activity && iconContext.isDestroyed)) return@launch

                    Glide.with(itemView.findViewById<ImageView>(R.id.icon).context).load(icon).into(itemView.findViewById<ImageView>(R.id.icon))
                }
            }
        }
    }
}
