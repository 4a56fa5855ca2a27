/*
 * Shows a list of device ids as display names, with an ampersand after every entry except the
 * last, so the rows read as one joined list.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R

import kotlinx.android.synthetic.main.with_devices_item.view.*

import java.util.Locale

class MaskInfoWithDeviceAdapter(
        private val listItem: List<String>,
        private val context: Context
) : RecyclerView.Adapter<MaskInfoWithDeviceAdapter.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val itemView = LayoutInflater.from(context).inflate(R.layout.with_devices_item, parent, false)
		return ViewHolder(itemView)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		var item = listItem[position]

			// Known ids map to fixed names, e.g. "ufo_mini" becomes "UFO MINI". Any other id is
			// upper-cased with English locale rules, so "abc_3" becomes "ABC_3" whatever the
			// device locale.
			item = when (item) {
				"ufo" -> "UFO"
				"ufo_2" -> "UFO2"
				"ufo_mini_2" -> "UFOMINI2"
				"ufo_mini" -> "UFO MINI"
				else -> item.uppercase(Locale.ENGLISH)
			}


		// For ["ufo", "ufo_2"], position 0 shows "UFO&" and position 1 shows "UFO2" with no
		// trailing ampersand. An empty list binds nothing.
		if (position == listItem.size - 1) {
			holder.bindView(item)
		} else {
			holder.bindView("$item&")
		}
	}

	override fun getItemCount(): Int {
		return listItem.size
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		fun bindView(
			item: String,
		) {
			itemView.with_devices.text = item
		}
	}
}
