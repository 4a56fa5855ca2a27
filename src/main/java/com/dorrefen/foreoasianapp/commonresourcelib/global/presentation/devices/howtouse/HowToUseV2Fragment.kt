/*
 * Shows a device's how-to-use menu: a list of video, gallery, picture and stage entries, plus an
 * optional manual card. onCreate parses the JSON navigation argument into the entry list and loads
 * the cached product type. onViewCreated builds the ViewModel, asks for one location fix when
 * location service is on, then either pops back (missing device or entries) or builds the toolbar,
 * tip, list and manual card. A tap on an entry is routed by its type string to the gallery,
 * picture, video or PDF/web screens, or to a nested copy of this same fragment for stage entries.
 * The nested row adapter styles rows per theme and resolves image URLs from keyed image objects.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.graphics.Color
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ImageUrlObject
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.common.model.TargetPageSourcesItemV3
import com.dorrefen.common.model.hasValue
import com.dorrefen.common.model.isH5
import com.dorrefen.common.model.isPdf
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.isLocServiceEnable
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import org.json.JSONArray
import org.json.JSONTokener

/**
 * Fragment that owns the parsed entry list and device and hands them to the adapter and to every
 * navigation target.
 */
class HowToUseV2Fragment : BaseFragment() {

    /**
     * Navigation arguments, read lazily on first access, so they are only touched from onCreate
     * onward.
     */
    private val args: HowToUseV2FragmentArgs by navArgs()

    /**
     * Taken from the arguments in onCreate; a null value makes init pop the back stack.
     */
    private var device: Device? = null
    /**
     * Looked up from local storage by the device's product id and passed only to the video-tap
     * analytics event.
     */
    private var productTypeBean: ProductTypeBean? = null
    /**
     * Parsed list of menu entries; null after a parse failure or a missing wrapper data field,
     * which makes init leave the screen.
     */
    private var targetPageSourcesData: MutableList<TargetPageSourcesItemV2>? = null
    /**
     * Assigned in onViewCreated before the list exists, so the item click handler can always log
     * through it.
     */
    private lateinit var viewModel: HowToUseV2ViewModel
    /**
     * Lazily read manual object; openManual checks it before falling back to the plain manual key.
     */
    private val manualNew by lazy { args.manualNew }

    override fun initLayoutResId(): Int = R.layout.fragment_how_to_use_v2

    /**
     * Parses the entries here rather than in onViewCreated, so the data is ready before any view
     * is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        device = args.argDevice
        // Any parse exception is swallowed and leaves targetPageSourcesData null, which init then
        // treats as "nothing to show".
        runCatching {
            targetPageSourcesData = when {
                // For the video V2 action type the payload is assumed to be a bare JSON array and
                // is parsed straight into a list.
                args.actionType == DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO_V2 -> {
                    GsonUtil.jsonToList(
                        args.actionData,
                        TargetPageSourcesItemV2::class.java
                    )
                }
                else -> {
                    // The tokenizer's first value shows the top-level JSON shape: a payload like
                    // "[{...}]" gives a JSONArray and is read as a list, while "{\"data\":[...]}"
                    // gives an object and is read through the V3 wrapper.
                    val jsonValue: Any = JSONTokener(args.actionData).nextValue()
                    when (jsonValue) {
                        is JSONArray -> {
                            GsonUtil.jsonToList(
                                args.actionData,
                                TargetPageSourcesItemV2::class.java
                            )
                        }
                        else -> {
                            // Object payloads contribute only their data field; a missing data
                            // field yields null, and the page closes.
                            GsonUtil.jsonToBean(
                                args.actionData,
                                TargetPageSourcesItemV3::class.java
                            )?.data?.toMutableList()
                        }
                    }
                }
            }
        }
        // The product type is only looked up when a device was passed and a context is attached;
        // otherwise it stays null.
        device?.let { device ->
            productTypeBean = context?.readProductTypeBeanFromLocal(device.osProductId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before init, because list taps call viewModel.logEvent.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HowToUseV2ViewModel::class.java)
        // One location fix is requested only when the location service is on; no permission prompt
        // is made here.
        if (isLocServiceEnable())
            viewModel.requestSingleLocation()
        init()
    }

    /**
     * Entry guard: the page is only built when both the device and the parsed entries exist.
     */
    private fun init() {
        if (device == null || targetPageSourcesData == null) {
            // Leaves the screen instead of showing an empty list when the arguments could not be
            // used.
            findNavController().popBackStack()
            return
        }
        initView()
    }

