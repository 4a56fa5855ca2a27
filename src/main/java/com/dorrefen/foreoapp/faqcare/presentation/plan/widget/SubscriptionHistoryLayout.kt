/*
 * Lists past subscription entries inside a layout that hides itself when there is nothing to show.
 * The list does not scroll on its own, so it grows to fit all its rows and any scrolling parent
 * moves it as a whole.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.subscription.SubscriptionHistory
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionHistoryLayoutBinding
import com.dorrefen.foreoapp.faqcare.presentation.plan.adapter.SubscriptioHistoryAdapter

class SubscriptionHistoryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SubscriptionHistoryLayoutBinding

    var data: List<SubscriptionHistory>? = null
        set(value) {
            field = value
            renderHistoryList()
        }

    init {
        binding = SubscriptionHistoryLayoutBinding.inflate(LayoutInflater.from(context), this, true)


        binding.recyclerView.isNestedScrollingEnabled = false
        // canScrollVertically returning false, together with nested scrolling turned off, stops
        // the RecyclerView from taking scroll gestures away from an outer scroll container.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    private fun renderHistoryList() {
        // The layout hides itself first, so both null and empty lists end up hidden.
        visibility = GONE

        val list = data ?: return
        if (list.isEmpty()) {
            return
        }

        visibility = VISIBLE
        // Each assignment builds a new adapter from the given list instead of updating the
        // existing one.
        binding.recyclerView.adapter = SubscriptioHistoryAdapter(list)
    }
}
