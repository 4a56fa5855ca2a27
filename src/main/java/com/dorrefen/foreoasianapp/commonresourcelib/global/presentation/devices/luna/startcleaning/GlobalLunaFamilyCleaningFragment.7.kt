package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView

class GlobalLunaFamilyCleaningFragment : BaseFragment() {
    /**
     * Must be assigned before a ConnectionViewState is rendered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel

    /**
     * Areas are numbered 1 to 4, and the constructor takes all four durations first, then all four
     * intensities in the same order.
     */
    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment {
        // requireView throws if the fragment has no view, so this must run between view creation
        // and destruction.
        val durationArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val durationArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val durationArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val durationArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)

        val intensityArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val intensityArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val intensityArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val intensityArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)

        return CleansingTreatment(durationArea1, durationArea2, durationArea3, durationArea4, intensityArea1, intensityArea2, intensityArea3, intensityArea4)
    }

    private fun getCurrentLunaSmart2CleansingTreatment(): CleansingTreatment {
        val durationArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val durationArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val durationArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val durationArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)

        val intensityArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val intensityArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val intensityArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val intensityArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)

        return CleansingTreatment(durationArea1, durationArea2, durationArea3, durationArea4, intensityArea1, intensityArea2, intensityArea3, intensityArea4)
    }

    private fun render(state: GlowBoostTreatment) {
        // Same rule as the cleansing render: sentinel states change nothing on screen.
        if (state == GlowBoostTreatment.NO_DATA || state == GlowBoostTreatment.ERROR)
            return
        setGlowBoostData(state)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    private fun render(state: CleansingHeatTreatment) {
        if (state == CleansingHeatTreatment.NO_DATA || state == CleansingHeatTreatment.ERROR)
            return
        setCleansingData(state)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    private fun render(state: CleansingTreatment) {
        // NO_DATA and ERROR return early, leaving the cleansing button and full-screen loading as
        // they were; only real data enables the button and hides the loading.
        if (state == CleansingTreatment.NO_DATA || state == CleansingTreatment.ERROR)
            return
        setCleansingData(state)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }


    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            // Any level other than Unknown is read as a Value and shown on the toolbar battery
            // view.
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            // The level is also written to a static on GlobalAllDevicesFragment, so it outlives
            // this fragment.
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun render(state: ConnectionViewState) {
        if (state.connectionState is ConnectionState.Disconnected) {
            // The event is reset only when it is true, so observers get no extra false. The popup
            // still shows on every Disconnected state.
            if (mViewModelGlobal.startTreatMentEvent.value == true) {
                mViewModelGlobal.startTreatMentEvent.value = false

            }
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )

        }
    }

    private var camera: Fotoapparat? = null

    private fun openCamera() {

        try {
            // Any earlier instance is stopped before a new one is built, so only one preview
            // drives the camera view.
            camera?.stop()
            camera = Fotoapparat
                .with(requireContext())
                .into(requireView().findViewById<CameraView>(R.id.cameraView))           // view which will draw the camera preview
                .lensPosition(front())
                .build()
            camera?.start()
            // Runs only after the camera has started, so a failure in build or start leaves the
            // routines visible.
            hideRoutines()
        } catch (e: Exception) {

        }

    }

    private fun closeCamera() {
        // The instance is stopped but kept; openCamera stops it again and replaces it.
        camera?.stop()
        showRoutines()
    }

    private fun hideRoutines() {
        requireView().findViewById<CameraView>(R.id.cameraView).visibility = View.VISIBLE
        // The phase label appears only when the button no longer reads start_device, so it is
        // hidden before a treatment begins.
        if ((requireView().findViewById<AppCompatButton>(R.id.cleansing_button).text) != (getString(R.string.start_device))) {
            requireView().findViewById<TextView>(R.id.cleansing_phase).visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE keeps the layout size while the preview covers it.
        requireView().findViewById<ScrollView>(R.id.mainScroll).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.view_shadow_line).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.mirror_button).text =
            getString(R.string.luna_devices_stop_mirror)
        requireView().findViewById<TextView>(R.id.mirror_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        ViewCompat.setBackgroundTintList(
            requireView().findViewById<AppCompatButton>(R.id.cleansing_button),
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        )
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    }

}
