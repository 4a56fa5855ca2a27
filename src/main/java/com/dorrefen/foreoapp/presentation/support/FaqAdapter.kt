/*
 * Binds a list of FaqItem values to FaqItemViewHolder rows. Each holder receives the same click
 * callback when it is created, so taps reach the caller without the adapter tracking rows.
 */
package com.dorrefen.foreoapp.presentation.support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.FaqItem

class FaqAdapter(
    private val faqItemClickCallback: ((FaqItem) -> Unit),
) : RecyclerView.Adapter<FaqItemViewHolder>() {
    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no diffing. Only
     * assignment triggers the refresh.
     */
    var faqItems: List<FaqItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqItemViewHolder =
        FaqItemViewHolder(parent, faqItemClickCallback)

    override fun getItemCount(): Int = faqItems.size

    override fun onBindViewHolder(holder: FaqItemViewHolder, position: Int) {
        holder.bind(faqItems[position])
    }
}
