/*
 * Feeds a ViewPager2 with text pages that repeat the given list many times over, so the pager can
 * keep scrolling. Each page inflates the tips item layout and shows the string at its position
 * modulo the list size.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FAQPanelCommonTreatmentFragment.NoticeViewHolder

internal class NoticeAdapter(
    private val pager: ViewPager2,
    private val list: List<String>,
) : RecyclerView.Adapter<NoticeViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NoticeViewHolder {
        // Not attached to the parent here because RecyclerView attaches the view itself.
        val item = LayoutInflater.from(pager.context)
            .inflate(R.layout.faq_treatment_tips_item, parent, false)
        return NoticeViewHolder(item)
    }

    /**
     * Example: 3 strings give 1500 positions. An empty list gives 0, so binding is never reached.
     */
    override fun getItemCount(): Int = list.size * 500

    override fun onBindViewHolder(
        holder: NoticeViewHolder,
        position: Int,
    ) {
        val textView = holder.itemView.findViewById<TextView>(R.id.mTvItem)
        // Example: position 4 with 3 strings shows list[1].
        textView.text = list[position % list.size]
    }
}
