/*
 * Shows the devices found by a scan in a list split into unregistered and registered sections,
 * with a progress view while a scan runs. onViewCreated wires the toolbar back action and the list
 * adapter, then gets the view model and renders every view state it emits. Tapping a device
 * reaches onDeviceSelected through the adapter and navigates to device registration, dropping this
 * screen from the back stack.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.utils.visible
import kotlinx.android.synthetic.main.scanned_devices_fragment.*

class ScannedDevicesFragment : BaseAuthFragment() {

    private lateinit var viewModel: ScannedDevicesViewModel

    override fun initLayoutResId(): Int {
        return R.layout.scanned_devices_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The left toolbar action returns to the previous destination by popping the back stack.
        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }
        setupScannedDevicesView()
        // This runs after setupScannedDevicesView because render casts the list's adapter, which
        // has to be set before any state is delivered.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ScannedDevicesViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not collect a second observer.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })
    }

    private fun setupScannedDevicesView() {
        scanned_devices_view
            .apply {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                // The adapter gets a reference to onDeviceSelected and calls it when a device is
                // picked.
                adapter = ScannedDevicesAdapter(::onDeviceSelected)
            }
    }

    // Each section gets a list of at most one element, built from the single unregistered and
    // single registered Device held in the state.
    private fun render(viewState: ScannedDevicesViewState) {
        (scanned_devices_view.adapter as ScannedDevicesAdapter).setDevices(listOfNotNull(viewState.notRegisteredScannedDevices),
                                                                           listOfNotNull(viewState.registeredScannedDevices))
        // The scan state only decides whether the progress view is shown: Scanning shows it and
        // NotScanning hides it.
        when (viewState.scanState) {
            is ScanState.Scanning -> {
                scanning_progress_view.visible(true)
            }
            is ScanState.NotScanning -> {
                scanning_progress_view.visible(false)
            }
            is ScanState.Error -> {

            }
        }
    }

    private fun onDeviceSelected(selectedDevice: Device) {
        val navDir =
            ScannedDevicesFragmentDirections.actionScannedDevicesFragmentToRegisterDeviceFragment(
                selectedDevice)
        // Popping up to scannedDevicesFragment inclusively removes this screen too, so going back
        // from registration skips the scan list.
        val navOpt = NavOptions.Builder().setPopUpTo(R.id.scannedDevicesFragment, true).build()
        navigate(navDir, navOpt)
    }
}
