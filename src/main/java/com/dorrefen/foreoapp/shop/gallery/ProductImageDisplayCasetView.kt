/*
 * Shows a product's images in a horizontal ViewPager2 with a "current/total" counter. setup builds
 * a fresh adapter, keeps only the Media.Image entries and sizes the padding and item spacing by
 * how many images there are. The whole view is hidden when there are no images. Each page change
 * first calls onImageSelected and then refreshes the counter. Taps on a page reach onImageClick
 * with a null Bundle.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.databinding.ProductImageDisplayCasetViewBinding
import com.dorrefen.foreoapp.shop.product.list.view.SpacingItemDecoration
import com.dorrefen.foreoapp.shop.utils.DensityTool

class ProductImageDisplayCasetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: ProductImageDisplayCasetViewBinding =
        ProductImageDisplayCasetViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaced on every setup call; the counter reads its itemCount.
     */
    var mAdapter: ProductImageDisplayCasetViewAdapter? = null

    var onImageClick: ((position: Int, Bundle?) -> Unit)? = null

    var onImageSelected: ((position: Int) -> Unit)? = null

    init {
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onImageSelected?.invoke(position)

                updateTabSelectorViewTextDescription()
            }
        })
    }

    /**
     * Shows a 1-based position, so currentItem 0 of 3 images reads "1/3". With one item, no items
     * or no adapter, the total is at most 1, so the text is cleared and the counter is hidden.
     */
    fun updateTabSelectorViewTextDescription() {
        val total = mAdapter?.itemCount ?: 0
        if (total > 1) {
            val next = binding.viewPager2.currentItem + 1
            binding.tvIndicate.text = "${next}/${total}"
            binding.tvIndicate.visibility = View.VISIBLE
        } else {
            binding.tvIndicate.text = ""
            binding.tvIndicate.visibility = View.GONE
        }
    }

    fun setup(
        awardsImageUrl: String? = null, media: List<Media>, appTheme: ThemeStyle? = null
    ) {
        // The lambda reads onImageClick only when a tap happens, so assigning the callback after
        // setup still works.
        val adapter =
            ProductImageDisplayCasetViewAdapter(awardsImageUrl, appTheme) { position -> onImageClick?.invoke(position, null) }
        mAdapter = adapter

        val recyclerView = binding.viewPager2
        recyclerView.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.isUserInputEnabled = true
        // The limit counts all media, not only images, and is skipped for an empty list because
        // ViewPager2 rejects a limit of 0.
        if (media.isNotEmpty()) {
            recyclerView.offscreenPageLimit = media.size
        }
        recyclerView.adapter = adapter
        // Removing the decoration first keeps repeated setup calls from stacking the spacing.
        binding.viewPager2.removeItemDecoration(itemDecoration)

        val imageMedia = media.filterIsInstance<Media.Image>().toMutableList()
        if (imageMedia.size > 1) {
            // Spacing and the wider right padding (40dp instead of 20dp) apply only when there are
            // at least two images.
            binding.viewPager2.addItemDecoration(itemDecoration)
            binding.viewPager2.setPadding(DensityTool.dp2px(20f), 0, DensityTool.dp2px(40f), 0)
        } else {
            binding.viewPager2.setPadding(DensityTool.dp2px(20f), 0, DensityTool.dp2px(20f), 0)
        }
        // Media entries that are not images are dropped here, so the pages and the counter count
        // images only.
        adapter.setList(imageMedia)

        this.visibility = if (imageMedia.isEmpty()) View.GONE else View.VISIBLE
    }

    // Spacing between ViewPager2 items

    val itemDecoration = SpacingItemDecoration(0, 0, 10, 0)
}
