/*
 * Shows the plan's pro modes as cards, inflated in the plan's theme through a ContextThemeWrapper.
 * Every holder it creates is also kept in a set, so release can reach the video players of all the
 * cards made, including ones that are off screen.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrefen.common.model.ProModeItem
import com.dorrefen.foreoapp.faqcare.databinding.PlanProModeAdapterBinding
import com.dorrefen.foreoapp.faqcare.domain.model.ProModePlan

/**
 * One card per pro mode of the plan: its picture, title and description, in the plan's theme.
 */
class PlanProModeAdapter(
    private val themeResId: Int,
    private val plan: ProModePlan
) : RecyclerView.Adapter<PlanProModeAdapter.Holder>() {

    class Holder(val binding: PlanProModeAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is read once when the adapter is built; a null list gives no cards.
     */
    private val items: List<ProModeItem> = plan.proModeList.orEmpty()
    private val holders = mutableSetOf<Holder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(ContextThemeWrapper(parent.context, themeResId))
        return Holder(PlanProModeAdapterBinding.inflate(inflater, parent, false)).also { holders.add(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.planTitle.text = item.title
        // When an item has no description, its content is shown instead.
        holder.binding.planDesc.text = item.description ?: item.content
        Glide.with(holder.binding.imageView).load(item.image).into(holder.binding.imageView)
    }

    /** Drops the players of the cards made so far. */
    fun release() {
        // Each player is released and then detached, so a second release call finds nothing to
        // free.
        holders.forEach { it.binding.videoView.player?.release(); it.binding.videoView.player = null }
        // Clearing the set lets holders made after this be collected and released anew.
        holders.clear()
    }
}
