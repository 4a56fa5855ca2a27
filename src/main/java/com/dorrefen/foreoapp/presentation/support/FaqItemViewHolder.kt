/*
 * Holds one row of the FAQ list: it inflates faq_item_view, shows the bound item's question, and
 * reports a tap on the row to the callback with that item.
 */
package com.dorrefen.foreoapp.presentation.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.FaqItem
import com.dorrefen.foreoapp.presentation.R

class FaqItemViewHolder(
    parent: ViewGroup,
    private val faqItemClickCallback: (FaqItem) -> Unit
) : RecyclerView.ViewHolder(createView(parent)) {

    /**
     * Set only by bind; a click before the first bind would throw because the property is
     * uninitialized.
     */
    lateinit var faqItem: FaqItem

    companion object {
        private fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.faq_item_view,
                parent, false
            )
    }

    init {
        // The item is read when the click happens, so after recycling and rebinding the callback
        // gets the item now shown.
        itemView.setOnClickListener { faqItemClickCallback(faqItem) }
    }

    fun bind(faqItem: FaqItem) {
        this.faqItem = faqItem
        itemView.findViewById<TextView>(R.id.faq_item_text).text = faqItem.question
    }
}
