/*
 * Finds or connects to a Bluetooth device, animates each step, waits for the user to confirm on
 * the device, then hands off to the next screen. onViewCreated reads the arguments and takes one
 * of two paths: scanning by the device's name list, or connecting directly with an action type.
 * Progress arrives through ConnectionViewModel LiveData. A found device leads to connectDevice, a
 * DeviceReady state starts confirmation observing and a 30 s expiry, and a confirmed connection
 * leads to onConnect, which either runs the requested action or opens the index page. The timer
 * jobs delayJob and delayJob1 are shared by several methods and cancelled as progress is made and
 * in onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.LeloBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.PlayVideoOfConnectDeviceView
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.dialog.SuccessDialog
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductGroupMapFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductIdByNameFromLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectionFragment :
    LeloBaseBluetoothFragment() {
    /**
     * Assigned in onViewCreated before setListener and setObservers run, because both use it;
     * onBackPressed also uses it, so it must not be called before that assignment.
     */
    lateinit var viewModel: ConnectionViewModel
    /**
     * Read from the arguments; when it is null, onViewCreated pops back before any scan or connect
     * starts.
     */
    private var device: Device? = null
    /**
     * Only filled on the non-scan path. A non-empty value makes onConnect read the usage log and
     * run the action; otherwise onConnect opens the index page.
     */
    private var actionType: String? = null
    private var actionData: String? = null
    private var targetResourceKey: String? = null
    private var deviceSettingType: Int? = null
    private var functionName: String? = null
    private var isReadMotorLevel = false
    private var isOpenFromToyPager = true
    /**
     * Replaced with a fresh instance each time showMessage runs.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * Set to false only in render and never set back to true in this class, so once the device is
     * ready no later timer shows the retry dialog.
     */
    private var isScanTimeOut = true
    override fun initLayoutResId(): Int = R.layout.fragment_connection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ConnectionViewModel::class.java]
        // Observers are registered before the arguments start a scan or connect, so no early
        // LiveData update is missed. setListener also starts the 10 s job that reveals the
        // cannot-connect link.
        setListener()
        setObservers()
        // The elvis only fires when arguments is null, because the let block returns Unit
        // otherwise.
        arguments?.let { bundle ->
            isOpenFromToyPager = bundle.getBoolean(KEY_IS_OPEN_FROM_TOY_PAGER)
            device = bundle.getSerializable(KEY_DEVICE) as? Device
            if (isOpenFromToyPager) {
                device ?: run {
                    onBackPressed()
                    return
                }
                // The scan path matches the animation by the whole name list. The connect path
                // below matches by the single device name.
                initView(device!!.nameList)
                doConnectCheck {
                    scanDevice()
                }
            } else {
                actionType = bundle.getString(KEY_ACTION_TYPE)
                functionName = bundle.getString(KEY_FUNCTION_NAME)
                actionData = bundle.getString(KEY_ACTION_DATA)
                targetResourceKey = bundle.getString(RESOURCES_KEY)
                // getInt falls back to 1 when the key is missing or holds null. For example,
                // createBundle with deviceSettingType = null yields 1 here, and isReadMotorLevel =
                // null yields false on the next line.
                deviceSettingType = bundle.getInt(DEVICE_SETTING_TYPE, 1)
                isReadMotorLevel = bundle.getBoolean(IS_READ_MOTOR_LEVEL, false)
                device ?: run {
                    onBackPressed()
                    return
                }
                initView(device!!.name)
                doConnectCheck {
                    connectDevice()
                }
            }
        } ?: onBackPressed()
    }

    /**
     * After 30 s, offers a retry unless the device reached DeviceReady. The coroutine is bound to
     * the view lifecycle, so it is dropped when the view is destroyed, and it waits while the view
     * is stopped, so the dialog is not shown after the state is saved. Each retry starts another
     * 30 s timer.
     */
    private fun showTimeOutDialog() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(30000)
            if (isScanTimeOut) {
                createRetryScanDialog()
            }
        }
    }

    /**
     * Non-cancelable dialog whose buttons are tagged "positive" and "cancel", both handled by
     * createRetryScanDialogButtonClick.
     */
    private fun createRetryScanDialog() {
        val messagePopUpFragment =
            PopUpFragment.newInstance(onDialogButtonClick = ::createRetryScanDialogButtonClick)
        messagePopUpFragment.line = false
        messagePopUpFragment.message = getString(R.string.find_device_bl_retry_dialog_message)
        messagePopUpFragment.addButton1(
            "positive",
            getString(R.string.find_device_bl_retry_dialog_retry)
        )
        messagePopUpFragment.addButton3("cancel", getString(R.string.btn_cancel))
        messagePopUpFragment.isCancelable = false
        messagePopUpFragment.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * Disconnects before popping, so leaving the screen by any route that calls this also drops
     * the link.
     */
    override fun onBackPressed() {
        viewModel.disconnectTheDevice()
        popBackStack()
    }

    /**
     * Dismisses first. "positive" repeats the path chosen at start (scan or direct connect), which
     * also starts a new 30 s timer through showTimeOutDialog. "cancel" disconnects and leaves, and
     * any other tag only dismisses.
     */
    fun createRetryScanDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        if (tag.compareTo("positive") == 0) {
            if (isOpenFromToyPager) {
                scanDevice()
            } else {
                connectDevice()
            }
        } else if (tag.compareTo("cancel") == 0) {
            viewModel.disconnectTheDevice()
            onBackPressed()
        }
    }

    private fun setListener() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            viewModel.disconnectTheDevice()
            onBackPressed()
        }

        // Ten-second job that switches to the main thread to reveal the link. It is cancelled when
        // a device is found, when the device is ready, and in onDestroyView, so the link only
        // appears if none of these happened within 10 s.
        delayJob = GlobalScope.launch {
            delay(10000L)
            withContext(Dispatchers.Main) {
                val textView = requireView().findViewById<TextView>(R.id.cannot_connect_text)
                // 显示按钮
                textView.visibility = View.VISIBLE
                // 添加下划线
                textView.paint?.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
                // Shows the failure dialog on the parent fragment manager and keeps it in
                // bleConnectFailedDialog so onDestroyView can dismiss it; an exception from show
                // is only logged.
                textView.setOnClickListener {
                    try {
                        bleConnectFailedDialog =
                            BLEConnectFailedDialog.newInstance(false, null)

                        bleConnectFailedDialog?.isCancelable = false
                        bleConnectFailedDialog?.show(
                            parentFragmentManager, "BLEConnectFailedDialog"
                        )
                    } catch (e: Exception) {
                        Log.d("BLEConnectingDialog", e.toString())
                    }

                }
            }

        }
    }

    /**
     * Searches the locally stored product group map for a product whose productBluetoothName
     * contains deviceName. Its powerOnVideo is used only when it ends in ".json"; for example
     * "x.mp4" falls back to the name-prefix animation.
     */
    private fun initView(deviceName: String?) {
        requireView().findViewById<TextView>(R.id.tv_boot_hint_text).text =
            formatString(getString(R.string.connect_message))
        var product: ProductTypeBean? = null
        val resourTypeMap: Map<String, NewProductGroup>? = context?.let {
            it.getProductGroupMapFromLocal()
        }
        if (resourTypeMap != null) {
            // break only leaves the inner loop, so the product != null check leaves the outer one.
            // The first match in map iteration order wins.
            for ((_, value) in resourTypeMap.entries) {
                val productTypeList = value.productTypeList ?: continue
                for (productData in productTypeList) {
                    if (productData.productBluetoothName.contains(deviceName)) {
                        product = productData
                        break
                    }
                }
                if (product != null) break
            }
        }
        val powerVideo = product?.powerOnVideo
        if (powerVideo != null && powerVideo.endsWith(".json")) {
            playStartConnectLottieAinm(product?.powerOnVideo)
        } else {
            playStartConnectLottieAinm()
        }
    }

    /**
     * Same search as the single-name version, but a product matches when nameList contains the
     * first entry of its productBluetoothName.
     */
    private fun initView(nameList: List<String>?) {
        requireView().findViewById<TextView>(R.id.tv_boot_hint_text).text =
            formatString(getString(R.string.connect_message))
        var product: ProductTypeBean? = null
        val resourTypeMap: Map<String, NewProductGroup>? = context?.let {
            it.getProductGroupMapFromLocal()
        }
        if (resourTypeMap != null) {
            for ((_, value) in resourTypeMap.entries) {
                val productTypeList = value.productTypeList ?: continue
                for (productData in productTypeList) {
                    if (nameList?.contains(productData.productBluetoothName.first()) == true) {
                        product = productData
                        break
                    }
                }
                if (product != null) break
            }
        }
        val powerVideo = product?.powerOnVideo
        if (powerVideo != null && powerVideo.endsWith(".json")) {
            playStartConnectLottieAinm(product?.powerOnVideo)
        } else {
            playStartConnectLottieAinm()
        }
    }

    /**
     * Requires device and its nameList to be non-null. The timeout timer starts before the scan
     * request.
     */
    fun scanDevice() {
        showTimeOutDialog()
        viewModel.scanDevice(device!!.nameList!!)
    }

    /**
     * The action type is passed through so the view model connects with the same action the caller
     * asked for.
     */
    fun connectDevice() {
        showTimeOutDialog()
        viewModel.connectDevice(device!!, actionType)
    }

    /**
     * Hides the video frame and shows the Lottie group, then picks the asset. An explicit path
     * wins; otherwise the device name prefixes are tested in order, ignoring case, so "tor-x"
     * gives "TOR3_confirmconnection.json". With no matching prefix nothing plays but the layout
     * stays switched. If the asset file is not found, it shows a toast and pops back.
     */
    private fun playSecurityAccessLottieAnim(assetsPath: String? = null) {
        requireView().findViewById<FrameLayout>(R.id.fl_video_frame_layout).visibility =
            View.INVISIBLE
        requireView().findViewById<Group>(R.id.view_group_json_layout).visibility =
            View.VISIBLE
        val assetPath = if (assetsPath.isNullOrEmpty()) {
            when {
                device?.name?.startsWith("F1S", true) == true ->
                    "f1s_confirmconnection.json"

                device?.name?.startsWith("Tiani", true) == true ->
                    "tiani_confirmconnection.json"

                device?.name?.startsWith("Ida", true) == true ->
                    "ida_confirmconnection.json"

                device?.name?.startsWith("TOR", true) == true ->
                    "TOR3_confirmconnection.json"

                device?.name?.startsWith("hugo", true) == true ->
                    "hugo2_confirmconnection.json"

                else -> null
            }
        } else {
            assetsPath
        }
        assetPath?.let { path ->
            if (FileUtil.isFileExistsAssetsDir(path, context)) {
                requireView().findViewById<LottieAnimationView>(R.id.animationView).setAnimation(path)
                requireView().findViewById<LottieAnimationView>(R.id.animationView).repeatCount =
                    LottieDrawable.INFINITE
                requireView().findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
            } else {
                toast(getString(R.string.app_update_message))
                popBackStack()
            }
        }
    }

    /**
     * Same selection rules as playSecurityAccessLottieAnim, but with the connection-stage assets;
     * initView calls it, passing a product's .json powerOnVideo when one is found.
     */
    private fun playStartConnectLottieAinm(assetsPath: String? = null) {
        requireView().findViewById<FrameLayout>(R.id.fl_video_frame_layout).visibility =
            View.INVISIBLE
        requireView().findViewById<Group>(R.id.view_group_json_layout).visibility =
            View.VISIBLE
        val assetPath = if (assetsPath.isNullOrEmpty()) {
            when {
                device?.name?.startsWith("F1S", true) == true ->
                    "f1s_connection.json"

                device?.name?.startsWith("Tiani", true) == true ->
                    "tiani_connection.json"

                device?.name?.startsWith("Ida", true) == true ->
                    "ida_connection.json"

                device?.name?.startsWith("TOR", true) == true ->
                    "TOR3_connection.json"

                device?.name?.startsWith("hugo", true) == true ->
                    "hugo2_connection.json"

                else -> null
            }
        } else {
            assetsPath
        }
        assetPath?.let { path ->
            if (FileUtil.isFileExistsAssetsDir(path, context)) {
                requireView().findViewById<LottieAnimationView>(R.id.animationView).setAnimation(path)
                requireView().findViewById<LottieAnimationView>(R.id.animationView).repeatCount =
                    LottieDrawable.INFINITE
                requireView().findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
            } else {
                toast(getString(R.string.app_update_message))
                popBackStack()
            }
        }
    }

    /**
     * Switches to the video frame. That frame's visibility later decides whether render and the
     * confirmation observer use video or Lottie.
     */
    private fun playStartConnectVideo() {
        requireView().findViewById<FrameLayout>(R.id.fl_video_frame_layout).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.view_group_json_layout).visibility = View.INVISIBLE
        requireView().findViewById<PlayVideoOfConnectDeviceView>(R.id.view_video).playStartConnectVideo()
    }

    private fun setObservers() {
        // Looks up a product id by the found device's name and stores it, with the photo of the
        // device from the arguments, on the view model's connected device (skipped if that is
        // null). It then cancels the link timer and connects to the found device.
        viewModel.devicesFindLiveData.observe(viewLifecycleOwner) { foundDevice ->
            val productId = context?.let { it.readProductIdByNameFromLocal(foundDevice.name) }
            viewModel.getConnectedDevice()?.osProductId = productId
            viewModel.getConnectedDevice()?.photo = device?.photo

            delayJob?.cancel()
            viewModel.connectDevice(foundDevice, actionType)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            render(viewState)
        }

        // The flag is reset to false first. Cancelling delayJob1 stops the 30 s confirmation
        // expiry.
        viewModel.connectionConfirmed.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.connectionConfirmed.value = false
                delayJob1?.cancel()
                // Video mode plays the success video and calls onConnect when it ends. Lottie mode
                // first asks the view model whether the connected device belongs to the user.
                if (requireView().findViewById<FrameLayout>(R.id.fl_video_frame_layout).visibility == View.VISIBLE) {
                    requireView().findViewById<PlayVideoOfConnectDeviceView>(R.id.view_video)
                        .playConnectDeviceSuccessVideo() {
                            onConnect()
                        }
                } else {
                    viewModel.isUsersDeviceContain(device = viewModel.getConnectedDevice()) {
                        // Coming from the connect path always continues. Coming from the toy page
                        // continues only when the device is the user's; otherwise it leaves and
                        // disconnects.
                        if (isOpenFromToyPager.not() || it) {
                            onConnect()
                        } else {
                            onBackPressed()
                            viewModel.disconnectTheDevice()
                        }
                    }
                }
            }
        }

        // Fires after the usage log read that onConnect started, and finishes the deferred action.
        viewModel.readUsageLogEvent.observe(viewLifecycleOwner) {
            actionOnConnectSuccess()
        }
    }

    /**
     * Acts only on DeviceReady. It stops the link timer, marks that no timeout occurred and starts
     * the 30 s confirmation expiry before checking access data.
     */
    private fun render(viewStateLelo: LeloConnectionViewState) {
        if (viewStateLelo.connectionState is ConnectionState.DeviceReady) {
            delayJob?.cancel()
            isScanTimeOut = false
            setConfirmExpiredTimer()
            // With blank access data and observeConfirmation false, nothing else happens here, yet
            // the expiry timer keeps running. With access data present, observing starts and the
            // timer just started is cancelled at once.
            if (viewModel.getAccessData() == null || viewModel.getAccessData()!!.isBlank()) {
                if (viewModel.observeConfirmation) {
                    requireView().findViewById<TextView>(R.id.tv_connect_tips_title).text =
                        getString(R.string.confirm_tips_title)
                    requireView().findViewById<TextView>(R.id.tv_boot_hint_text).text =
                        formatString(getString(R.string.confirm_message))
                    if (requireView().findViewById<FrameLayout>(R.id.fl_video_frame_layout).visibility == View.VISIBLE) {
                        requireView().findViewById<PlayVideoOfConnectDeviceView>(R.id.view_video)
                            .playSecurityAccessVideo()
                    } else {
                        playSecurityAccessLottieAnim()
                    }
                    viewModel.startObserveForConfirmation()
                }
            } else {
                viewModel.startObserveForConfirmation()
                delayJob1?.cancel()
            }
        }
    }

    private fun formatString(htmlString: String): CharSequence {
        return htmlString.htmlFromSafe()
    }

    private fun showMessage(message: String) {
        // A new dialog is built on each call, so the earlier one held in popUpFragment is
        // replaced.
        popUpFragment = PopUpFragment.newInstance(onDialogButtonClick = ::onDialogButtonClick)
        popUpFragment.setLine(false)
        popUpFragment.setMessage(message)
        popUpFragment.show(childFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * Only the "ok" tag dismisses; other tags are ignored.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Thirty-second confirmation expiry. On the main thread it stops confirmation observing and,
     * while the fragment still has a context, shows a non-cancelable warning whose OK disconnects
     * and leaves. It is cancelled by a confirmation, by present access data, or in onDestroyView.
     */
    private fun setConfirmExpiredTimer() {
        delayJob1 = GlobalScope.launch {
            delay(30000)
            withContext(Dispatchers.Main) {
                viewModel.stopObserveForConfirmation()
                context?.let {
                    val confirmationDialog = SuccessDialog.newInstance(::openConfirmationDialogButtonClick)
                    confirmationDialog.arguments = SuccessDialog.createBundle(
                        null, getString(R.string.dialog_connection_confirmation_warning))
                    confirmationDialog.isCancelable = false
                    confirmationDialog.show(
                        childFragmentManager, "InfoConfirmationDialog")
                }
            }
        }
    }

    /**
     * With an action type, it fills the serial number from the view model's stored data for the
     * device's MAC, then starts a usage log read. A non-null result means the read is under way
     * and the readUsageLogEvent observer will run the action, so it returns. A null result runs
     * the action now. Without an action type it opens the index page.
     */
    private fun onConnect() {
        if (!actionType.isNullOrEmpty()) {
            device?.let {
                it.serialNumber = viewModel.getSnAndFirmwareData(it.mac.toString()).first
                if (viewModel.readUsageLog(it, false, deviceSettingType, isReadMotorLevel) != null) {
                    return
                }
            }
            actionOnConnectSuccess()
        } else {
            navigateIndexPageFragment()
        }
    }

    /**
     * Does nothing when no device is connected. Otherwise it hands the action, its data, the
     * device and its software version to DeviceNavigateUtils, which calls untreatedBlock to show
     * "Error" when it does not handle the action.
     */
    private fun actionOnConnectSuccess() {
        if (viewModel.getConnectedDevice() != null) {
            DeviceNavigateUtils.actionOnConnectSuccess(
                this,
                actionType!!,
                actionData,
                functionName = functionName,
                device = viewModel.getConnectedDevice()!!,
                softwareVersion = viewModel.readSoftwareVersion(viewModel.getConnectedDevice()!!),
                targetResourceKey = targetResourceKey,
                untreatedBlock = {
                    showMessage("Error")
                }
            )
        }
    }

    /**
     * Requires the view model to hold a connected device, which is passed on with the flag that
     * marks the index page as opened from here.
     */
    private fun navigateIndexPageFragment() {
        navigate(
            R.id.action_connectionFragment_to_indexPageFragment,
            IndexPageFragment.createBundle(device = viewModel.getConnectedDevice()!!,
            isOpenFromConnectPager = true)
        )
    }

    /**
     * Dismisses the dialog and cancels both timers so their main-thread blocks cannot touch a
     * destroyed view. It also unregisters the view model's monitor and releases the player before
     * calling super.
     */
    override fun onDestroyView() {
        bleConnectFailedDialog?.dismissAllowingStateLoss()
        delayJob?.cancel()
        delayJob1?.cancel()
        viewModel.unregisterMonitor()
        requireView().findViewById<PlayVideoOfConnectDeviceView>(R.id.view_video).releasePlayer()
        super.onDestroyView()
    }

    var bleConnectFailedDialog: DialogFragment? = null
    /**
     * Ten-second job that reveals the cannot-connect link.
     */
    private var delayJob: Job? = null
    /**
     * Thirty-second confirmation expiry job started by setConfirmExpiredTimer.
     */
    private var delayJob1: Job? = null

    companion object {
        const val KEY_IS_OPEN_FROM_TOY_PAGER = "isOpenFromToyPager"
        const val KEY_IS_OPEN_FROM_CONNECT_PAGER = "isOpenFromConnectPager"
        const val KEY_DEVICE = "device"
        const val RESOURCES_KEY = "resources_key"
        const val KEY_ACTION_TYPE = "actionType"
        private const val KEY_FUNCTION_NAME = "functionName"
        const val DEVICE_SETTING_TYPE = "device_setting_type"
        const val IS_READ_MOTOR_LEVEL = "is_read_motor_level"
        const val KEY_ACTION_DATA = "actionData"
        val leloUsageLogLock = Any()
        var isReadLELOUsageLog = true

        /**
         * Builds the arguments for the direct-connect path. It puts no toy-page flag, so
         * onViewCreated reads that flag as false. KEY_FUNCTION_NAME is private, so callers set the
         * function name only through this method.
         */
        fun createBundle(
            device: Device,
            actionType: String?,
            functionName: String?,
            actionData: Any?,
            targetResourceKey: String? = null,
            deviceSettingType: Int? = null,
            isReadMotorLevel: Boolean? = false,
        ): Bundle {
            return bundleOf(
                KEY_DEVICE to device,
                KEY_ACTION_TYPE to actionType,
                KEY_FUNCTION_NAME to functionName,
                KEY_ACTION_DATA to actionData,
                RESOURCES_KEY to targetResourceKey,
                DEVICE_SETTING_TYPE to deviceSettingType,
                IS_READ_MOTOR_LEVEL to isReadMotorLevel
            )
        }

        /**
         * Builds the arguments for the scan path; passing true makes onViewCreated scan by the
         * device's name list.
         */
        fun createScanBundle(
            device: Device,
            isOpenFromToyPager: Boolean
        ): Bundle {
            return bundleOf(
                KEY_DEVICE to device,
                KEY_IS_OPEN_FROM_TOY_PAGER to isOpenFromToyPager
            )
        }
    }

    /**
     * Video playback follows the started state: it plays here and pauses in onStop.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<PlayVideoOfConnectDeviceView>(R.id.view_video).playVideo()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<PlayVideoOfConnectDeviceView>(R.id.view_video).pausePlayer()
    }

    private fun openConfirmationDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            viewModel.disconnectTheDevice()
            dialog.dismissAllowingStateLoss()
            onBackPressed()
        }
    }
}
