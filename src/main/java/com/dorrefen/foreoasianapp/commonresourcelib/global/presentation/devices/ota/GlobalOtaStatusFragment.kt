/*
 * Shows a full-screen dialog that reports a device firmware upgrade: low battery, progress with an
 * animation, failure, or completion. When created with newInstance, the status comes from the
 * arguments and then from the host through setOtaStatus and setProgress. When created with
 * autoOtaNewInstance, the dialog drives the upgrade itself. It takes the first connected BLE
 * device, observes GlobalOtaViewModel's otaStatus and otaProgress, and starts the update only if
 * queryFirmwareUpgradeLog returns true. Each status redraw shows one of three sub-layouts and
 * hides the other two, and the confirm buttons report the outcome through block.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import dagger.android.support.DaggerDialogFragment
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 升级状态弹框
 */
@Suppress("DEPRECATION")
class GlobalOtaStatusFragment : DaggerDialogFragment() {
    companion object {
        private const val ARG_OTA_STATUS = "ota_status"
        private const val ARG_DEVICE = "device"
        const val ARG_AUTO_OTA = "arg_auto_ota"
        private const val ARG_COME_FROM = "arg_come_from"

        /**
         * Builds a dialog in manual mode. The initial status is rendered in onViewCreated, and
         * later changes are pushed in by the host.
         */
        @JvmStatic
        fun newInstance(otaStatus: Int, device: Device?): GlobalOtaStatusFragment {
            val fragment = GlobalOtaStatusFragment()
            val args = Bundle()
            args.putInt(ARG_OTA_STATUS, otaStatus)
            args.putSerializable(ARG_DEVICE, device)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a dialog in auto mode. No status argument is stored, so the screen stays blank
         * until the view model emits a status or the dialog dismisses itself.
         */
        @JvmStatic
        fun autoOtaNewInstance(comeFrom: String, device: Device?): GlobalOtaStatusFragment {
            val fragment = GlobalOtaStatusFragment()
            val args = Bundle()
            args.putBoolean(ARG_AUTO_OTA, true)
            args.putString(ARG_COME_FROM, comeFrom)
            args.putSerializable(ARG_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the last status shown or requested. An absent argument reads as 0 through getInt.
     */
    private var otaStatus: Int? = null
    private var autoOta: Boolean = false
    private var comeFrom = ""
    var device: Device? = null
    var mGlobalOtaViewModel: GlobalOtaViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Receives false when the user confirms a failure and true when the user confirms success. The
     * low-battery confirm button does not call it.
     */
    var block: ((Boolean) -> Unit)? = null

    /**
     * Reads the arguments before any view exists. The view model is obtained later, in
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            otaStatus = it.getInt(ARG_OTA_STATUS)
            autoOta = it.getBoolean(ARG_AUTO_OTA)
            comeFrom = it.getString(ARG_COME_FROM, "")
            device = it.getSerializable(ARG_DEVICE) as Device?
            mGlobalOtaViewModel?.mDevice = device
        }
    }

    /**
     * Makes the window fill the screen with a transparent background. The dialog cannot be
     * dismissed by back press or an outside tap, so only the confirm buttons or the code close it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.global_fragment_ota_status, container, false)
    }

    /**
     * The view model must exist before init, because initView and the show methods read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mGlobalOtaViewModel = viewModel<GlobalOtaViewModel>()
        if (autoOta) {
            mGlobalOtaViewModel?.comeFrom = comeFrom
        }
        init()
    }

    private fun init() {
        initView()
    }

    /**
     * The job runs in viewModelScope, which outlives the view, so onDestroyView cancels it to stop
     * work against a destroyed view.
     */
    private var autoOtaJob: Job? = null

    override fun onDestroyView() {
        autoOtaJob?.cancel()
        autoOtaJob = null
        super.onDestroyView()
    }

    private fun initView() {
        if (autoOta) {
            // All of the auto-upgrade steps run in this coroutine so that the suspending log query
            // does not block the UI.
            autoOtaJob = mGlobalOtaViewModel?.viewModelScope?.launch {
                val connectedBleDevices = BleManager.getInstance().allConnectedDevice
                // With no connected device there is nothing to upgrade, so the dialog closes
                // immediately.
                if (connectedBleDevices.size <= 0) {
                    dismiss()
                    return@launch
                }
                // Only the first connected device is used. If that entry is null, the coroutine
                // simply stops and the dialog stays open.
                val mConnectedDevice = connectedBleDevices[0] ?: return@launch
                // The observers are registered before the update starts, so the first status and
                // progress emissions are drawn. Because they are bound to viewLifecycleOwner, they
                // stop when the view is destroyed.
                mGlobalOtaViewModel?.otaStatus?.observe(viewLifecycleOwner) {
                    setOtaStatus(it.value)
                }
                mGlobalOtaViewModel?.otaProgress?.observe(viewLifecycleOwner) {
                    setProgress(it)
                }
                mGlobalOtaViewModel?.connectedDevice = mConnectedDevice
                val result = mGlobalOtaViewModel?.queryFirmwareUpgradeLog(mConnectedDevice.mac)
                // A null result, for example when the view model is missing, is treated the same
                // as false and dismisses the dialog.
                if (result == true) {
                    device?.let {
                        mGlobalOtaViewModel?.setDevice(it)
                        mGlobalOtaViewModel?.registerMonitor(it)
                    }
                    mGlobalOtaViewModel?.otaStatusStartUpdate()
                } else {
                    dismiss()
                }
            }
        } else {
            initOtaStatus()
        }
    }

    /**
     * Called from outside when the link drops. The observers are removed first so that a later
     * emission cannot replace the failure screen. The isVisible check skips the work when the
     * dialog is not shown.
     */
    fun disconnect(){
        if (isVisible) {
            mGlobalOtaViewModel?.otaStatus?.removeObservers(viewLifecycleOwner)
            mGlobalOtaViewModel?.otaProgress?.removeObservers(viewLifecycleOwner)
            showFailedLayout()
        }
    }

    /**
     * Status values that match no branch leave the current layout unchanged.
     */
    private fun initOtaStatus() {
        when (otaStatus) {
            OtaStatus.BATTERY_LOW.value -> showBatteryLowLayout()
            OtaStatus.UPGRADING.value,
            OtaStatus.CHANGE_A_TO_B.value -> showProgressLayout()

            OtaStatus.FAILED.value, OtaStatus.DISCONNECTED.value -> showFailedLayout()
            OtaStatus.COMPLETED.value -> showCompletedLayout()
        }
    }

    /**
     * Writes the progress as a percentage, so 42 shows "42%" and sets the bar to 42. The call
     * throws through requireView if the view has not been created.
     */
    fun setProgress(progress: Int) {
        requireView().findViewById<View>(R.id.layout_ota_progress)
            .findViewById<TextView>(R.id.tv_progress).text = "$progress%"
        requireView().findViewById<View>(R.id.layout_ota_progress)
            .findViewById<ProgressBar>(R.id.pb_progress).progress = progress

    }

    /**
     * Reuses the failure layout with low-power texts instead of a separate layout.
     */
    private fun showBatteryLowLayout() {
        requireView().findViewById<View>(R.id.layout_ota_failed)
            .findViewById<TextView>(R.id.tv_title).setText(R.string.ota_low_power_title)
        requireView().findViewById<View>(R.id.layout_ota_failed)
            .findViewById<TextView>(R.id.tv_error_tip).setText(R.string.ota_low_power_desc)
        // A value of 0 hides the battery row, and any other value shows it with that level.
        if (GlobalOtaViewModel.BATTERY != 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_battery_layout).setVisible(true)
            requireView().findViewById<TextView>(R.id.tv_ota_battery_label)
                .text = getString(R.string.ota_battery_label)
            requireView().findViewById<BatteryView>(R.id.batteryLevelView)
                .setBatteryLevel(GlobalOtaViewModel.BATTERY)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_battery_layout).setVisible(false)
        }

        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(false)

        // This button only dismisses the dialog and does not notify block.
        requireView().findViewById<View>(R.id.layout_ota_failed)
            .findViewById<CardView>(R.id.cv_confirm).setOnClickListener {

                dismiss()
            }
    }

    /**
     * Picks the progress animation in order of preference. It first tries the file the view model
     * returns for the product's index-page symbol, which is read from the local product-type data
     * by osProductId. If there is no device, no id, no symbol, no file, or the file is blank, it
     * falls back to the bundled asset chosen by device type.
     */
    private fun showProgressLayout() {
        val osProductId = device?.osProductId
        if (device != null && osProductId != null) {
            val productTypeBeanFromLocal = context?.readProductTypeBeanFromLocal(osProductId)
            val productIndexPageSymbol = productTypeBeanFromLocal?.productIndexPageSymbol
            if (context != null && productIndexPageSymbol != null && productIndexPageSymbol.isNotBlank()) {
                val file = mGlobalOtaViewModel?.getOtaAnimFile(productIndexPageSymbol)
                if (file != null) {
                    val animJson = file.readFileAsString()
                    if (animJson.isNullOrBlank()) {
                        setLocalAnimFile(device)
                    } else {
                        setComposition(animJson)
                    }
                } else {
                    setLocalAnimFile(device)
                }
            } else {
                setLocalAnimFile(device)
            }

        } else {
            setLocalAnimFile(device)

        }
        // The text and visibility are set after the animation is chosen, whichever source supplied
        // it.
        requireView().findViewById<View>(R.id.layout_ota_progress)
            .findViewById<TextView>(R.id.tv_upgrading_tip).setText(R.string.ota_updating_firmware_desc)
        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(false)
    }

    /**
     * Used both for the failure statuses and for disconnect. The battery row is hidden because the
     * low-battery screen may have shown it in the same layout.
     */
    private fun showFailedLayout() {
        requireView().findViewById<View>(R.id.layout_ota_failed)
            .findViewById<TextView>(R.id.tv_title).setText(R.string.ota_unstable_connection_title)
        requireView().findViewById<View>(R.id.layout_ota_failed)
            .findViewById<TextView>(R.id.tv_error_tip).setText(R.string.ota_unstable_connection_desc)
        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_failed)
            .findViewById<LinearLayout>(R.id.ll_battery_layout).setVisible(false)

        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(false)
        // Clears the bar so that a later progress screen does not start from the old value.
        requireView().findViewById<View>(R.id.layout_ota_progress)
            .findViewById<ProgressBar>(R.id.pb_progress).progress = 0
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_failed)
            .findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
                block?.invoke(false)
                dismiss()
            }
    }

    /**
     * The confirm button reports success, closes the dialog, and then asks the view model to drop
     * every connected device.
     */
    private fun showCompletedLayout() {
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(false)
        // Inserts the device's display name, with a leading space, into the success message.
        requireView().findViewById<TextView>(R.id.tv_completed_tip).text =
            getString(R.string.ota_succeed_info, " ${device?.showName}")
        requireView().findViewById<CardView>(R.id.cv_completed_confirm).setOnClickListener {
            block?.invoke(true)
            dismiss()
            mGlobalOtaViewModel?.disconnectAllDevice()
        }
    }

    /**
     * Redraws only when a view exists. Otherwise the value is stored, and in manual mode it is
     * drawn by initOtaStatus during onViewCreated.
     */
    fun setOtaStatus(otaStatus: Int) {
        Log.d("OtaStatusFragment", "setOtaStatus: $otaStatus")
        this.otaStatus = otaStatus
        if (view != null) {
            initOtaStatus()
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set is notified.
     */
    fun setOtaStatusListener(block: (Boolean) -> Unit) {
        this.block = block
    }

    //获取本地动画文件
    private fun setLocalAnimFile(device: Device?) {
        // Maps device type to a bundled animation name. For example, Luna4Plus maps to
        // "ota_luna3plus.json". Types not listed, and a null device, fall to the else branch.
        val fileName = when (device?.deviceType) {
            is DeviceType.Ufo,
            DeviceType.UfoMini,
            DeviceType.Ufo2,
            DeviceType.UfoMini2,
            DeviceType.Ufo3,
            DeviceType.Ufo3mini,
            DeviceType.Ufo3go,
            DeviceType.Ufo3led -> "ota_ufo.json"

            is DeviceType.Bear -> "ota_bear.json"
            is DeviceType.BearMini -> "ota_bearmini.json"

            is DeviceType.Luna3,
            DeviceType.Luna3Men,
            DeviceType.Luna4,
            DeviceType.Luna4Men,
            -> "ota_luna3.json"

            is DeviceType.Luna3Plus,
            DeviceType.Luna4Plus,
            -> "ota_luna3plus.json"

            is DeviceType.LunaMini3,
            DeviceType.LunaMini4,
            -> "ota_lunamini3.json"

            is DeviceType.LunaFofo -> "ota_fofo.json"

            else -> ""
        }
        // setComposition runs only when the loaded text is non-blank. Otherwise the animation view
        // is left as it was.
        val animJson = FileUtil.getJson(context, fileName)
        if (!animJson.isNullOrBlank()) {
            setComposition(animJson)
        }
    }

    //设置动画json
    private fun setComposition(animJson: String) {
        // Loads the JSON straight into the Lottie view with no cache key and starts playback. The
        // attached listener only logs lifecycle events.
        val animationView = requireView().findViewById<LottieAnimationView>(R.id.animation_view)
        animationView.setAnimationFromJson(animJson, null)
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                Log.d("aaaa", "onAnimationStart")
            }

            override fun onAnimationEnd(animator: Animator) {
                Log.d("aaaa", "onAnimationEnd")
            }

            override fun onAnimationCancel(animator: Animator) {
                Log.d("aaaa", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animator: Animator) {
                Log.d("aaaa", "onAnimationRepeat")
            }
        })
        animationView.playAnimation()
    }

    /**
     * Scopes the view model to this fragment through the injected factory, so it lives as long as
     * the fragment and not just its view.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    /**
     * Performs the same close-out as the completed confirm button: notify true, dismiss, and
     * disconnect all devices. The context is held through a SoftReference, so the runnable does
     * not keep it alive.
     */
    private inner class AutoCancelRunnable(context: Context) : Runnable {
        private val contextSoftReference: SoftReference<Context>?
        override fun run() {
            // Acts only if the context has not been reclaimed and the dialog is still visible.
            // Otherwise it does nothing.
            if (contextSoftReference != null && contextSoftReference.get() != null && isVisible) {
                block?.invoke(true)
                dismiss()
                mGlobalOtaViewModel?.disconnectAllDevice()
            }
        }

        init {
            contextSoftReference = SoftReference(context)
        }
    }
}
