/*
 * Feeds age strings to a horizontal RecyclerView that snaps to one item, and restyles items as the
 * selection moves. Binding turns the first and last positions into open-ended labels built from
 * their neighbours. The view inflated last is kept so that getItemView can hand it to the locating
 * view, and onViewSelected enlarges and whitens the selected label while shrinking and greying the
 * others.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.AutoLocateHorizontalView

class AgeAdapter(
  private val context: Context,
  private val ages: List<String>
) : RecyclerView.Adapter<AgeAdapter.AgeViewHolder>(), AutoLocateHorizontalView.IAutoLocateHorizontalView {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeViewHolder {
    view = LayoutInflater.from(context).inflate(R.layout.drink_item, parent, false)
    return AgeViewHolder(view!!)
  }

  override fun onBindViewHolder(holder: AgeViewHolder, position: Int) {
    // With ages ["", "18", "25", "60", ""], position 0 shows "18-", position 4 shows "60+", and
    // the middle ones show their own value, so the strings at both ends are never displayed.
    when (position) {
      0 -> {
        holder.tvAge.text = "${ages[1]}-"
      }
      ages.size - 1 -> {
        holder.tvAge.text = "${ages[position - 1]}+"
      }
      else -> {
        holder.tvAge.text = ages[position]
      }
    }
  }

  override fun getItemCount(): Int {
    return ages.size
  }

  /**
   * Holds only the most recently inflated item view and stays null until onCreateViewHolder first
   * runs.
   */
  private var view: View? = null

  override fun getItemView(): View? {
    return view
  }

  class AgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvAge: TextView = itemView.findViewById(R.id.tv_drink_num)
  }


  override fun onViewSelected(isSelected: Boolean, pos: Int, holder: RecyclerView.ViewHolder?, itemWidth: Int) {
    if (isSelected) {
      val ageHolder = holder as AgeViewHolder
      when {
        // The longer the selected label, the smaller its text: "100+" (4 chars) gets 45, "18-" (3)
        // gets 62, and "25" (2) gets 72.
        ageHolder.tvAge.length() >=4 -> ageHolder.tvAge.textSize = 45F
        ageHolder.tvAge.length() >=3 -> ageHolder.tvAge.textSize = 62F
        else -> ageHolder.tvAge.textSize = 72F
      }
      ageHolder.tvAge.setTextColor(ContextCompat.getColor(context, R.color.white))
    } else {
      val ageHolder = holder as AgeViewHolder
      ageHolder.tvAge.textSize = 44F
      ageHolder.tvAge.setTextColor(ContextCompat.getColor(context, R.color.mid_grey))
    }
  }


}
