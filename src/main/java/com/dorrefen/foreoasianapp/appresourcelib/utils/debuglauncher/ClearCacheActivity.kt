/*
 * Debug screen that lists local records which can be cleared. Tapping a row runs that row's action
 * and then shows a done toast. buildItems defines the rows, each pairing display text with a
 * lambda that clears coupon claim state, update-dialog preferences or the coupon rating record.
 * The private adapter binds each row's title and subtitle and passes row taps back to the
 * Activity's callback, which runs the action and shows the toast.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.debuglauncher

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.databinding.ActivityClearCacheBinding
import com.dorrefen.foreoasianapp.appresourcelib.databinding.ItemClearCacheBinding
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.CouponRatingShownRecorder
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class ClearCacheActivity : Activity(), AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var binding: ActivityClearCacheBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here before anything touches it, because reading a lateinit
        // property that was never set throws.
        binding = ActivityClearCacheBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        title = getString(R.string.debug_clear_cache_title)

        binding.clearCacheRecyclerView.layoutManager = LinearLayoutManager(this)
        // The item list is built once and stays fixed. The click runs the action synchronously on
        // the main thread, and the toast appears whether or not anything was actually stored.
        binding.clearCacheRecyclerView.adapter = ClearCacheAdapter(buildItems()) { item ->
            item.action()
            Toast.makeText(this@ClearCacheActivity, R.string.debug_clear_cache_done, Toast.LENGTH_SHORT).show()
        }
    }

    private fun buildItems(): List<ClearCacheItem> {
        // The coupon row reads AppResourceCouponHelper.coupon?.id after clearClaimedCode returns.
        // When there is no current coupon, the key it removes ends in the text null.
        return listOf(
            ClearCacheItem(
                title = getString(R.string.debug_clear_coupon_title),
                subtitle = getString(R.string.debug_clear_coupon_subtitle),
                action = {
                    AppResourceCouponHelper.clearClaimedCode()
                    PreferencesUtil.remove("claim_coupon_stay_dialog_show_time")
                    PreferencesUtil.remove("coupon_id_${AppResourceCouponHelper.coupon?.id}")
                }
            ),
            ClearCacheItem(
                title = "升级弹窗",
                subtitle = "清除应用升级的数据",
                action = {
                    PreferencesUtil.remove("ShowUpdateAppDialogDate")
                    PreferencesUtil.remove("IgnoreTheVersion")
                }
            ),
            ClearCacheItem(
                title = "优惠卷兑换评分弹窗",
                subtitle = "清除优惠卷兑换评分弹窗的数据",
                action = {
                    CouponRatingShownRecorder.clear()
                }
            ),
        )
    }

    /**
     * Pairs a row's display text with the lambda that does the clearing when that row is tapped.
     */
    private data class ClearCacheItem(
        val title: String,
        val subtitle: String,
        val action: () -> Unit
    )

    /**
     * Holds no state beyond the fixed list and the click callback. Tap handling is left to the
     * Activity.
     */
    private class ClearCacheAdapter(
        private val items: List<ClearCacheItem>,
        private val onClick: (ClearCacheItem) -> Unit
    ) : RecyclerView.Adapter<ClearCacheAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            // Passing the parent with attachToParent false gives the row correct layout params
            // while letting RecyclerView attach it.
            val binding = ItemClearCacheBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VH(binding)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            holder.binding.clearCacheItemTitle.text = item.title
            holder.binding.clearCacheItemSubtitle.text = item.subtitle
            // A new listener is set on every bind, so a recycled holder always reports the item
            // now at its position.
            holder.binding.root.setOnClickListener { onClick(item) }
        }

        /**
         * The count is the size of the fixed list, so there are three rows.
         */
        override fun getItemCount(): Int = items.size

        class VH(val binding: ItemClearCacheBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
