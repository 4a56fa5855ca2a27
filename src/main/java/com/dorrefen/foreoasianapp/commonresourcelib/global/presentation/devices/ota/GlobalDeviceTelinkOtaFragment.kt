/*
 * Shows a non-cancelable confirmation dialog for a firmware update on a connected BLE device and
 * reports the user's choice to a listener. newInstance packs the upgrade flag, device, status mode
 * and optional release notes into arguments, and onCreate reads them back. onViewCreated gets the
 * view model before building the view, because the view code uses it to read the battery level.
 * With no connected BLE device the dialog dismisses itself at once. Otherwise, in the non-status
 * mode, it reads the battery in a coroutine and lists the release notes; confirm and cancel call
 * the listener and then dismiss.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ReleaseNote
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class GlobalDeviceTelinkOtaFragment : DaggerDialogFragment(), AndroidExtensions {
    companion object {
        const val ARG_CAN_UPGRADE = "arg_can_upgrade"
        const val ARG_DEVICE = "arg_device"
        const val ARG_IS_OTASTATUS = "arg_is_otastatus"

        const val ARG_RELEASENOTES = "arg_releaseNotes"

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun newInstance(
            canUpgrade: Int,
            device: Device,
            releaseNotes: List<ReleaseNote>? = null,
            isOtaStatus: Boolean = true
        ): GlobalDeviceTelinkOtaFragment {
            val fragment = GlobalDeviceTelinkOtaFragment()
            val args = Bundle()
            args.putInt(ARG_CAN_UPGRADE, canUpgrade)
            args.putSerializable(ARG_DEVICE, device)
            args.putBoolean(ARG_IS_OTASTATUS, isOtaStatus)
            if (releaseNotes != null) {
                // Notes are stored as an ArrayList so they can go through putSerializable and be
                // cast back in onCreate. When releaseNotes is null the key is never written, so
                // onCreate reads null and no notes list is built.
                args.putSerializable(ARG_RELEASENOTES, releaseNotes.toMutableList() as ArrayList<ReleaseNote>)
            }


            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    var mViewModelGlobal: GlobalDeviceOtaViewModel? = null

    /**
     * Holds the upgrade flag read in onCreate. A value of 2 hides the cancel button; any other
     * value, including the default 0, shows it.
     */
    private var canUpgrade: Int? = 0
    private var device: Device? = null
    private var releaseNotes: ArrayList<ReleaseNote>? = null
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * True shows the continue-update text and hides the battery row. False shows the reminder
     * text, reads the battery level and lists the release notes.
     */
    private var isOTAStatus = true

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    interface OnConfirmListener {
        fun onClickConfirm()

        fun onClickCancel()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the key is missing, so this is null only when arguments itself is
        // null.
        canUpgrade = arguments?.getInt(ARG_CAN_UPGRADE)
        device = arguments?.getSerializable(ARG_DEVICE) as Device?
        isOTAStatus = arguments?.getBoolean(ARG_IS_OTASTATUS) ?: true
        // The safe cast yields null when the key is absent or holds another type, and in that case
        // no notes list is shown.
        @Suppress("UNCHECKED_CAST")
        releaseNotes = arguments?.getSerializable(ARG_RELEASENOTES) as? ArrayList<ReleaseNote> // 获取 releaseNotes

    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With this off, the back key and outside taps cannot close the dialog, so it closes only
        // through the two buttons or the no-device path.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.global_fragment_device_ota_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before init, since initView's battery coroutine reads mViewModelGlobal and
        // skips the reads if it is null.
        mViewModelGlobal = viewModel<GlobalDeviceOtaViewModel>()
        init()
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        val bleDevices: MutableList<BleDevice>? = BleManager.getInstance().allConnectedDevice
        if (!bleDevices.isNullOrEmpty()) {
            // The device whose mac matches the argument is preferred. If none matches, for example
            // when the argument is null, the first connected device is used.
            val bleDevice =
                bleDevices.firstOrNull { it.mac == device?.mac } ?: bleDevices[0]

            // 根据 isOTAStatus 动态设置描述文字
            if (isOTAStatus) {
                findViewByIdCached(this, R.id.tv_device_title, TextView::class.java).text =
                    getString(R.string.ota_firmware_update_title)
                findViewByIdCached(this, R.id.tv_desc, TextView::class.java).text =
                    getString(R.string.ota_continue_info)
                findViewByIdCached(this, R.id.ll_battery_layout, LinearLayout::class.java).setVisible(false)

            } else {
                findViewByIdCached(this, R.id.tv_device_title, TextView::class.java).text =
                    getString(R.string.ota_firmware_update_title)
                findViewByIdCached(this, R.id.tv_desc, TextView::class.java).text =
                    getString(R.string.ota_remind_before_starting_update)
                // The battery value comes from the shared GlobalOtaViewModel.BATTERY when it is
                // non-zero. Otherwise it is read from the device as a UFO read or a BLE read on
                // bleDevice. A null view model turns the read into 0.
                mViewModelGlobal?.viewModelScope?.launch {
                    val battery = when {
                        GlobalOtaViewModel.BATTERY != 0 -> GlobalOtaViewModel.BATTERY
                        // UFO 电量需要从设备读取
                        device?.isUFO() == true -> mViewModelGlobal?.readUfoBatteryPercentage(
                            device!!
                        ) ?: 0
                        else -> mViewModelGlobal?.readBatteryPercentage(bleDevice) ?: 0
                    }

                    val fragment = this@GlobalDeviceTelinkOtaFragment
                    // viewModelScope can outlive this fragment's view, so the coroutine may resume
                    // after the dialog is dismissed. Returning here keeps the cached view lookups
                    // from running on a missing view.
                    if (fragment.view == null || !fragment.isAdded) return@launch
                    // Any value above 0 shows the row. For example, 45 gives the label and a
                    // battery level of 45, while 0 (no shared value and a failed or skipped read)
                    // keeps the row hidden.
                    if (battery > 0) {
                        findViewByIdCached(fragment, R.id.ll_battery_layout, LinearLayout::class.java)
                            .setVisible(true)
                        findViewByIdCached(fragment, R.id.tv_ota_battery_label, TextView::class.java).text =
                            getString(R.string.ota_battery_label)
                        findViewByIdCached(fragment, R.id.batteryLevelView, BatteryView::class.java).setBatteryLevel(
                            battery
                        )
                    } else {
                        findViewByIdCached(fragment, R.id.ll_battery_layout, LinearLayout::class.java)
                            .setVisible(false)
                    }

                }
                // Notes are set up only in the non-status mode, and only when arguments carried
                // them.
                releaseNotes?.let { setupNotesRecyclerView(it) }
            }

            // canUpgrade 不为 2 时显示取消按钮
            findViewByIdCached(this, R.id.cv_cancel, CardView::class.java).setVisible(canUpgrade != 2)

            // The listener is optional. The dialog closes whether or not one was set with
            // setOnConfirmListener.
            findViewByIdCached(this, R.id.cv_confirm, CardView::class.java).setOnClickListener {
                onConfirmListener?.onClickConfirm()
                dismiss()
            }

            findViewByIdCached(this, R.id.cv_cancel, CardView::class.java).setOnClickListener {
                onConfirmListener?.onClickCancel()
                dismiss()
            }
        } else {
            // With no connected device the buttons are never wired up, and the dialog closes
            // before the user can act.
            this.dismiss()
        }
    }

    /**
     * The notes list is bound to the given list. Each row loads item.icon with Glide and sets the
     * text from desc.
     */
    private fun setupNotesRecyclerView(notes: ArrayList<ReleaseNote>) {
        val notesRecyclerView = findViewByIdCached(this, R.id.notesRecyclerView, RecyclerView::class.java)
        notesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = object : BaseQuickAdapter<ReleaseNote, BaseViewHolder>(
            R.layout.item_notes_recyclerview_layout, notes
        ) {
            @SuppressLint("CheckResult")
            override fun convert(holder: BaseViewHolder, item: ReleaseNote) {
                val imageView = holder.getView<ImageView>(R.id.ivNotesImage)
                Glide.with(imageView.context)
                    .load(item.icon)
                    .into(imageView)
                // When desc is null, setText is skipped. Otherwise the text goes through
                // CommonEventDisposeUtils.languageInterface, and a null interface passes null
                // text.
                item.desc?.let { desc ->
                    holder.setText(
                        R.id.tvNotesTitle, CommonEventDisposeUtils.languageInterface?.getText(desc)
                    )
                }
            }
        }
        notesRecyclerView.adapter = adapter
        val head: View = View.inflate(
            context, R.layout.item_notes_recyclerview_head_layout, null
        )
        // The header is added after the adapter is attached, so it appears above the first note.
        adapter.addHeaderView(head)
    }

    /**
     * This relies on viewModelFactory already being injected, which DaggerDialogFragment does
     * during attachment, before onViewCreated calls it.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(this, viewModelFactory)[T::class.java]

    /**
     * Every lookup in this class goes through the same androidExtensionsImpl instance, passing the
     * owner whose view is searched.
     */
    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T = androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
}
