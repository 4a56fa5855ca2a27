/*
 * Shows the treatments for the device passed in the navigation arguments as a three-column grid,
 * and returns to the all-devices screen when that device disconnects. onViewCreated wires the
 * toolbar back button and binds the view model to the device. It then observes connection events,
 * the mask list and the view state, and only after that asks the view model to load all
 * treatments. Non-empty content states are written into the view model's listMaskList, and the
 * list observer builds a new adapter for each list it receives. Device monitoring is released in
 * onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel

/**
 * Shows a list of light masks to select.
 */
class GlobalMaskSelectListFragment : BaseFragment() {

    /**
     * Scoped to the fragment through the base class's viewModelFactory, so it lives as long as the
     * fragment, not just its view.
     */
    private lateinit var mViewModelGlobal: GlobalMaskSelectListViewModel
    /**
     * showMessage replaces this each time it shows a message; the first instance only serves as a
     * starting value.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)

    private val args: GlobalMaskSelectListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        val rcTrtList = requireView().findViewById<RecyclerView>(R.id.item_view)
        rcTrtList.layoutManager = GridLayoutManager(context, 3)

        mViewModelGlobal = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(GlobalMaskSelectListViewModel::class.java)

        // Binds the view model to the navigated device before anything is observed; allTreatments
        // later receives the same device.
        mViewModelGlobal.initDevice(args.device)

        // Only a Disconnected state reacts; every other connection state is ignored.
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) { connectionStateEvent ->
            if (connectionStateEvent.connectionState is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        }
        // The custom mode entry is not offered in the selection list
        mViewModelGlobal.getListMask().observe(viewLifecycleOwner) { treatmentsAll ->
            rcTrtList.adapter = MaskSelectListAdapter(treatmentsAll.filter { it.key != GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY },
                view.context,
                args.device,
                this,
                mViewModelGlobal.contentRepository)
        }
        mViewModelGlobal.state.observe(viewLifecycleOwner) { viewState ->
            render(viewState)
        }
        // Started after every observer is registered, so the results of this load reach them.
        mViewModelGlobal.allTreatments(args.device)
    }

    override fun initLayoutResId(): Int {
        return R.layout.global_mask_select_list_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Device monitoring stops with the view that registered it in onViewCreated.
        mViewModelGlobal.unregisterMonitor()
    }

    private fun disconnectDeviceDialog() {
        // A new pop-up is made for each disconnect event, separate from popUpFragment.
        val deviceDisconnectPopUp: PopUpFragment = PopUpFragment.newInstance(this::disconnectButtonClick)
        deviceDisconnectPopUp.setTitle(resources.getString(R.string.warning_no_internet))
        deviceDisconnectPopUp.setLine(true)
        deviceDisconnectPopUp.setMessage(resources.getString(R.string.connection_lost))
        deviceDisconnectPopUp.addButton1("ok", resources.getString(R.string.device_registration_bluetooth_permission_button))
        // Not cancelable, so the dialog can only be left through its button, which navigates away.
        deviceDisconnectPopUp.setCancelable(false)
        deviceDisconnectPopUp.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        // dismissAllowingStateLoss avoids an exception if the fragment's state is already saved;
        // the dialog closes for any tag.
        dialog.dismissAllowingStateLoss()
        when(tag) {
            "ok" -> {
                // Pops entries down to globalAllDevicesFragment and keeps that destination,
                // because inclusive is false.
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Tags other than "ok" leave the dialog open.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun render(viewState: MaskSelectViewState) {
        when (viewState) {
            is MaskSelectViewState.Loading -> {
            }
            is MaskSelectViewState.Content -> {
                // An empty content list is ignored, so listMaskList keeps its earlier value.
                if(viewState.ufoTreatmentsItem.isNotEmpty()){
                    renderByData(viewState.ufoTreatmentsItem)
                }
            }
            is MaskSelectViewState.Error -> {
            }
        }
    }

    private fun renderByData(arryList: List<UfoTreatmentsItem>) {
        // Publishes the loaded treatments through the view model's listMaskList.
        mViewModelGlobal.listMaskList.value = arryList
    }
}
