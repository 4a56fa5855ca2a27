/*
 * Shows one paired device's screen: its name, image, battery state and a list of function buttons
 * built from product data cached on the device. Clicking a button either opens an information page
 * (pictures, video, PDF, care, FAQ, web) or starts a connection flow whose target page is kept in
 * actionType, actionData and functionName. The connection flow goes from createConnection to
 * connectDevice and the view model, then comes back through viewState into render. From there it
 * goes to the OTA check or the usage-log read, and finally to the navigateConnectDevicesEvent
 * observer, which leaves the screen. Dialogs created along the way are held in fields so that
 * later steps and onDestroyView can dismiss them.
 */
package com.dorrefen.foreoapp.presentation.devices

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.KeyValueModel
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.ProductFunctions
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoapp.domain.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.domain.utils.writeProductFunctionsListLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.terms.WebViewFragment
import com.dorrefen.foreoapp.presentation.base.BaseBluetoothFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.bleconnectdialog.BLEConnectingDialog
import com.dorrefen.foreoapp.presentation.customview.iossheet.IOSBottomSheetMassage
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.adapters.DeviceButtonsAdapter
import com.dorrefen.foreoapp.presentation.devices.bear_family.BearCautionDialogFragment
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoapp.presentation.devices.ota.OtaStatusFragment
import com.dorrefen.foreoapp.presentation.devices.registrationdetails.RegistrationDetailsFragment
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_ADVANCED_MEASUREMENT
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_BEAR_MESSAGE
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_BEAR_TREATMENTS
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_DEVICE_CARE
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_DEVICE_INFO
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_FIND_MY_DEVICE
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_FOFO_MEASURE_YOUR_SKIN
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_HOW_TO_USE_PDF
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_LUNA3MEN_MESSAGE
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_LUNA_TREATMENTS
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_SETTINGS
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_SHEET_TREATMENTS
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_SMART_CONTROL
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_START_CLEANSING
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_SUPPORT
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils.PAGE_TREATMENTS
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.VersionUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.coroutines.launch

/**
 * Needs a serializable Device under the "device" argument; without it the screen only shows an
 * error dialog and sets up nothing else.
 */
class AllDevicesFragment : BaseBluetoothFragment() {

    /**
     * Created in onViewCreated; every observer and click path after that goes through it.
     */
    private lateinit var viewModel: AllDevicesViewModel

    /**
     * Built when the fragment is constructed so it is never null, and replaced by each new
     * message; onDialogButtonClick only closes it on the "ok" tag.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    /**
     * Kept so that a disconnect can tell whether an OTA prompt is on screen, and so that a new
     * prompt can replace an old one.
     */
    private var deviceOtaFragment: DeviceOtaFragment? = null
    private var connectingDialog: BLEConnectingDialog? = null
    private var bottomSheetDialog: IOSBottomSheetMassage? = null
    private lateinit var cautionDialog: BearCautionDialogFragment

    /**
     * Set only when the arguments carry a device; every method below reads it.
     */
    private lateinit var device: Device
    /**
     * The final, filtered button list handed to the adapter; it is set to an empty list when no
     * function data was cached.
     */
    private var deviceIndices: List<ProductFunctions>? = null
    /**
     * Raw function entries read from local storage for this device's osProductId, before
     * filtering.
     */
    private var propertyTypeFunctions: List<ProductFunctions>? = null
    /**
     * Target page index of the last clicked connection button, passed on to the connect and
     * navigation calls.
     */
    var actionType: String = ""
    /**
     * Value taken from the clicked function's resources under the massage or treatments key,
     * passed on to DeviceNavigateUtils after connecting.
     */
    var actionData: Any? = null
    /**
     * Event name of the clicked function, looked up in productTypeBean by function id and passed
     * to the connection screen.
     */
    var functionName: String = ""

    private var productTypeBean: ProductTypeBean? = null
    private var ProductProperty: Ppc? = null

    val TAG = AllDevicesFragment::class.simpleName

    override fun initLayoutResId(): Int {
        return R.layout.all_devices_fragment
    }

