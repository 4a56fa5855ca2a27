package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * Cleansing screen for the Luna family: the toolbar, the mirror toggle, the main cleansing button
 * and the gentle, regular, deep and glow-boost mode controls.
 */
class GlobalLunaFamilyCleaningFragment : BaseFragment() {

    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel
    /**
     * Declared as a read-only List, so this class cannot add entries through this reference; it is
     * passed as-is to checkPermissions.
     */
    private val permissions: List<String> = mutableListOf()
    /**
     * Set true when a start control is pressed while no gentle, deep or glow-boost treatment was
     * selected. Set false when that press stopped one of those treatments explicitly.
     */
    private var needStopMotor = false
    private lateinit var device: Device

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(getArgs().functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                // The camera is closed before leaving so it is not left open after the screen is
                // gone.
                closeCamera()
                navigateBack()
            }
        requireView().findViewById<TextView>(R.id.mirror_button).setOnClickListener {
            // The button label holds the mirror state. While it reads the start text, a tap
            // requests permissions; any other label means the mirror is on, so a tap closes the
            // camera.
            if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)) {
                mViewModelGlobal.checkPermissions(permissions)
            } else {
                closeCamera()
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).setSafeOnClickListener {
            // Toggles the treatment when the device is ready, otherwise reports the disconnection
            mViewModelGlobal.apply {
                val readyOrGettingReady = isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    // A null value counts as not started, so the first tap sets true and later
                    // taps flip it.
                    startTreatMentEvent.value?.let { value ->
                        startTreatMentEvent.value = !value
                    } ?: run {
                        startTreatMentEvent.value = true
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_gentle_start).setSafeOnClickListener {
            // A tap on the mode already selected is ignored, so its animation and timer are not
            // restarted.
            if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected) {
                return@setSafeOnClickListener
            }

            // The other two mode buttons stay disabled until the animation callback re-enables
            // them, so the mode cannot change mid-transition.
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = false
            // The running mode timer is stopped before the callback starts a new one.
            stopGentleDeepModeTimer()
            // Mode codes used in this class: 1 regular, 2 gentle, 3 deep, -100 glow boost.
            setModeTitle(2)
            // When coming from deep, the view animates from the deep segment to the gentle one.
            // Otherwise it starts a fresh animation. Missing view-state values fall back to 0.
            if (requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected) {
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).switchGentleDeepMode(
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    gentleDeepModeCountTime(true)
                    // The third argument is false when switching from the other mode and true when
                    // starting fresh.
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                            ?: 0, 2, false, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            } else {
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).startGentleDeepAnim(
                    if (device.isLuna4Men()) {
                        R.drawable.img_cleansing_all_face_men
                    } else {
                        R.drawable.img_cleansing_all_face
                    },
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    gentleDeepModeCountTime(true)
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                            ?: 0, 2, true, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            }
            // Selection is set right away, not in the callback, so a repeat tap during the
            // animation hits the early return.
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected = true
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected = false
        }

        requireView().findViewById<ImageView>(R.id.iv_regular_start).setSafeOnClickListener {
            // If gentle or deep is active, it is stopped with intensity 0 and mode -1 before
            // toggling the treatment.
            if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected
                || requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected
            ) {
                needStopMotor = false
                mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(0, -1, false, false)
            } else {
                needStopMotor = true
            }
            // All mode selections are cleared, so the next gentle or deep tap goes down the
            // fresh-start path.
            requireView().findViewById<ImageView>(R.id.iv_regular_start).isSelected = false
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected = false
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected = false
            setModeTitle(1)
            stopGentleDeepModeTimer()
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                .stopGentleDeepAnim()
            // Same toggle as the cleansing button: flip startTreatMentEvent, or report the
            // disconnection.
            mViewModelGlobal.apply {
                val readyOrGettingReady = isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    startTreatMentEvent.value?.let { value ->
                        startTreatMentEvent.value = !value
                    } ?: run {
                        startTreatMentEvent.value = true
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_deep_start).setSafeOnClickListener {
            // A tap on the mode already selected is ignored, so its animation and timer are not
            // restarted.
            if (requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected) {
                return@setSafeOnClickListener
            }
            stopGentleDeepModeTimer()
            setModeTitle(3)
            // Mirror of the gentle handler. Mode 3 uses the deep treatment values, and the
            // controls are re-enabled in the animation callback.
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = false
            if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected) {
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).switchGentleDeepMode(
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    gentleDeepModeCountTime(false)
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                            ?: 0, 3, false, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            } else {
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).startGentleDeepAnim(
                    if (device.isLuna4Men()) {
                        R.drawable.img_cleansing_all_face_men
                    } else {
                        R.drawable.img_cleansing_all_face
                    },
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    gentleDeepModeCountTime(false)
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                            ?: 0, 3, true, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            }
            // Selection is set right away, not in the callback, so a repeat tap during the
            // animation hits the early return.
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected = true
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected = false
        }

        requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).setSafeOnClickListener {
            stopGentleDeepModeTimer()
            // While glow boost is selected, this tap stops it on the device before toggling the
            // treatment.
            if (requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected) {
                needStopMotor = false
                mViewModelGlobal.startOrStopLunaMini4GlowBoostCleansingTreatment(false)
            } else {
                needStopMotor = true
            }
            mViewModelGlobal.apply {
                val readyOrGettingReady = isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    startTreatMentEvent.value?.let { value ->
                        startTreatMentEvent.value = !value
                    } ?: run {
                        startTreatMentEvent.value = true
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
                }
            }
            // The selection is cleared only after the toggle, so the check above still sees the
            // state from before the tap.
            requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected = false
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                .stopGlowBoostAnim()
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).setSafeOnClickListener {
            // Glow boost that is already selected is not restarted.
            if (requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected) {
                return@setSafeOnClickListener
            }
            stopGentleDeepModeTimer()
            // Marked selected before the animation starts, so repeat taps are ignored and the
            // start button knows a glow-boost run is active.
            requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected = true
            setModeTitle(-100)
            // The start button is disabled until the animation callback. That callback re-enables
            // it, starts the countdown and then starts the treatment.
            requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).isEnabled = false
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).startGlowBoostAnim(
                if (device.isLuna4Men()) {
                    R.drawable.img_cleansing_all_face_men
                } else {
                    R.drawable.img_cleansing_all_face
                },
                mViewModelGlobal.cleansingViewStateEvent.value?.glowBoostTreatment?.intensity ?: 0,
                mViewModelGlobal.cleansingViewStateEvent.value?.glowBoostTreatment?.patternType ?: ""
            ) {
                requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).isEnabled = true
                glowBoostCountTime()
                mViewModelGlobal.startOrStopLunaMini4GlowBoostCleansingTreatment(true)
            }
        }
    }
}
