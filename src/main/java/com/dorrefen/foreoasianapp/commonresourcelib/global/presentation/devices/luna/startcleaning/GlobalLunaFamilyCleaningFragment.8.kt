package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import io.fotoapparat.view.CameraView
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Luna family cleaning screen: layout updates, cleansing data, permission and camera dialogs,
// and navigation.
class GlobalLunaFamilyCleaningFragment : BaseFragment() {
    companion object {
        private const val CAMERA_PERMISSION_REQUEST_CODE = 211
    }

    private lateinit var device: Device
    private var isGoSetPager: Boolean = false
    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel
    private var timer: CountDownTimer? = null
    private lateinit var popUpFragment: PopUpFragment
    private lateinit var permissions: List<@JvmSuppressWildcards String>

    private fun showRoutines() {
        // The camera preview is hidden and the routines scroll is shown.
        requireView().findViewById<CameraView>(R.id.cameraView).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.cleansing_phase).visibility = View.INVISIBLE
        requireView().findViewById<ScrollView>(R.id.mainScroll).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.view_shadow_line).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.mirror_button)
            .text = getString(R.string.luna_devices_start_mirror)
        requireView().findViewById<TextView>(R.id.mirror_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        ViewCompat.setBackgroundTintList(
            requireView().findViewById<AppCompatButton>(R.id.cleansing_button),
            ContextCompat.getColorStateList(requireContext(), R.color.slate)
        )
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun setCleansingData(cleansingHeatTreatment: CleansingHeatTreatment) {
        // The four segments are passed as intensity and duration pairs, in segment order 1 to 4.
        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setAreaValues(
            cleansingHeatTreatment.segment1Intensity, cleansingHeatTreatment.segment1Duration,
            cleansingHeatTreatment.segment2Intensity, cleansingHeatTreatment.segment2Duration,
            cleansingHeatTreatment.segment3Intensity, cleansingHeatTreatment.segment3Duration,
            cleansingHeatTreatment.segment4Intensity, cleansingHeatTreatment.segment4Duration,
        )

        // Only the heat variant shows a temperature; the plain CleansingTreatment overload leaves
        // this view unchanged.
        requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
            .setHeatValue(cleansingHeatTreatment.heat, cleansingHeatTreatment.heatSwitchState)
    }

    fun getFahrenheitProgress(progress: Int): Int {
        // Celsius to Fahrenheit, rounded to the nearest whole degree; for example 37 gives 98.6,
        // which becomes 99.
        return (progress * 9.0f / 5.0f + 32).roundToInt()
    }

    private fun setCleansingData(cleansingTreatment: CleansingTreatment) {

        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setAreaValues(
            cleansingTreatment.segment1Intensity, cleansingTreatment.segment1Duration,
            cleansingTreatment.segment2Intensity, cleansingTreatment.segment2Duration,
            cleansingTreatment.segment3Intensity, cleansingTreatment.segment3Duration,
            cleansingTreatment.segment4Intensity, cleansingTreatment.segment4Duration,
        )

    }

    private fun setGlowBoostData(glowBoostTreatment: GlowBoostTreatment) {

    }

    private fun showMessage(title: String, message: String) {
        // Each call replaces popUpFragment with a new dialog.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        // The dialog cannot be cancelled, so "ok" is the only way out, and that also leaves this
        // screen.
        popUpFragment.isCancelable = false
    }

    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Any tag other than "ok" leaves the dialog open.
        if (tag == "ok")
            dialog.dismissAllowingStateLoss()
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
            // A disconnected device leaves nothing to do here, so "ok" also pops this screen.
            navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onBackPressed() {
        // The camera is closed before the screen is popped, so it is not left running after
        // navigation.
        closeCamera()
        navigateBack()
    }

    override fun onDestroyView() {
        // device is lateinit, so it must be set before the view is destroyed or this check throws.
        if (device.isLunaSmart2)
            mViewModelGlobal.lunaSmart2closeRemoteControl()
        mViewModelGlobal.unregisterMonitor()
        // The device's treatment, camera and timer are stopped before super.onDestroyView()
        // releases the view.
        mViewModelGlobal.stopLuna3CleansingTreatment(true)
        hideFullScreenLoading()
        closeCamera()
        stopGentleDeepModeTimer()
        super.onDestroyView()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun showCameraPermissionDialog() {
        val fragment = PopUpFragment.newInstance(::cameraPermissionDialogButtonClick)
        fragment.setTitle(getString(R.string.permission_enable_camera_title))
        fragment.setMessage(getString(R.string.permission_camera_cleansing).formatContent())
        fragment.setLine(true)
        fragment.addButton1("ok", getString(R.string.popup_ok))
        // The dialog cannot be cancelled, so the user must press "ok", which always starts the
        // permission request.
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun String.formatContent(): CharSequence = htmlFromSafe(this)

    fun isGoSetPager(): Boolean {
        return isGoSetPager
    }

    fun setGoSetPager(isGoSetPager: Boolean) {
        this.isGoSetPager = isGoSetPager
    }

    internal fun cameraPermissionDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            // permissions is lateinit and must be assigned before this dialog can be answered, or
            // this line throws.
            requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST_CODE)
            // If the screen is still resumed shortly after the request, no system dialog was shown
            lifecycleScope.launch {
                delay(250)
                // True means the request returned without leaving the resumed state. The
                // DeniedPermanently branch reads this flag to decide whether to open app settings.
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        // The dialog is dismissed for every tag, but only "ok" requests the permissions.
        dialog.dismissAllowingStateLoss()
    }

    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                when (permissionsResult.permissionsResultStatus) {
                    is PermissionsResultStatus.Granted -> {
                        openCamera()
                    }
                    is PermissionsResultStatus.DeniedTemporarily -> {

                    }
                    is PermissionsResultStatus.DeniedPermanently -> {
                        // Waits 500 ms so the 250 ms check started with the request has already
                        // set isGoSetPager. Settings only opens when no system dialog appeared,
                        // not right after the user denied in one.
                        lifecycleScope.launchWhenResumed {
                            delay(500)
                            if (isGoSetPager) {
                                goToApplicationSettings()
                            }
                        }
                    }
                }
            }

        }
    }

    private fun goToApplicationSettings() {
        // Any failure to start the settings screen is ignored, so the fragment stays where it is.
        try {
            // activity can be null here, in which case the package name passed is null.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
            // The settings screen is started in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
