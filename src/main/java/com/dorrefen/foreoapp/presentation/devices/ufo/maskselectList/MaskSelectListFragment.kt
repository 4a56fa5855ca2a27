/*
 * Screen that lists a device's mask treatments in a three-column grid. On view creation it builds
 * the view model, gives it the device from the navigation args, and observes three streams. A
 * disconnect opens a blocking dialog that returns to the all-devices screen. Each mask list
 * rebuilds the adapter without the custom mode entry. The view state goes through `render`. Only
 * after the observers are attached does it call `allTreatments`. A non-empty Content state is
 * copied into `viewModel.listMaskList`, and the monitor is unregistered when the view is
 * destroyed.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskselectList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel

class MaskSelectListFragment : BaseAuthFragment() {
    override fun initLayoutResId(): Int {
        return R.layout.mask_select_list_fragment
    }

    private lateinit var viewModel: MaskSelectListViewModel

    /**
     * `showMessage` replaces this with a new instance before each show, so a dialog instance is
     * never reused.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    private val args: MaskSelectListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                findNavController().popBackStack()
            }
        val adapterItemView: RecyclerView = requireView().findViewById(R.id.item_view)
        // Three cells per row.
        adapterItemView.layoutManager = GridLayoutManager(context, 3)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MaskSelectListViewModel::class.java)
        // Called before the observers are attached and before `allTreatments`, so the view model
        // has the device when the loading starts.
        viewModel.initDevice(args.device)
        // Only `Disconnected` reacts; every such event shows a new dialog, while other states are
        // ignored.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner, Observer {
            if (it.connectionState is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        })
        // A new adapter is built for each emitted list instead of updating the old one, so the
        // whole grid is rebound each time.
        viewModel.getListMask().observe(viewLifecycleOwner, Observer {
            // The custom mode entry is not offered in the mask list
            adapterItemView.adapter = MaskSelectListAdapter(
                it.filter { item -> item.key != CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY },
                view.context, args.device, this, viewModel.contentRepository
            )
        })
        viewModel.state.observe(viewLifecycleOwner) { state ->
            render(state)
        }
        // Started last, so any result it posts finds the observers above already registered.
        viewModel.allTreatments(args.device)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tied to the view lifecycle, matching `viewLifecycleOwner` on the observers, so the
        // monitor stops with the view rather than the fragment.
        viewModel.unregisterMonitor()
    }

    private fun disconnectDeviceDialog() {
        // A separate instance from `popUpFragment`; its button is routed to
        // `disconnectButtonClick`.
        val disconnectedDialog = PopUpFragment.newInstance(this::disconnectButtonClick)
        disconnectedDialog.title = resources.getString(R.string.warning_no_internet)
        disconnectedDialog.line = true
        disconnectedDialog.message = resources.getString(R.string.connection_lost)
        // The "ok" tag given here is the one `disconnectButtonClick` matches.
        disconnectedDialog.addButton1(
            resources.getString(R.string.device_registration_bluetooth_permission_button), "ok"
        )
        // With back and outside taps blocked, the button is the only way out, and it leaves this
        // screen.
        disconnectedDialog.isCancelable = false
        disconnectedDialog.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(popup: DialogFragment, buttonTag: String) {
        // Dismissed for any tag, allowing state loss so it still works if the fragment's state is
        // already saved.
        popup.dismissAllowingStateLoss()
        when (buttonTag) {
            "ok" -> {
                // Pops everything above `allDevicesFragment`, keeping that screen itself because
                // inclusive is false.
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
            else -> {
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(popup: DialogFragment, buttonTag: String) {
        // Any tag other than "ok" leaves the dialog open.
        when (buttonTag) {
            "ok" -> {
                popup.dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    /**
     * Loading, Error and null make no visible change; only Content is acted on.
     */
    private fun render(state: MaskSelectViewState?) {
        when (state) {
            is MaskSelectViewState.Loading -> {

            }

            is MaskSelectViewState.Content -> {

                // An empty Content list is skipped, so the grid keeps whatever list it last
                // showed.
                if (state.ufoTreatmentsItem.isNotEmpty()) {
                    renderByData(state.ufoTreatmentsItem)
                }
            }

            is MaskSelectViewState.Error -> {

            }

            else -> {

            }
        }
    }

    private fun renderByData(ufoTreatmentsItem: List<UfoTreatmentsItem>) {
        // The list goes to the view model's `listMaskList` rather than straight to the adapter.
        viewModel.listMaskList.value = ufoTreatmentsItem
    }
}
