/*
 * Shows a list of strings as single-text pages in a ViewPager2, using the fragment's
 * NoticeViewHolder for each inflated item.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R

class NoticeAdapter(
    private val pager: ViewPager2,
    private val list: List<String>
) : RecyclerView.Adapter<FAQ202MessageFragment.NoticeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQ202MessageFragment.NoticeViewHolder {
        // Inflates with the pager's context and attachToRoot false, because RecyclerView attaches
        // the view itself.
        val view = LayoutInflater.from(pager.context)
            .inflate(R.layout.faq_treatment_tips_item, parent, false)
        return FAQ202MessageFragment.NoticeViewHolder(view)
    }

    // The list is repeated so the pager can scroll as if it were endless.
    override fun getItemCount(): Int = list.count() * 500

    override fun onBindViewHolder(holder: FAQ202MessageFragment.NoticeViewHolder, position: Int) {
        // The position wraps by modulo, so with 3 strings, position 4 shows list[1]; an empty list
        // gives zero items, so this line is never reached.
        holder.itemView.findViewById<TextView>(R.id.mTvItem).text = list[position % list.count()]
    }
}
