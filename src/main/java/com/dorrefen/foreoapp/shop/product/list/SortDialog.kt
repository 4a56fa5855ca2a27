/*
 * Shows sort choices in a bottom sheet. bind rebuilds one inflated row per Sort and puts a check
 * icon on the selected one. Tapping a row reports that Sort to listener and closes the sheet,
 * while the cancel button only dismisses it.
 */
package com.dorrefen.foreoapp.shop.product.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.DialogSortBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialog

class SortDialog(
    context: Context
) : BottomSheetDialog(context) {

    interface Listener {

        fun onChange(sort: Sort)
    }

    /**
     * Inflated at construction so that init can set it as the content view before any bind call.
     */
    val binding = DialogSortBinding.inflate(LayoutInflater.from(context))

    var listener: Listener? = null

    init {
        setContentView(binding.root)

        binding.cancelButton.setOnClickListener { dismiss() }
    }

    fun bind(
        selectedSortOption: Sort,
        sortOptions: List<Sort>
    ) {
        // Clearing first lets bind be called repeatedly without duplicating rows.
        binding.sortOptionsContainer.removeAllViews()

        sortOptions.forEach {
            // The sort options are singleton objects, so equality marks exactly the row of the
            // selected option.
            val sortOptionView = createSortOptionView(it, it == selectedSortOption)
            binding.sortOptionsContainer.addView(sortOptionView)
        }
    }

    private fun createSortOptionView(
        sort: Sort,
        isSelected: Boolean
    ): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.sort_option_view, binding.sortOptionsContainer, false)
            .apply {
                findViewById<TextView>(R.id.sortOptionTextView).text = getSortTitle(sort)
                findViewById<ImageView>(R.id.sortOptionCheckedIcon).setVisible(isSelected)

                // The listener is notified before dismissal, and with no listener set a tap only
                // closes the sheet.
                setOnClickListener {
                    listener?.onChange(sort)
                    dismiss()
                }
            }
    }

    /**
     * Only Popularity and the two price orders have titles, so passing Sort.Default in sortOptions
     * makes bind throw.
     */
    private fun getSortTitle(sort: Sort): String {
        return when (sort) {
            Sort.Popularity -> {
                context.getString(R.string.sort_option_popularity)
            }

            Sort.PriceDescending -> {
                context.getString(R.string.sort_option_highest_price)
            }

            Sort.PriceAscending -> {
                context.getString(R.string.sort_option_lowest_price)
            }

            else -> throw IllegalArgumentException("Unsupported sort title for sort $sort")
        }
    }
}
