package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible

class GlobalScannedDevicesFragment : BaseFragment() {

    private lateinit var mViewModelGlobal: GlobalScannedDevicesViewModel

    override fun initLayoutResId(): Int {
        return R.layout.global_scanned_devices_fragment
    }

    /**
     * Sets up the created view.
     * Creates a GlobalScannedDevicesViewModel instance through a ViewModelProvider
     * Sub-view (recycler view responsible for displaying the scanned devices) is set up in this
     * method
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }

        // The adapter must be attached before the view state is observed, because render casts it
        // to ScannedDevicesAdapter and a null adapter would make that cast throw.
        setupScannedDevicesView()

        mViewModelGlobal =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(GlobalScannedDevicesViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so render
        // never calls requireView without a view. The initial value is delivered on first
        // observation.
        mViewModelGlobal.viewState.observe(
            viewLifecycleOwner
        ) { render(it) }

    }

    /**
     * Sub-layout for this layout is:
     * - Recycler view responsible for displaying the scanned devices
     */
    private fun setupScannedDevicesView() {

        val scannedDevicesRV = requireView().findViewById<RecyclerView>(R.id.scanned_devices_view)

        scannedDevicesRV.layoutManager = LinearLayoutManager(scannedDevicesRV.context)
        scannedDevicesRV.itemAnimator = DefaultItemAnimator()
        // The adapter calls back through this reference when a device row is clicked.
        scannedDevicesRV.adapter = ScannedDevicesAdapter(this::onDeviceSelected)

    }

    /**
     * Set/updates the layout of this fragment based on new state
     */
    private fun render(
        viewState: ScannedDevicesViewState
    ) {

        (requireView().findViewById<RecyclerView>(R.id.scanned_devices_view).adapter as ScannedDevicesAdapter).setDevices(
            listOfNotNull(viewState.notRegisteredScannedDevices),
            listOfNotNull(viewState.registeredScannedDevices)
        )

        // An Error state leaves the progress bar in whatever visibility the previous state set.
        when (val scanState = viewState.scanState) {
            is ScanState.Scanning -> {
                requireView().findViewById<android.widget.ProgressBar>(R.id.scanning_progress_view)
                    .visible(true)
            }
            is ScanState.NotScanning -> {
                requireView().findViewById<android.widget.ProgressBar>(R.id.scanning_progress_view)
                    .visible(false)
            }
            is ScanState.Error -> {
                // Errors are not shown
            }
        }
    }

    /**
     * Opens the RegisterDeviceFragment.
     * ParentFragment = this (GlobalScannedDevicesFragment)
     * SelectedDevice = the device that is clicked on
     * The scannedDevicesFragment itself is popped from the back stack
     */
    fun onDeviceSelected(device: Device) {
        // Popping up to scannedDevicesFragment inclusively removes this screen, so Back from the
        // register screen skips the scan list.
        navigate(
            GlobalScannedDevicesFragmentDirections.actionScannedDevicesFragmentToRegisterDeviceFragment(
                device
            ),
            NavOptions.Builder().setPopUpTo(R.id.scannedDevicesFragment, true).build()
        )
    }

}