    /**
     * Order matters: the views are set up, which also hides the battery view, before the battery
     * check below may show it again. Observers are registered only after a device was found.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes this fragment's onBackPressed run, so leaving by back also disconnects.
        handleBackPressedEnable = true

        viewModel = ViewModelProvider(this, viewModelFactory).get(AllDevicesViewModel::class.java)
        viewModel.resources = resources

        // The arguments are read as a nullable cast, so a wrong type counts the same as a missing
        // device.
        val bundle = arguments
        val requiredDevice: Device? = bundle?.getSerializable("device") as? Device

        if (requiredDevice != null) {
            device = requiredDevice

            // The serialize-then-parse round trip turns whatever the local reader returns into a
            // List<ProductFunctions>; the result is null when the fragment has no context.
            propertyTypeFunctions = context?.let {
                GsonUtil.jsonToList(
                    GsonUtil.toJsonString(it.readProductFunctionsListFromLocal(device.osProductId)),
                    ProductFunctions::class.java
                )
            }

            ProductProperty = context?.readProductPropertyFromLocal(device.osProductId)

            productTypeBean = context?.readProductTypeBeanFromLocal(device.osProductId)

            // Needs propertyTypeFunctions, ProductProperty and productTypeBean, so it runs only
            // after all three have been read.
            setUpDeviceViews()

            // record an error log when the local product data is missing
            if (propertyTypeFunctions == null || ProductProperty == null) {
                // Only logs; the screen still opens with whatever data is present.
                viewModel.recordLogUseFun(
                    device,
                    "device error",
                    "[propertyTypeFunctions==null||propertyTypeFunctions==null] " + GsonUtil.toJsonString(
                        device
                    )
                )
            }

        } else {
            showErrorDialog()
            // Returning here keeps the observers below, which all read device, from being
            // registered.
            return
        }


        // Connection events are observed only for the view's lifetime, so they stop when the view
        // is destroyed.
        observeConnectBle()

        viewModel.viewState.observe(viewLifecycleOwner, Observer<ConnectionViewState> { render(it) })
        // A finished usage-log read and a successful device-info update both end in the same
        // navigation event.
        viewModel.readUsageLogEvent.observe(viewLifecycleOwner, Observer<Boolean> {
            viewModel.navigateConnectDevicesEvent.call()
        })

        viewModel.updateDeviceInfoSuccessEvent.observe(viewLifecycleOwner, Observer {
            viewModel.navigateConnectDevicesEvent.call()
        })

        // On failure the connecting dialog is closed and every BLE link is dropped before the
        // error text is shown.
        viewModel.updateDeviceInfoerrorEvent.observe(viewLifecycleOwner, Observer {
            dismissConnectingDialog()
            BleManager.getInstance().disconnectAllDevice()
            showMessage(getString(R.string.popup_error), it)
        })

        // show batteryView in toolbar if device is connected
        if (BleManager.getInstance().isConnected(device.mac) && BATTERY_LEVEL != 0) {
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setVisible(true)
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                BATTERY_LEVEL
            )
        } else
        // show batteryView as NA if device is not connected
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()

        // check UFO1 and UFO2 init treatments
        if (device.isUFO1Series() || device.isUFO2Series())
            viewModel.checkUfoInitTreatments(device)

        //Bear caution dialog
        cautionDialog =
            BearCautionDialogFragment.newInstance { viewModel.setIsFirstTimeUsingDevice(device, false) }
        val isFirstTimeUse = viewModel.checkIsFirstUseDevice(device)
        if (isFirstTimeUse == true && device.mac != null) {
            cautionDialog.show(childFragmentManager, "bear_caution_dialog_tag")
        }
    }

    // setup device views
    private fun setUpDeviceViews() {
        // Fills the header, builds the button list and wires the listeners; it needs device and
        // the locally read product data to be set first.
        requireView().findViewById<TextView>(R.id.device_name_text).let {
            it.text = device.name
        }

        requireView().findViewById<ImageView>(R.id.my_device_image).let {
            // A null productImage is passed straight to Glide, which then has nothing to load.
            Glide.with(it.context).load(ProductProperty?.productImage)
                .into(requireView().findViewById(R.id.my_device_image))

            requireView().findViewById<ImageView>(R.id.my_device_image).setVisible(true)
        }

        propertyTypeFunctions?.let {
            // filterFunctions returns a mutable list so that a fallback entry can be appended
            // below.
            var list = filterFunctions(it)
            // For the listed device types, a built-in function from the companion JSON is added
            // when the cached list has no button for its page. For example, if no entry in the
            // cached list has PAGE_START_CLEANSING as its page index, the parsed start-cleansing
            // entry is appended at the end.
            val func = if (device.isLuna3Series() || device.deviceType == DeviceType.LunaFofo || device.deviceType == DeviceType.LunaSmart2) {
                if (list.none { func -> func.targetPageIndexAndroid == PAGE_START_CLEANSING })
                    GsonUtil.jsonToBean(
                        LUNA_FAMILY_START_CLEANSING_FUNCTION,
                        ProductFunctions::class.java
                    )
                else null
            } else if (device.isUFO2Series()) {
                if (list.none { func -> func.targetPageIndexAndroid == PAGE_SMART_CONTROL })
                    GsonUtil.jsonToBean(
                        UFO2_SmartControl_FUNCTION,
                        ProductFunctions::class.java
                    )
                else null
            } else null

            // add a mocked one when the list lacks it
            func?.let { mock ->
                list.add(mock)
            }

            deviceIndices = list
        } ?: run {
            // With no cached function data the list is empty, so setUpListeners still attaches an
            // adapter, with no rows.
            deviceIndices = listOf()
        }

        // battery view be in visible until be connected
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setVisible(false)

        // set listeners for view elements
        setUpListeners()
    }

    /**
     * Cleans the cached function list in three passes: exact duplicates are dropped, entries newer
     * than the app are dropped, and for each name key only the newest version is kept.
     */
    private fun filterFunctions(list: List<ProductFunctions>): MutableList<ProductFunctions> {
        // filter duplicate data
        val seen = mutableSetOf<Pair<String?, String?>>()

        val distinctList = mutableListOf<ProductFunctions>()
        for (item in list) {
            // The first entry for each name-and-version pair wins; later copies with the same key
            // and version are skipped.
            val key = Pair(item.functionNameKey, item.appVersionStartFromAndroid)
            if (seen.add(key)) {
                distinctList.add(item)
            }
        }

        // Works on a copy, so the caller's list is left unchanged.
        val functions = distinctList.toMutableList()
        // Drop those requiring an app version above 3.3.1
        functions.removeIf { func ->
            VersionUtil.compareVersion(
                func.appVersionStartFromAndroid,
                "3.3.1"
            ) > 0
        }

        // keep only the newest version of functions sharing a name key
        val toDeleteList = mutableListOf<ProductFunctions>()
        // Each entry is compared with every entry that has the same name key and a different
        // version string, and the one compareVersion ranks lower is marked. For example, with A
        // (key x, "1.0") and B (key x, "2.0"), if compareVersion("2.0", "1.0") is positive, A is
        // marked from both sides and only B stays.
        for (function in functions) {
            val otherEqualsFunction = mutableListOf<ProductFunctions>()
            for (f in functions) {
                if (f.functionNameKey == function.functionNameKey
                    && f.appVersionStartFromAndroid != function.appVersionStartFromAndroid
                ) {
                    otherEqualsFunction.add(f)
                }
            }

            for (f in otherEqualsFunction) {
                val needRemove =
                    VersionUtil.compareVersion(f.appVersionStartFromAndroid, function.appVersionStartFromAndroid)
                        .let { if (it > 0) function else f }

                // The same entry can be marked once from each side of a pair, so duplicates are
                // skipped before the removal.
                if (!toDeleteList.contains(needRemove)) {
                    toDeleteList.add(needRemove)
                }
            }
        }

        if (toDeleteList.isNotEmpty()) {
            functions.removeAll(toDeleteList)
        }

        return functions
    }

