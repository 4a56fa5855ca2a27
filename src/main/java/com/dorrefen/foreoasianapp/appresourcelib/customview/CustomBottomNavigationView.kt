/*
 * Lays a row of custom tab views over a Material bottom navigation bar, so that tabs can show
 * images loaded with Glide, GIFs included, instead of the plain menu icons. The first layout pass
 * with a non-zero size inflates an overlay container, adds it as a child and builds one overlay
 * view per menu item. validGifViewTabInfoMap links each item to a selected URL, an unselected URL
 * and its overlay view, and setupCustomViews reads URLs only from entries already in the map when
 * it runs. Selection changes go through setSelectedItemId, which redraws the previous and the new
 * item and then records the new one.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    /**
     * Null until the first measured layout; the null check in init uses it so the overlay is added
     * only once.
     */
    private var customIconContainer: LinearLayout? = null
    /**
     * Item last drawn as selected; setSelectedItemId redraws it so it no longer shows the selected
     * image.
     */
    var lastSelectedItem: MenuItem? = null

    // 字典存储每个 Tab 的 URL 和 View
    val validGifViewTabInfoMap =
        mutableMapOf<MenuItem, Triple<String?, String?, View?>>()

    init {
        // The overlay is built only once the bar has a real size, and the listener removes itself
        // on that pass, so this runs a single time.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (customIconContainer == null) {
                        customIconContainer =
                            LayoutInflater.from(context)
                                .inflate(R.layout.overlay_bottom_navigation, null) as LinearLayout
                        addView(customIconContainer)
                        // Records the starting selection so that the first later selection change
                        // can redraw it as unselected.
                        lastSelectedItem = menu.findItem(selectedItemId)
                        setupCustomViews()
                    }
                }
            }
        })
    }

    /**
     * 预加载图片
     */
    private fun preloadImages() {
        // Triples are collected on the calling thread in menu order, and only for items that have
        // a map entry; the loads then run on IO in the activity's lifecycleScope, which is
        // cancelled when the activity is destroyed.
        val activity = context as? FragmentActivity ?: return
        val tabInfos = mutableListOf<Triple<String?, String?, View?>>()
        menu.forEach { tab -> validGifViewTabInfoMap[tab]?.let { tabInfos.add(it) } }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            if (!activity.isDestroyed) {
                tabInfos.forEach {
                    it.first?.let { url -> preloadImage(url) }
                    it.second?.let { url -> preloadImage(url) }
                }
            }
        }
    }

    /**
     * 预加载图片
     */
    private fun preloadImage(url: String) {
        val activity = context as? FragmentActivity ?: return
        if (activity.isDestroyed) return
        // GIF URLs are requested with asGif, the same request type updateOverlayItemUI uses when
        // it shows them.
        if (isGifUrl(url)) {
            Glide.with(context)
                .asGif()
                .load(url)
                .preload()
        } else {
            Glide.with(context)
                .load(url)
                .preload()
        }
    }

    /**
     * Clears the container and rebuilds every overlay view, so it can be called again after URLs
     * change in the map; before the container exists it does nothing.
     */
    fun setupCustomViews() {
        val activity = context as? FragmentActivity ?: return
        if (activity.isDestroyed) return
        customIconContainer?.let { container ->
            container.removeAllViews()
            preloadImages()

            //  循环 menu 的 menuItem 取设置
            menu.forEach { item: MenuItem ->
                val customView = LayoutInflater.from(context)
                    .inflate(R.layout.overlay_items_container, null) as ViewGroup
                // A zero width with weight 1 splits the row evenly, e.g. four items each get a
                // quarter, which lines each overlay up over its bar item.
                val layoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                    weight = 1f
                }
                customView.layoutParams = layoutParams
                container.addView(customView)
                // Taps on the overlay go through setSelectedItemId, the same path the bar uses.
                customView.setOnClickListener {
                    selectedItemId = item.itemId
                }

                // Returning false lets normal menu handling continue; the previous item is redrawn
                // as unselected only when this item's overlay is hidden and the item has changed.
                item.setOnMenuItemClickListener {
                    if (customView.isVisible != true && lastSelectedItem != item) {
                        lastSelectedItem?.let { it1 -> updateOverlayItemUI(it1, true) }
                    }
                    false
                }
                //  记录每个 Tab 的 URL 和 View
                validGifViewTabInfoMap[item]?.let { curItemInfoTriple ->
                    if (isGifUrl(curItemInfoTriple.first) || isGifUrl(curItemInfoTriple.second)) {
                        // A tab keeps its URLs and shows its overlay only if either URL ends in
                        // .gif; e.g. "a.png" with "b.GIF" qualifies, but "a.png" with "b.jpg"
                        // drops both URLs.
                        validGifViewTabInfoMap[item] = curItemInfoTriple.copy(
                            first = curItemInfoTriple.first,
                            second = curItemInfoTriple.second,
                            third = customView
                        )
                        customView.isVisible = true
                    } else {
                        validGifViewTabInfoMap[item] = Triple(null, null, customView)
                        // INVISIBLE rather than GONE keeps the view's weighted slot, so the other
                        // overlays stay aligned with their bar items.
                        customView.visibility = View.INVISIBLE
                    }
                } ?: run {
                    // Items with no entry still get their view stored, so updateOverlayItemUI can
                    // find it.
                    validGifViewTabInfoMap[item] = Triple(null, null, customView)
                    customView.visibility = View.INVISIBLE
                }
                updateOverlayItemUI(item)
            }
        }
    }

    /**
     * Draws the selected look when the item is checked and unselected is not true; passing true
     * forces the unselected look.
     */
    fun updateOverlayItemUI(item: MenuItem, unselected: Boolean? = null) {
        val activity = context as? FragmentActivity ?: return
        if (activity.isDestroyed) return
        val validGifVideoViewTabItemInfo = validGifViewTabInfoMap[item] ?: return
        val customView = validGifVideoViewTabItemInfo.third
        customView?.findViewById<TextView>(R.id.item_text)?.apply {
            // The label follows the bar's setting and is hidden only in unlabeled mode.
            isVisible = labelVisibilityMode != NavigationBarView.LABEL_VISIBILITY_UNLABELED
        }
        customView?.findViewById<ImageView>(R.id.item_image)?.apply {
            // If either URL is null or blank, the menu icon is shown instead, tinted slate when
            // selected and color_a0aab1 otherwise.
            if (validGifVideoViewTabItemInfo.first.isNullOrBlank() == true || validGifVideoViewTabItemInfo.second.isNullOrBlank() == true) {
                setBackgroundColor(context.getColor(R.color.lightest_grey_0_9))
                setImageDrawable(item.icon)
                imageTintList =
                    if (unselected != true && item.isChecked) ColorStateList.valueOf(
                        resources.getColor(
                            R.color.slate
                        )
                    ) else ColorStateList.valueOf(resources.getColor(R.color.color_a0aab1))
            } else {
                // The image tint is cleared so that the loaded images keep their own colours.
                backgroundTintList = this@CustomBottomNavigationView.backgroundTintList
                imageTintList = null
                val selectedItemUrl: String? =
                    if (unselected != true && item.isChecked)
                        validGifVideoViewTabItemInfo.first
                    else
                        validGifVideoViewTabItemInfo.second
                // The menu icon serves as both placeholder and error image while the URL loads.
                if (isGifUrl(selectedItemUrl)) {
                    Glide.with(context)
                        .asGif()
                        .load(selectedItemUrl)
                        .error(item.icon)
                        .placeholder(item.icon)
                        .into(this)
                } else {
                    Glide.with(context)
                        .load(selectedItemUrl)
                        .error(item.icon)
                        .placeholder(item.icon)
                        .into(this)
                }
            }

        }
    }

    /**
     * super runs first so that isChecked is already updated; the old item then draws as
     * unselected, the new one as selected, and only then is it recorded.
     */
    override fun setSelectedItemId(itemId: Int) {
        super.setSelectedItemId(itemId)
        lastSelectedItem?.let { updateOverlayItemUI(it) }
        updateOverlayItemUI(menu.findItem(itemId))
        lastSelectedItem = menu.findItem(itemId)
    }

    /**
     * Case-insensitive suffix check on the whole string, e.g. "X.GIF" gives true but "x.gif?v=1"
     * gives false.
     */
    fun isGifUrl(url: String?): Boolean = url?.lowercase(Locale.getDefault())?.endsWith(".gif") == true

    // Runs the action once, after the view has been measured with a non-zero size
    fun <T : View> T.afterMeasured(globalAction: T.() -> Unit) {
        this.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Returning early leaves the listener registered until a pass reports a non-zero
                // size.
                if (this@afterMeasured.measuredWidth <= 0 || this@afterMeasured.measuredHeight <= 0) return
                this@afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
                globalAction()
            }
        })
    }
}