    private fun initView() {
        // Title text comes from the function name key, translated through getUiStringText.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        // Global theme uses slate tint on a light toolbar; the other theme uses white tint and
        // swaps the back button background.
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText
                .setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn
                .setColorFilter(resources.getColor(R.color.slate))
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn
                .setColorFilter(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn
                .setBackground(resources.getDrawable(R.drawable.ic_back_shop))
        }

        // The tip is hidden on stage pages, that is, on the nested instances opened from a stage
        // entry with TYPE_STAGE as action type.
        requireView().findViewById<TextView>(R.id.tv_tip).setVisible(args.actionType != TYPE_STAGE)
        requireView().findViewById<TextView>(R.id.tv_tip).setTextColor(
            if (CommonLibConfig.isGlobalType()) {
                resources.getColor(R.color.slate)
            } else {
                resources.getColor(R.color.white)
            }
        )
        // The list is built before the manual card, so the list appears even if manual styling
        // code fails later.
        setAdapterV2()
        // The card shows when either manual source is present: a non-blank manualKey or a
        // manualNew with a value.
        if (args.manualKey.isNullOrBlank().not() || manualNew.hasValue) {
            requireView().findViewById<View>(R.id.clManualLayout).setVisible(true)
            if (CommonLibConfig.isGlobalType()) {
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<CardView>(R.id.cvManualView)
                    .setCardBackgroundColor(resources.getColor(R.color.color_f4f5f7))
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<ImageView>(R.id.ivManualIcon)
                    .setColorFilter(resources.getColor(R.color.slate))
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<ImageView>(R.id.ivManualArrowIcon)
                    .setColorFilter(resources.getColor(R.color.slate))
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<TextView>(R.id.tvManualtitle)
                    .setTextColor(resources.getColor(R.color.slate))
            } else {
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<CardView>(R.id.cvManualView)
                    .setCardBackgroundColor(resources.getColor(R.color.bg_color_222222))
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<ImageView>(R.id.ivManualIcon)
                    .setColorFilter(resources.getColor(R.color.white))
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<ImageView>(R.id.ivManualArrowIcon)
                    .setColorFilter(resources.getColor(R.color.white))
                requireView().findViewById<View>(R.id.clManualLayout)
                    .findViewById<TextView>(R.id.tvManualtitle)
                    .setTextColor(resources.getColor(R.color.white))
            }
        } else {
            requireView().findViewById<View>(R.id.clManualLayout).setVisible(false)
        }
        // The listener is attached whatever the card's visibility; openManual picks the manual
        // source itself.
        requireView().findViewById<View>(R.id.clManualLayout).setOnClickListener {
            openManual()
        }
    }

    /**
     * manualNew takes precedence over args.manualKey; when manualNew has a value but is neither
     * PDF nor H5, the method returns without opening anything.
     */
    private fun openManual() {
        if (manualNew.hasValue) {
            val isPdf = manualNew.isPdf()
            when {
                isPdf -> openPdfFragment(manualNew?.key)
                // For H5 manuals the key is looked up through getUiStringText, and the result is
                // used as the page URL.
                manualNew.isH5() -> openWebViewFragment(getUiStringText(manualNew?.key))
            }
            return
        }
        openPdfFragment(args.manualKey)
    }

    /**
     * Passes the function name as the web page title, with an empty string when it is null.
     */
    private fun openWebViewFragment(url: String?) {
        val name = args.functionNameKey
        navigate(
            R.id.action_howToUseFragmentV2_to_webViewFragment,
            GlobalWebViewFragment.createBundle(name ?: "", url)
        )
    }

    /**
     * The PDF screen receives the manual key under "data" and a null function name key.
     */
    private fun openPdfFragment(manualKey: String? = null) {
        navigate(
            R.id.action_howToUseFragmentV2_to_howtouse_pdffragment,
            bundleOf("data" to manualKey, "function_name_key" to null)
        )
    }

