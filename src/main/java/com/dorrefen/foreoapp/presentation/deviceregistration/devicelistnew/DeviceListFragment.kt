/*
 * Shows product groups from getProductGroupMapFromLocal in a two-column grid, sorted by descending
 * order. A tap on a group opens either the barcode scanner or the find-device screen. The view
 * model is created in onViewCreated and sends error messages that appear in a pop-up. It is told
 * to disconnect devices on each resume and to clear Bluetooth devices on each pause. Each tap
 * builds a new Device from the tapped entity's title, name list and power-on video before
 * navigating.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.utils.getProductGroupMapFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.DeviceEntity

class DeviceListFragment : BaseAuthFragment() {
    override fun initLayoutResId(): Int = R.layout.device_list_fragment

    /**
     * Assigned in onViewCreated. onResume and onPause use it, and they only run after the view
     * exists.
     */
    private lateinit var mViewModel: DeviceListViewModel

    private fun navigateAddDevice(device: Device) {
        val action = DeviceListFragmentDirections.actionDeviceListFragmentToFindDeviceFragment(device!!)
        navigate(action)
    }

    private var retryScanDialog: PopUpFragment? = null

    private var retryScanDialogIsShown = false

    /**
     * showMessage replaces this with a new instance each time, so every message gets its own
     * dialog. Button taps on any of them go to onDialogButtonClick.
     */
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(dialog, tag)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
// 返回上一屏
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }

        // The view model is scoped to the fragment, so it outlives the view. The observers below
        // use viewLifecycleOwner, so they are removed when the view is destroyed.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(DeviceListViewModel::class.java)

        mViewModel.errorMessageEvent.observe(viewLifecycleOwner, { event ->
            showMessage(getString(R.string.popup_error), event)
        })
        mViewModel.navigationBarVisibleState.observe(viewLifecycleOwner, { shouldBeEnabled ->

        })


        initRecycleView()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the foreground, not only the first time.
        mViewModel.disconnectAllDevice()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.clearAllBleDevices()
    }

    private fun initRecycleView() {
        //1.build source data
        val items = mutableListOf<DeviceEntity>()
          // If the fragment is detached, context is null and so is the map. The list then stays
          // empty and the grid shows nothing.
          val productGroupMapFromLocal = context?.let {
            it.getProductGroupMapFromLocal()
        }

        productGroupMapFromLocal?.forEach { (_, productGroup) ->
            val productBleNameList = mutableListOf<String>()
            // A null type list adds no names. The names of all types in a group are merged into
            // one list, and duplicates are kept.
            productGroup.productTypeList?.forEach {
                if (it.productBluetoothName.isNotEmpty())
                    productBleNameList.addAll(it.productBluetoothName)
            }

            items.add(
                DeviceEntity(
                    productGroup.groupTitle,
                    productBleNameList,
                    productGroup.groupImg,
                    isScanType = productGroup.scanType == "1",
                    bluetoothType = productGroup.bluetoothType == "1",
                    powerOnVideo = productGroup.powerOnVideo,
                    order = productGroup.order.toInt()
                )
            )
        }
        // The sort is stable. For example, orders 3, 1, 2 give 3, 2, 1, and groups with equal
        // order keep the map's iteration order.
        val collect = items.toList().sortedByDescending {
            it.order
        }


        //2.create the adapter
        val mAdapter = DeviceListAdapter(collect.toMutableList())
        //3.enable item animation
        mAdapter.animationEnable = true


        //istalise the adapter with RecyclerView
        val recycleView = requireView().findViewById<RecyclerView>(R.id.item_RecyclerView)
        recycleView.layoutManager = GridLayoutManager(context, 2)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DeviceEntity
            val device = Device()
            device.name = item.title
            device.nameList = item.deviceNameList
            device.powerOnVideo = item.powerOnVideo
            // There are three outcomes. A scan-type group with bluetoothType goes to the scanner
            // with the filled Device. A scan-type group without it goes to the scanner with an
            // empty Device. Any other group goes to the find-device screen with the filled Device.
            if (item.isScanType) {
                if (item.bluetoothType) {
                    toBarCodeScanner(device)
                } else {
                    toBarCodeScanner(Device())
                }
            } else {
                navigateAddDevice(device!!)
            }
            Log.d(
                "DeviceListFragment",
                " device.name：${item.deviceNameList};item.powerOnVideo:${item.powerOnVideo}"
            )
        }
        recycleView.adapter = mAdapter
    }


    private fun toBarCodeScanner(device: Device) {
        val action = DeviceListFragmentDirections.actionDeviceListFragmentToBarcodeScannerFragment(device)
        navigate(action)
    }

    /**
     * Each call creates and shows a new basic dialog under the same tag, so earlier pop-ups are
     * not reused.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }

        popUpFragment.dialogBasic(title, message)

        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag closes the dialog, and other tags are ignored. Dismissing while allowing
     * state loss avoids an exception if the fragment state has already been saved.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    private fun setListeners() {
    }
}
