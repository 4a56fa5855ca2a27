/*
 * Renders one massage row and passes taps on it to a callback. The click listener is set once, in
 * init. The adapter calls bind for each position it shows, and bind stores the current
 * Luna3MassageInfo and fills in the title, the duration, the image and a scrollable description. A
 * recycled holder therefore reports the item it last showed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getMassageMinutesString

class Luna3MenMassageViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                massageClickCallback: (Luna3MassageInfo) -> Unit
) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.global_luna3_men_massage_list_item, parent, false)) {

    private lateinit var massageInfo: Luna3MassageInfo
    init {
        // The lambda reads massageInfo when the row is tapped, not when the listener is set, so it
        // reports the item from the latest bind.
        itemView.setOnClickListener { massageClickCallback(massageInfo) }
    }

    fun bind(massageInfo: Luna3MassageInfo) {
        this.massageInfo = massageInfo
        itemView.findViewById<TextView>(R.id.list_item_text_title).text = massageInfo.name
        itemView.findViewById<TextView>(R.id.list_item_text_duration).text =
            getMassageMinutesString(
                itemView.context,
                massageInfo.duration
            )
        
        // Glide is given the image view's context and loads the image into that same view, which
        // replaces the image a recycled row showed before.
        Glide.with(itemView.findViewById<ImageView>(R.id.list_item_image_tyep2).context).load(massageInfo.image).into(
            itemView.findViewById<ImageView>(R.id.list_item_image_tyep2)
        )
        
        itemView.findViewById<TextView>(R.id.massage_description_text_view).text =massageInfo.description
        // A new ScrollingMovementMethod is set on every bind, so the description can scroll inside
        // its own view.
        itemView.findViewById<TextView>(R.id.massage_description_text_view).setMovementMethod(ScrollingMovementMethod())
    }
}
