/*
 * Inflates one massage row and fills it from a Luna3MassageInfo: the name, a minutes label built
 * by getMassageMinutesString from the duration, an image loaded with Glide, and a scrollable
 * description. The click listener is attached once in the constructor, while bind replaces the
 * item it reports. A recycled row therefore reports whichever item it was bound to last.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.adapters

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.getMassageMinutesString

class Luna3MenMassageViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val massageClickCallback: (Luna3MassageInfo) -> Unit
) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.luna3_men_massage_list_item,
        parent, false
    )
) {

    /**
     * This must be set by bind before the row can be clicked, because the click listener reads it.
     */
    private lateinit var massageInfo: Luna3MassageInfo

    init {
        itemView.setOnClickListener {
            massageClickCallback.invoke(massageInfo)
        }
    }

    fun bind(massageInfo: Luna3MassageInfo) {
        this.massageInfo = massageInfo
        itemView.findViewById<TextView>(R.id.list_item_text_title).text = massageInfo.name
        itemView.findViewById<TextView>(R.id.list_item_text_duration).text =
            getMassageMinutesString(itemView.context, massageInfo.duration)

        Glide.with(itemView.findViewById<ImageView>(R.id.list_item_image).context).load(
            massageInfo.image
        ).into(itemView.findViewById(R.id.list_item_image))
        itemView.findViewById<TextView>(R.id.massage_description_text_view).text =
            massageInfo.description
        // A fresh ScrollingMovementMethod on each bind lets a long description scroll inside its
        // own TextView.
        itemView.findViewById<TextView>(R.id.massage_description_text_view).movementMethod =
            ScrollingMovementMethod()
    }
}
