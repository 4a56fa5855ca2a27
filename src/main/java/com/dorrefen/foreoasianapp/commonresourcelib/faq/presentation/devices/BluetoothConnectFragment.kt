/*
 * Connects to the Bluetooth device given in the navigation args and decides whether a firmware
 * update must run first. It then reads the device's usage log and moves on to a settings page or a
 * remote-control page. onViewCreated sets up the views, the two timers and the observers, then
 * calls establishConnection. That method either asks the view model to connect or, for a device
 * that is already connected and needs no update, reads the log at once. Connection states from
 * deviceConnectStateLiveData lead to a charging alert, the update dialog, an app-update message or
 * the log read, and readUsageLogEvent then triggers navigation. Going back always passes through
 * onBackPressed, which disconnects and returns to the all-devices screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleScanState
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.makeLinks
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluetoothConnectFragment : BaseFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.faq_fragment_bluetooth_connect
    }

    lateinit var viewModel: BluetoothConnectViewModel
    private val args: BluetoothConnectFragmentArgs by navArgs()

    /**
     * Replaced by a new instance on every showMessage call. Any button press on it closes this
     * screen through onDialogButtonClick.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    /**
     * Holds both delayed tasks, the 10 s hint and the 30 s timeout, so one
     * removeCallbacksAndMessages(null) call cancels both.
     */
    val mStartVideoHandler = Handler() //倒计时显示布局

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 按键控制
        handleBackPressedEnable = true
        //视图初始化
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BluetoothConnectViewModel::class.java)
        // The content stays visible unless the device is already connected and isActivateStatus
        // returns exactly true. A null result counts as not activated.
        viewModel.viewModelScope.launch {
            val rootContentLayout: ConstraintLayout =
                requireView().findViewById(R.id.root_content_view)
            val isConnect = BleManager.getInstance().isConnected(args.device.mac)
            if (!isConnect) {
                rootContentLayout.setVisible(true)
            } else {
                val status = viewModel.isActivateStatus(args.device)
                rootContentLayout.setVisible(status != true)
            }
        }
        val bleSearchIcon: ImageView = requireView().findViewById(R.id.ble_search)
        Glide.with(this)
            .load(R.drawable.bluetooth_loading_effect)
            .into(bleSearchIcon)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).apply {
            this.setClickListenersLeft {
                onBackPressed()
            }
        }
        val searchHintQuestion: TextView =
            requireView().findViewById<TextView>(R.id.tv_bottom_content)
        // Turns the hint string into a white clickable link that opens the device connection
        // problem page.
        searchHintQuestion.makeLinks(
            Pair(
                getString(
                    R.string.search_hint_disconnected_device
                ), {
                    //跳转到设备连接问题界面
                    navigate(R.id.action_bluetoothConnectFragment_to_device_deviceconnectproblemfragment)
                }),
            colorRes = R.color.white
        )
        //10s后显示底部提示文字,一直显示，不会消失
        mStartVideoHandler.postDelayed(mStartShowTextRunnable, 10000)
        //倒计时30s, 超时,返回Global Device界面
        mStartVideoHandler.postDelayed({
            // Closes the screen 30 s after view creation, unless the update path or onDestroyView
            // clears the handler first.
            onBackPressed()
        }, 30000)

        // Charging shows an alert whose button leaves the screen. DeviceReady runs the update and
        // version checks. Disconnected only affects a running update dialog. Other states are
        // ignored.
        viewModel.deviceConnectStateLiveData.observe(viewLifecycleOwner) {
            if (it == ConnectionState.Charging) {
                showMessage(
                    getString(R.string.Alert),
                    getString(R.string.device_charging_desc)
                )
            } else if (it == ConnectionState.DeviceReady) {
                // isOtaStatus suspends, so it runs in the view's lifecycle scope and is cancelled
                // with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    //检查是否需要Ota
                    val otaSatus = viewModel.isOtaStatus(args.device)
                    Log.d("OtaStatusFragment", "isOtaStatus == $otaSatus ")
                    // Only a true result opens the update dialog. Both false and null fall through
                    // to the app-version check.
                    if (otaSatus == true) {
                        val rootContentLayout: ConstraintLayout =
                            requireView().findViewById(R.id.root_content_view)
                        rootContentLayout.setVisible(false)
                        // Stops the 30 s timeout so the screen is not closed while the user is
                        // deciding on or running the update.
                        mStartVideoHandler.removeCallbacksAndMessages(null) //删除定时任务
                        val deviceOtaFragment = DeviceOtaFragment.newInstance(0, args.device)
                        deviceOtaFragment.show(childFragmentManager, "DeviceOtaFragment")
                        // Confirm opens the update progress dialog. Cancel drops the devices and
                        // leaves the screen.
                        deviceOtaFragment.setOnConfirmListener(object :
                            DeviceOtaFragment.OnConfirmListener {
                            override fun onClickConfirm() {
                                startOtaActionView()
                            }

                            override fun onClickCancel() {
                                popBackDisConnectDevice()
                            }

                        })
                    } else {
                        //update app
                        viewModel.isShowUpdateAppWhitDeviceVersion(args.device, {
                            // The first callback shows an app-update message. The second goes on
                            // to the charging check, which either alerts or reads the usage log.
                            showMessage(
                                getString(R.string.message),
                                getString(R.string.app_update_message)
                            )
                        }, {
                            viewModel.checkDeviceChargingState(args.device, {
                                showMessage(
                                    getString(R.string.Alert),
                                    getString(R.string.device_charging_desc)
                                )
                            }, {
                                onDeviceConnect()
                            })
                        })
                    }
                }
            } else if (it == ConnectionState.Disconnected) {
                // autoOtaNewInstance is null unless startOtaActionView has run, so in that case
                // nothing happens here.
                autoOtaNewInstance?.disconnect()
            }
        }
        // Any emission, whatever its value, leads to navigation.
        viewModel.readUsageLogEvent.observe(viewLifecycleOwner) {
            navigateToNextPager()
        }

        //建立连接
        establishConnection()
    }

    var autoOtaNewInstance: FAQOtaStatusFragment? = null

    fun startOtaActionView() {
        // The source label is "Settings" or "RemoteControl", and empty for any other action type.
        val from: String = if (args.actionType == DeviceNavigateUtils.PAGE_SETTINGS) {
            "Settings"
        } else if (args.actionType == DeviceNavigateUtils.PAGE_SMART_CONTROL) {
            "RemoteControl"
        } else ""
        //进入ota升级界面
        autoOtaNewInstance = FAQOtaStatusFragment.autoOtaNewInstance(from, args.device)
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        // When the update finishes, the content is shown again, then the devices are cleared and
        // the screen closes.
        autoOtaNewInstance?.setOtaStatusListener {
            //升级结束, 结束当前view
            val rootContentLayout: ConstraintLayout =
                requireView().findViewById(R.id.root_content_view)
            rootContentLayout.setVisible(true)
            popBackDisConnectDevice()
        }
    }

    /**
     * Clears the devices before onBackPressed, which also calls disconnectDevice and pops the
     * stack.
     */
    fun popBackDisConnectDevice() {
        //结束当前view,并且断开设备蓝牙连接
        viewModel.clearAllBleDevices()
        onBackPressed()
    }


    fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        // The dialog cannot be cancelled, so the only way out is a button, and every button ends
        // the screen.
        popUpFragment.isCancelable = false
        popUpFragment.dialogBasic(
            title, message,
            R.color.color_F7F0D6,
            R.color.bg_color_ff3b3b3b
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(f: DialogFragment, btn: String) {
        onBackPressed()
    }

    private fun establishConnection() {
        // Waits until the fragment is resumed; the check itself then runs in the view model's
        // scope.
        lifecycleScope.launchWhenResumed {
            //校验OTA状态
            //if not connect, connect device
            //if isOtaStatus == false ->read usagelog
            viewModel.viewModelScope.launch {
                val isConnect = BleManager.getInstance().isConnected(args.device.mac)
                if (!isConnect) {
                    connectDevice(args.functionNameKey)
                } else {
                    //检查是否需要ota
                    val otaStatus = viewModel.isOtaStatus(args.device)
                    // This is stricter than the DeviceReady observer: only false reads the log
                    // directly. For example, a connected device whose isOtaStatus is null is
                    // connected again, so the observer repeats the checks.
                    if (otaStatus == false) {
                        //读取使用日志
                        onDeviceConnect()
                    } else {
                        connectDevice(args.functionNameKey)
                    }
                }
            }
        }
    }

    fun onDeviceConnect() {
        //读取使用日志
        viewModel.readUsageLogNotPost(args.device)
    }

    private fun navigateToNextPager() {
        // Runs on the main dispatcher because navigation must happen on the main thread. Action
        // types other than the two handled here cause no navigation.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (args.actionType == DeviceNavigateUtils.PAGE_SETTINGS) {
                navigate(
                    R.id.action_bluetoothConnectFragment_to_device_faqsettingscontrolfragment,
                    bundleOf(
                        "device" to args.device,
                        "function_name_key" to args.functionNameKey
                    )
                )
            } else if (args.actionType == DeviceNavigateUtils.PAGE_SMART_CONTROL) {
                navigate(
                    R.id.action_bluetoothConnectFragment_to_device_faqremotecontrolfragment,
                    bundleOf(
                        "device" to args.device,
                        "function_name_key" to args.functionNameKey
                    )
                )
            }
        }
    }

    fun connectDevice(functionNameKey: String?) {
        viewModel.connectDevice(functionNameKey, args.device)
    }

    override fun onDestroyView() {
        // Cancels a scan only if one is in progress, so a finished scan is left alone.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        // Removes the hint runnable and the timeout so neither runs after the view is gone; the
        // hint runnable calls requireView.
        mStartVideoHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Disconnects after the base handling, then pops back to globalAllDevicesFragment. Because
        // inclusive is false, that destination itself stays on the stack.
        viewModel.disconnectDevice()
        findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
    }

    /**
     * Shows the bottom hint once. Nothing hides it again for the life of the view.
     */
    private val mStartShowTextRunnable = Runnable {
        requireView().findViewById<TextView>(R.id.tv_bottom_content).setVisible(true)
    }

}
