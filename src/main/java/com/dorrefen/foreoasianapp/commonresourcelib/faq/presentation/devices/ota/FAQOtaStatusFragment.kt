/*
 * Shows a full-screen, non-cancelable dialog with the progress and outcome of a firmware update.
 * It has two modes. In status mode, created by newInstance, it shows one of four panels (battery
 * low, progress, failed, completed) chosen from an OtaStatus integer, and setOtaStatus can switch
 * panels later. In auto mode, created by autoOtaNewInstance, it observes the view model's status
 * and progress LiveData, queries the first connected device's upgrade log and starts the update;
 * it dismisses if no device is connected or the query does not succeed. Views are looked up
 * through a cached lookup delegate. The outcome goes to block: true from the completed panel and
 * false from the failed one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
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
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.KaceViewUtils
import dagger.android.support.DaggerDialogFragment
import java.lang.ref.SoftReference
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_OTA_STATUS = "ota_status"
private const val ARG_DEVICE = "device"

class FAQOtaStatusFragment : DaggerDialogFragment(), AndroidExtensions {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Last status value received. initOtaStatus compares it with OtaStatus values to pick a panel,
     * and a value matching none of them leaves the panels as they are.
     */
    private var otaStatus: Int? = null

    /**
     * True only for instances made by autoOtaNewInstance, which set ARG_AUTO_OTA.
     */
    private var autoOta: Boolean = false

    /**
     * Passed on to the view model, but only in auto mode.
     */
    private var comeFrom: String = ""

    private var platform: String? = null

    var mFAQOtaViewModel: FAQOtaViewModel? = null

    /**
     * Outcome callback: true after the completed panel's confirm or from AutoCancelRunnable, and
     * false after the failed panel's confirm. The battery-low confirm does not call it.
     */
    var block: ((Boolean) -> Unit)? = null

    /**
     * Device from the arguments. It picks the progress animation, goes into the completed message
     * and is given to the view model in auto mode.
     */
    var device: Device? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The literal key matches the one newInstance writes. Auto mode never writes it, so
            // getInt gives 0 there.
            otaStatus = it.getInt("ota_status")
            autoOta = it.getBoolean(ARG_AUTO_OTA)
            // Falls back to an empty string when the key is absent.
            comeFrom = it.getString(ARG_COME_FROM, "")
            platform = it.getString(ARG_PLATFORM)
            device = it.getSerializable(ARG_DEVICE) as Device?
            mFAQOtaViewModel?.mDevice = device
        }
    }

    override fun onStart() {
        super.onStart()
        // Full-screen, transparent window with dark status-bar text and immersive bars. Light
        // system bars are requested only in global builds.
        dialog?.window?.apply {
            // 设置dialog的宽高为充满全屏
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            //控制dialog在屏幕中的位置
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            StatusBarUtils.setTextDark(this, true)
            immersive(0, null)
            systemBars().light(CommonLibConfig.isGlobalType())
        }
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.faq_fragment_ota_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, after onCreate, and before init, because both the auto flow and the panels
        // use it.
        mFAQOtaViewModel = ViewModelProvider(this, viewModelFactory).get(FAQOtaViewModel::class.java)
        // comeFrom is only handed over in auto mode; status mode leaves the view model's value
        // untouched.
        if (autoOta && mFAQOtaViewModel != null) {
            mFAQOtaViewModel!!.comeFrom = comeFrom
        }
        init()
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        // Auto mode drives the update itself, while status mode only draws the panel for the
        // status it was given.
        if (autoOta) {
            // Launched in the view's scope, so it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val deviceList = com.clj.fastble.BleManager.getInstance().allConnectedDevice
                // No connected device means no update can run, so the dialog closes.
                if (deviceList.size <= 0) {
                    dismiss()
                    return@launch
                }

                // The first connected device is always used; it is not matched against device by
                // MAC.
                val bleDevice = deviceList[0] ?: return@launch

                mFAQOtaViewModel?.let {
                    // Observers are bound to the view lifecycle, and each emitted status's value
                    // is forwarded to setOtaStatus. disconnect removes both observers.
                    it.otaStatus?.observe(viewLifecycleOwner) {
                        setOtaStatus(it.value)
                    }
                    it.otaProgress?.observe(viewLifecycleOwner) { progress ->
                        setProgress(progress)
                    }
                    // The BLE device is handed over only after both observers are registered.
                    it.connectedDevice = bleDevice
                }
                // The view model now exists, so its mDevice is set from the arguments here.
                mFAQOtaViewModel?.mDevice = arguments?.getSerializable(ARG_DEVICE) as? Device?
                val isLogQuerySucceed = mFAQOtaViewModel?.queryFirmwareUpgradeLog(bleDevice.mac)
                if (isLogQuerySucceed == true) {
                    // The device is only set and monitored when the arguments held one, but the
                    // update start below runs either way.
                    if (device != null) {
                        mFAQOtaViewModel?.setDevice(device!!)
                        mFAQOtaViewModel?.registerMonitor(device!!)
                    }
                    mFAQOtaViewModel?.otaStatusStartUpdate()
                } else {
                    dismiss()
                }
            }
        } else {
            initOtaStatus()
        }

    }

    /**
     * Public entry for a lost connection that acts only while the dialog is visible. It removes
     * the status and progress observers first so late events cannot replace the failed panel shown
     * next.
     */
    fun disconnect() {
        if (isVisible) {
            mFAQOtaViewModel?.apply {
                otaStatus?.removeObservers(viewLifecycleOwner)
                otaProgress?.removeObservers(viewLifecycleOwner)
            }
            showFailedLayout()
        }
    }

    private fun initOtaStatus() {
        // UPGRADING and CHANGE_A_TO_B share the progress panel, and DISCONNECTED and FAILED share
        // the failed panel. A null status, or the 0 read in auto mode if it matches no OtaStatus,
        // changes nothing.
        if (otaStatus != null && otaStatus == OtaStatus.BATTERY_LOW.value) {
            showBatteryLowLayout()
        } else if (otaStatus != null && (otaStatus == OtaStatus.UPGRADING.value || otaStatus == OtaStatus.CHANGE_A_TO_B.value)) {
            showProgressLayout()
        } else if (otaStatus != null && (otaStatus == OtaStatus.DISCONNECTED.value || otaStatus == OtaStatus.FAILED.value)) { // 升级失败
            showFailedLayout()
        } else if (otaStatus != null && otaStatus == OtaStatus.COMPLETED.value) {
            showCompletedLayout()
        }
    }

    /**
     * Writes the percentage text and bar while a device is connected, for example 42 gives "42%"
     * and a bar at 42. With no connected device it switches to the failed panel instead.
     */
    fun setProgress(progress: Int) {
        val deviceList = BleManager.getInstance().allConnectedDevice
        if (deviceList.size > 0) {
            KaceViewUtils.findViewById(
                findViewByIdCached(
                    this,
                    com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
                    View::class.java
                ),
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_progress,
                TextView::class.java
            )
                .text = "$progress" + "%"
            KaceViewUtils.findViewById(
                findViewByIdCached(
                    this,
                    com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
                    View::class.java
                ),
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.pb_progress,
                ProgressBar::class.java
            )
                .setProgress(progress)
        } else {
            showFailedLayout()
        }
    }

    //电量低
    private fun showBatteryLowLayout() {
        // The battery-low screen reuses the failed panel with its own title and tip. It sets them
        // every time because showFailedLayout writes different text into the same views.
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title,
            TextView::class.java
        )
            .setText(R.string.ota_low_power_title)
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_error_tip,
            TextView::class.java
        )
            .setText(R.string.ota_low_power_desc)

        // A nonzero shared battery level is shown in the panel, and 0 counts as unknown and hides
        // the battery row.
        if(GlobalOtaViewModel.BATTERY != 0){
            KaceViewUtils.findViewById(
                findViewByIdCached(this, R.id.layout_ota_failed, View::class.java),
                R.id.ll_battery_layout, LinearLayout::class.java
            )
                .setVisible(true)

            KaceViewUtils.findViewById(
                findViewByIdCached(this, R.id.layout_ota_failed, View::class.java),
                R.id.tv_ota_battery_label, TextView::class.java
            )
                .text = getString(R.string.ota_battery_label)

            KaceViewUtils.findViewById(
                findViewByIdCached(this, R.id.layout_ota_failed, View::class.java),
                R.id.batteryLevelView, BatteryView::class.java
            )
                .setBatteryLevel(GlobalOtaViewModel.BATTERY)
        }else{
            KaceViewUtils.findViewById(
                findViewByIdCached(this, R.id.layout_ota_failed, View::class.java),
                R.id.ll_battery_layout, LinearLayout::class.java
            )
                .setVisible(false)
        }

        // Only the failed panel is left visible; the progress, success and tip panels are hidden.
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
            View::class.java
        ).setVisible(true)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
            View::class.java
        ).setVisible(false)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_success,
            View::class.java
        ).setVisible(false)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_tip,
            View::class.java
        ).setVisible(false)
        // Confirm here only dismisses and does not report an outcome through block.
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.cv_confirm,
            CardView::class.java
        )
            .setOnClickListener {
                dismiss()
            }
    }

    /**
     * The animation comes first from a file the view model supplies for the product's index
     * symbol, looked up from the locally stored product type by osProductId. A missing symbol,
     * missing file or blank file falls back to the bundled animation for the device type. Without
     * a connected device it shows the failed panel instead.
     */
    private fun showProgressLayout() {
        val deviceList = BleManager.getInstance().allConnectedDevice
        if (deviceList.size > 0) {
            val osProductId = device?.osProductId
            val productTypeBean =
                if (osProductId != null) context?.readProductTypeBeanFromLocal(osProductId) else null
            val productIndexPageSymbol = productTypeBean?.productIndexPageSymbol
            if (productIndexPageSymbol != null && productIndexPageSymbol.isNotBlank()) {
                val animJsonFile =
                    mFAQOtaViewModel?.getOtaAnimFile(productIndexPageSymbol)
                if (animJsonFile != null) {
                    val jsonData = animJsonFile.readFileAsString()
                    if (jsonData.isNotBlank()) {
                        setComposition(jsonData)
                    } else {
                        setLocalAnimFile(device)
                    }
                } else {
                    setLocalAnimFile(device)
                }
            } else {
                setLocalAnimFile(device)
            }
            // The tip is set before the progress panel is made visible, and the other three panels
            // are hidden.
            KaceViewUtils.findViewById(
                findViewByIdCached(
                    this,
                    com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
                    View::class.java
                ),
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_upgrading_tip,
                TextView::class.java
            ).setText(R.string.ota_updating_firmware_desc)
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
                View::class.java
            ).setVisible(true)
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ).setVisible(false)
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_success,
                View::class.java
            ).setVisible(false)
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_tip,
                View::class.java
            ).setVisible(false)
        } else {
            showFailedLayout()
        }
    }

    /**
     * Also hides tv_error_desc and resets the bar to 0, so a later progress panel starts from
     * zero. It overwrites the title and tip that showBatteryLowLayout may have set.
     */
    private fun showFailedLayout() {
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title,
            TextView::class.java
        )
            .setText(R.string.ota_unstable_connection_title)
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_error_tip,
            TextView::class.java
        )
            .setText(R.string.ota_unstable_connection_desc)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
            View::class.java
        ).setVisible(true)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_tip,
            View::class.java
        )
            .setVisible(false)
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_error_desc,
            TextView::class.java
        ).setVisible(false)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
            View::class.java
        ).setVisible(false)
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.pb_progress,
            ProgressBar::class.java
        ).setProgress(0)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_success,
            View::class.java
        ).setVisible(false)
        // Confirm reports false before dismissing.
        KaceViewUtils.findViewById(
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
                View::class.java
            ),
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.cv_confirm,
            CardView::class.java
        )
            .setOnClickListener {
                block?.invoke(false)
                dismiss()
            }
    }

    private fun showCompletedLayout() {
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_success,
            View::class.java
        ).setVisible(true)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_failed,
            View::class.java
        ).setVisible(false)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_tip,
            View::class.java
        ).setVisible(false)
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_ota_progress,
            View::class.java
        ).setVisible(false)
        // The device name is inserted with a leading space, and a device without a name leaves
        // just the space.
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_completed_tip,
            TextView::class.java
        ).setText(
            getString(
                R.string.ota_succeed_info,
                " " + (device?.showName ?: "")
            )
        )
        // Confirm reports true, dismisses and then disconnects all devices through the view model.
        findViewByIdCached(
            this,
            com.dorrefen.foreoasianapp.commonresourcelib.R.id.cv_completed_confirm,
            CardView::class.java
        )
            .setOnClickListener {
                block?.invoke(true)
                dismiss()
                mFAQOtaViewModel?.disconnectAllDevice()
            }
    }

    /**
     * Faq101 is matched by type and Faq102 and Faq103 by equality, and all three share one bundled
     * file. Any other type, or a null device, asks for an empty file name. Only a non-blank result
     * is applied; otherwise the animation view is left unchanged.
     */
    private fun setLocalAnimFile(device: Device?) {
        val localFile = when (device?.deviceType) {
            is DeviceType.Faq101 -> "ota_faq.json"
            DeviceType.Faq102 -> "ota_faq.json"
            DeviceType.Faq103 -> "ota_faq.json"
            else -> ""
        }
        val fileJson = FileUtil.getJson(context, localFile)
        if (fileJson != null && fileJson.isNotBlank()) {
            setComposition(fileJson)
        }
    }

    /**
     * Loads the JSON into the animation view, attaches a listener that logs each animation event,
     * and starts playback. An empty string does nothing.
     */
    private fun setComposition(jsonFile: String) {
        if (!TextUtils.isEmpty(jsonFile)) {
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.animation_view,
                LottieAnimationView::class.java
            )
                .setAnimationFromJson(jsonFile, null)
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.animation_view,
                LottieAnimationView::class.java
            ).addAnimatorListener(
                object : Animator.AnimatorListener {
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

                }
            )
            findViewByIdCached(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.animation_view,
                LottieAnimationView::class.java
            ).playAnimation()
        }
    }

    /**
     * The status is stored even when there is no view. It is drawn now only if the view exists;
     * otherwise status mode draws it through initView once the view is created.
     */
    fun setOtaStatus(otaStatus: Int) {
        Log.d("OtaStatusFragment", "setOtaStatus: " + otaStatus)
        this.otaStatus = otaStatus
        if (view != null) {
            initOtaStatus()
        }
    }

    /**
     * Replaces any earlier outcome callback.
     */
    fun setOtaStatusListener(block: (Boolean) -> Unit) {
        this.block = block
    }


    /**
     * Holds the context softly. When run while the context is still reachable and the dialog is
     * visible, it does the same as the completed confirm: it reports true, dismisses and
     * disconnects all devices.
     */
    private inner class AutoCancelRunnable(context: Context) :
        Runnable {
        private var contextSoftReference: SoftReference<Context>

        init {
            contextSoftReference = SoftReference<Context>(context)
        }

        override fun run() {
            if (contextSoftReference != null
                && contextSoftReference.get() != null
                && this@FAQOtaStatusFragment.isVisible
            ) {
                block?.invoke(true)
                this@FAQOtaStatusFragment.dismiss()
                mFAQOtaViewModel?.disconnectAllDevice()
            }
        }
    }

    companion object {
        private const val ARG_DEVICE = "device"
        const val ARG_AUTO_OTA = "arg_auto_ota"
        const val ARG_BLE_DEVICE = "arg_ble_device"
        const val ARG_COME_FROM = "arg_come_from"
        private const val ARG_PLATFORM = "arg_platform"

        /**
         * Delay in milliseconds, so 3000 is three seconds.
         */
        const val AUTO_DISMISS_TIME = 3000L

        @JvmStatic
        fun newInstance(otaStatus: Int, device: Device?, platform: String?): FAQOtaStatusFragment {
            return FAQOtaStatusFragment().apply {
                arguments = Bundle().apply {
                    putInt("ota_status", otaStatus)
                    putSerializable(ARG_DEVICE, device)
                    putString(ARG_PLATFORM, platform)
                }
            }
        }

        @JvmStatic
        fun autoOtaNewInstance(comeFrom: String, device: Device?) =
            FAQOtaStatusFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_AUTO_OTA, true)
                    putString(ARG_COME_FROM, comeFrom)
                    putSerializable(ARG_DEVICE, device)
                }
            }
    }

    /**
     * This delegate caches lookups by owner and id, and findViewByIdCached forwards to it to meet
     * the AndroidExtensions contract.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        resId: Int,
        viewClass: Class<T>
    ): T {
        return androidExtensionsImpl.findViewByIdCached(owner, resId, viewClass)
    }

    /**
     * Uses the same fragment-scoped provider as onViewCreated, so it returns the same instance for
     * the same class.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }
}
