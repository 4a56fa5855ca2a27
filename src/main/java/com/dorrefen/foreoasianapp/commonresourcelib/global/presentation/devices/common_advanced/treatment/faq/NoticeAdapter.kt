/*
 * Feeds the notice strings to a ViewPager2 as a long repeating strip, inflating one text row per
 * page and mapping each page back to one of the strings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R

internal class NoticeAdapter(private val pager: ViewPager2, private val list: List<String>) : RecyclerView.Adapter<FAQCommonTreatmentFragment.NoticeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQCommonTreatmentFragment.NoticeViewHolder {
        val root = LayoutInflater.from(pager.context).inflate(R.layout.faq_treatment_tips_item, parent, false)
        return FAQCommonTreatmentFragment.NoticeViewHolder(root)
    }

    override fun getItemCount(): Int {
        // Repeating the list 500 times lets the pager keep scrolling through the notices, and an
        // empty list gives zero items.
        return list.size * 500
    }

    override fun onBindViewHolder(holder: FAQCommonTreatmentFragment.NoticeViewHolder, position: Int) {
        // Wraps the page index back into the list: with 3 notices, position 7 shows list[1].
        val realPosition = position % list.size
        holder.itemView.findViewById<TextView>(R.id.mTvItem).text = list[realPosition]
    }
}
