/*
 * Shows a centered dialog that cannot be cancelled and pages through one fragment per
 * LED-indicator popup entry of a device. Each page has a description line, previous and next
 * buttons, and tabs. initViewPage first builds the page list through getFragmentList and then
 * wires a ViewPager2. The pager's page-change callback updates the description text and enables or
 * disables the buttons. The buttons step through pages via fagmentSelectedIndex, whose setter
 * checks the bounds. onStart sizes the window to 87% of the screen width and dims the screen
 * behind it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.EmsModeLedIndicatorPopup
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ViewAboutLedIndicatorDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * desc: 模式介绍pop
 */
class ViewAboutLedIndicatorDialogFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val emsModeLedIndicatorPopupList: List<EmsModeLedIndicatorPopup>? = null
) : BaseViewBindingDialogFragment<ViewAboutLedIndicatorDialogFragmentBinding>() {
    /**
     * Filled by getFragmentList. The pager adapter hands back these same instances rather than
     * creating new ones.
     */
    private val viewFragments = mutableListOf<Fragment>()
    private val fagmentCount: Int get() = viewFragments.size
    /**
     * Reads the pager's current page. The setter ignores out-of-range values, so from page 0 the
     * step 0 - 1 = -1 is dropped, and pages are switched without smooth scrolling.
     */
    private var fagmentSelectedIndex: Int
        get() = binding.viewPager2.currentItem
        set(value) {
            if (value < 0 || value >= fagmentCount)
                return
            binding.viewPager2.setCurrentItem(value, false)
        }

    override fun getThemeResId() = -1

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                (resources.displayMetrics.widthPixels * 0.87).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            attributes = attributes?.apply {
                dimAmount = 0.8f
                windowAnimations = R.style.animAlpha
            }
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and touches outside the dialog do not close it; only the gitIt button's
        // handler does.
        isCancelable = false
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewAboutLedIndicatorDialogFragmentBinding {
        return ViewAboutLedIndicatorDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The device and pages live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.gitIt.setSafeOnClickListener {
            dismissDialog()
        }
        initViewPage()
        binding.tabLayout.updatemTabBackground(R.drawable.ic_deviceresource_led_indicator_selector)
        binding.prevMode.setSafeOnClickListener {
            // Stepping below page 0 or past the last page is dropped by the fagmentSelectedIndex
            // setter.
            fagmentSelectedIndex -= 1
        }
        binding.nextMode.setSafeOnClickListener {
            fagmentSelectedIndex += 1
        }
    }


    private fun initViewPage() {
        // Must run before the adapter and the tab visibility read fagmentCount.
        getFragmentList()
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.isUserInputEnabled = true
        if (viewFragments.isNotEmpty()) {
            // Keeps every page alive. This is skipped for an empty list because ViewPager2 rejects
            // a limit of 0.
            binding.viewPager2.offscreenPageLimit = viewFragments.size
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Shows the description of the entry at the same position; getOrNull yields a null
                // key when no entry exists there.
                binding.descriptionView.setText(getTextByKey(emsModeLedIndicatorPopupList?.getOrNull(position)?.emsMode_ledIndicator_popup_desc))
                // With 3 pages, page 0 disables the previous button and page 2 disables the next
                // button; a single page disables both.
                binding.prevMode.isEnabled = position != 0
                binding.nextMode.isEnabled = position != fagmentCount - 1
            }
        })
        binding.viewPager2.adapter = object : FragmentStateAdapter(this@ViewAboutLedIndicatorDialogFragment) {
            override fun getItemCount(): Int = fagmentCount
            override fun createFragment(position: Int): Fragment =
                viewFragments[position]
        }
        // Tabs appear only when there is more than one page.
        binding.tabLayout.visibility = if (fagmentCount > 1) View.VISIBLE else View.GONE
        if (viewFragments.size > 1) {
            // The configure lambda leaves each tab without text or icon.
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _, _ ->
            }.attach()
        }
    }

    private fun getFragmentList() {
        // Clears old pages so that repeated calls do not add duplicates.
        viewFragments.clear()
        emsModeLedIndicatorPopupList?.forEach { emsModeLedIndicatorPopupEntity ->
            device?.let {
                viewFragments.add(ViewAboutLedIndicatorFragment.instance(it, emsModeLedIndicatorPopupEntity))
            }
        }
    }

    /**
     * Sets TabLayout's private tab background resource via reflection.
     */
    private fun TabLayout.updatemTabBackground(tabDrawableResId: Int) {
        try {
            // getDeclaredField looks only at the runtime class itself, so on a TabLayout subclass
            // the lookup throws NoSuchFieldException, which is caught below.
            val declaredField =
                this.javaClass.getDeclaredField("tabBackgroundResId")
            declaredField.isAccessible = true
            declaredField[this] = tabDrawableResId
        } catch (ne: NoSuchFieldException) {
            ne.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } finally {
            // Turns the unbounded ripple off whether or not the reflective write succeeded.
            this.setUnboundedRipple(false)
        }
    }

    companion object {
        /**
         * Passes both arguments straight to the constructor; either may be null, and a null device
         * or list gives a dialog with no pages.
         */
        fun newInstance(
            device: Device? = null,
            emsModeLedIndicatorPopupList: List<EmsModeLedIndicatorPopup>? = null,
        ): ViewAboutLedIndicatorDialogFragment =
            ViewAboutLedIndicatorDialogFragment(device, emsModeLedIndicatorPopupList)
    }
}
