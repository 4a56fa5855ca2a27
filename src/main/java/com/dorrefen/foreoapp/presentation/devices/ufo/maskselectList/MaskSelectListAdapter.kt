/*
 * Shows the mask treatments as tappable cells, each with an image loaded in the background. The
 * adapter holds the list, device, fragment and repository, and passes them to
 * `ViewHolder.bindView` on every bind. `bindView` resolves the image URL through
 * `ContentRepository`, loads it with Glide, and wires a click that navigates to the mask info
 * screen carrying the treatment and device. Each holder keeps its own image job: it is cancelled
 * when the holder is rebound and when the fragment is destroyed, through one lifecycle observer
 * per holder.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskselectList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.presentation.R
import kotlinx.android.synthetic.main.mask_list_item.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MaskSelectListAdapter(
    private val list: List<UfoTreatmentsItem>,
    private val context: Context,
    private val device: Device,
    private val fragment: Fragment,
    val contentRepository: ContentRepository
) :
    RecyclerView.Adapter<MaskSelectListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.mask_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemCurrent = list[position]
        holder.bindView(device, itemCurrent, fragment, contentRepository)
    }

    override fun getItemCount(): Int {
        return list.count()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The load for the item currently bound to this holder, kept so a rebind or the fragment's
         * destruction can cancel it.
         */
        private var imageJob: Job? = null
        /**
         * Makes the fragment lifecycle observer get added once per holder rather than on every
         * bind, which would pile up observers as cells are recycled.
         */
        private var lifecycleObserved = false

        fun bindView(
            device: Device,
            itemUfo: UfoTreatmentsItem,
            fragment: Fragment,
            contentRepository: ContentRepository
        ) {
            // A recycled holder may still have a load running for its previous item; cancelling it
            // keeps a late result from putting the old image into this cell.
            imageJob?.cancel()
            if (!lifecycleObserved) {
                lifecycleObserved = true
                // On ON_DESTROY this cancels whichever job the holder holds at that moment, not
                // the one from the bind that added the observer.
                fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) imageJob?.cancel()
                })
            }
            // Launched on the main dispatcher, so Glide and the image view are driven from the UI
            // thread.
            imageJob = GlobalScope.launch(Dispatchers.Main) {
                val imageUrl = contentRepository
                    .getDestinationFileUrl(itemUfo.mask_image_1_file_name)
                Glide.with(itemView.mask_img.context)
                    .load(imageUrl)
                    .into(itemView.mask_img)
            }
            // The listener is replaced on every bind, so it always navigates with the item and
            // device of the current position.
            itemView.mask_img.setOnClickListener {
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_maskSelectList_to_maskInfoScreenFragment,
                    Bundle().apply {
                        // Keys are matched by exact string on the receiving side, so they must
                        // stay spelled as they are here.
                        putSerializable("treament", itemUfo)
                        putSerializable("device", device)
                        putBoolean("from_teatment_page", false)
                    })
            }
        }
    }
}
