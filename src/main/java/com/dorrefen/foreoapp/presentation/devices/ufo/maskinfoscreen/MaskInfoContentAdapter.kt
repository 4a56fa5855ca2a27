/*
 * Lists key ingredients in a RecyclerView, where each row inflates the same item layout and shows
 * one ingredient's title and description. The list is fixed at construction, so the item count and
 * the positions map directly onto it.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ufo.KeyIngredient
import com.dorrefen.foreoapp.presentation.R
import kotlinx.android.synthetic.main.mask_info_connect_item.view.*

class MaskInfoContentAdapter(
    private val listItem: List<KeyIngredient>,
    private val context: Context
) : RecyclerView.Adapter<MaskInfoContentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.mask_info_connect_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(listItem[position])
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
         fun bindView(item: KeyIngredient) {
             itemView.key_ingredients_title.text = item.title
             itemView.content_tv.text = item.description

         }
    }
}
