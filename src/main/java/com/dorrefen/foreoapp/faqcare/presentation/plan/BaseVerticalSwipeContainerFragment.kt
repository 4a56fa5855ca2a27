/*
 * Shows two child fragments as pages of a full-screen vertical ViewPager2: the top layer at
 * position 0 and the bottom layer at position 1. Subclasses name both layers and the starting page
 * through SwipeLayerConfig. onCreateView builds the pager with a stable id, onViewCreated attaches
 * the adapter and the page callback, and onDestroyView detaches them. The user can swipe only
 * while on the top page. Reaching the bottom page locks swiping until navigateToTopLayer turns it
 * back on.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

abstract class BaseVerticalSwipeContainerFragment : Fragment() {

    private var viewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept in a field so a view rebuilt from the back stack reuses the same id, and written to the
     * saved state so the id also survives fragment recreation.
     */
    private var pagerId: Int = View.NO_ID

    data class SwipeLayerConfig(
        val topLayerClassName: String,
        val bottomLayerClassName: String,
        val showTopLayerInitially: Boolean
    )

    abstract fun provideLayerConfig(): SwipeLayerConfig

    private companion object {
        const val KEY_PAGER_ID = "vertical_swipe_pager_id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The field is checked first, so the saved bundle is read only when this instance has no
        // id yet; a new id is generated only when neither source has one.
        if (pagerId == View.NO_ID) {
            pagerId = savedInstanceState?.getInt(KEY_PAGER_ID, View.NO_ID) ?: View.NO_ID
        }
        if (pagerId == View.NO_ID) {
            pagerId = View.generateViewId()
        }
        val vp = ViewPager2(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // ViewPager2 needs a view id so its state, including adapter pages, can be saved and
            // restored; the same id is kept across view recreation.
            id = pagerId
        }
        viewPager = vp
        return vp
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (pagerId != View.NO_ID) {
            outState.putInt(KEY_PAGER_ID, pagerId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager(provideLayerConfig())
    }

    private fun setupViewPager(config: SwipeLayerConfig) {
        val vp = viewPager ?: return
        // The adapter is bound to this fragment, so pages are child fragments whose state is kept
        // across recreation.
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                // Layers are created from class names, so each name must be a Fragment class that
                // this factory can build with this class loader.
                val fragmentFactory = childFragmentManager.fragmentFactory
                val classLoader = requireContext().classLoader
                return if (position == 0) {
                    fragmentFactory.instantiate(classLoader, config.topLayerClassName)
                } else {
                    fragmentFactory.instantiate(classLoader, config.bottomLayerClassName)
                }
            }
        }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This runs for programmatic moves as well as swipes, so navigateToBottomLayer
                // also locks swiping.
                if (position == 1) {
                    // Once the bottom layer is reached, swiping is locked until navigateToTopLayer is called.
                    vp.isUserInputEnabled = false
                }
            }
        }
        pageChangeCallback = callback
        vp.registerOnPageChangeCallback(callback)
        if (config.showTopLayerInitially) {
            vp.setCurrentItem(0, false)
            vp.isUserInputEnabled = true
        } else {
            vp.setCurrentItem(1, false)
            // Starting on the bottom page means swiping starts locked, the same state
            // onPageSelected would set.
            vp.isUserInputEnabled = false
        }
    }

    fun navigateToBottomLayer(smoothScroll: Boolean = true) {
        viewPager?.setCurrentItem(1, smoothScroll)
    }

    fun navigateToTopLayer(smoothScroll: Boolean = true) {
        viewPager?.let {
            // Swiping is turned back on before the move because the callback only ever disables
            // it, never enables it.
            it.isUserInputEnabled = true
            it.setCurrentItem(0, smoothScroll)
        }
    }

    override fun onDestroyView() {
        // The callback and adapter are detached before the pager reference is dropped.
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        viewPager?.adapter = null
        viewPager = null
        super.onDestroyView()
    }
}
