/*
 * Shows the settings screen for a Luna-family device passed in the "device" argument. It puts a
 * cleansing page, and for some models a massage page, into a ViewPager2 that only the radio group
 * can switch. Save and back both ask each page's checkIfSaved, then write only the pages with
 * unsaved changes over BLE. When both pages are unsaved, cleansing is written first and massage is
 * written from its success callback. Every dialog goes through the single popUpFragment field, and
 * the view model's observers drive the battery display and the disconnected dialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.global_luna_family_settings_fragment.*

class GlobalLunaFamilySettingsFragment : BaseFragment() {
    // Assigned at the start of onViewCreated before the device check, so onDestroyView can use it
    // even when the device argument was missing.
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsViewModel
    // Created in initUI for every device with a valid argument, and it is always page 0 of the
    // pager.
    private var globalLunaFamilySettingsCleansingModeFragment: GlobalLunaFamilySettingsCleansingModeFragment? =
        null
    // Stays null except for Luna4, LunaMini4 and Luna4plus. Every call on it uses ?., so on other
    // models it does nothing, and a null checkIfSaved result counts as saved.
    private var globalLunaFamilySettingsMassageModeFragment: GlobalLunaFamilySettingsMassageModeFragment? =
        null
    private var deviceColor: Int = 0
    private var deviceCleansingImages: List<Int>? = null
    // Holds the result of the latest checkIfSaved on each page. The save button and onBackPressed
    // write these flags, and onNeedSaveDialogButtonClick reads them to choose which pages to
    // write.
    var checkCleansingIfSaved = true
    var checkMassageIfSaved = true
    private var lunaMini4MassageBean: Luna4MassageBean? = null
    // Parsed from the "actionData" argument only for Luna4, LunaMini4, Luna4plus and Luna3plus,
    // otherwise null. It is handed to both child pages when they are created.
    private var luna4MassageBean: Luna4MassageBean? = null

    internal lateinit var device: Device
    // The one dialog slot shared by every show method. Each show replaces it, so the isAdded check
    // in showMessage only sees the dialog shown most recently.
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance { fragment, tag ->
            onDialogButtonClick(fragment, tag)
        }

    override fun initLayoutResId(): Int = R.layout.global_luna_family_settings_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(GlobalLunaFamilySettingsViewModel::class.java)
        // The safe cast turns a missing or wrongly typed argument into null. In that case only an
        // error popup is shown, and the pages, listeners and observers are never set up.
        val device = this.arguments?.getSerializable("device") as? Device
        if (device != null) {
            this.device = device
            // Must run before initUI, because the child pages receive luna4MassageBean when they
            // are constructed.
            initLuna4MassageBean()
            mViewModelGlobal.initDevice(this.device)
            initUI()
            setListeners()
            setObservers()
            mViewModelGlobal.readBatteryLevel()
            // Saves a first-visit flag whose key is the constant prefix followed by the device
            // MAC. An error popup appears only when saveValue returns null.
            CommonPreferencesUtil.saveValue(
                DeviceButtonsAdapter.PAGE_LUNA_START_SETTINGS_NO_FIRST + this.device.mac,
                true,
            )
                ?: showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    private fun initLuna4MassageBean() {
        if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus() || device.isLuna3plus()) {
            // A missing argument falls back to an empty string before parsing.
            val str = this.arguments?.getString("actionData") ?: ""
            luna4MassageBean = GsonUtil.jsonToBean(str, Luna4MassageBean::class.java)
        }
    }

    private fun initUI() {
        val pageFragments = ArrayList<Fragment>()
        // Only these three models get two pages: index 0 is cleansing and index 1 is massage,
        // matching the currentItem values set in setListeners. Luna3plus still gets the parsed
        // bean, but it has one page and a hidden radio group.
        if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
            if (device.isLuna4() || device.isLuna4plus()) {
                rb_massage_mode.text = getString(R.string.luna4_massage_mode)
            } else {
                rb_massage_mode.text = getString(R.string.luna_mini4_glow_boost_mode)
            }
            rg_settings_mode.visibility = View.VISIBLE
            globalLunaFamilySettingsCleansingModeFragment =
                GlobalLunaFamilySettingsCleansingModeFragment.instance(device, luna4MassageBean)
            globalLunaFamilySettingsMassageModeFragment =
                GlobalLunaFamilySettingsMassageModeFragment.instance(device, luna4MassageBean)
            pageFragments.add(globalLunaFamilySettingsCleansingModeFragment!!)
            pageFragments.add(globalLunaFamilySettingsMassageModeFragment!!)
        } else {
            rg_settings_mode.visibility = View.GONE
            globalLunaFamilySettingsCleansingModeFragment =
                GlobalLunaFamilySettingsCleansingModeFragment.instance(device, luna4MassageBean)
            pageFragments.add(globalLunaFamilySettingsCleansingModeFragment!!)
        }
        val adapter =
            GlobalLunaSettingsModeAdapter(
                childFragmentManager,
                lifecycle,
                pageFragments,
            )
        vp2.adapter = adapter

        // With swiping off, the visible page changes only through the radio group, which keeps the
        // bold labels and the stopRemoteConfig calls in step with the page.
        vp2.isUserInputEnabled = false

    }

    private fun setListeners() {
        // The title comes from the "function_name_key" argument via getUiStringText.
        toolbar.titleText.text = getUiStringText(this.arguments?.getString("function_name_key"))
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft {
            onBackPressed()
        }
        // Leaving a page stops that page's remote config before the pager moves, and the bold text
        // marks the selected mode.
        rg_settings_mode.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.rb_cleansing_mode -> {
                    globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
                    vp2.currentItem = 0
                    rb_cleansing_mode.paint.isFakeBoldText = true
                    rb_massage_mode.paint.isFakeBoldText = false
                }
                R.id.rb_massage_mode -> {
                    globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
                    vp2.currentItem = 1
                    rb_cleansing_mode.paint.isFakeBoldText = false
                    rb_massage_mode.paint.isFakeBoldText = true
                }
            }
        }
        button_save.setSafeOnClickListener {
            // Writes are attempted only when the view model reports the device ready or getting
            // ready; otherwise a disconnected error is shown.
            if (mViewModelGlobal.isReadyOrGettingReady()) {

                showFullScreenLoading()
                // A missing page counts as saved. For example, on a single-page device
                // checkMassageIfSaved is always true, so only the all-saved branch or the
                // cleansing-only branch can run.
                checkCleansingIfSaved = globalLunaFamilySettingsCleansingModeFragment?.checkIfSaved() ?: true
                checkMassageIfSaved = globalLunaFamilySettingsMassageModeFragment?.checkIfSaved() ?: true
                // There are four cases: nothing unsaved shows success at once; one unsaved page
                // writes just that page; both unsaved chain cleansing then massage. justBack is
                // false everywhere, so the screen stays open to show the success popup.
                if (checkCleansingIfSaved && checkMassageIfSaved) {
                    hideFullScreenLoading()
                    showMessage(
                        getString(R.string.custom_mode_setting_hint_title),
                        getString(R.string.luna_setting_save_success_new, device.showName),
                        true,
                    )
                } else {
                    if (checkCleansingIfSaved && !checkMassageIfSaved) {
                        saveMassageData(object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?,
                            ) {
                                hideFullScreenLoading()
                                showMessage(
                                    getString(R.string.custom_mode_setting_hint_title),
                                    getString(R.string.luna_setting_save_success_new, device.showName),
                                    true,
                                )
                            }

                            // saveMassageData has already hidden the overlay and shown the error
                            // before this empty override runs.
                            override fun onWriteFailure(exception: BleException?) {
                            }
                        }, false)
                    } else if (!checkCleansingIfSaved && checkMassageIfSaved) {
                        saveCleansingData(object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?,
                            ) {
                                hideFullScreenLoading()
                                showMessage(
                                    getString(R.string.custom_mode_setting_hint_title),
                                    getString(R.string.luna_setting_save_success_new, device.showName),
                                    true,
                                )
                            }

                            override fun onWriteFailure(exception: BleException?) {
                            }
                        }, false)
                    } else {
                        saveCleansingData(object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?,
                            ) {
                                // The overlay is shown again before the massage write starts. Only
                                // this inner success hides it and shows the popup.
                                showFullScreenLoading()
                                saveMassageData(object : BleWriteCallback() {
                                    override fun onWriteSuccess(
                                        current: Int,
                                        total: Int,
                                        justWrite: ByteArray?,
                                    ) {
                                        hideFullScreenLoading()
                                        showMessage(
                                            getString(R.string.custom_mode_setting_hint_title),
                                            getString(
                                                R.string.luna_setting_save_success_new,
                                                device.showName
                                            ),
                                            true,
                                        )
                                    }

                                    override fun onWriteFailure(exception: BleException?) {
                                    }
                                }, false)
                            }

                            override fun onWriteFailure(exception: BleException?) {
                            }
                        }, false)
                    }
                }
            } else {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected),
                )
            }
        }
    }

    private fun setObservers() {
        // Error strings from the view model appear as error popups.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner, Observer { viewState ->
            viewState.run {
                render(viewState)
            }
        })
        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner, Observer { viewState ->
            viewState.batteryLevel?.let {
                render(it)
            }
        })
    }

    private fun render(batteryLevel: BatteryLevel) {
        // Unknown puts the battery view in its not-available state. Any other level is cast to
        // BatteryLevel.Value, and its number is also copied into the static
        // GlobalAllDevicesFragment.BATTERY_LEVEL.
        if (batteryLevel == BatteryLevel.Unknown) {
            toolbar.batteryView?.setNotAvailableState()
        } else {
            toolbar.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun render(viewState: ConnectionViewState) {
        // Only Disconnected reacts; other connection states change nothing on this screen.
        if (viewState.connectionState == ConnectionState.Disconnected) {
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected),
            )
        }
    }

    internal fun showMessage(
        title: String,
        message: String,
        isSaveSuccessNotice: Boolean = false,
    ) {
        // The popup waits until the fragment is resumed, so a message raised from a BLE callback
        // while paused appears on return. If the current popup is still added, the new message is
        // dropped rather than stacked. For example, a save failure arriving while an error popup
        // is open is not shown.
        this@GlobalLunaFamilySettingsFragment.lifecycleScope.launchWhenResumed {
            if (!popUpFragment.isAdded) {
                popUpFragment =
                    PopUpFragment.newInstance { fragment,
                                                tag -> onDialogButtonClick(fragment, tag)
                    }
                popUpFragment.dialogBasic(title, message)
                // Only save-success notices get the "ok" button, and onDialogButtonClick dismisses
                // on it.
                if (isSaveSuccessNotice) popUpFragment.addButton1(
                    "ok",
                    getString(R.string.custom_mode_got_it),
                )
                popUpFragment.show(
                    childFragmentManager,
                    "PopUpFragment",
                )
            }
        }
    }

    private fun showDisconnectedMessage(
        title: String,
        message: String,
    ) {
        // Unlike showMessage, this shows at once, skips the isAdded check and replaces the shared
        // field. Its handler is onDialogDisconnectedButtonClick.
        popUpFragment =
            PopUpFragment.newInstance { fragment, tag ->
                onDialogDisconnectedButtonClick(fragment, tag)
            }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(
            childFragmentManager,
            "PopUpFragment",
        )
        // The dialog cannot be dismissed by back or outside touch, so leaving goes through its
        // button handler.
        popUpFragment.isCancelable = false
    }

    internal fun onDialogButtonClick(
        fragment: DialogFragment,
        tag: String,
    ) {
        // Only the "ok" tag dismisses; any other tag leaves the dialog open.
        if (tag.compareTo("ok") == 0) {
            fragment.dismissAllowingStateLoss()
        }
    }

    internal fun onDialogDisconnectedButtonClick(
        fragment: DialogFragment,
        tag: String,
    ) {
        if (tag.compareTo("ok") == 0) {
            fragment.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    // Offers the "positive" (save) and "negative" (cancel) tags handled by
    // onNeedSaveDialogButtonClick.
    fun showNeedSaveDialog(
        title: String,
        message: String,
    ) {
        popUpFragment =
            PopUpFragment.newInstance { fragment,
                                        tag -> onNeedSaveDialogButtonClick(fragment, tag)
            }
        popUpFragment.addButton1("positive", getString(R.string.save))
        popUpFragment.addButton3("negative", getString(R.string.popup_cancel))
        popUpFragment.setTitle(title)
        popUpFragment.setLine(true)
        popUpFragment.setMessage(message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onNeedSaveDialogButtonClick(
        fragment: DialogFragment,
        tag: String,
    ) {
        // The dialog is dismissed for every tag first. The flags read next come from the
        // onBackPressed call that opened this dialog.
        fragment.dismissAllowingStateLoss()
        if (tag.compareTo("positive") == 0) {
            showFullScreenLoading()
            // The single-page writes use the default justBack of true, so the screen is left after
            // a successful write. With both pages unsaved, cleansing is written with justBack
            // false and massage with the default, so navigation happens only after the second
            // write.
            if (checkCleansingIfSaved && !checkMassageIfSaved) {
                saveMassageData()
            } else if (checkMassageIfSaved && !checkCleansingIfSaved) {
                saveCleansingData()
            } else {
                saveCleansingData(object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?,
                    ) {
                        saveMassageData()
                    }

                    override fun onWriteFailure(exception: BleException?) {
                    }
                }, false)
            }
        } else if (tag.compareTo("negative") == 0) {
            // Cancel throws away the edits: both pages stop remote config and the screen closes
            // without writing.
            globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
            globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
            navigateBack()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Recomputes the flags the same way the save button does, so a missing page again counts
        // as saved.
        checkCleansingIfSaved = globalLunaFamilySettingsCleansingModeFragment?.checkIfSaved() ?: true
        checkMassageIfSaved = globalLunaFamilySettingsMassageModeFragment?.checkIfSaved() ?: true
        if (checkCleansingIfSaved && checkMassageIfSaved) {
            globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
            globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
            navigateBack()
        } else {
            showNeedSaveDialog(
                getString(R.string.custom_mode_setting_hint_title),
                getString(R.string.luna_try_now_popup),
            )
        }
    }

    // Writes the cleansing page through its onSaveClicked. On success it stops that page's remote
    // config, passes the result to the caller's callback, and navigates back if justBack is true.
    // On failure showSaveFailure runs before the caller hears of it. If the cleansing page is
    // null, nothing is written and no callback fires.
    private fun saveCleansingData(
        callback: BleWriteCallback? = null,
        justBack: Boolean = true,
    ) {
        globalLunaFamilySettingsCleansingModeFragment?.onSaveClicked(object : BleWriteCallback() {
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?,
            ) {
                globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
                callback?.onWriteSuccess(current, total, justWrite)
                if (justBack) {
                    navigateBack()
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                showSaveFailure(exception)
                callback?.onWriteFailure(exception)
            }
        })
    }

    // Same pattern as saveCleansingData, but it writes the massage page through saveData.
    internal fun saveMassageData(
        callback: BleWriteCallback? = null,
        justBack: Boolean = true,
    ) {
        globalLunaFamilySettingsMassageModeFragment?.saveData(object : BleWriteCallback() {
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?,
            ) {
                globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
                callback?.onWriteSuccess(current, total, justWrite)
                if (justBack) {
                    navigateBack()
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                showSaveFailure(exception)
                callback?.onWriteFailure(exception)
            }
        })
    }

    /**
     * Shared failure path of saveCleansingData and saveMassageData: the loading overlay is hidden,
     * and the error popup needs an attached context, with a missing exception description falling
     * back to a generic error; otherwise only the caller's callback hears of the failure.
     */
    private fun showSaveFailure(exception: BleException?) {
        hideFullScreenLoading()
        context?.let {
            showMessage(
                it.getString(R.string.popup_error),
                exception?.description ?: it.getString(R.string.error_app_problem),
            )
        }
    }

    private fun navigateBack() {
        // popBackStack is deferred until resumed, so a back request from a BLE callback or dialog
        // click made while paused takes effect on return.
        this.lifecycleScope.launchWhenResumed {
            popBackStack()
        }
    }

    override fun onDestroyView() {
        // The view model's monitor is unregistered before the view goes. The overlay is also
        // hidden here, covering a write still pending at that point.
        mViewModelGlobal.unregisterMonitor()
        hideFullScreenLoading()
        super.onDestroyView()
    }
}
