/*
 * Fills one treatment row from a Luna3Treatment. The title and description are looked up as text
 * keys in the philology repository. The duration is the time divided by 60, shown in a localized
 * label with the number in bold, and the image is loaded with Glide. The click listener is
 * attached once at construction and reports the item from the most recent bind.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView

class MassageViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val massageClickCallback: (Luna3Treatment) -> Unit
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.luna3_massage_list_item, parent, false)) {

    /**
     * This is set by bind and read by the click listener, so it must be bound before any click.
     */
    private lateinit var mMassageInfo: Luna3Treatment

    init {
        itemView.setOnClickListener {
            massageClickCallback.invoke(mMassageInfo)
        }
    }

    fun bind(massageInfo: Luna3Treatment) {
        mMassageInfo = massageInfo
        // If the repository is not set, the safe call gives null and the title is left with null
        // text; a null titleKey is looked up as an empty key.
        itemView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).text =
          DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(massageInfo.titleKey ?: "")


        // The value is rounded to two decimals here: time 90 gives "1.50", time 120 gives "2.00",
        // and time 65 gives "1.08".
        val min = String.format("%.2f", massageInfo.time / 60.0)
        val cursorIndex = min.indexOf(".")
        // Drop the decimals when the first one is zero, otherwise keep one decimal
        val minutesText: String = if (cursorIndex != -1) {
            // Only the first decimal is tested, so "1.50" becomes "1.5", "2.00" becomes "2", and
            // "1.08" also becomes "1" because its first decimal is 0.
            if ("0".equals(min.substring(cursorIndex + 1, cursorIndex + 2), ignoreCase = true)) {
                min.substring(0, cursorIndex)
            } else {
                min.substring(0, cursorIndex + 2)
            }
        } else {
            min
        }
        val minutesString = itemView.context.getString(R.string.bear_treatments_duration_android, minutesText)
        val minutesSpannableString = SpannableString(minutesString)
        // The bold span starts at the first place minutesText appears in the formatted label and
        // ends one character after the number's length.
        minutesSpannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                minutesString.indexOf(minutesText),
                minutesString.indexOf(minutesText) + minutesText.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        itemView.findViewById<TextView>(R.id.list_item_text_duration).text = minutesSpannableString

        Glide.with(itemView.findViewById<ImageView>(R.id.list_item_image).context).load(
                massageInfo.image).into(itemView.findViewById(R.id.list_item_image))
        // The description field holds a text key, resolved the same way as the title.
        itemView.findViewById<AppCompatTextView>(R.id.massage_description_text_view).text =
          DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(massageInfo.description ?: "")
        itemView.findViewById<AppCompatTextView>(R.id.massage_description_text_view).movementMethod =
          ScrollingMovementMethod()
    }
}
