/*
 * Shows the settings screen for one Luna device. It takes the Device from the fragment arguments,
 * builds a Luna4MassageBean from stored JSON, hosts the cleansing-mode page in a pager that cannot
 * be swiped, and listens to the view model for errors, connection state and battery level. The
 * save button and the back press both ask the child mode pages whether they hold unsaved data
 * through checkIfSaved. Only the pending pages are written over BLE, and when both are pending the
 * cleansing write finishes before the massage write starts. All dialogs go through one shared
 * popUpFragment field, and the save flags checkCleansingIfSaved and checkMassageIfSaved carry the
 * state from onBackPressed into the save-prompt dialog handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaSettingsModeAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * Coordinates saving across its child mode fragments, and leaves the screen only after the writes
 * succeed or the user discards the changes.
 */
class GlobalLunaFamilySettingsLuna3PlusTempFragment : BaseFragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...). It handles device setup,
     * battery reads, the readiness check for saving and monitor unregistering in onDestroyView.
     */
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsLuna3PlusTempViewModel
    override fun initLayoutResId(): Int {
        return R.layout.global_luna_family_settings_luna3plus_temp_fragment
    }

    /**
     * Assigned from the "device" argument in onViewCreated. Every later step that reads it runs
     * only after that assignment succeeded.
     */
    lateinit var device: Device
    private var deviceCleansingImages: List<Int>? = null
    /**
     * When this reference is null, each `?.` call skips that page and each `?: true` treats it as
     * having nothing unsaved.
     */
    private var globalLunaFamilySettingsMassageModeFragment: GlobalLunaFamilySettingsMassageModeFragment? =
        null
    /**
     * Holds the single page added to the pager in initUI, so the save and back logic can call it
     * directly instead of looking it up through the pager.
     */
    private var globalLunaFamilySettingsCleansingModeFragment: GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment? =
        null
    private var deviceColor = 0
    /**
     * Replaced by showMessage only when the current instance is not added. showDisconnectedMessage
     * and showNeedSaveDialog replace it every time, with their own click handlers.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the argument check, so it holds even when onViewCreated returns early.
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalLunaFamilySettingsLuna3PlusTempViewModel::class.java]
        // Any value that is not a Device, including null when the arguments are missing, shows the
        // error popup and ends setup before any listener or observer is registered.
        when (val deviceO = arguments?.getSerializable("device")) {
            is Device -> device = deviceO
            else -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                return
            }
        }
        // Must run before initUI, because initUI passes luna4MassageBean to the cleansing page.
        initLuna4MassageBean()
        mViewModelGlobal.initDevice(device)
        initUI()
        setListeners()
        setObservers()
        // The result comes back through batteryViewState, whose observer was registered one line
        // earlier.
        mViewModelGlobal.readBatteryLevel()
        // The key is the page constant followed by the device MAC, so the flag is kept separately
        // for each device. A null return from saveValue shows the generic error popup.
        when (CommonPreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_LUNA_START_SETTINGS_NO_FIRST + device.mac, true)) {
            null -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                return
            }
            else -> {}
        }
    }
    /**
     * Stays null when jsonToBean returns null, and the cleansing page then receives null.
     */
    private var luna4MassageBean:Luna4MassageBean? = null
    private var lunaMini4MassageBean: Luna4MassageBean? = null
    private fun initLuna4MassageBean() {
        // The entry's value is a JSON string, which GsonUtil converts into a Luna4MassageBean.
        val deviceDataByParam = Luna3PlusTempDataParseUtils.getLuna4PlusData(
            requireContext(),
            DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_PLUS
        )
        val luna4MassageBean = GsonUtil.jsonToBean(
            deviceDataByParam?.value,
            Luna4MassageBean::class.java
        )
        // Replaces any ledLevel from the JSON with three fixed four-value rows that differ only in
        // their third value (10, 50, 100). Nothing is replaced when the bean is null.
        luna4MassageBean?.ledLevel = listOf(

            listOf(1000, 0, 10, 0),
            listOf(1000, 0, 50, 0),
            listOf(1000, 0, 100, 0),

            )
        // The local val has the same name as the property, so `this.` is needed to reach the
        // field.
        this.luna4MassageBean = luna4MassageBean
    }

    private fun initUI() {
        // Pages in order. Index 0 is the cleansing page, which the radio listener selects with
        // currentItem = 0.
        val fragments = ArrayList<Fragment>()
        requireView().findViewById<RadioButton>(R.id.rb_massage_mode).text = getString(R.string.luna4_massage_mode)
        requireView().findViewById<RadioGroup>(R.id.rg_settings_mode).visibility = View.VISIBLE
        // The later assignment wins, so the mode radio group ends up hidden.
        requireView().findViewById<RadioGroup>(R.id.rg_settings_mode).visibility = View.GONE
        // The cleansing page gets the device and the possibly null bean, and `apply` stores the
        // reference before the page is added.
        GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment
            .instance(
               device, luna4MassageBean
            ).apply {
                globalLunaFamilySettingsCleansingModeFragment = this
                fragments.add(this)
            }
        // The adapter uses childFragmentManager and this fragment's lifecycle, so the pages are
        // owned by this screen.
        requireView().findViewById<ViewPager2>(R.id.vp2).adapter = GlobalLunaSettingsModeAdapter(
            childFragmentManager,
            lifecycle, fragments
        )
        // Swiping is off, so pages change only through currentItem in the radio listener.
        requireView().findViewById<ViewPager2>(R.id.vp2).isUserInputEnabled = false
    }

    @Suppress("DEPRECATION")
    private fun setListeners() {
        // The title comes from the "function_name_key" argument, which may be absent, in which
        // case null is passed to getUiStringText.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(arguments?.getString("function_name_key"))
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { onBackPressed() }
        // Remote config is stopped on the page being left before the pager moves. For example,
        // picking rb_massage_mode stops the cleansing page, shows item 1 and bolds only the
        // massage label.
        requireView().findViewById<RadioGroup>(R.id.rg_settings_mode)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_cleansing_mode -> {
                        globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
                        requireView().findViewById<ViewPager2>(R.id.vp2).currentItem = 0
                        requireView().findViewById<RadioButton>(R.id.rb_cleansing_mode).paint.isFakeBoldText = true
                        requireView().findViewById<RadioButton>(R.id.rb_massage_mode).paint.isFakeBoldText = false
                    }
                    R.id.rb_massage_mode -> {
                        globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
                        requireView().findViewById<ViewPager2>(R.id.vp2).currentItem = 1
                        requireView().findViewById<RadioButton>(R.id.rb_cleansing_mode).paint.isFakeBoldText = false
                        requireView().findViewById<RadioButton>(R.id.rb_massage_mode).paint.isFakeBoldText = true
                    }
                }
            }
        // Saving needs the view model to report ready or getting ready, otherwise the disconnected
        // popup is shown. Every save branch passes justBack = false, so the screen stays open and
        // the success popup appears instead.
        requireView().findViewById<TextView>(R.id.button_save).setSafeOnClickListener {
            if (mViewModelGlobal.isReadyOrGettingReady()) {
                showFullScreenLoading()
                // The results go into the shared fields; true means the page has nothing to write.
                checkCleansingIfSaved = globalLunaFamilySettingsCleansingModeFragment?.checkIfSaved() ?: true
                checkMassageIfSaved = globalLunaFamilySettingsMassageModeFragment?.checkIfSaved() ?: true
                // If both pages are saved, only the popup is shown. If one is pending, only that
                // page is written. If both are pending, the writes run one after the other.
                if (checkCleansingIfSaved && checkMassageIfSaved) {
                    hideFullScreenLoading()
                    showMessage(
                        getString(R.string.custom_mode_setting_hint_title),
                        getString(R.string.luna_setting_save_success_new, device.showName),
                        true
                    )
                } else if (checkCleansingIfSaved && !checkMassageIfSaved) {
                    // The success popup is shown from inside the write callback, once the BLE
                    // write has been reported done.
                    saveMassageData(object : BleWriteCallback() {
                        override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray?
                        ) {
                            hideFullScreenLoading()
                            showMessage(
                                getString(R.string.custom_mode_setting_hint_title),
                                getString(R.string.luna_setting_save_success_new, device.showName),
                                true
                            )
                        }

                        override fun onWriteFailure(exception: BleException?) {
                        }
                    },false)
                } else if (!checkCleansingIfSaved && checkMassageIfSaved) {
                    saveCleansingData(object : BleWriteCallback() {
                        override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray?
                        ) {
                            hideFullScreenLoading()
                            showMessage(
                                getString(R.string.custom_mode_setting_hint_title),
                                getString(R.string.luna_setting_save_success_new, device.showName),
                                true
                            )
                        }

                        override fun onWriteFailure(exception: BleException?) {
                        }
                    },false)
                } else {
                    // The massage write starts only from the cleansing write's success callback,
                    // so the two writes never overlap. If the cleansing write fails, the massage
                    // write is never started.
                    saveCleansingData(object : BleWriteCallback() {
                        override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray?
                        ) {
                            // The saveCleansingData wrapper does not hide the overlay on success,
                            // so showing it again keeps it up for the second write.
                            showFullScreenLoading()
                            saveMassageData(object : BleWriteCallback() {
                                override fun onWriteSuccess(
                                    current: Int,
                                    total: Int,
                                    justWrite: ByteArray?
                                ) {
                                    hideFullScreenLoading()
                                    showMessage(
                                        getString(R.string.custom_mode_setting_hint_title),
                                        getString(
                                            R.string.luna_setting_save_success_new,
                                            device.showName
                                        ), true
                                    )
                                }

                                override fun onWriteFailure(exception: BleException?) {
                                }
                            },false)
                        }

                        override fun onWriteFailure(exception: BleException?) {
                        }
                    },false)
                }
            } else {
                showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected)
                    )
            }
        }
    }

    private fun setObservers() {
        // Errors from the view model use the generic popup, which is skipped while another popup
        // is already added.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }
        // Routed to render(ConnectionViewState), which reacts only to Disconnected.
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) { render(it) }
        // A null batteryLevel is ignored, so the toolbar keeps its previous state until a level
        // arrives.
        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner) { viewState ->
            viewState.batteryLevel?.let { render(it) }
        }
    }

    private fun render(batteryLevel: BatteryLevel) {
        // Unknown shows the not-available state, and any other subtype is cast to Value.
        if (batteryLevel is BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                (batteryLevel as BatteryLevel.Value).batteryLevel)
            // The level is also stored in the companion field on GlobalAllDevicesFragment, so code
            // outside this screen can read it.
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun render(state: ConnectionViewState) {
        when (state.connectionState) {
            // A disconnect opens a non-cancelable popup whose "ok" button also navigates back. All
            // other states are ignored.
            ConnectionState.Disconnected -> {
                showDisconnectedMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected)
                )
            }
            else -> {

            }
        }
    }

    /**
     * launchWhenResumed holds the popup until the screen is resumed, so calls made from BLE
     * callbacks while the screen is paused show up on return. If a popup is already added, the new
     * message is dropped. isSaveSuccessNotice adds an "ok" button, which onDialogButtonClick
     * dismisses.
     */
    fun showMessage(title: String, message: String, isSaveSuccessNotice: Boolean = false) {
        lifecycleScope.launchWhenResumed {
            if (!popUpFragment.isAdded) {
                popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
                popUpFragment.dialogBasic(title, message)
                if (isSaveSuccessNotice)
                    popUpFragment.addButton1(
                        "ok",
                        getString(R.string.custom_mode_got_it)
                    )
                popUpFragment.show(childFragmentManager, "PopUpFragment")
            }
        }

    }

    /**
     * Unlike showMessage, this neither waits for resume nor checks isAdded. isCancelable is false,
     * so the user can leave only through onDialogDisconnectedButtonClick.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    /**
     * Only the "ok" tag is handled, and the dialog is dismissed even if state has already been
     * saved.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    /**
     * Dismisses the dialog and then leaves the screen, because no further action can run against a
     * disconnected device.
     */
    fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
            else -> {
            }
        }
    }

    /**
     * Shown from onBackPressed when a page is unsaved. Its "positive" and "negative" tags are
     * handled by onNeedSaveDialogButtonClick.
     */
    fun showNeedSaveDialog(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onNeedSaveDialogButtonClick)
        popUpFragment.addButton1("positive", getString(R.string.save))
        popUpFragment.addButton3(
            "negative",
            getString(R.string.popup_cancel)
        )
        popUpFragment.title = title
        popUpFragment.line = true
        popUpFragment.message = message
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Uses the flags that onBackPressed set just before opening this dialog. The saves keep the
     * default justBack = true, so each successful write navigates back.
     */
    fun onNeedSaveDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "positive" -> {
                showFullScreenLoading()
                when {
                    // Only the massage page is pending; the saveMassageData wrapper navigates back
                    // once the write succeeds.
                    checkCleansingIfSaved && !checkMassageIfSaved -> {
                        saveMassageData(null)
                    }
                    checkMassageIfSaved && !checkCleansingIfSaved -> {
                        saveCleansingData(null)
                    }
                    else -> {
                        // Both pages are pending. The cleansing write passes justBack = false and
                        // the massage write keeps true, so navigateBack runs once, after both
                        // writes succeed.
                        saveCleansingData(object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                                saveMassageData(null)
                            }

                            override fun onWriteFailure(exception: BleException?) {
                            }
                        }, false)
                    }
                }
            }
            "negative" -> {
                // Discards the changes: remote config is stopped on both pages and the screen is
                // left without writing anything.
                globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
                globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
                navigateBack()
            }
            else -> {
            }
        }
    }

    /**
     * Shared by the save button, onBackPressed and the save-prompt handler. True means nothing is
     * pending.
     */
    var checkCleansingIfSaved = true
    var checkMassageIfSaved = true

    /**
     * The flags are recomputed on every back press. If everything is saved, both pages are stopped
     * and the screen is left; otherwise the save prompt appears.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        checkCleansingIfSaved = globalLunaFamilySettingsCleansingModeFragment?.checkIfSaved() ?: true
        checkMassageIfSaved = globalLunaFamilySettingsMassageModeFragment?.checkIfSaved() ?: true
        if (checkCleansingIfSaved && checkMassageIfSaved) {
            globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
            globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
            navigateBack()
        } else {
            showNeedSaveDialog(
                getString(R.string.custom_mode_setting_hint_title),
                getString(R.string.luna_try_now_popup)
            )
        }
    }

    /**
     * Wraps the caller's callback. On success it stops the page's remote config, forwards the
     * result and navigates back when justBack is true. On failure it hides the loading overlay,
     * shows the exception description if there is one and forwards the failure. When the page
     * reference is null, no write starts and no callback runs.
     */
    private fun saveCleansingData(callback: BleWriteCallback?, justBack: Boolean = true) {
        globalLunaFamilySettingsCleansingModeFragment?.onSaveClicked(object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                globalLunaFamilySettingsCleansingModeFragment?.stopRemoteConfig()
                callback?.onWriteSuccess(current, total, justWrite)
                if (justBack) {
                    navigateBack()
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                hideFullScreenLoading()
                if (exception != null) {
                    exception.description?.let {
                        showMessage(getString(R.string.popup_error), it)
                    }
                }
                callback?.onWriteFailure(exception)
            }
        })
    }

    /**
     * Follows the same wrapping as saveCleansingData but calls saveData on the massage page. Its
     * failure path leaves hiding the loading overlay to the caller's callback.
     */
    fun saveMassageData(callback: BleWriteCallback?, justBack: Boolean = true) {
        globalLunaFamilySettingsMassageModeFragment?.saveData(object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                globalLunaFamilySettingsMassageModeFragment?.stopRemoteConfig()
                callback?.onWriteSuccess(current, total, justWrite)
                if (justBack) {
                    navigateBack()
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                if (exception != null) {
                    exception.description?.let {
                        showMessage(getString(R.string.popup_error), it)
                    }
                }
                callback?.onWriteFailure(exception)
            }
        })
    }

    /**
     * popBackStack waits until the screen is resumed, so a write that completes while the screen
     * is paused navigates when the user returns.
     */
    private fun navigateBack() {
        lifecycleScope.launchWhenResumed {
            popBackStack()
        }
    }

    /**
     * Unregisters the view-model monitor and removes any overlay left by an unfinished save before
     * the view goes away.
     */
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()
        hideFullScreenLoading()
        super.onDestroyView()
    }

}
