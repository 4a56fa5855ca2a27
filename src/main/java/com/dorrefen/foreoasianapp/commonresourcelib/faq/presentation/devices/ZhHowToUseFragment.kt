/*
 * Shows a how-to-use screen for one device. The screen has a vertical list of page-source items,
 * each opening a video-play screen, and an optional manual card that opens a PDF screen. onCreate
 * reads the device and page sources from the navigation arguments and loads the product type from
 * local storage. onViewCreated then builds the view model, may request a location fix, and calls
 * init, which builds the UI or pops back when the device or page sources are missing. Each item
 * tap navigates and then logs an event with the product type and device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.TargetPageSourcesData
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.isLocServiceEnable
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.faq_fragment_zh_how_to_use.*

class ZhHowToUseFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            device: Device,
            pageSources: TargetPageSourcesData? = null,
            functionNameKey: String? = null,
            manualKey: String? = null
        ) =
            ZhHowToUseFragment().apply {
                // Packs the device, the page sources and the two string keys into the argument
                // bundle; optional values that are left out are stored as nulls.
                arguments = Bundle().apply {
                    putSerializable("arg_device", device)
                    putSerializable("arg_page_sources", pageSources)
                    putString("function_name_key", functionNameKey)
                    putString("manual_key", manualKey)
                }
            }
    }

    // Assigned in onViewCreated, so item clicks and logging rely on the view having been created
    // first.
    private lateinit var viewModel: ZhHowToUseViewModel
    private var device: Device? = null
    private val args: ZhHowToUseFragmentArgs by navArgs()
   private var targetPageSourcesData: TargetPageSourcesData? = null
    // Stays null when there is no device or no context during onCreate, and is passed to logEvent
    // as it is.
    private var productTypeBean:ProductTypeBean?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        device = args.argDevice
        targetPageSourcesData=args.argPageSources
        // Product type lookup is keyed by the device's osProductId and is skipped entirely without
        // a device.
        device?.let {deviceData->
            productTypeBean = context?.let {context->
                context.readProductTypeBeanFromLocal(deviceData.osProductId)
            }
        }
    }

    override fun initLayoutResId() = R.layout.faq_fragment_zh_how_to_use

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ZhHowToUseViewModel::class.java)
        // Location is requested only when location services are on, and before init, so it happens
        // even if init pops back.
        if (isLocServiceEnable()) {
            viewModel.requestSingleLocation()
        }

        init()
    }

    private fun init() {
        // Both the device and the page sources are needed to build the screen; without either, the
        // fragment leaves at once.
        if (device != null && targetPageSourcesData!= null) {
            initView()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun initView() {
        toolbar.titleText.text =getUiStringText(args.functionNameKey)
            toolbar.setClickListenersLeft {
                findNavController().popBackStack()
            }


        rv_item.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The adapter gets a mutable copy of the page-source list, or null when the sources
            // carry no data.
            adapter = HowToUseRvAdapter(
                R.layout.faq_layout_zh_how_to_use_item,
                targetPageSourcesData?.data?.toMutableList()
            ).apply {
                setOnItemClickListener { adapter, view2, position ->

                    val data = adapter.data[position] as TargetPageSourcesItem?
                    data?.let {item->
                        // The video type is derived from the item's title key
                        val type = when {
                            // The order of the checks decides ties: a title containing both
                            // "aboutdevice" and "preperation" gets ABOUT_DEVICE, a title with only
                            // "preperation" gets DEVICE_PREPARATION, and any other title falls to
                            // HOW_TO_USE.
                            item.title.contains("aboutdevice") -> VideoType.ABOUT_DEVICE.value
                            item.title.contains("preperation") -> VideoType.DEVICE_PREPARATION.value
                            else -> VideoType.HOW_TO_USE.value
                        }
                        // The title is read again by position from targetPageSourcesData, the same
                        // list the adapter was built from, so it matches the tapped item.
                        navigate(
                            ZhHowToUseFragmentDirections.actionZhHowToUseFragmentToFaqVideoPlayFragment(
                                device,
                                "come_from_how_to_use",
                                type,targetPageSourcesData?.data?.get(position)?.title,item
                            )
                        )
                        // The event is logged after navigation is requested, using the tapped
                        // item's eventName.
                        viewModel.logEvent(productTypeBean,item.eventName,device)
                    }
                }
            }
        }

        // A null or whitespace-only manual key, such as "  ", hides the manual card, and no click
        // listener is set.
        if(args.manualKey == null || args.manualKey.toString().isBlank()) {
            clManualLayout.setVisible(false)
        }else{
            clManualLayout.setVisible(true)
            // Global builds get a light card with slate icons and text; other builds get a dark
            // card with white icons and text.
            if (CommonLibConfig.isGlobalType()) {

                clManualLayout.findViewById<CardView>(R.id.cvManualView).setCardBackgroundColor(resources.getColor(R.color.color_f4f5f7))
                clManualLayout.findViewById<ImageView>(R.id.ivManualIcon).setColorFilter(resources.getColor(R.color.slate))
                clManualLayout.findViewById<ImageView>(R.id.ivManualArrowIcon).setColorFilter(resources.getColor(R.color.slate))
                clManualLayout.findViewById<TextView>(R.id.tvManualtitle).setTextColor(resources.getColor(R.color.slate))
            }else{
                clManualLayout.findViewById<CardView>(R.id.cvManualView).setCardBackgroundColor(resources.getColor(R.color.bg_color_222222))
                clManualLayout.findViewById<ImageView>(R.id.ivManualIcon).setColorFilter(resources.getColor(R.color.white))
                clManualLayout.findViewById<ImageView>(R.id.ivManualArrowIcon).setColorFilter(resources.getColor(R.color.white))
                clManualLayout.findViewById<TextView>(R.id.tvManualtitle).setTextColor(resources.getColor(R.color.white))
            }

            clManualLayout.setOnClickListener {
                openPdfFragment()
            }
        }
    }

    private fun openPdfFragment() {
        // The manual key is sent under "data", with the function name key explicitly null.
        navigate(
            R.id.action_zhHowToUseFragment_to_howtouse_pdffragment,
            bundleOf("data" to args.manualKey,"function_name_key" to null)
        )
    }


    private class HowToUseRvAdapter(
        layoutResId: Int,
        data: MutableList<TargetPageSourcesItem>?
    ) : BaseQuickAdapter<TargetPageSourcesItem, BaseViewHolder>(layoutResId, data) {
        /**
         * Binds each row: Glide loads imageUrl into iv_img, and the title is the localized text
         * for item.title, which becomes null when no language interface is set.
         */
        override fun convert(holder: BaseViewHolder, item: TargetPageSourcesItem) {
            Glide.with(holder.itemView.context).load(item.imageUrl)
                .into(holder.getView(R.id.iv_img))
            holder.setText(
                R.id.tv_title,
                CommonEventDisposeUtils.languageInterface?.getText(item.title)
            )
        }
    }

}
