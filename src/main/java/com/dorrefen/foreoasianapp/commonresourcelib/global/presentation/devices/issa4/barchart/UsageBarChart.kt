/*
 * Wraps a horizontal, snapping RecyclerView of bar cells with two paging buttons. Setting
 * barChartData replaces the adapter's list, and setting scrollCount moves the first visible item
 * by that many positions, clamped to the data. Every scroll event recomputes which buttons show,
 * using mEnableLoadMore; setEnableLoadMore replaces that flag and the callback the left button
 * fires at the end of the data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.barchart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UsageBarChartBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean.BarChartValue
import kotlin.properties.Delegates

class UsageBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = UsageBarChartBinding.inflate(LayoutInflater.from(context), this, true)
    private val mBarChartAdapter = BarChartAdapter()
    private var mEnableLoadMore = false
    private var mLoadMoreCallback: (() -> Unit)? = null

    /**
     * Null clears the chart; a non-null list is copied into a mutable list before it reaches the
     * adapter.
     */
    var barChartData: List<BarChartValue>? by Delegates.observable(null) { _, _, newValue ->
        mBarChartAdapter.setNewInstance(newValue?.toMutableList())
    }

    /**
     * The observer fires on every assignment, even of the same value, so repeated presses that set
     * 5 or -5 each scroll again.
     */
    var scrollCount: Int by Delegates.observable(0) { _, _, newValue ->
        binding.barChartRecycler.scrollRecyclerView(newValue)
    }

    init {
        mEnableLoadMore = true
        binding.barChartRecycler.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mBarChartAdapter
            LinearSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    updateButtonStatus(binding.barChartRecycler)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateButtonStatus(binding.barChartRecycler)
                }
            })
        }
        binding.leftButton.setOnClickListener {
            (binding.barChartRecycler.layoutManager as? LinearLayoutManager)?.run {
                // When the last item is already fully visible, the press asks for more data
                // instead of scrolling; with no callback set, it does nothing.
                if (findLastCompletelyVisibleItemPosition() == mBarChartAdapter.itemCount - 1) {
                    mLoadMoreCallback?.invoke()
                } else {
                    scrollCount = 5
                }
            }
        }
        binding.rightButton.setOnClickListener {
            scrollCount = -5
        }
    }

    private fun updateButtonStatus(recyclerView: RecyclerView) {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // Five or fewer items need no paging; for example, 3 items hide both buttons.
        if (itemCount <= 5) {
            binding.leftButton.visibility = View.INVISIBLE
            binding.rightButton.visibility = View.INVISIBLE
            return
        }
        (binding.barChartRecycler.layoutManager as? LinearLayoutManager)?.run {
            val first = findFirstCompletelyVisibleItemPosition()
            val last = findLastCompletelyVisibleItemPosition()
            // The start case is tested before the end case. For example, with 10 items and
            // positions 0 to 4 visible, the left button shows and the right one is hidden.
            when {
                first == 0 -> {
                    binding.leftButton.visibility = if (mEnableLoadMore || last < itemCount - 1) View.VISIBLE else View.INVISIBLE
                    binding.rightButton.visibility = View.INVISIBLE
                }
                last == itemCount - 1 -> {
                    binding.leftButton.visibility = if (mEnableLoadMore) View.VISIBLE else View.INVISIBLE
                    binding.rightButton.visibility = View.VISIBLE
                }
                else -> {
                    binding.leftButton.visibility = View.VISIBLE
                    binding.rightButton.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The flag and the callback are replaced together, and the buttons refresh at once because no
     * scroll event may follow.
     */
    fun setEnableLoadMore(enabled: Boolean, loadMoreCallback: (() -> Unit)?) {
        mEnableLoadMore = enabled
        mLoadMoreCallback = loadMoreCallback
        updateButtonStatus(binding.barChartRecycler)
    }

    // Moves the first visible item by scrollBy positions, kept within the adapter's range
    private fun RecyclerView.scrollRecyclerView(scrollBy: Int) {
        (layoutManager as? LinearLayoutManager)?.run {
            val firstVisiblePosition = findFirstVisibleItemPosition()
            (adapter?.itemCount ?: 0).let { if (it > 0) it - 1 else 0 }.let {
                scrollToPositionWithOffset((firstVisiblePosition + scrollBy).coerceIn(0, it), 0)
            }
        }
    }
}
