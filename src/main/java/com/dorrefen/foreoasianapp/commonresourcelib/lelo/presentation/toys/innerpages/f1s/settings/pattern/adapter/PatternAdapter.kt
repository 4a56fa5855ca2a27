/*
 * Shows seven numbered patterns in a list and keeps one of them highlighted. The adapter holds the
 * selected number and binds each row through PatternItemViewHolder. A tap moves the highlight to
 * the tapped row and passes the tapped number to the callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class PatternAdapter(
    private var selectedPattern: Int,
    private val onPatternClickCallback: (Int) -> Unit
) :
    RecyclerView.Adapter<PatternItemViewHolder>() {
    private var data = listOf(1, 2, 3, 4, 5, 6, 7)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternItemViewHolder {
        return PatternItemViewHolder(parent)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: PatternItemViewHolder, position: Int) {
        holder.bind(data[position])
        // A selection of 0 is treated as pattern 1, so the first row is highlighted by default.
        if (selectedPattern == 0)
            selectedPattern = 1

        if (selectedPattern == data[holder.adapterPosition]) {
            holder.setSelected(selected = true)
        } else {
            holder.setSelected(selected = false)

        }
        holder.itemView.setSafeOnClickListener {
            holder.setSelected(true)
            selectedPattern.let {
                // Tapping the pattern that is already selected skips this block. Otherwise the old
                // row is refreshed, and it is rebound against the new selectedPattern, so it is
                // drawn unhighlighted.
                if (it != data[holder.adapterPosition]) {
                    // Pattern numbers start at 1, so the previous selection sits at position number - 1
                    notifyItemChanged(selectedPattern - 1)
                    selectedPattern = data[holder.adapterPosition]
                }
            }
            // The callback runs on every tap, including a repeat tap on the current pattern.
            onPatternClickCallback(data[position])
        }
    }
}
