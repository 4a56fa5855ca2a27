/*
 * Shows a centred, non-cancelable dialog that asks the user to confirm a firmware update for a
 * connected BLE device. newInstance packs the arguments, onCreate reads them back, and
 * onViewCreated gets the view model before building the view. Building the view dismisses the
 * dialog at once if no BLE device is connected. In prompt mode (isOtaStatus false) it adds a
 * battery row, filled from the shared GlobalOtaViewModel.BATTERY or read from the device in a
 * coroutine, and a release-notes list. The confirm and cancel buttons report to OnConfirmListener
 * and then dismiss, so the listener must be set before the user taps.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ReleaseNote
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.faq_fragment_device_ota.*
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeviceOtaFragment : DaggerDialogFragment() {
    /**
     * Callbacks are invoked just before the dialog dismisses itself, and only if a listener is set
     * at that moment.
     */
    interface OnConfirmListener {
        fun onClickConfirm()
        fun onClickCancel()
    }

    private var device: Device? = null
    /**
     * Raw upgrade code from the arguments: the value 2 hides the cancel button, and null arises
     * only when the fragment has no arguments.
     */
    private var canUpgrade: Int? = 0
    /**
     * True gives the continue-update wording with no battery row or notes list, and it also makes
     * cancel drop every BLE connection.
     */
    private var isOtaStatus = true
    private var releaseNotes: ArrayList<ReleaseNote>? = null

    /**
     * Assigned in onViewCreated, so it is null before the view exists.
     */
    var mViewModel: FaqDeviceOtaViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val ARG_CAN_UPGRADE = "arg_can_upgrade"
        const val ARG_DEVICE = "arg_device"
        const val ARG_IS_OTASTATUS = "arg_is_otastatus"
        const val ARG_RELEASENOTES = "arg_releaseNotes"

        /**
         * The notes are copied into an ArrayList so they can go into the Bundle as a Serializable.
         * They are omitted when null, so releaseNotes stays null and no list is built.
         */
        @JvmStatic
        fun newInstance(
            canUpgrade: Int,
            device: Device,
            releaseNotes: List<ReleaseNote>? = null,
            isOtaStatus: Boolean = true
        ): DeviceOtaFragment {
            val fragment = DeviceOtaFragment()
            val args = Bundle()
            args.putInt(ARG_CAN_UPGRADE, canUpgrade)
            args.putSerializable(ARG_DEVICE, device)
            args.putBoolean(ARG_IS_OTASTATUS,isOtaStatus)
            releaseNotes?.let { notes ->
                args.putSerializable(ARG_RELEASENOTES, ArrayList(notes))
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so canUpgrade becomes null only when arguments
        // itself is null.
        canUpgrade = arguments?.getInt(ARG_CAN_UPGRADE)
        device = arguments?.getSerializable(ARG_DEVICE) as Device?
        isOtaStatus = arguments?.getBoolean(ARG_IS_OTASTATUS) ?: true
        // The safe cast yields null when the notes are absent or of another type.
        releaseNotes = arguments?.getSerializable(ARG_RELEASENOTES) as? ArrayList<ReleaseNote>
    }

    override fun onStart() {
        super.onStart()
        // Full width, wrapped height and a transparent window background. isCancelable false stops
        // back presses and outside touches, so only the two buttons close the dialog.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.faq_fragment_device_ota, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before init, because the battery branch reads mViewModel. The helper depends on
        // the injected factory, which is ready by this point.
        mViewModel = viewModel<FaqDeviceOtaViewModel>()
        init()
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        // With no connected device there is nothing to update, so the dialog closes before any
        // view is filled.
        val allDevices = BleManager.getInstance().allConnectedDevice
        if (allDevices.isNullOrEmpty()) {
            dismiss()
            return
        }

        // 使用 find 查找匹配 MAC 的 BleDevice，未找到则使用第一个设备
        val bleDevice =
            allDevices.find { it.mac == this@DeviceOtaFragment.device?.mac } ?: allDevices[0]

// 初始化标题和描述
        if (isOtaStatus) {
            tv_device_title.text =
                getString(R.string.ota_firmware_update_title)
            tv_desc.text = getString(R.string.ota_continue_info)
            ll_battery_layout.setVisible(false)
        } else {
            tv_device_title.text =
                getString(R.string.ota_firmware_update_title)
            tv_desc.text =
                getString(R.string.ota_remind_before_starting_update)

            // 获取电池信息
            mViewModel?.run {
                viewModelScope.launch {
                    // A nonzero cached level is used as is, and 0 counts as unknown and triggers a
                    // read from the device. A null read falls back to 0. For example, BATTERY 0
                    // and a read of 57.0 gives 57, which shows the row.
                    val battery = if (GlobalOtaViewModel.BATTERY != 0) {
                        GlobalOtaViewModel.BATTERY
                    } else {
                        mViewModel?.readBatteryPercentage(bleDevice!!)?.toInt() ?: 0
                    }

                    // The read can suspend, and the view may be destroyed meanwhile; the synthetic
                    // view lookups below need a live view.
                    if (view == null) return@launch
                    // Any level of 0 or less hides the battery row.
                    if (battery > 0) {
                        ll_battery_layout.setVisible(true)
                        tv_ota_battery_label.text =
                            getString(R.string.ota_battery_label)
                        batteryLevelView.setBatteryLevel(battery)
                    } else {
                        ll_battery_layout.setVisible(false)
                    }

                }


            }

            // 设置 RecyclerView 显示发布说明
            releaseNotes?.let { setupNotesRecyclerView(it) }
        }

// 根据 canUpgrade 状态配置取消按钮的显示
        val cvCancel = cv_cancel
        // Cancel is shown unless canUpgrade is exactly 2. For example, 1 or null shows it, and 2
        // hides it so the user can only confirm.
        cvCancel.setVisible(canUpgrade == null || canUpgrade != 2)

// 配置点击监听
        cv_confirm.setOnClickListener {
            onConfirmListener?.onClickConfirm()
            dismiss()
        }
        cv_cancel.setOnClickListener {
            onConfirmListener?.onClickCancel()
            // Only in continue-update mode does cancelling also disconnect every BLE device.
            if (isOtaStatus) {
                BleManager.getInstance().disconnectAllDevice()
            }
            dismiss()
        }

    }

    /**
     * Builds one row per note and adds a header row after the adapter is attached.
     */
    private fun setupNotesRecyclerView(releaseNotes: ArrayList<ReleaseNote>) {
        val recyclerView = notesRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val adapter = object : BaseQuickAdapter<ReleaseNote, BaseViewHolder>(
            R.layout.item_notes_recyclerview_layout,
            releaseNotes
        ) {
            override fun convert(holder: BaseViewHolder, item: ReleaseNote) {
                // 设置图片
                val imageView = holder.getView<ImageView>(R.id.ivNotesImage)
                // Glide loads the icon into the row image asynchronously, bound to that image's
                // context.
                Glide.with(imageView.context)
                    .load(item.icon)
                    .into(imageView)

                // 设置文本
                item.desc?.let { text ->
                    val translatedText = CommonEventDisposeUtils.languageInterface?.getText(text)
                    holder.setText(R.id.tvNotesTitle,translatedText )
                };
                // Non-global builds force white title text, here for each row and below for the
                // header.
                if (!CommonLibConfig.isGlobalType()) {
                    holder.setTextColorRes(R.id.tvNotesTitle, R.color.white)
                }
            }
        }

        recyclerView.adapter = adapter


        // 添加头部视图
        val headerView =
            View.inflate(context, R.layout.item_notes_recyclerview_head_layout, null)
        if (!CommonLibConfig.isGlobalType()){
            headerView.findViewById<TextView>(R.id.tvNotesTitle).setTextColor(requireContext().resources.getColor(R.color.white))
        }
        adapter.addHeaderView(headerView)

    }

    private var onConfirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * The provider is scoped to this fragment, so repeated calls return the same view model
     * instance.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        val provider = ViewModelProvider(this, viewModelFactory)
        return provider.get(T::class.java)
    }
}
