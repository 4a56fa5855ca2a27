/*
 * Shows a two-column grid of the locally stored product groups whose brand is FAQSwiss, each tile
 * with an image and a title. The list comes from the deviceSeriesList getter. That getter keeps a
 * group only if local product-type status allows at least one of its product types. Tapping a tile
 * sets a shared index on RegisterListActivity and logs two analytics events, the second carrying
 * the source argument from newInstance. It then opens the device registration navigation graph
 * with the chosen entity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.common.model.RegisterInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getProductTypeStatusLocal
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.bean.DeviceEntity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductGroupMapFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class RegisterListFaqFragment : BaseFragment() {

    /**
     * Null until initRecycleView runs from onViewCreated.
     */
    private var mAdapter: BaseQuickAdapter<DeviceEntity, BaseViewHolder>? = null
    /**
     * Read from the arguments on every access, so it is null when the fragment was built without
     * newInstance or with a null source.
     */
    private val source get() = arguments?.getString(ARG_SOURCE)

    companion object {
        private const val ARG_SOURCE = "source"

        fun newInstance(source: String?): RegisterListFaqFragment {
            val fragment = RegisterListFaqFragment()
            // Kept in the arguments bundle rather than a field, so the value is still there when
            // the system recreates the fragment.
            fragment.arguments = bundleOf(ARG_SOURCE to source)
            return fragment
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_faq_register_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initRecycleView()
        initViewListener()
    }

    private fun initRecycleView() {
        mAdapter = object : BaseQuickAdapter<DeviceEntity, BaseViewHolder>(
            R.layout.faq_item_device_list
        ) {

            @SuppressLint("UseCompatLoadingForDrawables")
            protected override fun convert(helper: BaseViewHolder, item: DeviceEntity) {
                Glide.with(context)
                    .load(item.imgUrl)
                    .into(helper.getView<ImageView>(R.id.iv_device_img))
                helper.setVisible(R.id.bluetooth_icon, false)
                    .setTextColor(
                        R.id.tv_device_title,
                        context.resources.getColor(R.color.white)
                    )
                    .setText(R.id.tv_device_title, item.title)

                helper.getView<View>(R.id.rl_root).setSafeOnClickListener {
                    // Set on a static field of RegisterListActivity before navigating.
                    RegisterListActivity.selectIndex = 1
                    val bundle = bundleOf("Name" to item.title)


                    FbAnalyzeUtils.logEvent("RegisterProduct.SelectProductCategory", bundle)
                    reportListItemClick(item)
                    // Navigation happens only while the fragment is attached to an activity; the
                    // tapped entity is passed under the "device_entity" key.
                    activity?.let { NavHostActivity.start(it, R.id.jump_to_global_device_registration_graph, 1, bundleOf("device_entity" to item), R.color.black) }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview)
            .setLayoutManager(object : GridLayoutManager(activity, 2) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            })
        requireView().findViewById<RecyclerView>(R.id.recyclerview).setAdapter(mAdapter)
        // Each read of deviceSeriesList rebuilds the list from local storage.
        mAdapter?.setList(this.deviceSeriesList)
    }

    private fun reportListItemClick(item: DeviceEntity) {
        // Scan-type groups report "both" or "non-bluetooth" depending on their bluetooth flag;
        // every other group reports "bluetooth" whatever its bluetooth flag says.
        val productType = when {
            item.isScanType -> when {
                item.bluetoothType -> "both"
                else -> "non-bluetooth"
            }
            else -> "bluetooth"
        }
        FbAnalyzeUtils.logEvent("deviceRegisterSeriesList_click",
            bundleOf(Pair("source", source),
                Pair("series_name", item.registerInfo?.groupName),
                Pair("type", productType)
            ))
    }

    private val deviceSeriesList: List<DeviceEntity>?
       get() {
            // Both lookups yield null when the fragment has no context.
            val newProductGroupMap: Map<String, NewProductGroup>? = context?.getProductGroupMapFromLocal()
            val productTypeList = context?.getProductTypeStatusLocal()?.data
            // With no group map there is no list at all, not an empty one.
            if (newProductGroupMap == null) {
                return null
            }
            // The brand name is matched ignoring case, so "faqswiss" also qualifies.
            val faqSwissMap = newProductGroupMap
                .filterValues { "FAQSwiss".equals(it.brandName, ignoreCase = true) }
            // Groups with no acceptable product type are dropped, and the rest are sorted highest
            // order first, e.g. orders 1, 3, 2 come out as 3, 2, 1.
            return faqSwissMap.values.mapNotNull { value ->
                val productType = value.productTypeList?.find {
                    // With no status data every product type is accepted, so each group that has
                    // at least one product type is kept.
                    if (productTypeList.isNullOrEmpty()) { return@find true }
                    // A product type with no status entry counts as status 0 and is rejected. For
                    // example, with A at 0 and B at 1, B is found and the group stays.
                    val status = productTypeList.firstOrNull { status ->
                        status.productTypeId == it.id
                    }?.status ?: 0
                    status == 1
                }
                if (productType == null) {
                    null
                } else {
                    // The entity lists the bluetooth names of all product types in the group, not
                    // only the accepted one. A scan or bluetooth flag is true only when its field
                    // is exactly "1".
                    DeviceEntity(
                        value.groupTitle,
                        value.productTypeList?.flatMap { it.productBluetoothName } ?: emptyList(),
                        value.groupImg,
                        value.scanType == "1",
                        value.bluetoothType == "1",
                        value.powerOnVideo,
                        value.order.toInt(),
                        RegisterInfo(
                            value.scanDesc,
                            value.findDesc,
                            value.scanErrorDesc,
                            value.iconList,
                            value.groupTitle,
                            value.brandName
                        )
                    )
                }
            }.sortedByDescending { it.order }
        }

    private fun initViewListener() {
    }
}
