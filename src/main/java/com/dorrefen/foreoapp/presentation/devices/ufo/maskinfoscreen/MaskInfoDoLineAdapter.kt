/*
 * Lists mask features in a RecyclerView, with each row showing a description and an icon whose
 * file URL is looked up through the content repository inside a coroutine. Each view holder keeps
 * its running icon job and a closure that repeats its last bind. Detaching the row cancels the
 * job, and reattaching after a cancel reruns the bind so the icon still loads. Rebinding cancels
 * any earlier job first, so a finished lookup for an older item is dropped instead of being loaded
 * into the reused row.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ufo.MaskFeature
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.presentation.R
import kotlinx.android.synthetic.main.mask_info_do_line_item.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MaskInfoDoLineAdapter(
    private val listItem: List<MaskFeature>,
    private val context: Context,
    val contentRepository: ContentRepository
) : RecyclerView.Adapter<MaskInfoDoLineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.mask_info_do_line_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The repository is passed on each bind.
        holder.bindView(listItem[position], contentRepository)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var iconJob: Job? = null
        private var pendingBind: (() -> Unit)? = null

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Only a cancelled job triggers the rebind: a completed job leaves the loaded
                    // icon in place, and a holder that was never bound has no closure to call.
                    if (iconJob?.isCancelled == true) pendingBind?.invoke()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    iconJob?.cancel()
                }
            })
        }

        fun bindView(item: MaskFeature, contentRepository: ContentRepository) {
            pendingBind = { bindView(item, contentRepository) }
            iconJob?.cancel()
            itemView.mask_do_line.text = item.description

            // Resolve the icon's file URL, then load it into the image on the main thread
            iconJob = GlobalScope.launch(Dispatchers.Main) {
                val destinationPath =
                    contentRepository.getDestinationFileUrl(item.icon)
                // The lookup may suspend across a rebind or a detach, and this check drops the
                // stale result before it reaches Glide.
                if (!isActive) return@launch

                Glide.with(itemView.mask_do_line_img.context).load(destinationPath)
                    .into(itemView.mask_do_line_img)
            }
        }


    }

}
