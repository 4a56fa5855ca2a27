/*
 * Shows the DORREFEN product groups from locally stored data in a two-column grid and opens device
 * registration for the group the user taps. When the view is created, initRecycleView builds the
 * adapter, fills it once from getRegisterDeviceList, and wires each item's click. A click logs two
 * analytics events, sets the shared RegisterListActivity.selectIndex to 0, and starts
 * NavHostActivity on the registration graph with the tapped DeviceEntity. The source argument
 * passed to newInstance is read back only for the click analytics event.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.RegisterInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getProductTypeStatusLocal
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.bean.DeviceEntity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductGroupMapFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class RegisterListDorrefenFragment : BaseFragment() {

    private var mAdapter: BaseQuickAdapter<DeviceEntity, BaseViewHolder>? = null
    /**
     * Returns null when the fragment has no arguments or when newInstance was given a null source.
     */
    private fun getSource(): String? = arguments?.getString(ARG_SOURCE)

    companion object {
        private const val ARG_SOURCE = "source"
        // The source is kept in the fragment arguments, so Android restores it when it recreates
        // the fragment.
        fun newInstance(source: String?) = RegisterListDorrefenFragment().apply {
            arguments = bundleOf(ARG_SOURCE to source)
        }
    }

    override fun initLayoutResId(): Int = R.layout.fragment_dorrefen_register_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initRecycleView()
        initViewListener()
    }

    private fun initViewListener() {

    }

    private fun initRecycleView() {
        mAdapter = object : BaseQuickAdapter<DeviceEntity, BaseViewHolder>(
            R.layout.faq_item_device_list,
            null
        ) {
            override fun convert(helper: BaseViewHolder, item: DeviceEntity) {
                val iv_device_img = helper.getView<ImageView>(R.id.iv_device_img)
                // Glide loads the image through the adapter's context, so the request is not tied
                // to this fragment's lifecycle.
                Glide.with(context).load(item.imgUrl).into(iv_device_img)

                helper.setVisible(R.id.bluetooth_icon, false)
                helper.setText(R.id.tv_device_title, item.title)
                helper.getView<View>(R.id.rl_root).setSafeOnClickListener {
                    RegisterListActivity.selectIndex = 0
                    val bundle = bundleOf(
                        "Name" to item.title
                    )
                    FbAnalyzeUtils.logEvent("RegisterProduct.SelectProductCategory", bundle)
                    reportListItemClick(item)
                    val device = Device().apply {
                        name = item.title
                        nameList = item.deviceNameList?.filterNotNull()
                        powerOnVideo = item.powerOnVideo
                    }
                    // If the fragment is detached, activity is null and the click stops after the
                    // analytics calls, with no navigation.
                    activity?.let { act ->
                        NavHostActivity.start(
                            act,
                            R.id.jump_to_global_device_registration_graph,
                            0,
                            bundleOf("device_entity" to item),
                            R.color.white
                        )
                    }
                }
            }
        }
        // Two spans give two items per row, filled left to right in list order.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            object : GridLayoutManager(activity, 2) {
                override fun canScrollVertically(): Boolean = true
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter
        // The list is built once, when the view is created; later changes to local data are not
        // shown until the view is created again.
        mAdapter?.setList(getRegisterDeviceList())
    }

    private fun reportListItemClick(device: DeviceEntity) {
        // The type value comes from two flags: scan and bluetooth give "both", scan without
        // bluetooth gives "non-bluetooth", and no scan gives "bluetooth" whatever bluetoothType
        // is.
        FbAnalyzeUtils.logEvent(
            "deviceRegisterSeriesList_click",
            bundleOf(
                "source" to getSource(),
                "series_name" to device.registerInfo?.groupName,
                "type" to if (device.isScanType) {
                    if (device.bluetoothType) "both" else "non-bluetooth"
                } else {
                    "bluetooth"
                }
            )
        )
    }

    /**
     * Keeps only groups whose brand matches "DORREFEN" in any letter case and that have at least
     * one enabled product type. A group with a null or empty productTypeList is never added. If
     * the context is null, allGroups is null and the result is an empty list.
     */
    private fun getRegisterDeviceList(): List<DeviceEntity> {
        val deviceEntityList = mutableListOf<DeviceEntity>()
        val allGroups = context?.getProductGroupMapFromLocal()

        val productTypeBean = requireContext().getProductTypeStatusLocal()?.data // 本地保存的产品类型状态列表

        allGroups?.forEach { (_, newProductGroup) ->
            if (newProductGroup.brandName.equals("DORREFEN", ignoreCase = true)) {
                var hasEnabledProduct = false
                val groupDeviceNames = mutableListOf<String>()

                // Bluetooth names are collected from every type in the group, disabled ones
                // included. Blank entries are skipped and duplicates are kept.
                newProductGroup.productTypeList?.forEach { productType ->
                    // 判断是否有启用的类型，无状态数据时不过滤
                    if (!productTypeBean.isNullOrEmpty()) {
                        // A type with no matching status entry counts as 0, which means disabled.
                        // Example: with statuses [{id 5, status 1}], a group with types 5 and 7 is
                        // enabled because of type 5.
                        val serverValue = productTypeBean.find { it.productTypeId == productType.id }?.status ?: 0
                        if (serverValue == 1) hasEnabledProduct = true
                    } else {
                        hasEnabledProduct = true
                    }

                    // 提取蓝牙设备名
                    productType.productBluetoothName
                        .forEach { if (!it.isNullOrBlank()) groupDeviceNames.add(it) }
                }

                if (hasEnabledProduct) {
                    val scanInfo = RegisterInfo(
                        newProductGroup.scanDesc,
                        newProductGroup.findDesc,
                        newProductGroup.scanErrorDesc,
                        newProductGroup.iconList,
                        newProductGroup.groupTitle,
                        newProductGroup.brandName
                    )

                    // The scan and bluetooth flags are true only when the stored string is exactly
                    // "1". The value order.toInt() is used only for the sort below.
                    deviceEntityList.add(
                        DeviceEntity(
                            newProductGroup.groupTitle,
                            groupDeviceNames,
                            newProductGroup.groupImg,
                            newProductGroup.scanType == "1",
                            newProductGroup.bluetoothType == "1",
                            newProductGroup.powerOnVideo,
                            newProductGroup.order.toInt(),
                            scanInfo
                        )
                    )
                }
            }
        }

        // Higher order values come first; for example, orders 3, 10 and 1 become 10, 3, 1. The
        // sort is stable, so groups with equal order keep the map's iteration order.
        return deviceEntityList.sortedByDescending { it.order }
    }

}
