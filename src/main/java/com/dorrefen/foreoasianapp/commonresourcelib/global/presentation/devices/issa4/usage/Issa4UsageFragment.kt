/*
 * Shows a usage screen with a sync row, a bar chart and a recent-activities list, all filled in
 * initViews with fixed or random sample values. The chart gets 22 entries, each made of three
 * bars. The list gets a layout manager, a decoration that spaces rows by view type, and six sample
 * entries. The toolbar's left button calls onBackPressed, which pops the back stack, so the
 * toolbar and the system back key leave the screen the same way.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.usage

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4UsageFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.adapter.UsageRecentActivitiesAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean.BarChartValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean.BarValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean.RecentActivitiesEntity
import kotlin.random.Random

class Issa4UsageFragment : BaseViewBindingFragment<Issa4UsageFragmentBinding>() {
    /**
     * One adapter instance lives as long as the fragment object and is attached to the list again
     * each time initViews runs.
     */
    private val activitiesAdapter = UsageRecentActivitiesAdapter()

    override var handleBackPressedEnable: Boolean = true

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): Issa4UsageFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return Issa4UsageFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        binding.sync.apply {
            leftIconResid = R.mipmap.ic_sync_update
            leftText = "Last update was  7 minites ago"
            rightText = "Sync"
        }

        // The chart is built only when the fragment has a context, which dip2px needs for the bar
        // heights. Without a context the chart keeps whatever data it already had.
        context?.let { ctx->
            val barChartValues = mutableListOf<BarChartValue>()
            // Demo Data
            for (i in 0 until 22){
                // Exactly one of the 22 entries is focused: the one at index 3, titled "3 Sep". It
                // gets a border and takes the first colour of each pair for its bars.
                val isFocus = i == 3
                // Each entry's three bars share a 16 dp minimum and have maximums of 80, 50 and 26
                // dp. Progress is a random whole number from 0 to 99, passed as a float.
                barChartValues.add(
                    BarChartValue(
                        title = "$i Sep",
                        isDrawBorder = isFocus,
                        barValueList = listOf(
                            BarValue(
                                color = if (isFocus) Color.parseColor("#425563") else Color.parseColor("#9e9e9e"),
                                minHeight = ctx.dip2px(16f).toFloat(),
                                maxHeight = ctx.dip2px(80f).toFloat(),
                                progress = Random.nextInt(100).toFloat()
                            ),
                            BarValue(
                                color = if (isFocus) Color.parseColor("#5a99b1") else Color.parseColor("#c1c1c1"),
                                minHeight = ctx.dip2px(16f).toFloat(),
                                maxHeight = ctx.dip2px(50f).toFloat(),
                                progress = Random.nextInt(100).toFloat()
                            ),
                            BarValue(
                                color = if (isFocus) Color.parseColor("#8edddf") else Color.parseColor("#d8d8d8"),
                                minHeight = ctx.dip2px(16f).toFloat(),
                                maxHeight = ctx.dip2px(26f).toFloat(),
                                progress = Random.nextInt(100).toFloat()
                            )
                        )
                    )
                )
            }
            // The chart is assigned once, after all 22 entries are built.
            binding.barChart.barChartData =  barChartValues 
        }

        binding.activitiesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@Issa4UsageFragment.context, LinearLayoutManager.VERTICAL, false)
            // Nested scrolling is turned off so the list takes no part in nested scrolling with a
            // scrolling parent.
            isNestedScrollingEnabled = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // This returns null for a view that does not belong to this list. Null matches
                    // no case and falls to the smaller gap.
                    val viewHolder = parent.findContainingViewHolder(view)
                    // Header rows (view type 1) get a larger top gap
                    outRect.top = when(viewHolder?.itemViewType){
                        1 -> {
                            dip2px( 30 )
                        }
                        else -> {
                            dip2px( 10 )
                        }
                    }
                }
            })
            adapter = activitiesAdapter
        }
        // Demo Data
        val recentActivitiesList = mutableListOf<RecentActivitiesEntity>()
        // Two rounds of one entry built with 1 followed by two built with 0 give six rows in the
        // order 1, 0, 0, 1, 0, 0.
        for (i in 0 until 2) {
            recentActivitiesList.add(RecentActivitiesEntity(1))
            recentActivitiesList.add(RecentActivitiesEntity(0))
            recentActivitiesList.add(RecentActivitiesEntity(0))
        }
        activitiesAdapter.setList(recentActivitiesList)
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        popBackStack()
    }
}