    // Set up clickListeners for buttons
    private fun setUpListeners() {
        // about toolbar
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            // The toolbar's left button does the same as back: it disconnects and pops this
            // screen.
            disconnectAllDevices()
        }

        // about rv
        requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).let {
            // The adapter reads deviceIndices, so this must run after that list has been built.
            deviceIndices?.let { indices ->
                val deviceButtonsAdapter = DeviceButtonsAdapter(device, indices)
                deviceButtonsAdapter.animationEnable = true
                requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Each click resolves the event name, clears the new-entry flag, dispatches by
                // target page, then logs the event whatever page was chosen.
                deviceButtonsAdapter.setOnItemClickListener { adapter, _, position ->
                    val listFunc = adapter.data[position] as ProductFunctions

                    // functionName changes only when productTypeBean has a function with this id;
                    // otherwise the value from an earlier click stays.
                    val productFunction =
                        productTypeBean?.productFunctions?.firstOrNull { func -> func.productFunctionId == listFunc.id }
                    productFunction?.let {
                        functionName = productFunction.eventName
                    }

                    // clear the new tag flag and update the local cache data
                    if (listFunc.isNewInsert) {
                        // The flag is cleared in memory first so that the single-entry list
                        // written to the cache carries the cleared value; the JSON round trip
                        // turns it into the NewProductFunctions type the writer takes.
                        listFunc.isNewInsert = false
                        context?.writeProductFunctionsListLocal(GsonUtil.jsonToList(GsonUtil.toJsonString(listOf(listFunc)), NewProductFunctions::class.java))
                    }

                    // For the page types below, a targetPageTypeH5 of "1" wins over
                    // targetPageTypeNative; when neither is "1", nothing opens.
                    when (listFunc.targetPageIndexAndroid) {
                        PAGE_DEVICE_INFO -> {
                            onDeviceInfoButtonClicked()
                        }
                        PAGE_HOW_TO_USE_PIC -> {
                            if (listFunc.targetPageTypeH5 == "1") {
                                onHowToUseButtonClicked()
                            } else if (listFunc.targetPageTypeNative == "1") {
                                // Each resource whose key is "android_how_to_use_pic" causes one
                                // navigation, with its value or an empty string.
                                val list = listFunc.targetPageResources
                                for (item in list) {
                                    //android_how_to_use_pic
                                    if (item.key == "android_how_to_use_pic") {
                                        navigate(
                                            AllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousepicfragment(
                                                item.value.orEmpty()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        PAGE_HOW_TO_USE_VIDEO -> {
                            if (listFunc.targetPageTypeH5 == "1") {
                                onHowToUseButtonClicked()
                            } else if (listFunc.targetPageTypeNative == "1") {
                                val list = listFunc.targetPageResources
                                for (item in list) {
                                    //android_how_to_use_video
                                    if (item.key == "android_how_to_use_video") {
                                        try {
                                            // The resource value is itself a JSON list and only
                                            // its first element is used. An empty list throws on
                                            // get(0), and that is caught and logged like a parse
                                            // error, so the click does nothing.
                                            val werd_Video_list: List<How2UseVideoModel> =
                                                GsonUtil.jsonToList(
                                                    item.value,
                                                    How2UseVideoModel::class.java
                                                )
                                            navigate(
                                                AllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousevideofragment(
                                                    werd_Video_list.get(
                                                        0
                                                    )
                                                )
                                            )
                                        } catch (ex: Exception) {
                                            Log.d(TAG, "ex" + ex)
                                        }
                                    }
                                }
                            }
                        }
                        PAGE_HOW_TO_USE_PDF -> {
                            if (listFunc.targetPageTypeH5 == "1") {
                                onHowToUseButtonClicked()
                            } else if (listFunc.targetPageTypeNative == "1") {
                                // With no PDF resources, the web page from dorrefen_sweden_link is
                                // opened instead.
                                if (listFunc.targetPageResources != null && listFunc.targetPageResources?.isEmpty() == false) {
                                    val list = listFunc.targetPageResources
                                    for (item in list) {
                                        //android_how_to_use_pdf
                                        if (item.key == "android_how_to_use_pdf") {
                                            try {
                                                // Two levels of lookup: the outer resource holds a
                                                // JSON list of key/value pairs, and the document
                                                // name is the value under the inner pdf key.
                                                val kv_list: List<KeyValueModel> =
                                                    GsonUtil.jsonToList(
                                                        item.value,
                                                        KeyValueModel::class.java
                                                    )
                                                for (item in kv_list) {
                                                    //android_how_to_use_pdf_key
                                                    if (item.key == "android_how_to_use_pdf_key") {
                                                        navigate(
                                                            AllDevicesFragmentDirections.actionAlldevicesfragmentToHowtousePdffragment(
                                                                item.value.orEmpty()
                                                            )
                                                        )
                                                    }
                                                }
                                            } catch (ex: Exception) {
                                                Log.d(TAG, "ex" + ex)
                                            }
                                        }
                                    }
                                } else {
                                    openWebViewFragment(getString(R.string.dorrefen_sweden_link))
                                }
                            }
                        }
                        PAGE_DEVICE_CARE -> {
                            if (listFunc.targetPageTypeH5 == "1") {
                                onHowToUseButtonClicked()
                            } else if (listFunc.targetPageTypeNative == "1") {
                                val list = listFunc.targetPageResources
                                for (item in list) {
                                    //android_device_care
                                    if (item.key == "android_device_care") {
                                        try {
                                            // The care page gets the raw resource value; a
                                            // navigation failure is caught and logged.
                                            navigate(
                                                AllDevicesFragmentDirections.actionAllDevicesFragmentToDeviceCareFragment(
                                                    item.value.orEmpty()
                                                )
                                            )
                                        } catch (ex: Exception) {
                                            Log.d(TAG, "ex" + ex)
                                        }
                                    }
                                }
                            }
                        }
                        PAGE_SUPPORT -> navigate(R.id.action_allDevicesFragment_to_faqFragment)
                        PAGE_FIND_MY_DEVICE -> {
                            onFindMyDeviceButtonClicked()
                        }
                        // Every page here needs a BLE connection, so the button only records the
                        // target and starts the connect flow; the page itself opens after
                        // connecting.
                        PAGE_LUNA3MEN_MESSAGE,
                        PAGE_TREATMENTS,
                        PAGE_LUNA_TREATMENTS,
                        PAGE_BEAR_TREATMENTS,
                        PAGE_SHEET_TREATMENTS,
                        PAGE_SETTINGS,
                        PAGE_SMART_CONTROL,
                        PAGE_START_CLEANSING,
                        PAGE_FOFO_MEASURE_YOUR_SKIN,
                        PAGE_ADVANCED_MEASUREMENT,
                        PAGE_BEAR_MESSAGE -> {
                            // Read later by connectDevice, the OTA prompt and the post-connect
                            // navigation, so it must be set before createConnection.
                            actionType = listFunc.targetPageIndexAndroid
                            if (listFunc.targetPageTypeNative == "1") {
                                val list = listFunc.targetPageResources
                                for (item in list) {
                                    // When several resources match either key, the last one read
                                    // wins.
                                    if (item.key == "android_start_massage" || item.key == "android_treatments") {
                                        actionData = item.value
                                    }
                                }
                            }
                            createConnection()
                        }
                    }
                    // Runs after any branch, including page indices that match no case.
                    viewModel.logEvent(productTypeBean, listFunc, deviceButtonsAdapter.device)
                }
                requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).adapter =
                    deviceButtonsAdapter
            } ?: run {
                requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).adapter =
                    null
            }
        }
    }

    // show error dialog if error with device
    private fun showErrorDialog() {
        // Not cancelable: the user must pick OK, which leaves the screen, or Cancel, which only
        // closes the dialog.
        val errorDialog =
            PopUpFragment.newInstance(this::onDialog1ButtonClick)
        errorDialog.title = getString(R.string.popup_error)
        errorDialog.line = true
        errorDialog.message = getString(R.string.error_an_issue_with_device)
        errorDialog.addButton1(getString(R.string.popup_ok), "positive")

        errorDialog.addButton3(getString(R.string.popup_cancel), "cancel")
        errorDialog.isCancelable = false

        errorDialog.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * compareTo returning 0 means the tag equals "positive"; any other tag only dismisses.
     */
    private fun onDialog1ButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("positive") == 0)
            popBackStack()

        dialog.dismissAllowingStateLoss()
    }

    // Button Listeners
    fun onHowToUseButtonClicked() {
    }

    fun onFindMyDeviceButtonClicked() {
        navigate(AllDevicesFragmentDirections.actionAllDevicesFragmentToFindMyDeviceFragment(device))
    }

    /**
     * When RegistrationDetailsFragment.DEVICE_REFRESH is set, the details screen gets
     * viewModel.refreshDevice(device) instead of the held device.
     */
    fun onDeviceInfoButtonClicked() {
        navigate(
            if (RegistrationDetailsFragment.DEVICE_REFRESH) {
                AllDevicesFragmentDirections.actionAllDevicesFragmentToRegistrationDetailsFragment(
                    viewModel.refreshDevice(device)
                )
            } else {
                AllDevicesFragmentDirections.actionAllDevicesFragmentToRegistrationDetailsFragment(
                    device
                )
            }
        )
    }

    /**
     * A new dialog replaces the field each time, so a later showDisconnectedMessage can find and
     * close this one.
     */
    fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    // connect device
    private fun connectDevice() {
        // if the device is already connected, check the OTA state without showing the connecting dialog
        if (BleManager.getInstance().isConnected(device.mac)) {
            // inOTAStatus suspends, so the check runs in the view model's scope; only an explicit
            // true opens the OTA prompt.
            viewModel.viewModelScope.launch {
                val isOtaStatus = viewModel.inOTAStatus(device)
                if (isOtaStatus == true) {
                    showDeviceOtaFragment()
                } else {
                    viewModel.activateDevice(device)
                    viewModel.navigateConnectDevicesEvent.call()
                }
            }
        } else {
            showConnectingDialog()
            viewModel.connectDevice(actionType, device)
        }
    }

    // show BLEConnectingDialog
    private fun showConnectingDialog() {
        // Cancelable, and when the dialog is destroyed for any reason the observer stops the view
        // model's scan, so closing it also stops scanning.
        connectingDialog = BLEConnectingDialog.newInstance { }
        connectingDialog?.let {
            it.isCancelable = true
            it.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) viewModel.cancelScan()
            })
            it.show(childFragmentManager, "BLEConnectingDialog")
        }
    }

    // dismiss BLEConnectingDialog
    fun dismissConnectingDialog() {
        if (connectingDialog?.isAdded == true) {
            connectingDialog?.dismissAllowingStateLoss()
        }
        if (connectingDialog?.bleConnectFailedDialog?.isAdded == true) {
            connectingDialog?.bleConnectFailedDialog?.dismissAllowingStateLoss()
        }
    }

    // call function for navigate to connection Devices Fragment
    fun actionDevicesFragmentToConnectionDevicesFragment() {
        // Reads the product bean again from local storage instead of using the field, and copies
        // its power-on and activation videos into device before passing it on.
        val productTypeBean = context?.readProductTypeBeanFromLocal(device.osProductId)
        device.apply {
            device.powerOnVideo = productTypeBean?.powerOnVideo
            device.activeVideo = productTypeBean?.activeVideo
        }
        navigate(
            AllDevicesFragmentDirections.actionAllDevicesFragmentToConnectionDevicesFragment(
                device,
                actionType,
                functionName
            )
        )
    }

    /**
     * Only DeviceReady and Disconnected are handled; every other connection state is ignored here.
     */
    private fun render(viewState: ConnectionViewState) {
        when (viewState.connectionState) {
            is ConnectionState.DeviceReady -> {
                // A ready device goes to the OTA prompt when inOTAStatus is true. Otherwise it
                // goes to the FQC hotfix or the usage-log read, and the observers in onViewCreated
                // then trigger the navigation event.
                viewModel.viewModelScope.launch {
                    val isOtaStatus = viewModel.inOTAStatus(device)
                    Log.d("OtaStatusFragment", "isOtaStatus == $isOtaStatus ")
                    if (isOtaStatus == true) {
                        showDeviceOtaFragment()
                    } else {
                        RecordErrLogUseCase.errLogFlag = 0
                        if (device.isFQCProblemDevice) {
                            // The hotfix needs a connected BLE device and a serial number; the
                            // device takes that link's mac before the call. If either is missing,
                            // nothing more happens on this path.
                            getConnectDevice()?.let { bleDevice ->
                                device.serialNumber?.let { sn ->
                                    device.mac = bleDevice.mac
                                    viewModel.fqcHotfix(device, sn)
                                }
                            }
                        } else {
                            viewModel.readUsageLog(device)
                        }
                    }
                }
            }
            is ConnectionState.Disconnected -> {
                // A disconnect matters here only while the OTA prompt is visible: it is closed and
                // a non-cancelable unstable-connection message is shown.
                if (deviceOtaFragment != null && deviceOtaFragment?.isVisible == true) {
                    deviceOtaFragment?.dismissAllowingStateLoss()
                    showDisconnectedMessage(
                        getString(R.string.ota_unstable_connection_title),
                        getString(R.string.ota_unstable_connection_desc)
                    )
                }
            }
            else -> {}
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        // Closes any message still showing, so at most one dialog with this tag stays on screen.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    // show DeviceOtaFragment dialog
    private fun showDeviceOtaFragment() {
        // The connecting dialog is closed first so the OTA prompt is not stacked on it, and an
        // earlier prompt is replaced.
        dismissConnectingDialog()
        if (deviceOtaFragment != null && deviceOtaFragment?.isAdded == true) {
            deviceOtaFragment?.dismissAllowingStateLoss()
        }
        deviceOtaFragment = DeviceOtaFragment.newInstance(0, device)
        deviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")

        // Confirming opens the OTA progress dialog; cancelling clears the BLE devices through the
        // view model.
        deviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }

            override fun onClickCancel() {
                popBackDisConnectDevice()
            }
        })
    }

    // get connect device
    private fun getConnectDevice(): BleDevice? {
        // Takes the first connected device; with several connections the others are ignored, and
        // with none the result is null.
        val bleManager = BleManager.getInstance()
        val bleDeviceList = bleManager.allConnectedDevice
        return if (bleDeviceList.size > 0) {
            bleDeviceList[0]
        } else {
            null
        }
    }


    fun openWebViewFragment(url: String) {
        // The bundle is built with an empty first argument and the given url.
        val bundle = WebViewFragment.createBundle("", url)
        navigate(R.id.action_allDevicesFragment_to_webViewFragment, bundle)
    }

    /**
     * Back always disconnects after the base handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        disconnectAllDevices()
    }

    private fun disconnectAllDevices() {
        // The view model disconnects before this screen is popped.
        viewModel.disconnectAllDevice()
        findNavController().popBackStack()
    }

    /**
     * Closes dialogs that would otherwise outlive the view and stops the view model's monitor
     * before the base class tears down.
     */
    override fun onDestroyView() {
        dismissConnectingDialog()
        bottomSheetDialog?.let {
            if (it.isAdded) it.dismissAllowingStateLoss()
        }

        viewModel.unregisterMonitor()

        super.onDestroyView()
    }

    /**
     * Holds the OTA progress dialog; its status listener clears the BLE devices, like cancelling
     * the OTA prompt.
     */
    var autoOtaNewInstance: OtaStatusFragment? = null
    private fun startOtaActionView() {
        autoOtaNewInstance = OtaStatusFragment.autoOtaNewInstance(actionType, device)
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        autoOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }
    }

    private fun popBackDisConnectDevice() {
        viewModel.clearAllBleDevices()
    }

    /**
     * Both observers are tied to the view's lifecycle, so events stop when the view is gone.
     */
    private fun observeConnectBle() {
        viewModel.scanState.observe(viewLifecycleOwner) { state ->
            if (state is ScanState.Error) {
                dismissConnectingDialog()
                // Every scan error closes the connecting dialog, but only error value 2 also shows
                // a message.
                if (state.error == 2) {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.scan_failed_application_registration_failed)
                    )
                }
            }
        }
        // The end point of the connect flow. These four device types go to the connection screen;
        // the rest are activated and sent to the stored target page, with a generic error message
        // if that navigation fails.
        viewModel.navigateConnectDevicesEvent.observe(viewLifecycleOwner) {
            dismissConnectingDialog()
            if (device.deviceType == DeviceType.LunaFofo ||
                device.deviceType == DeviceType.Ufo ||
                device.deviceType == DeviceType.UfoMini ||
                device.deviceType == DeviceType.LunaSmart2
            ) {
                doConnectCheck { actionDevicesFragmentToConnectionDevicesFragment() }
            } else {
                viewModel.activateDevice(device)
                DeviceNavigateUtils.actionOnConnectSuccess(this, actionType, functionName, actionData, device) {
                    showMessage(
                        getString(R.string.popup_error),
                        "Error"
                    )
                }
            }
        }
    }

    /**
     * Picks a flow by device type: the first group connects here, the second goes straight to the
     * connection screen, and any other type gets a generic error. Both paths run inside the base
     * class's doConnectCheck.
     */
    fun createConnection() {
        when (device.deviceType) {
            DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.LunaMini3, DeviceType.Luna3Plus,
            DeviceType.Ufo2, DeviceType.UfoMini2, DeviceType.Bear, DeviceType.BearMini, DeviceType.LunaSmart2 -> {
                doConnectCheck { connectDevice() }
            }
            DeviceType.Ufo,
            DeviceType.UfoMini,
            DeviceType.LunaFofo -> {
                doConnectCheck { actionDevicesFragmentToConnectionDevicesFragment() }
            }
            else -> showMessage(getString(R.string.popup_error), "Error")
        }
    }

    /**
     * Process-wide state shared by every instance, and fallback function definitions parsed with
     * GsonUtil.
     */
    companion object {
        /**
         * Read in onViewCreated to decide whether the toolbar battery is shown; 0 means no level.
         */
        var BATTERY_LEVEL = 0

        /**
         * Fallback start-cleansing entry; the page index is filled from PAGE_START_CLEANSING by
         * string templating, so the added button dispatches to that page.
         */
        var LUNA_FAMILY_START_CLEANSING_FUNCTION = """{
    "id": "4028b25f7666c214017670153ba80925",
    "functionName": "Start Cleansing",
    "functionNameKey": "devices_start_cleansing",
    "functionIcon": "https://global-app.oss-us-west-1.aliyuncs.com/5650270e-481f-4e4a-99d4-d4d18d818747.png",
    "isBluetooth": "1",
    "appVersionStartFromIos": "1.0",
    "appVersionStartFromAndroid": "1.0",
    "targetPageIndexIos": "$PAGE_START_CLEANSING",
    "targetPageIndexAndroid": "$PAGE_START_CLEANSING",
    "targetPageTypeNative": "1",
    "targetPageTypeH5": "0",
    "createTime": 1608198208000,
    "isDeleted": 1,
    "targetPageResources": [
      {}
    ]
  }"""

        /**
         * Fallback smart-control entry for the series that gets it in setUpDeviceViews; unlike the
         * entry above, its page index is a literal string.
         */
        var UFO2_SmartControl_FUNCTION = """{
    "id": "4028c3f4764bfd0e01765068227a00a4",
    "functionName": "UFO Smart Control",
    "functionNameKey": "devices_smart_control",
    "functionIcon": "https://images.vendor.example/1beb2692-a661-4fec-89a3-f0e2a118cb9f.png",
    "isBluetooth": "1",
    "appVersionStartFromIos": "1.0",
    "appVersionStartFromAndroid": "1.0",
    "targetPageIndexIos": "page_smart_control",
    "targetPageIndexAndroid": "page_smart_control",
    "targetPageTypeNative": "1",
    "targetPageTypeH5": "0",
    "createTime": 1608011692000,
    "isDeleted": 1,
    "targetPageResources": []
  }"""
    }
}