    /**
     * 适配器
     */
    private fun setAdapterV2() {
        // Builds a vertical list whose rows are bound by HowToUseRvAdapter with the parsed entries
        // and the device's product id.
        requireView().findViewById<RecyclerView>(R.id.rv_item).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The product id lets the adapter resolve "front" and "back" image keys from locally
            // stored product properties.
            recyclerView.adapter = HowToUseRvAdapter(
                R.layout.global_layout_how_to_use_v2_item,
                targetPageSourcesData,
                device?.osProductId
            ).apply {
                setOnItemClickListener { adapter, view, position ->
                    setAdapterClickListener(adapter, view, position)
                }
            }
        }
    }

    /**
     * Routes a tapped row by its type string. It reads the row from adapter.data but several
     * branches also index targetPageSourcesData at the same position, so both lists must stay in
     * the same order.
     */
    private fun setAdapterClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as TargetPageSourcesItemV2?
        if (data?.type == TYPE_GALLERY) {
            // Gallery entries open the gallery start screen with the device, from_register set to
            // false, and the tapped entry.
            navigate(
                R.id.action_howToUseFragmentV2_to_galleryHowToUseStartFragment,
                bundleOf(
                    ARG_DEVICE to device,
                    "from_register" to false,
                    "arg_target_page_item" to targetPageSourcesData?.get(position)
                )
            )
        } else if (data?.type == TYPE_PIC) {
            // Picture entries pass their picture list as a JSON string (empty string if
            // serialization yields null), plus the entry title.
            navigate(
                HowToUseV2FragmentDirections.actionHowToUseFragmentV2ToHowtousepicfragment(
                    GsonUtil.toJsonString(data?.picList).orEmpty(),
                    targetPageSourcesData?.get(position)?.title,
                    null,
                    null
                )
            )
        } else if (data?.type == TYPE_STAGE) {
            // A stage entry's nested data is serialized and passed as actionData to a new instance
            // of this fragment with action type TYPE_STAGE. That instance takes onCreate's
            // JSON-shape branch and hides the tip.
            val stageData = targetPageSourcesData?.get(position)?.data
            navigate(
                HowToUseV2FragmentDirections.actionHowToUseFragmentV2ToHowToUseFragmentV2(
                    args.argDevice,
                    TYPE_STAGE,
                    GsonUtil.toJsonString(stageData),
                    data?.title,
                    null
                )
            )
        } else if (data != null) {
            // Default video cover type is HOW_TO_USE; the title substrings below can override it.
            var fromCover = VideoType.HOW_TO_USE.value
            // The "aboutdevice" check runs first, so a title containing both substrings, such as
            // "x_aboutdevice_preperation", selects ABOUT_DEVICE; the misspelled "preperation" must
            // match the data exactly.
            when {
                data.title?.contains("aboutdevice") == true -> fromCover = VideoType.ABOUT_DEVICE.value
                data.title?.contains("preperation") == true -> fromCover = VideoType.DEVICE_PREPARATION.value
            }
            navigate(
                HowToUseV2FragmentDirections.actionHowToUseFragmentV2ToGlobalVideoPlayFragment(
                    device,
                    "come_from_how_to_use",
                    fromCover,
                    targetPageSourcesData?.get(position)?.title,
                    data
                )
            )
            // Only the video/default branch logs an analytics event, using the entry's event name,
            // after navigating.
            viewModel.logEvent(productTypeBean, data.eventName, device)
        }
    }

    /**
     * Type strings compared against each entry's type field in both the click handler and the
     * adapter; any other type is treated like a video.
     */
    companion object {
        val TYPE_GALLERY = "gallery"
        val TYPE_PIC = "pic"
        val TYPE_VIDEO = "video"
        val TYPE_STAGE = "stage"
        /**
         * Bundle key shared by newInstance and the gallery navigation bundle.
         */
        private const val ARG_DEVICE = "arg_device"

        /**
         * Builds an instance with only the device in a plain Bundle under ARG_DEVICE.
         */
        @JvmStatic
        fun newInstance(device: Device): HowToUseV2Fragment {
            return HowToUseV2Fragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DEVICE, device)
                }
            }
        }
    }

    /**
     * Row adapter; the global theme and the other theme each have one styling branch per entry
     * type.
     */
    private class HowToUseRvAdapter(
        layoutResId: Int,
        data: MutableList<TargetPageSourcesItemV2>?,
        val osProductId: String?,
    ) : BaseQuickAdapter<TargetPageSourcesItemV2, BaseViewHolder>(layoutResId, data) {
        /**
         * Binds one row: the translated title first, then the theme background, title color, left
         * image, right icon and paddings by entry type.
         */
        override fun convert(holder: BaseViewHolder, item: TargetPageSourcesItemV2) {
            val rightImage = holder.getView<ImageView>(R.id.ivRightImg)
            // The title key is translated through the language interface; if that gives null or
            // blank, the raw title is shown instead.
            holder.setText(
                R.id.tv_title,
                item.title?.let { CommonEventDisposeUtils.languageInterface?.getText(it) }
                    .run { if (isNullOrBlank()) item.title else this }
            )
            val itemView = holder.getView<TextView>(R.id.tv_title)
            val ivItem = holder.getView<ImageView>(R.id.iv_img)
            if (CommonLibConfig.isGlobalType()) {
                holder.setBackgroundResource(R.id.view_background, R.drawable.shape_rect_corner10_global)
                holder.setTextColor(R.id.tv_title, context.getColor(R.color.slate))
                // Clears any left margin a recycled row got from the default branch, which sets a
                // 15dp start margin.
                ivItem.setMargin(0)
                // Gallery and picture rows tint the right icon and load their own URL fields;
                // video and stage rows load a keyed image through transformUrl.
                if (item.type == TYPE_GALLERY) {
                    rightImage.setColorFilter(context.getColor(R.color.slate))
                    rightImage.setImageResource(R.drawable.icon_huw_to_use_arrow_right)
                    Glide.with(holder.itemView.context).load(item.galleryImageUrl)
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    // Padding is 10dp on the sides, 15dp on top and 5dp at the bottom, converted
                    // to pixels for the current density.
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else if (item.type == TYPE_PIC) {
                    rightImage.setColorFilter(context.getColor(R.color.slate))
                    rightImage.setImageResource(R.drawable.icon_how2user_pic)
                    Glide.with(holder.itemView.context).load(item.iconImageUrl)
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else if (item.type == TYPE_VIDEO) {
                    // A null resolved URL becomes an empty string before it reaches Glide.
                    Glide.with(holder.itemView.context).load(transformUrl(osProductId, item.imageUrl) ?: "")
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    Glide.with(holder.itemView.context).load(R.drawable.ic_icon_play_slate)
                        .into(holder.getView<ImageView>(R.id.ivRightImg))
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else if (item.type == TYPE_STAGE) {
                    Glide.with(holder.itemView.context).load(transformUrl(osProductId, item.imageUrl) ?: "")
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    Glide.with(holder.itemView.context).load(R.drawable.icon_slate_next_page)
                        .into(holder.getView<ImageView>(R.id.ivRightImg))
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else {
                    // Unknown types get a play icon, no padding and a 15dp start margin, so the
                    // image sits flush with a left inset instead.
                    Glide.with(holder.itemView.context).load(transformUrl(osProductId, item.imageUrl) ?: "").into(holder.getView<ImageView>(R.id.iv_img))
                    Glide.with(holder.itemView.context).load(R.drawable.ic_icon_play_slate).into(holder.getView<ImageView>(R.id.ivRightImg))
                    ivItem.setPadding(0, 0, 0, 0)
                    ivItem.setMargin(DensityUtils.dp2px(15), 0, 0, 0)
                }
            } else {
                // Non-global theme: dark rounded background, white title, white-tinted icons.
                holder.setBackgroundResource(R.id.view_background, R.drawable.shape_rect_corner10_faq)
                holder.setTextColor(R.id.tv_title, context.getColor(R.color.white))
                if (item.type == TYPE_GALLERY) {
                    rightImage.setColorFilter(Color.WHITE)
                    rightImage.setImageResource(R.drawable.icon_huw_to_use_arrow_right)
                    Glide.with(holder.itemView.context).load(item.galleryImageUrl)
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else if (item.type == TYPE_PIC) {
                    rightImage.setColorFilter(Color.WHITE)
                    rightImage.setImageResource(R.drawable.icon_how2user_pic)
                    Glide.with(holder.itemView.context).load(item.iconImageUrl)
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else if (item.type == TYPE_VIDEO) {
                    Glide.with(holder.itemView.context).load(transformUrl(osProductId, item.imageUrl) ?: "")
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    Glide.with(holder.itemView.context).load(R.drawable.icon_video_play)
                        .into(holder.getView<ImageView>(R.id.ivRightImg))
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else if (item.type == TYPE_STAGE) {
                    Glide.with(holder.itemView.context).load(transformUrl(osProductId, item.imageUrl) ?: "")
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    Glide.with(holder.itemView.context).load(R.drawable.icon_white_next_page)
                        .into(holder.getView<ImageView>(R.id.ivRightImg))
                    ivItem.setPadding(
                        DensityUtils.dp2px(10), DensityUtils.dp2px(15),
                        DensityUtils.dp2px(10), DensityUtils.dp2px(5)
                    )
                } else {
                    // In this theme the default branch does not set padding or margin.
                    Glide.with(holder.itemView.context).load(transformUrl(osProductId, item.imageUrl) ?: "").into(holder.getView<ImageView>(R.id.iv_img))
                    Glide.with(holder.itemView.context).load(R.drawable.icon_video_play).into(holder.getView<ImageView>(R.id.ivRightImg))
                }
            }
        }

        /**
         * Maps an image object to a URL by key. "url" returns the stored value; "front" and "back"
         * return the product image or product background image read from local storage for
         * osProductId; any other key returns the value; a null object returns null.
         */
        private fun transformUrl(osProductId: String?, imageUrl: ImageUrlObject?): String? {
            return when (imageUrl?.key) {
                "url" -> {
                    imageUrl.value
                }
                "front" -> {
                    // Reads the local product property on every bind of a "front" row; a missing
                    // record yields a null URL.
                    val ppc = context.readProductPropertyFromLocal(osProductId)
                    ppc?.productImage
                }
                "back" -> {
                    val ppc = context.readProductPropertyFromLocal(osProductId)
                    ppc?.productBackgroundImage
                }
                else -> {
                    imageUrl?.value
                }
            }
        }
    }
}
