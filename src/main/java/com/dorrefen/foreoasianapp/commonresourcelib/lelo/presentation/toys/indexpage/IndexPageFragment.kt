/*
 * Shows a device's index page: it reads the product functions, property and type data stored
 * locally for the device, then fills the header and a list of buttons from them. onViewCreated
 * gets the view model, builds the views, registers the device with the view model, and then wires
 * up listeners and observers. The observers show, hide or fill the toolbar battery view from
 * connection and battery events. A button tap saves the chosen item's event name, resource key and
 * value in fields, then opens a video, PDF or web page, or checks the Bluetooth connection and
 * navigates onward with those fields. Removing the toy and going back both end in onBackPressed,
 * which disconnects the device and finishes the activity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.clj.fastble.BleManager
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LeloSettingsEntity
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.LeloBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.BlogWebViewDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.VideoFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter.IndexPageButtonAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.web.HowToUsePDFFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeProductFunctionsListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import java.util.Locale
import kotlinx.coroutines.launch

class IndexPageFragment : LeloBaseBluetoothFragment() {
    /**
     * Buttons shown on the page: the stored functions after filterFunctions, or an empty list when
     * nothing is stored for the product.
     */
    private var deviceIndices: List<NewProductFunctions>? = null
    private var indexPageButtonAdapter: IndexPageButtonAdapter? = null
    private var propertyTypeFunctions: List<NewProductFunctions>? = null
    private var productProperty: Ppc? = null
    private var productTypeBean: ProductTypeBean? = null
    /**
     * functionName, actionType, actionData and targetResourceKey are set by the latest tap and
     * handed to navigation; a tap that leaves one unset keeps the value from the earlier tap.
     */
    private var functionName: String = ""
    private var actionType: String = ""
    private var actionData: Any? = null
    private var targetResourceKey: String? = null
    /**
     * Taken from the "page_set_v2" resources in setViews and passed only to the connection screen.
     */
    private var deviceSettingType: Int? = null
    private var isReadMotorLevel: Boolean = false
    /**
     * Replaced each time a message or the remove dialog is shown, so this first instance may never
     * be displayed.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    lateinit var viewModel: IndexPageViewModel
    /**
     * Lazy because navArgs can only be read once the fragment holds its arguments.
     */
    private val device by lazy {
        args.device
    }
    private val args: IndexPageFragmentArgs by navArgs()

    override fun initLayoutResId(): Int {
        return R.layout.fragment_index_page
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            IndexPageViewModel::class.java
        )
        handleBackPressedEnable = true
        // setViews needs viewModel already assigned, since it reads serial data from it and its
        // click handler logs through it.
        setViews(device)
        viewModel.setConnectedDevice(device)
        setListeners()
        setObservers()
    }

    private fun setObservers() {
        // A disconnect hides the battery view; any other state shows it and refreshes the level in
        // the view lifecycle scope, so the refresh stops with the view.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) { connectionState ->
            if (connectionState.connectionState is ConnectionState.Disconnected) {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_index)
                    .batteryView?.visibility = View.INVISIBLE
            } else {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_index)
                    .batteryView?.visibility = View.VISIBLE
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.refreshBatteryLevel()
                }
            }
        }
        // Unknown shows the not-available state; any other level is treated as BatteryLevel.Value
        // and its number is displayed.
        viewModel.batteryLevelDataEvent.observe(viewLifecycleOwner) { batteryLevel ->
            if (batteryLevel is BatteryLevel.Unknown) {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_index)
                    .batteryView?.setNotAvailableState()
            } else {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_index)
                    .batteryView?.visibility = View.VISIBLE
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_index)
                    .batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            }
        }
    }

    /**
     * Does nothing when device is null; all three local records are looked up by osProductId.
     */
    private fun setViews(device: Device?) {
        device?.let {
            propertyTypeFunctions = context?.readProductFunctionsListFromLocal(device.osProductId)
            productProperty = context?.readProductPropertyFromLocal(device.osProductId)
            productTypeBean = context?.readProductTypeBeanFromLocal(device.osProductId)
            deviceIndices = if (propertyTypeFunctions != null) {
                GlobalAllDevicesFragment.filterFunctions(propertyTypeFunctions!!)
            } else {
                arrayListOf()
            }
            // Falls back to the device's own name when no type record or show name exists.
            requireView().findViewById<TextView>(R.id.index_page_toy_name).text =
                productTypeBean?.productTypeShowName ?: device.name
            requireView().findViewById<TextView>(R.id.index_page_remove_toy).paint.flags =
                Paint.UNDERLINE_TEXT_FLAG

            val manager: RequestManager =
                Glide.with(requireView().findViewById<ImageView>(R.id.index_page_image).context)
            val builder: RequestBuilder<Drawable> =
                manager.load(productProperty?.productImage)
            builder.into(requireView().findViewById<ImageView>(R.id.index_page_image))
            requireView().findViewById<ImageView>(R.id.index_page_image).setVisible(true)
            deviceIndices?.let {
                // Settings page resources tell the mode type and whether the motor level is read
                val selectPage =
                    deviceIndices?.firstOrNull { it.targetPageIndexAndroid == "page_set_v2" }
                selectPage?.let {
                    selectPage.targetPageResources?.forEach {
                        val leloSettingsData =
                            GsonUtil.jsonToBean(it.value, LeloSettingsEntity::class.java)
                        deviceSettingType = leloSettingsData?.ModesData?.Type
                        isReadMotorLevel = leloSettingsData?.MotorLevel != null
                    }
                }
                // The adapter gets its own mutable copy of the list.
                indexPageButtonAdapter = IndexPageButtonAdapter(it.toMutableList())
                indexPageButtonAdapter?.animationEnable = true
                indexPageButtonAdapter?.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as NewProductFunctions
                    productTypeBean?.let {
                        // functionName changes only when a product function's id matches the item
                        // id; otherwise it keeps its earlier value.
                        it.productFunctions.firstOrNull { it.productFunctionId == item.id }?.let { bean ->
                            functionName = bean.eventName
                        }
                    }
                    // Clears the new marker and writes back only this one item, so the marker does
                    // not come back when the page is rebuilt.
                    if (item.isNewInsert) {
                        item.isNewInsert = false
                        context?.writeProductFunctionsListLocal(listOf(item))
                    }
                    // Every entry overwrites the last, so with resources {a to x, b to y} the tap
                    // keeps key b and value y.
                    item.targetPageResources?.forEach {
                        actionData = it.value
                        targetResourceKey = it.key
                    }
                    // Video, PDF and URL pages open at once; "page_offline_video" does nothing;
                    // any other page id becomes actionType and needs a device connection first.
                    when (item.targetPageIndexAndroid) {
                        "page_online_video" -> {
                            openVideoFragment()
                        }
                        "page_offline_video" -> {
                        }
                        "page_url" -> {
                            openWebViewFragment()
                        }
                        "page_pdf" -> {
                            openPdfFragment()
                        }
                        else -> {
                            actionType = item.targetPageIndexAndroid
                            createConnection()
                        }
                    }
                    // Runs for every tap, whichever branch was taken.
                    viewModel.logEvent(productTypeBean,item,device)
                }
            } ?: let {
                indexPageButtonAdapter = null
            }
            requireView().findViewById<RecyclerView>(R.id.index_page_button_recycler_view).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.index_page_button_recycler_view).adapter =
                indexPageButtonAdapter
            // Only the first value of the pair, looked up by MAC string, is used; the label keeps
            // its layout text when it is blank.
            val snAndFirmwareData =
                viewModel.getSnAndFirmwareData(device.mac.toString())
            if (snAndFirmwareData.first.isNotBlank()) {
                requireView().findViewById<TextView>(R.id.index_page_device_sn).text =
                    "Serial Number: ${snAndFirmwareData.first}"
            }
        }
    }

    /**
     * actionData is used as a text key for languageInterface; nothing opens if it is not a String,
     * the interface is null or no text is returned.
     */
    private fun openVideoFragment() {
        (actionData as? String)?.let {
            CommonEventDisposeUtils.languageInterface?.getText(it)?.let {
                navigate(
                    R.id.action_indexPageFragment_to_videoFragment,
                    VideoFragment.createBundle(  it)
                )
            }
        }
    }

    private fun openPdfFragment() {
        (actionData as? String)?.let {
            CommonEventDisposeUtils.languageInterface?.getText(it)?.let {
                navigate(
                    R.id.action_indexPageFragment_to_howToUsePDFFragment,
                    HowToUsePDFFragment.createBundle( it)
                )
            }
        }
    }

    private fun openWebViewFragment() {
        (actionData as? String)?.let {
            CommonEventDisposeUtils.languageInterface?.getText(it)?.let {
                BlogWebViewDialogFragment().apply {
                    // The first argument is always empty here; only the resolved text is supplied.
                    arguments = BlogWebViewDialogFragment.createBundle( "", it)
                }.show(childFragmentManager, "WebViewDialogFragment")
            }
        }
    }

    private fun createConnection() {
        // Passes checkDeviceConnectStatus as the callback that doConnectCheck runs.
        doConnectCheck(this::checkDeviceConnectStatus)
    }

    /**
     * The MAC is uppercased with the English locale before the BleManager lookup, so the result
     * does not depend on the device locale. A connected device goes straight to its action, with
     * the error callback showing "Error"; otherwise the connection screen opens with the same
     * fields.
     */
    fun checkDeviceConnectStatus() {
        if (device.mac != null &&
            BleManager.getInstance().isConnected(device.mac!!.uppercase(Locale.ENGLISH))) {
            DeviceNavigateUtils.actionOnConnectSuccess(
                this,
                actionType,
                actionData,
                functionName = functionName,
                device = device,
                softwareVersion = viewModel.readSoftwareVersion(device),
                targetResourceKey = targetResourceKey
            ) {
                showMessage("Error")
            }
        } else {
            actionDevicesFragmentToConnectionDevicesFragment()
        }
    }

    private fun showMessage(string: String) {
        // Each message gets a fresh pop-up whose handler closes it only on the "ok" button.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.apply {
            setMessage(string)
            setLine(false)
        }.show(childFragmentManager, "PopUpFragment")
    }


    private fun actionDevicesFragmentToConnectionDevicesFragment() {
        // Copies the product's video data onto the device before it is put into the bundle, so the
        // connection screen receives it.
        device.powerOnVideo = productTypeBean?.powerOnVideo
        device.activeVideo = productTypeBean?.activeVideo
        navigate(
            R.id.action_indexPageFragment_to_connectionFragment, ConnectionFragment.createBundle(
                device,
                actionType,
                functionName,
                actionData,
                targetResourceKey,
                deviceSettingType,
                isReadMotorLevel
            )
        )
    }


    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar_index).setClickListenersLeft {
            onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.index_page_remove_toy).setOnClickListener {
            showRemoveToyDialog()
        }
    }

    private fun showRemoveToyDialog() {
        // Dismisses any dialog still showing before replacing the reference, so two pop-ups are
        // never shown under the same tag.
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        popUpFragment = PopUpFragment.newInstance(::removeToyButtonClick)
        popUpFragment.apply {
            setTitle(getString(R.string.dialog_delete_toy))
            setLine(false)
            addButton1("positive", getString(R.string.btn_yes))
            addButton3("cancel", getString(R.string.btn_cancel))
            // Not cancelable, so only its buttons close it.
            setCancelable(false)
        }.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Always dismisses; only "positive" removes the device stored under its MAC and leaves the
     * page, while "cancel" just closes the dialog.
     */
    fun removeToyButtonClick(dialog: DialogFragment, button: String) {
        dialog.dismissAllowingStateLoss()
        when (button) {
            "positive" -> {
                viewModel.removeDeviceFromSharedPreferences(device.mac.toString())
                onBackPressed()
            }
        }
    }

    fun onDialogButtonClick(dialog: DialogFragment, button: String) {
        when (button) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Disconnects the device and finishes the whole activity after the base back handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.disconnectTheDevice(device)
        activity?.finish()
    }

    companion object {
        /**
         * The "device" key matches the argument this fragment reads through navArgs;
         * "isOpenFromConnectPager" is not read anywhere in this fragment.
         */
        fun createBundle(device: Device, isOpenFromConnectPager: Boolean): Bundle {
            return bundleOf(
                "device" to device,
                "isOpenFromConnectPager" to isOpenFromConnectPager
            )
        }
    }
}
