/*
 * Shows live sensor readings for a passed-in device: stroke count, two motor percentages,
 * temperature, pressure and three accelerometer axes. onViewCreated gets the view model and seeds
 * it with the device and starting values from the arguments. It then fills placeholders, wires the
 * back gestures and observes the view model's LiveData, so each emission rewrites one text view.
 * Toolbar, back press and right swipes leave through navigateBack, which stops notifications
 * before popping. A Disconnected state pops without that call, and tearing down the view always
 * unregisters the monitor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.getPercentageString
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.getPressureString
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.getTemperatureStringInCelsius
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.getTemperatureStringInFahrenheit
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.OnSwipeTouchListener
import com.drasano.ktoast.toast

class LiveDataFragment : BaseFragment() {

    companion object {
        private const val DEVICE_ARG = "device"
        private const val LIVEDATA_ARG = "livedata"

        /**
         * The keys must match those read in onViewCreated, where both values come back through
         * getSerializable and a safe cast. Either argument may be null, but then the view model is
         * not seeded.
         */
        fun createBundle(device: Device?, livedata: LiveDataValues?): Bundle = bundleOf(
                DEVICE_ARG to device,
                LIVEDATA_ARG to livedata
        )
    }

    override fun initLayoutResId() = R.layout.fragment_f1s_livedata

    private lateinit var viewModel: LiveDataViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory)[LiveDataViewModel::class.java]

        // A missing or wrongly typed argument becomes null through the safe cast. The view model
        // is seeded only when both are present; otherwise it keeps whatever state it already had.
        val device = arguments?.getSerializable(DEVICE_ARG) as? Device
        val livedata = arguments?.getSerializable(LIVEDATA_ARG) as? LiveDataValues
        if (device != null && livedata != null) {
            viewModel.setF1sDevice(device, livedata)
        }

        // initUI reads isDepthSensorEnabled, so it must run after setF1sDevice. Observers are
        // registered last, so readings they deliver overwrite the placeholders rather than the
        // reverse.
        initUI()
        setListeners()
        setObservers()
    }

    private fun initUI() {
        view?.apply {
            // Each axis shows the no-data placeholder until the first accelerometer state arrives.
            findViewById<TextView>(R.id.xValue).text = getString(R.string.x_value, getString(R.string.f1s_no_data_placeholder))
            findViewById<TextView>(R.id.yValue).text = getString(R.string.y_value, getString(R.string.f1s_no_data_placeholder))
            findViewById<TextView>(R.id.zValue).text = getString(R.string.z_value, getString(R.string.f1s_no_data_placeholder))
            // With the depth sensor enabled, speedText keeps its layout text until strokeNumber
            // emits. Without it, the placeholder stays for good, because the strokeNumber observer
            // ignores every value.
            if (!viewModel.isDepthSensorEnabled) {
                findViewById<TextView>(R.id.speedText).text = getString(R.string.f1s_no_data_placeholder)
            }
        }
    }

    private fun setListeners() {
        requireView().apply {
            findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { navigateBack() }

            // A right swipe goes back through navigateBack, as the toolbar and back press do, so
            // notifications are stopped.
            findViewById<ImageView>(R.id.swipeRightImageView).setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeRight() {
                    super.onSwipeRight()
                    navigateBack()
                }
            })

            // The scroll view needs its own swipe listener because the image view's listener only
            // sees touches over the image.
            findViewById<ScrollView>(R.id.live_data_layout).setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeRight() {
                    super.onSwipeRight()
                    navigateBack()
                }
            })
        }
    }

    private fun setObservers() {
        with(viewModel) {
            connectionState.observe(viewLifecycleOwner) { state -> renderConnectionState(state) }

            // isDepthSensorEnabled is checked on every emission, not once at registration.
            strokeNumber.observe(viewLifecycleOwner) { value ->
                if (isDepthSensorEnabled && value != null) view?.findViewById<TextView>(R.id.speedText)?.text = value.toString()
            }
            firstMotorPercentage.observe(viewLifecycleOwner) { value -> if (value != null) view?.findViewById<TextView>(R.id.firstMotorText)?.text = getPercentageString(value) }
            secondMotorPercentage.observe(viewLifecycleOwner) { value -> if (value != null) view?.findViewById<TextView>(R.id.secondMotorText)?.text = getPercentageString(value) }

            temperature.observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    // The unit is chosen on each reading from isTempInCelsius, so a change to that
                    // flag shows on the next temperature value.
                    if (viewModel.isTempInCelsius) view?.findViewById<TextView>(R.id.tempText)?.text = getTemperatureStringInCelsius(requireContext(), value)
                    else view?.findViewById<TextView>(R.id.tempText)?.text = getTemperatureStringInFahrenheit(requireContext(), value)
                }
            }

            pressure.observe(viewLifecycleOwner) { value ->
                if (value != null) view?.findViewById<TextView>(R.id.pressureText)?.text = getPressureString(value)
            }

            // Null states are skipped, so the last shown values or the placeholders remain.
            accelerometerState.observe(viewLifecycleOwner) { state ->
                if (state != null) {
                    view?.apply {
                        findViewById<TextView>(R.id.xValue).text = getString(R.string.x_value, state.xValue.toString())
                        findViewById<TextView>(R.id.yValue).text = getString(R.string.y_value, state.yValue.toString())
                        findViewById<TextView>(R.id.zValue).text = getString(R.string.z_value, state.zValue.toString())
                    }
                }
            }

            // Each error message event is shown as a toast.
            errorMessageEvent.observe(viewLifecycleOwner) { errorMessage -> errorMessage.toast() }
        }
    }

    /**
     * Only Disconnected triggers a pop, and unlike navigateBack it does not stop notifications
     * first.
     */
    private fun renderConnectionState(stateLelo: LeloConnectionViewState) {
        if (stateLelo.connectionState == ConnectionState.Disconnected) {
            findNavController().popBackStack()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
    }

    /**
     * Notifications are stopped before the pop, while the view model is still reachable from this
     * fragment.
     */
    private fun navigateBack() {
        viewModel.stopNotifications()
        findNavController().popBackStack()
    }

    /**
     * The monitor is unregistered on every view teardown, whether it follows navigateBack, a
     * disconnection pop or any other reason.
     */
    override fun onDestroyView() {
        viewModel.unregisterMonitor()
        super.onDestroyView()
    }

}
