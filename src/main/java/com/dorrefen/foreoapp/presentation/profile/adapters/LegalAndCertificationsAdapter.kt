/*
 * Shows a list of devices, each row a name and icon that expands on click to reveal a
 * certification panel. getItemViewType picks a view type from the exact device name.
 * onCreateViewHolder turns that type into either the Malaysia layout or a shared layout with a
 * per-device certificate image. onBindViewHolder fills each row and shows the panel only for the
 * row at expandedPosition, so at most one row is open at a time.
 */
package com.dorrefen.foreoapp.presentation.profile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.profile.adapters.model.LegalAndCertificationsItem

class LegalAndCertificationsAdapter(
    data: ArrayList<LegalAndCertificationsItem>
) :
    RecyclerView.Adapter<LegalAndCertificationsAdapter.LegalAndCertificationViewHolder>() {

    /**
     * Holds a reference to the caller's list, not a copy; RecyclerView positions index straight
     * into it.
     */
    private var allDevices: ArrayList<LegalAndCertificationsItem> = data

    init {
        legalAndCertificationAdapter(data)
    }
    /** Sets the list of devices
     * */
    private fun legalAndCertificationAdapter(allDevices: ArrayList<LegalAndCertificationsItem>) {
        this.allDevices = allDevices
    }

    /**
     * View type codes returned by getItemViewType. MALAYSIA picks its own layout; the other
     * nonzero codes pick a certificate drawable; NOEXPAND gets the shared layout with no image
     * set.
     */
    private val NOEXPAND = 0
    private val MALAYSIA = 1
    private val JAPAN_LUNA3 = 2
    private val JAPAN_LUNA_MINI3 = 3
    private val JAPAN_UFO_UFO2 = 4
    private val JAPAN_BEAR_BEAR_MINI = 5
    private val JAPAN_UFO_MINI_UFO_MINI_2 = 6
    /**
     * Position of the single expanded row, or -1 when none is open; -1 never matches a valid
     * position, so all rows start collapsed.
     */
    private var expandedPosition: Int =
        -1 // You can also use RecyclerView.NO_POSITION instead of -1


    /**
     * holds the views of a certification item
     */
    class LegalAndCertificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView = itemView.findViewById(R.id.device_name_text)
        val deviceIcon: ImageView = itemView.findViewById(R.id.device_icon_view)
        /**
         * Both layouts inflated in onCreateViewHolder need all three ids, since these lookups run
         * on either one.
         */
        val detailsLayout: ConstraintLayout = itemView.findViewById(R.id.certificate_details_layout)
    }


    /**
     * this fun onCreateViewHolder
     *
     * inflates the Malaysia or Japan certification layout for the view type
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalAndCertificationViewHolder {
        return if (viewType == MALAYSIA) {
            LegalAndCertificationViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.certifications_malaysia,
                            parent,
                            false
                    )
            )
        } else {
            // Every type except MALAYSIA, NOEXPAND included, uses this layout. The image is set
            // once here because RecyclerView reuses a holder only for the same view type.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.certifications_japan_malaysia, parent, false)
            val image_card_view = view.findViewById<ImageView>(R.id.japan_image)
            if (viewType == JAPAN_LUNA3) {
                image_card_view.setBackgroundResource(R.drawable.cert_japan_luna3)
            } else if (viewType == JAPAN_LUNA_MINI3) {
                image_card_view.setBackgroundResource(R.drawable.cert_japan_luna_mini3)
            } else if (viewType == JAPAN_UFO_UFO2) {
                image_card_view.setBackgroundResource(R.drawable.cert_japan_ufo_ufo_2)
            } else if (viewType == JAPAN_BEAR_BEAR_MINI) {
                image_card_view.setBackgroundResource(R.drawable.cert_japan_bear_and_bear_mini)
            } else if (viewType == JAPAN_UFO_MINI_UFO_MINI_2) {
                image_card_view.setBackgroundResource(R.drawable.cert_japan_ufo_mini_and_ufo_mini_2)
            }
            LegalAndCertificationViewHolder(
                view
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val list = allDevices
        // Matching is exact and case-sensitive, so a name spelled differently falls through to
        // NOEXPAND; "UFO" and "UFO 2" both give JAPAN_UFO_UFO2 and share one image.
        return if (list[position].deviceName.equals("LUNA 3")) {
            JAPAN_LUNA3
        } else if (list[position].deviceName.equals("LUNA mini 3")) {
            JAPAN_LUNA_MINI3
        } else if (list[position].deviceName.equals("UFO") || list[position].deviceName.equals("UFO 2")) {
            JAPAN_UFO_UFO2
        } else if (list[position].deviceName.equals("BEAR") || list[position].deviceName.equals("BEAR mini")) {
            JAPAN_BEAR_BEAR_MINI
        } else if (list[position].deviceName.equals("LUNA fofo")) {
            MALAYSIA
        } else if (list[position].deviceName.equals("UFO mini") || list[position].deviceName.equals("UFO mini 2")) {
            JAPAN_UFO_MINI_UFO_MINI_2
        } else {
            NOEXPAND
        }

    }

    override fun getItemCount(): Int {
        return allDevices.size
    }

    /**
     * this fun binds each item view and toggles its expanded state on click
     */
    override fun onBindViewHolder(holder: LegalAndCertificationViewHolder, position: Int) {
        val item = allDevices[position]

        holder.deviceName.text = item.deviceName
        holder.deviceIcon.setImageResource(item.deviceIcon ?: 0)
        // notifyDataSetChanged rebinds every row, so this value is recomputed after each click and
        // the listener below always sees a current value.
        val isExpanded = position == expandedPosition
        holder.detailsLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.itemView.isActivated = isExpanded

        holder.itemView.setOnClickListener {
            // Clicking the open row sets -1 and collapses it. If row 2 is open and row 4 is
            // clicked, this sets 4, and the full refresh closes row 2 and opens row 4.
            expandedPosition = if (isExpanded) -1 else position
            notifyDataSetChanged()
        }
    }

}
