/*
 * Feeds count strings, shown unchanged, to a horizontal RecyclerView that snaps to one item. The
 * view inflated last is kept for getItemView, so the locating view can measure an item.
 * onViewSelected marks the selected label by making it larger and white, and returns the others to
 * 44 in mid grey.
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

class DrinkNumAdapter(
  private val context: Context,
  private val ages: List<String>
) : RecyclerView.Adapter<DrinkNumAdapter.DrinkNumHolder>(), AutoLocateHorizontalView.IAutoLocateHorizontalView {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrinkNumHolder {
    view = LayoutInflater.from(context).inflate(R.layout.drink_item, parent, false)
    return DrinkNumHolder(view!!)
  }

  override fun onBindViewHolder(holder: DrinkNumHolder, position: Int) {
    holder.tvAge.text = ages[position]
  }

  override fun getItemCount(): Int {
    return ages.size
  }

  /**
   * Holds only the latest inflated item view, and is null before the first onCreateViewHolder.
   */
  private var view: View? = null

  override fun getItemView(): View? {
    return view
  }

  class DrinkNumHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvAge: TextView = itemView.findViewById(R.id.tv_drink_num)
  }


  override fun onViewSelected(isSelected: Boolean, pos: Int, holder: RecyclerView.ViewHolder?, itemWidth: Int) {
    if (isSelected) {
      val drinkHolder = holder as DrinkNumHolder
      when {
        // Labels of three or more characters, such as "100", get 62 so they fit, while shorter
        // ones like "8" get 72.
        drinkHolder.tvAge.length() >=3 -> drinkHolder.tvAge.textSize = 62F
        else -> drinkHolder.tvAge.textSize = 72F
      }

      drinkHolder.tvAge.setTextColor(ContextCompat.getColor(context, R.color.white))
    } else {
      val drinkHolder = holder as DrinkNumHolder
      drinkHolder.tvAge.textSize = 44F
      drinkHolder.tvAge.setTextColor(ContextCompat.getColor(context, R.color.mid_grey))
    }
  }


}
