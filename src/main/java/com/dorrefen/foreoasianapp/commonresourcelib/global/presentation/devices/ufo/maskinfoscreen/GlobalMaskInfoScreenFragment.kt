/*
 * Shows one mask treatment's details for a device and lets the user save it to that device's
 * treatment list or open its product page. onViewCreated gets the Device in one of two ways: it
 * loads it in a coroutine from a treatment token, or it reads it from the nav args. It then calls
 * initializeMaskInfoPage, and the callback passed to initDevice wires the observers, listeners,
 * price lookup and lists. The view model's treatment supplies all titles, images, colours and list
 * data. Its isExist, state and connectionStateEvent LiveData drive the action button, the buy
 * button and the disconnect dialog. Saving runs from a confirm dialog to a count check on the
 * user's saved treatments, then to insertOrUpdateUserTreatment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoSheetMaskBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.JumpToProductDetailEntity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.loadTreatmentDeviceOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalMaskInfoScreenFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated before either device path runs, so every later method can read it.
     */
    private lateinit var mViewModelGlobal: GlobalMaskInfoScreenViewModel
    /**
     * Replaced by a fresh instance on each showMessage call; the one created here is never shown
     * on its own.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Kept in a field only so onDestroyView can dismiss it if it is still open.
     */
    private var saveHintDialog: PopUpFragment? = null
    private val args: GlobalMaskInfoScreenFragmentArgs by navArgs()
    /**
     * Set either inside the token coroutine or from args.device. Methods reached through
     * initializeMaskInfoPage run only after it is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    companion object {
        const val KEY_DEVICE_DETAIL = "device"
        const val KEY_FROM_TEATMENT_PAGE = "from_teatment_page"
        const val KEY_TREATMENTS_KEY = "treatmentKey"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            popBackStack()
        }
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalMaskInfoScreenViewModel::class.java]
        // Token path: the device loads asynchronously on the view lifecycle scope. If it resolves
        // to null, only an error popup is shown and the page stays unpopulated. The return keeps
        // the args path from also running.
        if (args.treatmentDeviceToken != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                val deviceFromToken = (requireArguments()).loadTreatmentDeviceOrNull()
                if (deviceFromToken == null) {
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                    return@launch
                }
                device = deviceFromToken
                initializeMaskInfoPage()
            }
            return
        }
        // On the plain entry path a missing Device is a hard failure: the fragment throws instead
        // of showing an empty page.
        device = args.device ?: throw IllegalArgumentException("普通 Mask Info 入口必须传入 Device")
        initializeMaskInfoPage()
    }

    private fun initializeMaskInfoPage() {
        // All setup below runs inside the callback handed to initDevice, so it happens only when
        // the view model invokes it. treatment is read only from here on.
        mViewModelGlobal.initDevice(device, args.treatmentKey) {
            if (args.fromTeatmentPage) {
                hideBottomView()
            }
            // Tied to viewLifecycleOwner so the observer goes away with the view. Every
            // Disconnected emission opens the non-cancelable disconnect dialog.
            mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
                if (it.connectionState is ConnectionState.Disconnected) {
                    disconnectDeviceDialog()
                }
            }
            setListener()
            // The price is requested only when the treatment has a product_id; the result comes
            // back through state and renderState.
            mViewModelGlobal.treatment?.product_id?.let {
                mViewModelGlobal.getProductPrice(it)
            }
            // If the fragment has no context at this point, none of the three lists is built.
            context?.let { it1 -> initRecycleView(it1) }
        }
    }

    override fun initLayoutResId() = R.layout.global_mask_info_screen_fragment

    /**
     * dismissAllowingStateLoss avoids an exception when the dialog is dismissed after the state
     * has already been saved.
     */
    override fun onDestroyView() {
        saveHintDialog?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    private fun initRecycleView(context: Context) {
        // A null or empty phase list leaves the icon RecyclerView with no adapter, so it shows
        // nothing.
        if (mViewModelGlobal.treatment?.treatment_phases != null &&
            mViewModelGlobal.treatment?.treatment_phases?.isNotEmpty() == true
        ) {
            val recycleViewIcon: RecyclerView = requireView().findViewById(R.id.item_view_icon)
            recycleViewIcon.layoutManager = LinearLayoutManager(context)
            // This manager replaces the one set on the line above and turns off the list's own
            // vertical scrolling.
            val layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            recycleViewIcon.layoutManager = layoutManager
            // A null or malformed colour string makes parseColor throw, and the fallback is -1. As
            // an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
            val treatmentColor = try {
                Color.parseColor(mViewModelGlobal.treatment?.color?.trim())
            } catch (e: Exception) {
                -1
            }
            val adapter = MaskInfoListIconAdapter(
                treatmentColor,
                mViewModelGlobal.treatment?.treatment_phases ?: emptyList(),
                context,
                mViewModelGlobal.contentRepository
            )

            recycleViewIcon.adapter = adapter
        }

        if (mViewModelGlobal.treatment?.compatible_devices != null &&
            mViewModelGlobal.treatment?.compatible_devices?.isNotEmpty() == true
        ) {
            // Device names are joined with "&" and no trailing separator. For example, two entries
            // give "nameA&nameB". A name that maps to nothing is left out.
            val names = mViewModelGlobal.treatment?.compatible_devices?.mapNotNull {
                getDeviceNameByCompatibleDeviceName(context, it)
            }
            requireView().findViewById<TextView>(R.id.tvWithDevices).text = names?.joinToString("&").orEmpty()
        }
        if (mViewModelGlobal.treatment?.key_ingredients != null && mViewModelGlobal.treatment?.key_ingredients?.isNotEmpty() == true) {
            val recycleView = requireView().findViewById<RecyclerView>(R.id.recyclerView_content)
            recycleView.layoutManager = LinearLayoutManager(context)
            val layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            recycleView.layoutManager = layoutManager
            // The context parameter is non-null, so this let always builds the adapter.
            val adapter =
                context?.let {
                    MaskInfoContentAdapter(
                        mViewModelGlobal.treatment?.key_ingredients ?: emptyList(),
                        it
                    )
                }
            recycleView.adapter  = adapter
        }

        if (mViewModelGlobal.treatment?.mask_features != null && mViewModelGlobal.treatment?.mask_features?.isNotEmpty() == true) {
            val recycleView = requireView().findViewById<RecyclerView>(R.id.recyclerView_mask_do_line)
            recycleView.layoutManager = LinearLayoutManager(context)
            val layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            recycleView.layoutManager = layoutManager
            val adapter = context?.let {
                MaskInfoDoLineAdapter(
                    mViewModelGlobal.treatment?.mask_features ?: emptyList(),
                    it,
                    mViewModelGlobal.contentRepository
                )
            }
            recycleView.adapter = adapter
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setListener() {
        // render fills the texts and images and finally calls isTreatmentsExistUserTable. That
        // result arrives through isExist, which is observed just below.
        render(args)
        // true means the treatment is already saved for this device: the button is hidden, and its
        // click checks device readiness. false relabels the button to save, and what a click does
        // depends on compatibility.
        mViewModelGlobal.isExist.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<TextView>(R.id.start_treatment).setVisible(false)
                requireView().findViewById<TextView>(R.id.start_treatment).text = getString(R.string.start_treatment1)
                requireView().findViewById<TextView>(R.id.start_treatment).setOnClickListener {
                    if (mViewModelGlobal.isReadyOrGettingReady()) {
                        actionDevicesFragmentToSecureTheMaskFragment()
                    } else {
                        disconnectDeviceDialog()
                    }
                }

            } else {
               requireView().findViewById<TextView>(R.id.start_treatment).text = getString(R.string.save_mask)
                // The device's type is turned into a compatible-device name and looked up in the
                // treatment's compatible_devices. If the name is not in that list, or the list is
                // null, a click shows the not-supported message instead of the save dialog.
                val compatibleDeviceName = UfoSheetMaskBean.convertCompatibleDeviceNameByDeviceType(device.deviceType)
                if (mViewModelGlobal.treatment?.compatible_devices?.contains(compatibleDeviceName) == true) {
                    requireView().findViewById<TextView>(R.id.start_treatment).setOnClickListener {
                        createSaveMaskDialog()
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.start_treatment).setOnClickListener {
                        showMessage(
                            getString(R.string.popup_error),
                            getString(R.string.barcode_ufo_mini_mask_not_supported_message)
                        )
                    }
                }
            }
        }
        mViewModelGlobal.state.observe(viewLifecycleOwner) {
            renderState(it)
        }

        // Sets GlobalEventValue.secondentry before posting the jump event on CommonRxBus. With no
        // product_id the click does nothing.
        requireView().findViewById<TextView>(R.id.buy_button).setOnClickListener {
            val value = mViewModelGlobal.treatment?.product_id
            if (value != null) {
                GlobalEventValue.secondentry = "ufo mask"
                CommonRxBus.send(CommonEvent(EventType.JUMP_TO_PRODUCT_DETAIL,
                    JumpToProductDetailEntity(value, "ufo mask")))
            }
        }
        // Toggles recycler_view_ll between GONE and VISIBLE. The icon becomes down_icon when the
        // section is expanded and up_icon when it is collapsed.
        requireView().findViewById<ImageView>(R.id.fold_icon).setOnClickListener {
            if (requireView().findViewById<LinearLayout>(R.id.recycler_view_ll).visibility == View.GONE) {
                requireView().findViewById<LinearLayout>(R.id.recycler_view_ll).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fold_icon).setImageResource(R.drawable.down_icon)
            } else {
                requireView().findViewById<LinearLayout>(R.id.recycler_view_ll).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.fold_icon).setImageResource(R.drawable.up_icon)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop of the fragment, not only when it is finally removed.
        mViewModelGlobal.unregisterMonitor()
    }

    /**
     * Non-cancelable, so the only way out is the button, which leaves this screen.
     */
    private fun disconnectDeviceDialog() {
        val fragment = PopUpFragment.newInstance(::disconnectButtonClick)
        fragment.setTitle(resources.getString(R.string.warning_no_internet))
        fragment.setLine(true)
        fragment.setMessage(resources.getString(R.string.connection_lost))
        fragment.addButton1("ok", resources.getString(R.string.device_registration_bluetooth_permission_button))
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Dismisses for every tag, but only "ok" navigates. popBackStack with false keeps
     * globalAllDevicesFragment itself on the stack.
     */
    fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        fragment.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
    }

    /**
     * Creates a new dialog on each call and overwrites the field, so earlier instances are not
     * reused.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses; any other tag leaves the dialog open.
     */
    fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun render(args: GlobalMaskInfoScreenFragmentArgs) {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = mViewModelGlobal.treatment?.title
        requireView().findViewById<TextView>(R.id.mask_title).text = mViewModelGlobal.treatment?.title
        requireView().findViewById<TextView>(R.id.Mask_subtitle).text = mViewModelGlobal.treatment?.subtitle
        requireView().findViewById<TextView>(R.id.Mask_description).text = mViewModelGlobal.treatment?.short_description
        requireView().findViewById<TextView>(R.id.mask_do_label).text = mViewModelGlobal.treatment?.header
        // If parsing fails, the exception is only logged and start_treatment keeps its layout
        // background.
        try {
            val treatmentColor = Color.parseColor(mViewModelGlobal.treatment?.color?.trim())
            requireView().findViewById<TextView>(R.id.start_treatment).setBackgroundColor(treatmentColor)
        } catch (e: Exception) {
            Log.d("MaskInfoScreen", "$e")
        }
        if (mViewModelGlobal.treatment?.mask_image_3_file_name != null) {
            // The URL is resolved inside a coroutine, so the view is re-checked after that call
            // and the load is skipped once the view is gone.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val url = mViewModelGlobal.contentRepository.getDestinationFileUrl(
                    mViewModelGlobal.treatment?.mask_image_3_file_name ?: "",
                    true
                )
                val rootView = view ?: return@launch
                Glide.with(rootView.findViewById<ImageView>(R.id.mask_bg_img).context)
                    .load(url)
                    .into(rootView.findViewById<ImageView>(R.id.mask_bg_img))
            }
        }
        if (mViewModelGlobal.treatment?.icon_mask_family_file_name != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val url = mViewModelGlobal.contentRepository.getDestinationFileUrl(
                    mViewModelGlobal.treatment?.icon_mask_family_file_name ?: "",
                    true
                )
                val rootView = view ?: return@launch
                Glide.with(rootView.findViewById<SquareImageView>(R.id.mask_img).context)
                    .load(url)
                    .into(rootView.findViewById<SquareImageView>(R.id.mask_img))
            }
        }
        // Starts the saved-or-not check whose answer drives the isExist observer in setListener.
        mViewModelGlobal.treatment?.let { mViewModelGlobal.isTreatmentsExistUserTable(device, it) }
    }

    /**
     * Loading and Error change nothing. Content only touches the buy button, and only when
     * skuProductInfoBean is present.
     */
    private fun renderState(state: MaskInfoScreenViewState) {
        when (state) {
            is MaskInfoScreenViewState.Loading -> {
            }
            is MaskInfoScreenViewState.Error -> {
            }
            is MaskInfoScreenViewState.Content -> {
                if (state.skuProductInfoBean != null) {
                    Log.d("renderState", "MaskInfoScreenViewState" + state.skuProductInfoBean)
                    // The text is built as the price, two spaces, then the buy_now_button_title
                    // string. For example, a price "99" gives "99  " followed by that title.
                    requireView().findViewById<TextView>(R.id.buy_button).text =
                        state.skuProductInfoBean?.price + "  " + context?.getString(R.string.buy_now_button_title)
                    requireView().findViewById<TextView>(R.id.buy_button).setVisible(true)
                }
            }
        }
    }

    private fun hideBottomView() {
        requireView().findViewById<TextView>(R.id.start_treatment).setVisible(false)
    }

    /**
     * Cancelable dialog; its "positive" button leads to goBackDialogButtonClick and the save flow.
     */
    private fun createSaveMaskDialog() {
        val fragment = PopUpFragment.newInstance(::goBackDialogButtonClick)
        fragment.setTitle(getString(R.string.save_mask_dialog_title))
        fragment.setLine(true)
        fragment.setMessage("")
        fragment.addButton1("positive", getString(R.string.not_supportdialog_dialog_left_botton))
        fragment.addButton3("cancel", getString(R.string.not_supportdialog_dialog_right_botton))
        fragment.isCancelable = true
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Every tag ends with the dialog dismissed; "cancel" and any other non-positive tag only
     * dismiss.
     */
    fun goBackDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "positive" -> {
                // getListMaskIcons is called before the count check, whichever branch follows.
                mViewModelGlobal.getListMaskIcons()
                viewLifecycleOwner.lifecycleScope.launch {
                    // Counts the user's saved treatments for this device. With 7 saved, 7 >= 8 is
                    // false, so it saves at once; with 8 or more it shows the full hint first. A
                    // null list or size skips the check and saves.
                    mViewModelGlobal.getUserAllTreatmentByDevice(device)?.size?.let { listSize ->
                        val isFull = listSize >= 8
                        if (isFull) {
                            showSaveHintDialog(isFull)
                        } else {
                            insertOrUpdateUserTreatment()
                        }
                    } ?: run {
                        insertOrUpdateUserTreatment()
                    }

                }

            }
        }
        fragment.dismissAllowingStateLoss()
    }

    /**
     * The message is the full-alert text when isFull is true and the add-alert text otherwise.
     */
    private fun showSaveHintDialog(isFull: Boolean) {
        saveHintDialog = PopUpFragment.newInstance(::saveHintDialogButtonClick)
        saveHintDialog?.setTitle(getString(R.string.ufo_treatment_detail_alert_title))
        saveHintDialog?.setLine(true)
        saveHintDialog?.setMessage(
            if (isFull) {
                getString(R.string.ufo_treatment_detail_full_alert_message)
            } else {
                getString(R.string.ufo_treatment_detail_add_alert_message)
            }
        )
        saveHintDialog?.addButton1("positive", getString(R.string.confirm))
        saveHintDialog?.addButton3("cancel", getString(R.string.video_tutorial_permission_negative_button))
        saveHintDialog?.isCancelable = true
        saveHintDialog?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Even after the user confirms, the device must be ready or getting ready, or the disconnect
     * dialog appears instead of saving.
     */
    fun saveHintDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "positive" -> {
                if (mViewModelGlobal.isReadyOrGettingReady()) {
                    insertOrUpdateUserTreatment()
                } else {
                    disconnectDeviceDialog()
                }
            }
        }
        fragment.dismissAllowingStateLoss()
    }

    /**
     * Re-checks readiness because callers reach this method both with and without an earlier
     * check. A null treatment makes it do nothing.
     */
    private fun insertOrUpdateUserTreatment() {
        if (mViewModelGlobal.isReadyOrGettingReady()) {
            mViewModelGlobal.treatment?.run {
                val deviceType = device.deviceType
                mViewModelGlobal.insertOrUpdateUserTreatment(deviceType, this, null) {
                    // On success it pops back to maskSettingScreenFragment and keeps that
                    // destination on the stack.
                    findNavController().popBackStack(R.id.maskSettingScreenFragment, false)
                }
            }
        } else {
            disconnectDeviceDialog()
        }
    }

    private fun actionDevicesFragmentToSecureTheMaskFragment() {
    }

    /**
     * Returns eight values, an x and a y radius per corner, in the order left-top, right-top,
     * right-bottom, left-bottom. That matches the order GradientDrawable.setCornerRadii expects,
     * even though the parameters list leftBottom before rightBottom.
     */
    private fun getCornerRadii(
        leftTop: Float,
        rightTop: Float,
        leftBottom: Float,
        rightBottom: Float
    ): FloatArray {
        return floatArrayOf(
            dp2px(leftTop), dp2px(leftTop), dp2px(rightTop), dp2px(rightTop),
            dp2px(rightBottom), dp2px(rightBottom), dp2px(leftBottom), dp2px(leftBottom)
        )
    }

    /**
     * Scales by display density: 8f dp on a density of 2.0 gives 16f px.
     */
    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal, context?.resources?.displayMetrics
        )
    }

    /**
     * First maps a compatible-device name to a device type code, then reads that product type's
     * show name from local data. An unmatched or null name passes null on, and a null result is
     * dropped by the mapNotNull in initRecycleView.
     */
    fun getDeviceNameByCompatibleDeviceName(context: Context, compatibleDeviceName: String?): String? {
        val deviceType = when (compatibleDeviceName) {
            "ufo" -> "F3869"
            "ufo_2" -> "F9656"
            "ufo_3" -> "F1542"
            "ufo_3_led" -> "F1504"
            "ufo_3_mini" -> "F1573"
            "ufo_3_go" -> "F1603"
            "ufo_mini_2" -> "F9687"
            "ufo_mini" -> "F4347"
            else -> {
                null
            }
        }
        return context.readProductTypeBeanFromLocal(deviceType)?.productTypeShowName
    }
}
