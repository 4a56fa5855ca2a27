/*
 * Hosts a vertical ViewPager2 of caller-supplied fragments with a MagicIndicator tab strip, and
 * arbitrates each touch gesture between the pager and any list inside the current page.
 * dispatchTouchEvent records where a gesture starts, picks an axis once it passes the touch slop,
 * and decides through requestDisallowInterceptTouchEvent whether the list or the pager scrolls. A
 * fast vertical fling that brings a list to its edge arms a one-shot callback that moves to the
 * adjacent page once the list settles. Saved state keys the selected page and each fragment's
 * saved state by stable page ids, and a binding version built into adapter item ids makes every
 * binding use new item ids.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar

import kotlinx.android.synthetic.main.layout_appresource_common_tablayout_listview.view.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import kotlin.math.abs

class TabLayoutListView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Distance in pixels a finger must travel before the gesture axis is decided.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var tabVpNavigator: TabLayoutNavigatorAdapter? = null
    private var velocityTracker: VelocityTracker? = null
    private var scrollChild: RecyclerView? = null
    /**
     * True only when ACTION_DOWN lands inside the pager's bounds and at least one page is bound.
     */
    private var inPager = false
    /**
     * Decided at most once per gesture during ACTION_MOVE and reset to UNDECIDED on the next
     * ACTION_DOWN.
     */
    private var axis = Axis.UNDECIDED
    private var downX = 0f
    private var downY = 0f
    /**
     * Y of the previous move event, so the direction of each step is measured, not the total drag.
     */
    private var lastY = 0f
    /**
     * Page shown at ACTION_DOWN; horizontal swipes and boundary flings target the page next to it.
     */
    private var downPage = 0
    /**
     * Set when a second pointer goes down; it blocks axis handling, horizontal swipes and boundary
     * flings for the rest of that gesture.
     */
    private var horizontalCancelled = false
    /**
     * While true, every event until the next ACTION_DOWN is swallowed.
     */
    private var consumeGesture = false
    private val pageListeners = mutableListOf<ViewPager2.OnPageChangeCallback>()
    private var pageIds: List<Long> = emptyList()
    /**
     * Incremented by each setFragments, which hands the value it had before to the adapter; after
     * the first binding this is 1 and the adapter uses 0.
     */
    private var bindingVersion = 0L
    /**
     * Selected page id from saved state, kept until a binding that contains that id is present.
     */
    private var restoredPageId: Long? = null
    private var restoredPageStates: Bundle? = null
    /**
     * Non-null only while a boundary fling is armed; invoking it removes every listener and
     * runnable it set up and then clears itself.
     */
    internal var cancelPendingFling: (() -> Unit)? = null
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Updates are skipped while detached; onAttachedToWindow redraws the current page
            // instead.
            if (isAttachedToWindow) {
                tabVpNavigator?.renderTheme(position, positionOffset)
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                pageListeners.forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
            }
        }

        override fun onPageSelected(position: Int) {
            // Any page change, whether by drag, tab or code, drops an armed boundary fling, even
            // while detached.
            cancelPendingFling?.invoke()
            if (isAttachedToWindow) {
                magic_indicator.onPageSelected(position)
                pageListeners.forEach { it.onPageSelected(position) }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (isAttachedToWindow) {
                magic_indicator.onPageScrollStateChanged(state)
                // When scrolling settles, theme and indicator are redrawn at offset 0 for the page
                // that ended up current.
                if (state == ViewPager2.SCROLL_STATE_IDLE) renderCurrentPage()
                pageListeners.forEach { it.onPageScrollStateChanged(state) }
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_appresource_common_tablayout_listview, this, true
        )
        view_pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        view_pager.isUserInputEnabled = true
        (view_pager.getChildAt(0) as RecyclerView).overScrollMode =
            android.view.View.OVER_SCROLL_NEVER
    }

    fun setFragments(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragments: List<Fragment>,
        toolBar: AppResourceToolbar? = null,
        tabLayoutResources: TabLayoutResources? = null,
        tabLayoutColors: TabLayoutColors? = null,
        activityNeedColorChanged: Boolean = false,
        colorChangedListener: TabLayoutNavigatorAdapter.ColorChangedListener? = null,
        initialPosition: Int = 0,
        pageIds: List<Long> = fragments.indices.map { it.toLong() },
    ) {
        // Throws IllegalArgumentException unless there is one page id per fragment and no id
        // repeats.
        require(pageIds.size == fragments.size && pageIds.distinct().size == pageIds.size)
        // Also clears listeners added through addVpPageChangeListener, so they must be added again
        // after each call.
        release()
        run {
            background = ColorDrawable(Color.TRANSPARENT)
            val version = bindingVersion++
            this.pageIds = pageIds.toList()
            view_pager.adapter = BrandPagerAdapter(
                fragmentManager, lifecycle, fragments.toList(), pageIds.toList(), version
            ).apply { pageStates = restoredPageStates ?: Bundle() }
            restoredPageStates = null
            if (fragments.isNotEmpty()) {
                // Every page is kept alive off screen.
                view_pager.offscreenPageLimit = fragments.size
                // A restored id wins when the new ids contain it: ids [10, 20, 30] with restored
                // 20 select index 1; restored 99 gives -1 and falls back to initialPosition
                // clamped, so 5 becomes 2.
                view_pager.setCurrentItem(restoredPageId?.let(pageIds::indexOf)?.takeIf { it >= 0 }
                    ?: initialPosition.coerceIn(fragments.indices), false)
                restoredPageId = null
            }
            // The tab strip is hidden for zero or one page.
            magic_indicator.visibility = if (fragments.size <= 1) GONE else VISIBLE
            tabVpNavigator = TabLayoutNavigatorAdapter(
                magic_indicator, view_pager, tabLayoutColors, tabLayoutResources
            ) { setBackgroundColor(it) }.apply {
                setToolBarManager(toolBar, colorChangedListener, activityNeedColorChanged)
            }
            magic_indicator.navigator = CommonNavigator(context).apply {
                isAdjustMode = true
                adapter = tabVpNavigator
            }
            view_pager.registerOnPageChangeCallback(pageCallback)
        }
        renderCurrentPage()
    }

    fun addVpPageChangeListener(onPageChangeListener: ViewPager2.OnPageChangeCallback) {
        pageListeners.add(onPageChangeListener)
    }

    /**
     * Calls made before setFragments, or after release, are dropped because no navigator exists.
     */
    fun addColorChangeListener(colorChangedListener: TabLayoutNavigatorAdapter.ColorChangedListener) {
        tabVpNavigator?.addColorChangedLister(colorChangedListener)
    }

    val vpCurrentPosition: Int get() = view_pager.currentItem

    fun setVpSelectPosition(position: Int, smoothScroll: Boolean = true) {
        cancelPendingFling?.invoke()
        // Positions outside the bound pages are ignored.
        if (position < 0 || position >= (view_pager.adapter?.itemCount ?: 0)) return
        view_pager.setCurrentItem(position, smoothScroll)
        // A smooth scroll that has started animating is left to the idle callback to render.
        if (!smoothScroll || view_pager.scrollState == ViewPager2.SCROLL_STATE_IDLE) renderCurrentPage()
    }

    private fun renderCurrentPage() {
        tabVpNavigator?.renderTheme(view_pager.currentItem, 0f)
        magic_indicator.onPageSelected(view_pager.currentItem)
        magic_indicator.onPageScrolled(view_pager.currentItem, 0f, 0)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (consumeGesture && event.actionMasked != MotionEvent.ACTION_DOWN) {
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) finishGesture()
            return true
        }
        when (event.actionMasked) {
            // A second finger aborts the gesture: children get a cancelling copy of the event so
            // pager and lists drop their drag, and later events are swallowed.
            MotionEvent.ACTION_POINTER_DOWN -> {
                cancelPendingFling?.invoke()
                horizontalCancelled = true
                consumeGesture = true
                MotionEvent.obtain(event).apply {
                    action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(this)
                    recycle()
                }
                scrollChild?.stopNestedScroll()
                return true
            }
            MotionEvent.ACTION_DOWN -> {
                cancelPendingFling?.invoke()
                // Clears whatever the previous gesture left behind before recording the new one.
                finishGesture()
                velocityTracker = VelocityTracker.obtain()
                downX = event.x
                downY = event.y
                lastY = event.y
                downPage = view_pager.currentItem
                axis = Axis.UNDECIDED
                horizontalCancelled = false
                // Maps the pager's bounds into this view's coordinates to test the touch point.
                inPager = Rect(0, 0, view_pager.width, view_pager.height).apply {
                    offsetDescendantRectToMyCoords(view_pager, this)
                }.contains(event.x.toInt(), event.y.toInt()) && (view_pager.adapter?.itemCount ?: 0) > 0
                // The innermost visible list under the finger inside the current page, or null.
                scrollChild = if (inPager) findListUnder(this, event.x, event.y) else null
            }
            MotionEvent.ACTION_MOVE -> if (inPager && !horizontalCancelled) {
                val dx = event.x - downX
                val dy = event.y - downY
                if (axis == Axis.UNDECIDED) {
                    axis = when {
                        // Horizontal needs travel past the slop and more than 1.5 times the
                        // vertical travel: with slop 16, dx 30 and dy 15 is horizontal, while dx
                        // 30 and dy 25 fails 30 > 37.5 and becomes vertical.
                        abs(dx) > touchSlop && abs(dx) > abs(dy) * 1.5f -> Axis.HORIZONTAL
                        abs(dy) > touchSlop -> Axis.VERTICAL
                        else -> Axis.UNDECIDED
                    }
                }
                if (view_pager.scrollState != ViewPager2.SCROLL_STATE_DRAGGING) {
                    // A finger moving up gives 1, meaning toward the next page.
                    val direction = if (event.y < lastY) 1 else -1
                    val validTarget = downPage + direction in 0 until (view_pager.adapter?.itemCount
                        ?: 0)
                    // The pager may intercept only when the axis is vertical, a page exists in
                    // that direction from downPage and the list cannot scroll further that way; an
                    // undecided axis keeps the list in control.
                    scrollChild?.parent?.requestDisallowInterceptTouchEvent(
                        axis != Axis.HORIZONTAL && (axis == Axis.UNDECIDED || !validTarget || scrollChild?.canScrollVertically(
                            direction
                        ) == true)
                    )
                }
                lastY = event.y
            }
        }
        velocityTracker?.addMovement(event)
        // Armed before the UP is dispatched, while the tracker and scrollChild still exist and
        // before the list reacts to the release.
        if (event.actionMasked == MotionEvent.ACTION_UP) prepareBoundaryFling()
        if (event.actionMasked == MotionEvent.ACTION_CANCEL) cancelPendingFling?.invoke()
        val result = super.dispatchTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Done after dispatch because a ViewGroup clears the disallow-intercept flag on
            // ACTION_DOWN; this keeps the pager from taking the gesture before an axis is decided.
            scrollChild?.parent?.requestDisallowInterceptTouchEvent(true)
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) finishGesture()
        return result
    }

    private fun finishGesture() {
        velocityTracker?.recycle()
        velocityTracker = null
        // Lets ancestors intercept again once the gesture is over.
        scrollChild?.parent?.requestDisallowInterceptTouchEvent(false)
        scrollChild = null
        inPager = false
        consumeGesture = false
    }

    private fun prepareBoundaryFling() {
        val list = scrollChild ?: return
        val tracker = velocityTracker ?: return
        // Only single-finger vertical gestures that ended with the pager idle on the page where
        // they started qualify.
        if (axis != Axis.VERTICAL || horizontalCancelled || view_pager.currentItem != downPage || view_pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        tracker.computeCurrentVelocity(
            1000, ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
        )
        // Velocity in pixels per second, capped at the system maximum; negating it makes an upward
        // fling, toward the next page, positive.
        val velocity = -tracker.yVelocity
        // Needs at least 1000 dp per second (3000 px/s at density 3) and 1.5 times the horizontal
        // speed.
        if (abs(velocity) < resources.displayMetrics.density * 1000 || abs(velocity) < abs(tracker.xVelocity) * 1.5f) return
        val direction = if (velocity > 0) 1 else -1
        val startPage = downPage
        val target = startPage + direction
        val targetCount = view_pager.adapter?.itemCount ?: 0
        if (target !in 0 until targetCount) return
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        val adapter = list.adapter ?: return
        val itemCount = adapter.itemCount
        if (itemCount == 0) return
        // The edge item, last when going forward and first when going back, must already be laid
        // out.
        val edgeView = layoutManager.findViewByPosition(if (direction > 0) itemCount - 1 else 0)
            ?: return
        val helper = OrientationHelper.createVerticalHelper(layoutManager)
        // 列表底部或顶部仍有较长内容时保持页面手势被列表消费，避免边界误滑页。
        val remaining = if (direction > 0) helper.getDecoratedEnd(edgeView) - helper.endAfterPadding
        else helper.startAfterPadding - helper.getDecoratedStart(edgeView)
        // At density 3, up to 288 px of that item may still lie beyond the padding.
        if (remaining > resources.displayMetrics.density * 96) return
        // 列表惯性滚动到边界后切换到相邻页面
        val trigger = Runnable {
            // Rechecked when run, because the list, its data or the page may have changed since
            // the finger lifted.
            val eligible = isAttachedToWindow && list.isAttachedToWindow && list.isShown && view_pager.currentItem == startPage && view_pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && list.adapter === adapter && adapter.itemCount == itemCount && !list.canScrollVertically(
                direction
            )
            // Disarmed before switching, so every listener is removed whether or not the page
            // changes.
            cancelPendingFling?.invoke()
            if (eligible) {
                list.stopScroll()
                setVpSelectPosition(startPage + direction)
            }
        }
        // Declared first because the cancel lambda refers to it; it is assigned before anything
        // can run that lambda.
        lateinit var timeout: Runnable
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires when the list comes to rest unable to scroll further toward the target
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.canScrollVertically(direction)) {
                    post(trigger)
                }
            }
        }
        // 列表数据变化时放弃本次边界切页
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                cancelPendingFling?.invoke()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                cancelPendingFling?.invoke()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                cancelPendingFling?.invoke()
            }
        }
        cancelPendingFling = {
            list.removeOnScrollListener(listener)
            adapter.unregisterAdapterDataObserver(observer)
            removeCallbacks(trigger)
            removeCallbacks(timeout)
            cancelPendingFling = null
        }
        timeout = Runnable { cancelPendingFling?.invoke() }
        list.addOnScrollListener(listener)
        adapter.registerAdapterDataObserver(observer)
        // If the list has not settled at its edge within 600 ms, the fling is dropped.
        postDelayed(timeout, 600L)
    }

    override fun onDetachedFromWindow() {
        // Drops posted runnables, listeners and the tracker so none outlive the view.
        cancelPendingFling?.invoke()
        finishGesture()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Once a gesture is horizontal this view takes it from its children, and onTouchEvent
        // handles the rest.
        return inPager && axis == Axis.HORIZONTAL || super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (axis != Axis.HORIZONTAL) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP && !horizontalCancelled) {
            val dx = event.x - downX
            val dy = event.y - downY
            // A swipe of at least 48 dp (96 px at density 2) that is mostly horizontal turns the
            // page; a leftward swipe goes to the next one.
            if (abs(dx) >= 48 * resources.displayMetrics.density && abs(dx) > abs(dy) * 1.5f) {
                setVpSelectPosition(downPage + if (dx < 0) 1 else -1)
            }
        }
        return true
    }

    private fun findListUnder(view: View, x: Float, y: Float): RecyclerView? {
        if (view.visibility != VISIBLE) return null
        if (view is RecyclerView && view.parent !== view_pager) return view
        if (view is ViewGroup) {
            // Children are tried from the last drawn to the first, and the point is shifted into
            // each child's space using the parent's scroll and the child's position.
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                val childX = x + view.scrollX - child.x
                val childY = y + view.scrollY - child.y
                if (childX >= 0f && childX < child.width && childY >= 0f && childY < child.height) {
                    return findListUnder(
                        child, childX, childY
                    ) ?: continue
                }
            }
        }
        return null
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("super_state", super.onSaveInstanceState())
        // The version the current adapter was built with, or 0 if nothing was bound yet.
        putLong("binding_version", (bindingVersion - 1).coerceAtLeast(0L))
        putBundle(
            "page_states", (view_pager.adapter as? BrandPagerAdapter)?.savePageStates()
                ?: restoredPageStates
        )
        // Without a page id for the current item the key is left out, but the bundle is still
        // returned.
        putLong("selected_page_id", pageIds.getOrNull(view_pager.currentItem) ?: return@apply)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }
        val restoredVersion = state.getLong("binding_version")
        (view_pager.adapter as? BrandPagerAdapter).also { adapter ->
            bindingVersion = restoredVersion + if (adapter == null) 1L else 2L
            restoredPageStates = state.getBundle("page_states")
            // An adapter bound before restore takes the saved fragment states now; otherwise they
            // wait for setFragments.
            adapter?.apply {
                version = restoredVersion + 1L
                pageStates = restoredPageStates ?: Bundle()
                restoredPageStates = null
            }
        }
        restoredPageId = state.takeIf { it.containsKey("selected_page_id") }
            ?.getLong("selected_page_id")
        super.onRestoreInstanceState(state.getParcelable("super_state"))
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchRestoreInstanceState(container)
        // Runs after children restore their own state, so the saved page id decides the final
        // page.
        restoredPageId?.let { id -> pageIds.indexOf(id).takeIf { it >= 0 }?.let { setVpSelectPosition(it, false) } }
        // Kept when nothing is bound, so the next setFragments can apply it.
        if (pageIds.isNotEmpty()) restoredPageId = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        renderCurrentPage()
    }

    fun unBind() = release()

    /**
     * Saved states and the selected id waiting to be restored survive this, so a later
     * setFragments still applies them.
     */
    fun release() {
        cancelPendingFling?.invoke()
        finishGesture()
        view_pager.unregisterOnPageChangeCallback(pageCallback)
        pageListeners.clear()
        view_pager.adapter = null
        tabVpNavigator = null
        magic_indicator.navigator = null
        scrollChild = null
    }

    private enum class Axis {
        UNDECIDED, HORIZONTAL, VERTICAL
    }

    private class BrandPagerAdapter(
        private val fragmentManager: androidx.fragment.app.FragmentManager,
        lifecycle: Lifecycle,
        private val pages: List<Fragment>,
        private val pageIds: List<Long>,
        var version: Long,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        var pageStates: Bundle = Bundle()

        init {
            registerFragmentTransactionCallback(object : FragmentTransactionCallback() {
                // A saved state must be set before the fragment is added; it is removed afterwards
                // so it is applied only once.
                override fun onFragmentPreAdded(fragment: Fragment): OnPostEventListener {
                    val position = pages.indexOf(fragment)
                    if (position >= 0) {
                        val key = pageIds[position].toString()
                        pageStates.getParcelable<Fragment.SavedState>(key)?.let {
                            fragment.setInitialSavedState(it)
                        }
                        pageStates.remove(key)
                    }
                    return super.onFragmentPreAdded(fragment)
                }
            })
        }

        override fun getItemCount(): Int = pages.size
        override fun createFragment(position: Int): Fragment = pages[position]
        /**
         * Packs the version into the high 32 bits and the page id's low 32 bits below it: version
         * 2 with page id 7 gives 0x0000_0002_0000_0007.
         */
        override fun getItemId(position: Int): Long =
            (version shl 32) or (pageIds[position] and 0xFFFF_FFFFL)

        /**
         * Only ids built with the current version count as present.
         */
        override fun containsItem(itemId: Long): Boolean =
            pageIds.indices.any { getItemId(it) == itemId }

        /**
         * Starts from the states not yet applied, then overwrites them with the current state of
         * each added fragment, keyed by page id.
         */
        fun savePageStates(): Bundle = Bundle(pageStates).apply {
            pages.forEachIndexed { index, fragment ->
                if (fragment.isAdded) putParcelable(
                    pageIds[index].toString(), fragmentManager.saveFragmentInstanceState(fragment)
                )
            }
        }
    }
}
