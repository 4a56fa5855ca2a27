/*
 * Shows a shared device list as a child fragment, colors this screen and the system bars to match
 * the list, shows view-model errors in a popup, and exits on a quick second back press.
 * onViewCreated gets the view model, registers the color listener, attaches the list at once, then
 * observes errors. Back presses only store a timestamp, and the observable delegate on that field
 * decides whether to finish or show a toast.
 */
package com.dorrefen.foreoapp.presentation.devices

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutNavigatorAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListFragment
import javax.inject.Singleton
import kotlin.properties.Delegates

@Singleton
class DevicesFragment : BaseFragment() {

    /**
     * Bundle keys; createBundle puts the device under DEVICE_ARGUMENT and, if given, the action
     * data under ACTION_DATA.
     */
    companion object {
        const val FUNCTION_NAME = "functionName"
        const val TREATMENT_DATA = "treatmentData"
        const val DEVICE_ARGUMENT = "device"
        const val ACTION_DATA = "actionData"

        /**
         *To create a bundle with a device.
         *
         * @param device The device to put into the bundle.
         */
        fun createBundle(device: Device) = bundleOf(DEVICE_ARGUMENT to device)

        /**
         * To create a  bundle which contains Device and ActionData.
         */
        fun createBundle(device: Device, actionData: Any?) = bundleOf(
            DEVICE_ARGUMENT to device,
            ACTION_DATA to actionData
        )
    }

    /**
     * Returns a private flag that starts false and is never reassigned in this class.
     */
    override fun isApplyNavigationBar(): Boolean {
        return applyNavigationBar
    }

    override val navigationBarVisible: Boolean = true

    private lateinit var viewModel: DevicesViewModel
    /**
     * Created with the fragment, so the same list instance is reused when the view is recreated.
     */
    private var myDeviceListFragment: DeviceListFragment =
        DeviceListFragment.instance()
    private var applyNavigationBar: Boolean = false
    private var popUpFragment =
        PopUpFragment.newInstance(::onDialogButtonClick)

    // A second back press within two seconds closes the activity
    private var backPressedTime by Delegates.observable(0L) { _, oldValue, newValue ->
        if (newValue - oldValue < 2000) {
            activity?.finish()
        } else toast(getString(R.string.backpress_again_to_exit))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory).get(DevicesViewModel::class.java)
        showCommonDeviceFragment()
        viewModel.apply {
            errorMessageEvent.observe(viewLifecycleOwner) {
                showMessage(getString(R.string.popup_error), it)
            }
            scrollToTopFlag.observe(viewLifecycleOwner) {}
        }
    }

    override fun onBackPressed() {
        // Only sets the field; the delegate above does the rest.
        backPressedTime = System.currentTimeMillis()
    }

    override fun initLayoutResId(): Int {
        return R.layout.devices_fragment
    }

    private fun showCommonDeviceFragment() {
        // The listener is stored on DeviceListFragment's companion, so it is shared, and the last
        // fragment to run this receives the callbacks.
        DeviceListFragment.colorChangeListener = (object :
            TabLayoutNavigatorAdapter.ColorChangedListener {
            override fun colorChanged(bgColor: Int, textColor: Int) {
                // The activity's system bars get the same color through a safe cast, so other host
                // activities only get the background change; textColor is ignored.
                baseRootView.setBackgroundColor(bgColor)
                (activity as? MainActivity)?.setSystemBarBackgroundColor(bgColor)
            }

            override fun scrollListener(leftToRight: Boolean, percent: Float) {
            }

        })
        // If the list is not yet added, it is added and then replaced in the same transaction.
        // commitNow attaches it before the observers are registered.
        if (!myDeviceListFragment.isVisible) {
            childFragmentManager.beginTransaction().run {
                if (!myDeviceListFragment.isAdded)
                    add(R.id.container, myDeviceListFragment)
                replace(R.id.container, myDeviceListFragment)
                commitNow()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //FireBase logScreenViewEvent
        FbAnalyzeUtils.logScreenViewEvent(DevicesFragment::class.java.simpleName)
    }

    //region Error Message Popup
    private fun showMessage(title: String, message: String) {

        // A new popup is made for each message, so every error gets its own dialog with the
        // current title and text.
        popUpFragment =
            PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(
            childFragmentManager,
            PopUpFragment::class.java.simpleName
        )
    }

    /**
     * Called when a popup button is pressed. Only the exact tag "ok" dismisses the dialog.
     * Dismissing with state loss allowed still works after the state has been saved.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }
    //endregion
}
