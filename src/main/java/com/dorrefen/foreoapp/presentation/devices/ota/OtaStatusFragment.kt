/*
 * Shows a full-screen, non-cancelable dialog that reports the firmware-upgrade state of a device:
 * low battery, progress with an animation, failure or completion. Arguments choose one of two
 * modes. In manual mode the caller pushes status codes through setOtaStatus. In auto mode the
 * fragment creates an OtaViewModel, takes the first BLE-connected device and observes the view
 * model's status and progress LiveData. Each status shows one of three sibling layouts and hides
 * the other two, and the listener from setOtaStatusListener receives true on completion or false
 * when the failure screen is confirmed.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.foreoapp.domain.utils.FileUtil
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.blog.base.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import dagger.android.support.DaggerDialogFragment
import java.lang.ref.SoftReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OtaStatusFragment : DaggerDialogFragment() {

    /**
     * Stays null until the arguments or setOtaStatus supply a value; initOtaStatus matches no
     * branch on null, so no layout is switched.
     */
    private var otaStatus: Int? = null
    /**
     * Only autoOtaNewInstance sets this to true; it decides whether a view model is created and
     * whether initView starts the BLE flow.
     */
    private var autoOta: Boolean = false
    private var comeFrom = ""

    var device: Device? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * In manual mode this stays null unless a caller assigns it, so every ?. call on it (animation
     * lookup, disconnectAllDevice) is skipped there.
     */
    var otaViewModel: OtaViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { data ->
            otaStatus = data.getInt(ARG_OTA_STATUS)
            autoOta = data.getBoolean(ARG_AUTO_OTA)
            comeFrom = data.getString(ARG_COME_FROM) ?: ""
            device = data.getSerializable(ARG_DEVICE) as Device?
            otaViewModel?.mDevice = device
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // MATCH_PARENT together with a transparent window background lets the layout draw over
            // the whole screen without the default dialog frame.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside touches cannot close the dialog; it closes only through the
        // dismiss calls in this class.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ota_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is created after injection, because viewModel() needs the injected
        // viewModelFactory.
        if (autoOta) {
            otaViewModel = viewModel()
            otaViewModel?.comeFrom = comeFrom
        }
        init()
    }

    private fun init() {
        initView()
    }

    var block: ((complete: Boolean) -> Unit)? = null

    private var autoOtaJob: Job? = null

    /**
     * The job runs in viewModelScope, which can outlive the view, so it is cancelled here before
     * its observers would refer to a destroyed view lifecycle.
     */
    override fun onDestroyView() {
        autoOtaJob?.cancel()
        autoOtaJob = null
        super.onDestroyView()
    }

    private fun initView() {
        if (autoOta) {
            // If otaViewModel is null, launch never runs and autoOtaJob stays null, so nothing
            // happens in auto mode.
            autoOtaJob = otaViewModel?.viewModelScope?.launch {
                val manager = BleManager.getInstance()
                val connectedDevices = manager.allConnectedDevice
                // With no connected BLE device there is nothing to upgrade, so the dialog closes
                // at once.
                if (connectedDevices.size <= 0) {
                    dismiss()
                    return@launch
                }
                // Only the first connected device is used, even when several are connected.
                val mConnectedDevice = connectedDevices[0] ?: return@launch

                // Only these four states switch the screen; they are routed through setOtaStatus
                // into initOtaStatus, and any other state, such as BATTERY_LOW, is ignored here.
                otaViewModel?.otaStatus?.observe(viewLifecycleOwner, Observer {
                    it?.let {
                        when (it) {
                            OtaStatus.UPGRADING,
                            OtaStatus.COMPLETED,
                            OtaStatus.FAILED,
                            OtaStatus.DISCONNECTED -> {
                                setOtaStatus(it.value)
                            }
                            else -> {
                            }
                        }
                    }
                })
                otaViewModel?.otaProgress?.observe(viewLifecycleOwner, Observer {
                    setProgress(it)
                })
                // The device is handed to the view model before the query, so the update started
                // below uses the same device.
                otaViewModel?.connectedDevice = mConnectedDevice
                val result = otaViewModel?.queryFirmwareUpgradeLog(mConnectedDevice.mac)
                // A false or null result, null coming from a missing view model, closes the dialog
                // instead of starting the update.
                if (result == true) {
                    otaViewModel?.otaStatusStartUpdate()
                } else {
                    dismiss()
                }

            }
        } else {
            initOtaStatus()
        }
    }

    /**
     * Has an effect only while the dialog is visible; removing both observers first keeps a late
     * status or progress value from replacing the failure screen.
     */
    fun disconnect() {
        if (isVisible) {
            otaViewModel?.otaStatus?.removeObservers(viewLifecycleOwner)
            otaViewModel?.otaProgress?.removeObservers(viewLifecycleOwner)
            showFailedLayout()
        }
    }

    private fun initOtaStatus() {
        // CHANGE_A_TO_B shares the progress screen with UPGRADING; a null or unlisted code leaves
        // the current layout unchanged.
        when (otaStatus) {
            OtaStatus.BATTERY_LOW.value -> {
                showBatteryLowLayout()
            }
            OtaStatus.UPGRADING.value, OtaStatus.CHANGE_A_TO_B.value -> showProgressLayout()
            OtaStatus.DISCONNECTED.value, OtaStatus.FAILED.value -> showFailedLayout()
            OtaStatus.COMPLETED.value -> showCompletedLayout()
        }
    }


    /**
     * Keeps the context only through a SoftReference and stops early if that context was collected
     * or the dialog is not visible; otherwise it behaves like the completion confirm button.
     */
    private inner class AutoCancelRunnable(context: Context) : Runnable {
        private var contextSoftReference: SoftReference<Context>? = SoftReference(context)

        override fun run() {
            if (contextSoftReference == null || contextSoftReference?.get() == null || !isVisible) return

            block?.invoke(true)
            dismiss()
            otaViewModel?.disconnectAllDevice()

        }
    }

    fun setProgress(progress: Int) {
        // For a progress of 42, the label shows the ota_progress string formatted with 42 and the
        // bar is set to 42 within whatever max the layout gives it.
        requireView().findViewById<View>(R.id.layout_ota_progress).findViewById<TextView>(R.id.tv_progress).text = getString(R.string.ota_progress, progress)
        requireView().findViewById<View>(R.id.layout_ota_progress).findViewById<ProgressBar>(R.id.pb_progress).progress = progress
    }

    private fun showBatteryLowLayout() {
        // The low-battery screen reuses the failure layout and only swaps its texts.
        requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_title).setText(R.string.ota_low_power_title)
        requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_error_tip).setText(R.string.ota_low_power_desc)
        // A BATTERY of 0 hides the reading; a value of 15 shows the battery label followed by
        // "15%".
        if (OtaViewModel.BATTERY != 0) {
            requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_error_desc).setVisible(true)
            requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_error_desc).text =
                getString(R.string.ota_battery_label) + OtaViewModel.BATTERY + "%"
        } else {
            requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_error_desc).setVisible(false)
        }
        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(false)
        // Confirming low battery only closes the dialog and does not call block.
        requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
            dismiss()
        }
    }

    private fun showProgressLayout() {
        // The animation comes from the local product-type data for osProductId, then its
        // productIndexPageSymbol, then the view model's file for that symbol; any null or blank
        // step falls back to the bundled asset.
        val osProductId = device?.osProductId
        val bean = context?.let {
            if (osProductId != null) {
                it.readProductTypeBeanFromLocal(osProductId)
            } else {
                null
            }
        }
        val productIndexPageSymbol = bean?.productIndexPageSymbol
        // In manual mode otaViewModel is null, so animJson is null and the bundled asset is used.
        val animJson = if (!productIndexPageSymbol.isNullOrBlank()) {
            otaViewModel?.getOtaAnimFile(productIndexPageSymbol)
        } else {
            null
        }?.readFileAsString()

        if (animJson.isNullOrBlank()) {
            setLocalAnimFile(device)
        } else {
            setComposition(animJson)
        }
        requireView().findViewById<View>(R.id.layout_ota_progress).findViewById<TextView>(R.id.tv_upgrading_tip).setText(R.string.ota_updating_firmware_desc)
        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(false)
    }

    private fun showFailedLayout() {
        requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_title).setText(R.string.ota_unstable_connection_title)
        requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_error_tip).setText(R.string.ota_unstable_connection_desc)
        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<TextView>(R.id.tv_error_desc).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(false)
        // The bar is reset to 0 so that a later progress screen does not start from the old value.
        requireView().findViewById<View>(R.id.layout_ota_progress).findViewById<ProgressBar>(R.id.pb_progress).progress = 0
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_failed).findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
            // Reports an unsuccessful upgrade to the listener before closing.
            block?.invoke(false)
            dismiss()
        }
    }


    private fun showCompletedLayout() {
        requireView().findViewById<View>(R.id.layout_ota_success).setVisible(true)
        requireView().findViewById<View>(R.id.layout_ota_failed).setVisible(false)
        requireView().findViewById<View>(R.id.layout_ota_progress).setVisible(false)

        val tvCompleted = requireView().findViewById<TextView>(R.id.tv_completed_tip)
        // A space is put before the device name before it goes into the ota_succeed_info format.
        tvCompleted.text = getString(R.string.ota_succeed_info, " " + device?.name)

        requireView().findViewById<CardView>(R.id.cv_completed_confirm).setOnClickListener {
            // Reports success, closes the dialog and then disconnects every BLE device, the last
            // step only when a view model exists.
            block?.invoke(true)
            dismiss()
            otaViewModel?.disconnectAllDevice()
        }
    }

    /**
     * The code is always stored; when the view does not exist yet, initView applies it later in
     * manual mode through initOtaStatus.
     */
    fun setOtaStatus(otaStatus: Int) {
        Log.d(TAG, "setOtaStatus: $otaStatus")

        this.otaStatus = otaStatus
        if (view != null) {
            initOtaStatus()
        }
    }


    fun setOtaStatusListener(block: (complete: Boolean) -> Unit) {
        this.block = block
    }

    companion object {
        private const val ARG_OTA_STATUS = "ota_status"
        const val ARG_AUTO_OTA = "arg_auto_ota"
        private const val ARG_DEVICE = "device"
        private const val ARG_COME_FROM = "arg_come_from"

        private const val TAG = "OtaStatusFragment"

        @JvmStatic
        fun newInstance(otaStatus: Int, device: Device?): OtaStatusFragment {
            val fragment = OtaStatusFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_OTA_STATUS, otaStatus)
                putSerializable(ARG_DEVICE, device)
            }
            return fragment
        }


        /**
         * 自动去更新固件
         */
        @JvmStatic
        fun autoOtaNewInstance(comeFrom: String, device: Device?): OtaStatusFragment {
            // No status code is stored, so the screen is driven entirely by the view model's
            // LiveData.
            val fragment = OtaStatusFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_AUTO_OTA, true)
                putString(ARG_COME_FROM, comeFrom)
                putSerializable(ARG_DEVICE, device)
            }
            return fragment
        }
    }

    private fun setLocalAnimFile(device: Device?) {
        // Maps the device type to the name of a bundled animation asset; a null or unlisted type
        // gives an empty name.
        val file = when (device?.deviceType) {
            is DeviceType.Ufo,
            DeviceType.UfoMini,
            DeviceType.Ufo2,
            DeviceType.UfoMini2 -> {
                "ota_ufo.json"
            }
            is DeviceType.Bear -> {
                "ota_bear.json"
            }
            is DeviceType.BearMini -> {
                "ota_bearmini.json"
            }
            is DeviceType.Luna3,
            DeviceType.Luna3Men -> {
                "ota_luna3.json"
            }
            is DeviceType.Luna3Plus -> {
                "ota_luna3plus.json"
            }
            is DeviceType.LunaFofo -> {
                "ota_fofo.json"
            }
            else -> {
                ""
            }
        }
        // When getJson returns null, no animation is set and the view keeps whatever it already
        // showed.
        FileUtil.getJson(requireContext(), file)?.let { setComposition(it) }
    }

    private fun setComposition(json: String) {
        // Passing null as the cache key loads the composition without caching it under a name.
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).setAnimationFromJson(json, null)
        // The listener only logs the lifecycle events of the animation and does not affect the
        // flow.
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.d("aaaa", "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.d("aaaa", "onAnimationEnd")
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.d("aaaa", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.d("aaaa", "onAnimationRepeat")
            }
        })
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
    }

    /**
     * The provider is scoped to this fragment, so repeated calls return the same view-model
     * instance built by the injected factory.
     */
    protected inline fun <reified V : ViewModel> viewModel(): V {
        val provider = ViewModelProvider(this, viewModelFactory)
        return provider.get(V::class.java)
    }

}
