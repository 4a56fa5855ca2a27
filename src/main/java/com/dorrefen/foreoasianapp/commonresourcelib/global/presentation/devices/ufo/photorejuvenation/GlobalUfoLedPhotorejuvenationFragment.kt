/*
 * Drives a screen that starts and stops a treatment on a connected device and can show a
 * front-camera mirror view. Setup runs only when a Device argument is present: the device goes to
 * the view model, then the UI, click handlers and LiveData observers are wired in that order. Taps
 * on the start button toggle the view model's startTreatmentEvent, and its observer starts or
 * stops the treatment and a one-second button timer. The mirror button's text records whether the
 * camera is on; permission checks, dialogs and the settings screen all lead back to openCamera.
 * Leaving the screen or losing the connection closes the camera and the timer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoapp.shop.utils.AnimatorUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalUfoLedPhotorejuvenationFragment : BaseFragment(){
    override fun initLayoutResId(): Int = R.layout.global_ufo_led_photorejuvenation_fragment

    /**
     * Created in onViewCreated before any observer or listener that uses it is set up.
     */
    private lateinit var mViewModelGlobal: GlobalUfoLedPhotorejuvenationViewModel
    private var deviceColor = 0
    private val args: GlobalUfoLedPhotorejuvenationFragmentArgs by navArgs()
    private lateinit var device: Device
    /**
     * Read once from the navigation arguments; when null, treatment start/stop is not passed to
     * firebaseLog.
     */
    val functionName: String? by lazy { args.functionName }
    /**
     * True only when the fragment was still resumed 250 ms after the camera permission request; a
     * permanent denial opens the settings screen only when this is true.
     */
    var isGoSetPager = false
    /**
     * At most one timer runs at a time, because each start closes the old one first; stopTimer
     * closes it and sets this to null.
     */
    var interval: Interval? = null
    /**
     * Null whenever the mirror is off; closeCamera resets it, so closing twice does nothing.
     */
    private var camera: Fotoapparat? = null

    /**
     * Replaced on every showMessage or showDisconnectedMessage call, so it always holds the most
     * recently shown popup; the camera permission dialog is never stored here.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true

        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(
            GlobalUfoLedPhotorejuvenationViewModel::class.java
        )

        (arguments?.getSerializable("device") as? Device)?.let {
            // The device must be set and passed to the view model before initUI reads
            // device.osProductId and before observers can fire.
            device = it
            mViewModelGlobal.initDevice(device)
            initUI()
            setListeners()
            setObservers()
            return
        }
        // Reached only when the arguments carry no Device, in which case nothing is initialised
        // and only the error popup is shown.
        showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))

    }

    private fun initUI() {
        // deviceColor is derived from the product id, and the locally stored product properties
        // supply the background image URL; when that lookup yields null, Glide falls back to the
        // bundled device drawable.
        deviceColor = getProductColor(requireContext(), device.osProductId)
        val result = context?.let {
            it.readProductPropertyFromLocal(device.osProductId)
        }

        Glide.with(requireContext()).load(result?.productBackgroundImage)
            .placeholder(R.drawable.ufo_led_photorejuvenation_device_img)
            .error(R.drawable.ufo_led_photorejuvenation_device_img)
            .into(requireView().findViewById<ImageView>(R.id.ivDeviceImg))


        // Waits until the fragment is resumed plus 300 ms, then makes the caution panel visible
        // and runs three animations on it together: alpha 0f to 1f and both scales 0.2f to 1f.
        lifecycleScope.launchWhenResumed {
            delay(300)
            requireView().findViewById<ConstraintLayout>(R.id.clCaution).setVisible(true)

            AnimatorUtils.createAnimator()
                .play(requireView().findViewById(R.id.clCaution), "Alpha", null, 0, 500, 0f, 1f)
                .with(
                    AnimatorUtils.createAnimator().play(
                        requireView().findViewById(R.id.clCaution),
                        "ScaleX",
                        LinearInterpolator(), 0, 500, 0.2f, 1f
                    )
                )
                .with(
                    AnimatorUtils.createAnimator().play(
                        requireView().findViewById(R.id.clCaution),
                        "ScaleY",
                        LinearInterpolator(), 0, 500, 0.2f, 1f
                    )
                )
                .playAnim()
        }

    }

    private fun setListeners() {
        // The title comes from the functionNameKey argument and is forced to all caps; the
        // toolbar's left button goes through onBackPressed, so the camera is closed before
        // popping.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.functionNameKey)

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft { onBackPressed() }

        requireView().findViewById<TextView>(R.id.mirror_button).setSafeOnClickListener {
            // The button text is the mirror state: the start-mirror text means the camera is off,
            // so a tap asks the view model to check the permission, and any other text turns the
            // mirror off.
            if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)) {
                mViewModelGlobal.checkPermissions(permissions)
            } else {
                closeCamera()
                hideRoutines()
            }
        }


        requireView().findViewById<AppCompatButton>(R.id.startButton).setSafeOnClickListener {
            onStartOrStopButtonClick()
        }
    }

    private fun setObservers() {
        // A true result opens the camera at once; false shows the explanation dialog, whose OK
        // starts the system permission request.
        mViewModelGlobal.checkPermissionsEvent.observe(viewLifecycleOwner) {
            if (it) {
                openCamera()
            } else if (!it) {
                showCameraPermissionDialog()
            }
        }

        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)

        }

        // Every connection update is rendered, but only a disconnect changes anything.
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            render(it)
        }

        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner) {
            // Null battery states are skipped.
            it?.run { render(it) }
        }

        mViewModelGlobal.startTreatmentEvent.observe(viewLifecycleOwner) {
            // Fires whenever startTreatmentEvent is set, both from the start button and from a
            // disconnect while running.
            actionBottomButtonClick(it)
        }
    }


    /**
     * for battery level
     */
    private fun render(it: BatteryLevel) {
        when (it) {
            BatteryLevel.Unknown -> {
                view?.findViewById<GlobalToolbar>(R.id.toolbar)?.batteryView?.setNotAvailableState()
            }
            else -> {
                // Any non-Unknown level is shown in the toolbar and also stored in the shared
                // GlobalAllDevicesFragment.BATTERY_LEVEL.
                view?.findViewById<GlobalToolbar>(R.id.toolbar)?.batteryView?.setBatteryLevel((it as BatteryLevel.Value).batteryLevel)
                GlobalAllDevicesFragment.BATTERY_LEVEL = (it as BatteryLevel.Value).batteryLevel
            }
        }
    }

    /**
     * for device connection states
     */
    private fun render(it: ConnectionViewState) {
        when (it.connectionState) {
            is ConnectionState.Disconnected -> {
                // Setting false here notifies the startTreatmentEvent observer, which stops the
                // running treatment and its timer before the user acknowledges the popup.
                if (mViewModelGlobal.startTreatmentEvent.value == true)
                    mViewModelGlobal.startTreatmentEvent.value = false
                showDisconnectedMessage(
                    getString(R.string.popup_error),
                    getString(R.string.connection_lost)
                )
            }
            else -> {}
        }
    }

    /**
     * Builds a fresh popup each time, whose OK only dismisses it.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        popUpFragment =
            PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        // Not cancelable, so the user must press OK, which also leaves the screen.
        popUpFragment.isCancelable = false
    }

    /**
     * dialog callback by [showMessage]
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String?) {
        // Only the "ok" tag is handled; other tags leave the dialog open.
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * dialog callback by [showDisconnectedMessage]
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String?) {
        when (tag) {
            "ok" -> {
                // Dismisses without a state check, then leaves through onBackPressed, which closes
                // the camera.
                dialog.dismissAllowingStateLoss()
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // The camera is stopped before navigating away.
        closeCamera()
        popBackStack()
    }

    override fun onDestroyView() {
        // Teardown order: the loading overlay is hidden, the view model is released, then the
        // camera and the timer are closed, all before the view is destroyed in super.
        hideFullScreenLoading()
        mViewModelGlobal.onDestroy()
        closeCamera()
        stopTimer()
        super.onDestroyView()
    }

    /**
     * Only the camera permission is requested, both for the view model check and for
     * requestPermissions.
     */
    private val permissions: List<String> = listOf(
        Manifest.permission.CAMERA,
    )

    private fun showCameraPermissionDialog() {
        // Built on its own and not stored in popUpFragment; not cancelable, so OK is the only way
        // out, and it always triggers the permission request.
        PopUpFragment.newInstance(this::cameraPermissionDialogButtonClick).apply {
            setTitle(getString(R.string.permission_enable_camera_title))
            setMessage(formatContent(getString(R.string.permission_camera_cleansing)))
            setLine(true)
            addButton1("ok", getString(R.string.popup_ok))
            isCancelable = false
            show(childFragmentManager, "PopUpFragment")
        }

    }

    private fun formatContent(descriptionTxt: String): CharSequence {
        return htmlFromSafe(descriptionTxt)
    }

    /**
     * dialog permission callback by [showCameraPermissionDialog]
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun cameraPermissionDialogButtonClick(dialog: DialogFragment, dialogType: String?) {
        when (dialogType) {
            "ok" -> {
                // After the request, waits 250 ms and records whether the fragment is still
                // resumed. When the system shows its own permission dialog, the fragment is
                // normally paused by then and the flag stays false.
                requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
                lifecycleScope.launch {
                    delay(250)
                    isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
                }
            }
        }
        // The dialog is dismissed whatever tag arrives.
        dialog.dismissAllowingStateLoss()
    }

    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                // Only results for CAMERA_PERMISSION_REQUEST are handled. A temporary denial does
                // nothing; a grant opens the camera.
                when (permissionsResult.getPermissionsResultStatus()) {
                    is PermissionsResultStatus.DeniedTemporarily -> {
                        // no operate
                    }
                    is PermissionsResultStatus.Granted -> {
                        openCamera()
                    }
                    is PermissionsResultStatus.DeniedPermanently -> {
                        // After a permanent denial, waits until resumed plus 500 ms, then opens
                        // the app's settings page only if isGoSetPager was set by the last
                        // request.
                        lifecycleScope.launchWhenResumed {
                            delay(500)
                            if (isGoSetPager) {
                                goToApplicationSettings()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Opens the system details screen for this app's package in a new task; any exception from
     * building or starting the intent is ignored.
     */
    private fun goToApplicationSettings() {
        try {
            val myAppSettings = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(
                    "package", activity?.packageName, null
                )
            )
            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(myAppSettings)
        } catch (e: Exception) {
            //safe
        }

    }


    /**
     * start / stop button
     */
    private fun onStartOrStopButtonClick() {
        // The start/stop state lives in startTreatmentEvent. When the device is ready or getting
        // ready, its current value is flipped and the observer does the work; when the value is
        // null, nothing is toggled.
        val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
        val result = if (readyOrGettingReady) {
            mViewModelGlobal.startTreatmentEvent.value?.let {
                mViewModelGlobal.startTreatmentEvent.value = !it
            }
            // NotDoElse is returned for a ready device and DoElse otherwise; elseLet is given the
            // disconnected popup, which also leaves the screen on OK.
            NotDoElse(readyOrGettingReady)
        } else {
            DoElse(readyOrGettingReady)
        }
        result.elseLet {
            showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
        }
    }

    /**
     * Starts or stops the treatment. When functionName is set, it then passes the function name,
     * "Start" or "Stop", and whether the mirror is on (button showing the stop-mirror text) to
     * firebaseLog.
     */
    private fun actionBottomButtonClick(isStart: Boolean) {
        if (isStart) {
            executeStartTask()
        } else {
            executeStopTask()
        }

        functionName?.run {
            val isMirror =
                requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)
            mViewModelGlobal.firebaseLog(
                this,
                if (isStart) "Start" else "Stop",
                isMirror
            )
        }
    }

    /**
     * Closes and clears the timer; with no timer, it only sets the field to null.
     */
    private fun stopTimer() {
        interval?.let {
            it.close()
        }
        interval = null
    }

    private fun executeStartTask() {
        // The timer is created only in the view model's callback after the treatment starts. Any
        // earlier timer is closed first, so two timers never update the button.
        mViewModelGlobal.startCleansingTreatment {
            interval?.close()
            interval =
                Interval(-1, 1, TimeUnit.SECONDS, 0, 0).subscribe {
                    requireView().findViewById<AppCompatButton>(R.id.startButton)
                        .text =
                        getString(R.string.luna3_cleansing_stop) + " (" + getTimeShowText(
                            this.count
                        ) + ") "
                }.also {
                    it.start()
                }
        }
    }

    private fun executeStopTask() {
        // In the stop callback, the button text is restored and the timer closed, so the count
        // restarts from the new Interval on the next start.
        mViewModelGlobal.stopCleansingTreatment {
            requireView().findViewById<AppCompatButton>(R.id.startButton)
                .text = getString(R.string.start_device)
            stopTimer()
        }

    }


    /**
     * CAMERA_PERMISSION_REQUEST ties requestPermissions to onPermissionsResult; routinesDuration
     * sets the length of each mirror show/hide animation.
     */
    companion object {
        /**
         * the camera permission request code
         */
        private const val CAMERA_PERMISSION_REQUEST = 211

        val routinesDuration = 500L
    }


    /**
     * start camera
     */
    private fun openCamera() {
        // Any running camera is stopped before a new front-lens Fotoapparat instance is bound to
        // cameraView and started. If any step throws, the camera is closed and the generic error
        // popup is shown instead of the mirror UI.
        try {
            camera?.run {
                stop()
            }
            camera = Fotoapparat
                .with(requireContext())
                .into(requireView().findViewById<CameraView>(R.id.cameraView))
                .lensPosition(front()) // front camera
                .build()
            camera?.run {
                start()
            }
            // The mirror UI is switched on only after the camera has started.
            showRoutines()
        } catch (e: Exception) {
            closeCamera()
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    /**
     * stop camera
     */
    private fun closeCamera() {
        // Exceptions from stop are ignored; when stop throws, the assignment below is skipped and
        // the reference is kept.
        try {
            camera?.run {
                stop()
            }
            camera = null
        } catch (e: Exception) {
            //safe
        }

    }

    /**
     * Turns on the mirror look. The mirror text becomes "stop", caution text and button colours
     * switch for the camera background, then the device content fades 1f to 0f while the caution
     * panel and camera fade in from 0f to 1f.
     */
    private fun showRoutines() {

        requireView().findViewById<TextView>(R.id.mirror_button)
            .text = getString(R.string.luna_devices_stop_mirror)

        requireView().findViewById<TextView>(R.id.mirror_button).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        requireView().findViewById<TextView>(R.id.tvtvCautionDesc).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        requireView().findViewById<ImageView>(R.id.ivCautionBg)
            .setImageResource(R.drawable.bg_photorejuvenation_caution2)

        requireView().findViewById<AppCompatButton>(R.id.startButton)
            .setBackgroundResource(R.drawable.bg_white_click_water_ripple)

        requireView().findViewById<AppCompatButton>(R.id.startButton).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.slate)
        )

        AnimatorUtils.createAnimator()
            .play(
                requireView().findViewById<ConstraintLayout>(R.id.clDeviceContentLayout),
                "Alpha",
                null,
                0,
                routinesDuration,
                1f,
                0f
            )
            .with(
                AnimatorUtils.createAnimator()
                    .play(
                        requireView().findViewById<ConstraintLayout>(R.id.clCaution),
                        "Alpha",
                        null,
                        0,
                        routinesDuration,
                        0f,
                        1f
                    )
            )
            .with(
                AnimatorUtils.createAnimator()
                    .play(
                        requireView().findViewById<CameraView>(R.id.cameraView),
                        "Alpha",
                        null,
                        0,
                        routinesDuration,
                        0f,
                        1f
                    )
            )
            .setAnimatorSetListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Both views are visible at the start so the cross-fade can be seen.
                override fun onAnimationStart(animation: Animator) {
                    requireView().findViewById<CameraView>(R.id.cameraView)?.visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.clDeviceContentLayout)?.visibility =
                        View.VISIBLE
                }

                // At the end the device content is made invisible, so it no longer draws over the
                // camera.
                override fun onAnimationEnd(animation: Animator) {
                    requireView().findViewById<CameraView>(R.id.cameraView)?.visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.clDeviceContentLayout)?.visibility =
                        View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            .playAnim()
    }

    /**
     * Mirror-image of showRoutines. It restores the start-mirror text and the slate/white colours,
     * fades the device content and caution in and the camera from 1f to 0f, and hides the camera
     * view once the animation ends.
     */
    private fun hideRoutines() {

        requireView().findViewById<TextView>(R.id.mirror_button)
            .text = getString(R.string.luna_devices_start_mirror)

        requireView().findViewById<TextView>(R.id.mirror_button).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.slate
            )
        )

        requireView().findViewById<TextView>(R.id.tvtvCautionDesc).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.slate
            )
        )

        requireView().findViewById<ImageView>(R.id.ivCautionBg)
            .setImageResource(R.drawable.bg_photorejuvenation_caution1)

        requireView().findViewById<AppCompatButton>(R.id.startButton)
            .setBackgroundResource(R.drawable.global_button_bg_water_ripple)

        requireView().findViewById<AppCompatButton>(R.id.startButton).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )

        AnimatorUtils.createAnimator()
            .play(
                requireView().findViewById<ConstraintLayout>(R.id.clDeviceContentLayout),
                "Alpha",
                null,
                0,
                routinesDuration,
                0f,
                1f
            )
            .with(
                AnimatorUtils.createAnimator()
                    .play(
                        requireView().findViewById<ConstraintLayout>(R.id.clCaution),
                        "Alpha",
                        null,
                        0,
                        routinesDuration,
                        0f,
                        1f
                    )
            )
            .with(
                AnimatorUtils.createAnimator()
                    .play(
                        requireView().findViewById<CameraView>(R.id.cameraView),
                        "Alpha",
                        null,
                        0,
                        routinesDuration,
                        1f,
                        0f
                    )
            )
            .setAnimatorSetListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Both views start visible; the camera view becomes invisible only after its
                // fade-out ends.
                override fun onAnimationStart(animation: Animator) {
                    requireView().findViewById<ConstraintLayout>(R.id.clDeviceContentLayout)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<CameraView>(R.id.cameraView)?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    requireView().findViewById<ConstraintLayout>(R.id.clDeviceContentLayout)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<CameraView>(R.id.cameraView)?.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            .playAnim()


    }

    /**
     * Splits a count of seconds into two-digit parts and drops the hour when it is "00". For
     * example, 75 gives h "00", m "01", s "15", so the result is "01:15"; 3725 gives "01:02:05".
     */
    private fun getTimeShowText(time: Long): String {
        val h = getHoursShowText(time)
        val m = getMinutesText(time)
        val s = getSecondsText(time)

        return if (h == "00") "$m:$s" else "$h:$m:$s"
    }

    /**
     * Hours wrap every 24 hours. A one-digit result gets a leading zero because its length is odd:
     * 1 gives "01".
     */
    private fun getHoursShowText(time: Long): String {
        val result = ((time % (24 * 3600)) / 3600).toString()
        return if (result.length % 2 == 0) result else "0$result"
    }

    /**
     * Minutes within the hour: for example, 3725 % 3600 = 125, and 125 / 60 = 2, which becomes
     * "02".
     */
    private fun getMinutesText(time: Long): String {
        val result = ((time % (3600) / 60)).toString()
        return if (result.length % 2 == 0) result else "0$result"
    }

    /**
     * Seconds within the minute, padded the same way: 5 gives "05" and 15 stays "15".
     */
    private fun getSecondsText(time: Long): String {
        val result = ((time % 60)).toString()
        return if (result.length % 2 == 0) result else "0$result"
    }
}
