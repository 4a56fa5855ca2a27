/*
 * Shows the user's devices as a vertical card list fed by the shared CommonLibConfig.faqDeviceList
 * LiveData, with battery levels from the view model's connection state. onViewCreated runs in a
 * fixed order: it gets the view model, builds the list and its adapter, paints the current device
 * list, then subscribes to updates. Each device becomes a type 1 card that opens the device
 * screen, and a type 2 card opens device registration. With fewer than four devices an add card
 * ends the list; with four or more a bottom add button is shown instead.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.home.HomeDevicesViewPagerAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.bean.FaqDeviceItem
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class DeviceListFaqFragment : BaseFragment() {

    private var homeDevicesAdapter: HomeDevicesViewPagerAdapter? = null
    private var mViewModel: DeviceListViewModel? = null
    private var deviceList: List<Device> = mutableListOf()

    override fun initLayoutResId(): Int {
        return R.layout.fragment_faq_devices_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before setObserver reads its LiveData, and initView must run
        // before setView because refreshRecycleView fills homeDevicesAdapter, which initView
        // creates.
        mViewModel = ViewModelProvider(this, viewModelFactory)[DeviceListViewModel::class.java]
        initView()
        setView()
        setObserver()
    }

    private fun setView() {
        // Seeds the list with whatever value the shared LiveData already holds; a null value
        // leaves the list untouched.
        CommonLibConfig.faqDeviceList.value?.let { refreshRecycleView(it) }
    }

    private fun setObserver() {
        CommonLibConfig.faqDeviceList.observe(viewLifecycleOwner) {
            refreshRecycleView(it)
        }

        mViewModel?.refreshDeviceBatteryInfo?.observe(viewLifecycleOwner) {
            // launchWhenResumed holds the redraw until the fragment is resumed, so a trigger that
            // arrives in the background runs on return.
            lifecycleScope.launchWhenResumed {
                refreshBatteryInfo()
            }
        }

        mViewModel?.connectionStateManager?.batteryStatus?.observe(viewLifecycleOwner) {
            // A null status becomes an empty map, so the adapter always holds a non-null battery
            // map.
            homeDevicesAdapter?.batteryMap = it ?: emptyMap()
        }
    }

    private fun refreshRecycleView(productDeviceList: List<Device>) {
        deviceList = productDeviceList
        val faqItemList = getFaqItemList(productDeviceList)
        // For example, 3 devices give 3 device cards plus one add card and a hidden bottom button,
        // while 4 devices give 4 cards, no add card and a visible bottom button. An empty list
        // leaves only the add card.
        if (productDeviceList.size < 4) {
            faqItemList.add(FaqDeviceItem(itemType = 2))
        }
        homeDevicesAdapter?.setNewInstance(faqItemList)

        requireView().findViewById<LinearLayout>(R.id.bottom_add_device_button).isVisible =
            productDeviceList.size >= 4

        // An empty list shows the no-device layout in place of the list.
        showDevicesViews(deviceList.isNotEmpty())
    }

    private fun registerDevice() {
        activity?.let {
            // When the parent is not a DeviceListFragment, the modules are null and the brand
            // position is 0; a negative position is raised to 0.
            RegisterListActivity.start(
                it,
                (parentFragment as? DeviceListFragment)?.includedModules,
                (parentFragment as? DeviceListFragment)?.getBrandPosition(1)?.coerceAtLeast(0) ?: 0,
                ROUTE_FROM_TAG
            )
        }
    }

    private fun onViewPagerItemClicked(position: Int) {
        // The double-click filter runs first, so a rapid second tap reads no adapter data.
        if (PreventFastClickUtil.isFastDoubleClick()) return
        // An out-of-range position or an item that is not a FaqDeviceItem returns without action.
        val item = homeDevicesAdapter?.data?.getOrNull(position) as? FaqDeviceItem ?: return
        when (item.itemType) {
            1 -> {
                val device = item.devide ?: return
                activity?.let {
                    // The analytics event is logged before navigation, tagged with the same source
                    // string that registration receives.
                    FbAnalyzeUtils.logEvent(
                        "deviceindex_display",
                        bundleOf("source" to ROUTE_FROM_TAG)
                    )
                    NavHostActivity.start(
                        it,
                        R.id.jump_to_global_all_device,
                        1,
                        bundleOf("device" to device),
                        R.color.black
                    )
                }
            }
            // The add card appended in refreshRecycleView leads here.
            2 -> registerDevice()
        }
    }

    companion object {
        private const val ROUTE_FROM_TAG = "my device"

        // Shows the MAC address of a clicked device item
        private fun onDeviceItemClick(
            fragment: Fragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ): Boolean {
            val item = adapter.data[i] as FaqDeviceItem
            if (item.itemType == 1) {
                fragment.toast(item.devide?.mac ?: "")
            }
            return true
        }
    }

    private fun getFaqItemList(osProductIdList: List<Device>): ArrayList<FaqDeviceItem> =
        osProductIdList.mapIndexedTo(arrayListOf()) { index, item ->
            item.showName
            val isSimulator = item.testing
            osProductIdList[index].osProductId
            // Each device becomes a card holding that device and its testing flag, in input order.
            FaqDeviceItem(
                devide = item,
                testing = isSimulator
            )
        }

    // 刷新设备电量
    fun refreshBatteryInfo() {
        // Redraws every row, so each one rebinds against the batteryMap the status observer last
        // stored.
        homeDevicesAdapter?.notifyDataSetChanged()
    }

    private fun showDevicesViews(hasDevice: Boolean) {
        // Exactly one of the empty-state view and the list is visible at a time.
        requireView().findViewById<View>(R.id.layout_no_device).setVisible(!hasDevice)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_device).setVisible(hasDevice)
    }

    private fun initView() {
        // For this group version the logo is hidden, the alternate background replaces the default
        // one, and the tip text gets 32dp side margins, a 57dp top margin and no bottom margin.
        if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
            requireView().findViewById<ImageView>(R.id.iv_faq_logo).setVisible(false)
            requireView().findViewById<TextView>(R.id.tvNo_Device_list_tip).setMargin(
                DensityUtils.dp2px(32),
                DensityUtils.dp2px(57), DensityUtils.dp2px(32), 0
            )
            requireView().findViewById<ImageView>(R.id.ivBackGround).setVisible(false)
            requireView().findViewById<ImageView>(R.id.ivBackGroundZH).setVisible(true)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_device).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.top = 0
                    // Every card, including the last, gets a 30dp gap below it and none above.
                    outRect.bottom = this@DeviceListFaqFragment.dip2px(30)
                }
            })
            // The adapter starts with no data, and refreshRecycleView later supplies it through
            // setNewInstance.
            homeDevicesAdapter = HomeDevicesViewPagerAdapter(null)
            adapter = homeDevicesAdapter
            homeDevicesAdapter?.setOnItemClickListener { _, _, position ->
                onViewPagerItemClicked(position)
            }
        }
        // Both add buttons lead to the same registration flow as the add card.
        requireView().findViewById<LinearLayout>(R.id.ll_add_device).setSafeOnClickListener {
            registerDevice()
        }
        requireView().findViewById<LinearLayout>(R.id.bottom_add_device_button)
            .setSafeOnClickListener {
                registerDevice()
            }
    }
}
