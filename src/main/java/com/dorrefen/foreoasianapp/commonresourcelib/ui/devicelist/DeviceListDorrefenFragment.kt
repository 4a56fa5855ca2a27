/*
 * Shows the user's registered devices as a vertical list and routes taps either to a device's
 * detail screen or to the device registration flow. The list is built from the shared device list
 * in CommonLibConfig, once when the view is created and again on every change it reports. Each
 * device becomes a type-1 row, and lists shorter than four devices also get a trailing type-2
 * "add" row. The view model supplies battery data, which is handed to the adapter and redrawn once
 * the fragment is resumed. Three separate add buttons and the add row all open the same
 * registration screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class DeviceListDorrefenFragment : BaseFragment() {

    companion object {
        /**
         * Packs a device and three optional strings under fixed keys; null strings are still
         * stored, so the keys exist with null values.
         */
        fun createBundle(
            device: Device,
            functionNameKey: String? = null,
            actionType: String? = null,
            actionData: String? = null
        ): Bundle {
            return bundleOf(
                "device" to device,
                "function_name_key" to functionNameKey,
                "actionType" to actionType,
                "actionData" to actionData
            )
        }

        /**
         * bundleOf throws for value types a Bundle cannot hold, so actionData must be one of those
         * types even though it is declared as Any?.
         */
        fun createBundle(device: Device, actionData: Any?): Bundle {
            return bundleOf(
                "device" to device,
                "actionData" to actionData
            )
        }
    }

    override fun initLayoutResId() = R.layout.fragment_dorrefen_device_list

    private var adapter: DeviceListAdapter? = null

    private var mViewModel: DeviceListViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel =
            ViewModelProvider(this, viewModelFactory).get(DeviceListViewModel::class.java)

        // initView must run first because it creates the adapter; refreshRecycleView skips setList
        // while the adapter is null, so calling setView earlier would leave the list empty.
        initView()
        setView()
        setObserver()
    }

    private fun setView() {
        refreshRecycleView(CommonLibConfig.dorrefenDeviceList.value)
    }

    private fun setObserver() {
        // LiveData sends its current value to a new observer, so the list set by setView is
        // rebuilt once more here.
        CommonLibConfig.dorrefenDeviceList.observe(viewLifecycleOwner) { refreshRecycleView(it) }
        mViewModel?.refreshDeviceBatteryInfo?.observe(viewLifecycleOwner) {
            // Deferred until the fragment is resumed, so the full-list redraw does not run while
            // it is in the background.
            lifecycleScope.launchWhenResumed {
                refreshBatteryInfo()
            }
        }
        mViewModel?.connectionStateManager?.onlineDevices?.observe(viewLifecycleOwner) {
            // Online state changes trigger no action here
        }
        mViewModel?.connectionStateManager?.batteryStatus?.observe(viewLifecycleOwner) {
            // A null status is replaced by an empty map, so the adapter never receives null.
            adapter?.batteryMap = it ?: mapOf()
        }
    }

    private fun refreshRecycleView(productDeviceList: List<Device>?) {
        val list = mutableListOf<DeviceItem>()
        productDeviceList?.forEach {
            list.add(DeviceItem(1, it))
        }
        // With 3 devices the list holds 3 device rows plus an add row and the bottom button is
        // hidden; with 4 or more there is no add row and the bottom button is shown instead. A
        // null list counts as 0, giving only the add row.
        if ((productDeviceList?.size ?: 0) < 4) {
            list.add(DeviceItem(2))
            requireView().findViewById<LinearLayout>(R.id.bottom_add_device_button).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.bottom_add_device_button).visibility = View.VISIBLE
        }
        adapter?.setList(list)
        // The empty layout and the RecyclerView are toggled as opposites, so a null or empty list
        // shows only the empty layout.
        requireView().findViewById<ConstraintLayout>(R.id.no_devices_layout)
            .setVisible(productDeviceList.isNullOrEmpty())
        requireView().findViewById<RecyclerView>(R.id.recyclerview)
            .setVisible(productDeviceList.isNullOrEmpty().not())
    }

    /**
     * Redraws every row so the adapter's current battery map is displayed.
     */
    fun refreshBatteryInfo() {
        adapter?.notifyDataSetChanged()
    }

    private fun startRegisterListActivity() {
        activity?.let {
            val modules =
                (parentFragment as? DeviceListFragment)?.includedModules
            RegisterListActivity.start(
                it,
                modules,
                ((parentFragment as? DeviceListFragment)?.getBrandPosition(0) ?: 0).coerceAtLeast(0),
                "my device"
            )
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row gets a 30 dp gap below it and none above it.
                    outRect.top = 0
                    outRect.bottom = dip2px(30)
                }
            })
        }

        adapter = DeviceListAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            if (PreventFastClickUtil.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            val deviceItem = baseAdapter.data[position] as DeviceItem
            when (deviceItem.itemType) {
                1 -> {
                    // A type-1 row without a device does nothing, as does a tap while the fragment
                    // is detached from its activity.
                    deviceItem.device?.let { device ->
                        activity?.let {
                            FbAnalyzeUtils.logEvent("deviceindex_display", bundleOf("source" to "my device"))
                            NavHostActivity.start(it,R.id.jump_to_global_all_device,
                                0,
                                bundleOf("device" to device),
                                R.color.white
                            )
                        }
                    }
                }
                // The add row opens the same registration screen as both add buttons below.
                2 -> {
                    startRegisterListActivity()
                }
            }

        }
        requireView().findViewById<LinearLayout>(R.id.add_device_button).setSafeOnClickListener {
            startRegisterListActivity()
        }
        requireView().findViewById<LinearLayout>(R.id.bottom_add_device_button).setSafeOnClickListener {
            startRegisterListActivity()
        }
    }

    // Shows the MAC address of a device item as a toast
    private fun onDeviceItemLongClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val deviceItem = baseAdapter.data[position] as DeviceItem
        if (deviceItem.itemType == 1) {
            toast(deviceItem.device?.mac ?: "")
        }
        // Returning true marks the long press as handled.
        return true
    }
}
