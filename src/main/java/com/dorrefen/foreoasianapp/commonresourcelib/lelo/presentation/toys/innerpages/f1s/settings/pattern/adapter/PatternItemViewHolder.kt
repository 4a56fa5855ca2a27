/*
 * Builds and styles one row of the pattern list from the view_holder_pattern layout. bind fills
 * the row's label and image for a pattern number. setSelected switches the row between its
 * highlighted and plain look. The adapter calls bind first and then setSelected on every bind. A
 * click calls setSelected again without a rebind.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.getPatternDrawable
import kotlin.properties.Delegates

class PatternItemViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_pattern,
            parent,
            false
        )
    ) {
    /**
     * Delegates.notNull makes a read before the first bind throw IllegalStateException.
     */
    private var patternNumber by Delegates.notNull<Int>()
    fun bind(patternNumber: Int) {
        this.patternNumber = patternNumber
        // The label fills the template with the wave string and the number, so pattern 3 becomes
        // the template's wording with 3.
        itemView.findViewById<TextView>(R.id.patternNameText).text =
            itemView.findViewById<TextView>(R.id.patternNameText).context.getString(
                R.string.f1s_mode_template,
                itemView.findViewById<TextView>(R.id.patternNameText).context.getString(R.string.wave),
                patternNumber
            )

        val drawable = getPatternDrawable(itemView.findViewById<ImageView>(R.id.patternImage).context, patternNumber)
        // The same drawable serves as placeholder, and dontAnimate and dontTransform keep Glide
        // from fading or cropping it.
        Glide.with(itemView.findViewById<ImageView>(R.id.patternImage).context)
            .load(drawable)
            .dontAnimate()
            .dontTransform()
            .placeholder(drawable)
            .into(itemView.findViewById<ImageView>(R.id.patternImage))
    }
    fun setSelected(selected: Boolean) {
        val colorRes = if (selected) R.color.red_ac0000 else R.color.white
        // SRC_ATOP tints only the image's opaque pixels, so its shape stays and only its colour
        // changes.
        itemView.findViewById<ImageView>(R.id.patternImage).setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                colorRes
            ), PorterDuff.Mode.SRC_ATOP
        )

        itemView.findViewById<TextView>(R.id.patternNameText)
            .setTextColor(ContextCompat.getColor(itemView.context, colorRes))

        // The choose button is enabled only on the highlighted row.
        itemView.findViewById<ImageView>(R.id.chooseButton).isEnabled = selected
    }
}
