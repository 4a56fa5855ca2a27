/*
 * Shows one row per treatment, each with a mask image that opens the mask info screen when
 * clicked. On every bind, the holder cancels its previous image coroutine and launches a new one
 * on the main dispatcher. That coroutine resolves the image URL through the content repository and
 * loads it with Glide. Each holder adds one observer to the fragment's lifecycle, which cancels
 * the holder's current image job on destroy. A click navigates with the treatment key, the device
 * and a false from_teatment_page flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import kotlinx.android.synthetic.main.global_mask_list_item.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Serializable

class MaskSelectListAdapter(
    private val list: List<UfoTreatmentsItem>,
    private val context: Context,
    private val device: Device,
    private val fragment: Fragment,
    val contentRepository: ContentRepository,
) :
    RecyclerView.Adapter<MaskSelectListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.global_mask_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is always below list.size, because getItemCount reports that same size.
        val itemUfo: UfoTreatmentsItem = list[position]
        holder.bindView(device, itemUfo, fragment, contentRepository)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This job belongs to the item currently bound to this holder, and each bind replaces it.
         */
        private var imageJob: Job? = null
        private var lifecycleObserved = false

        fun bindView(
            device: Device,
            itemUfo: UfoTreatmentsItem,
            fragment: Fragment,
            contentRepository: ContentRepository
        ) {
            // Recycled holders are rebound to new items, so an earlier, slower load is cancelled
            // here. Otherwise it could still put the previous item's image into this row.
            imageJob?.cancel()
            // The flag stops a reused holder from adding another observer on every bind.
            if (!lifecycleObserved) {
                lifecycleObserved = true
                // The observer reads imageJob when the event fires, so it cancels whichever job is
                // latest at that moment.
                fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) imageJob?.cancel()
                })
            }
            imageJob = GlobalScope.launch(Dispatchers.Main) {
                // The URL lookup is a suspend-free call made inside the coroutine, so it runs on
                // the main dispatcher before Glide starts loading.
                val imgUrl = contentRepository.getDestinationFileUrl(itemUfo.mask_image_1_file_name, true)
                Glide.with(itemView.mask_img.context)
                    .load(imgUrl)
                    .into(itemView.mask_img);
            }
            // The listener is set again on each bind, so it always captures the item now shown
            // rather than an earlier one.
            itemView.mask_img.setOnClickListener {
                fragment.findNavController().navigate(
                    R.id.action_maskSelectList_to_maskInfoScreenFragment, Bundle().apply {
                        putString("treatmentKey", itemUfo.key)
                        // Unlike the args class, which also accepts Parcelable, this cast requires
                        // Device to implement Serializable.
                        putSerializable("device", device as Serializable)
                        putBoolean("from_teatment_page", false)
                    }
                )
            }
        }
    }
}
