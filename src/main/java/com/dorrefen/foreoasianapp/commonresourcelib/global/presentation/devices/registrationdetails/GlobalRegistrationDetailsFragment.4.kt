package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.WarrantyBean
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.copyTextToClip
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PurchaseSourcesMapper
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.ui.BigImageActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.drasano.ktoast.toast
import kotlinx.android.synthetic.main.common_layout_pop_menu.view.*
import java.util.LinkedList

class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {
    private lateinit var mGlobalOtaViewModel: GlobalOtaViewModel
    private lateinit var mFAQOtaViewModel: FAQOtaViewModel
    private lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel
    private var photoUrl: String? = null
    private var popupWindow: PopupWindow? = null

    companion object {
        /**
         * Companion state is shared by every instance of this fragment in the process.
         */
        var DEVICE_REFRESH: Boolean = false
    }

    /**
     * Chooses the firmware check of the global or the FAQ view model by app type. Only the
     * matching one is called.
     */
    private suspend fun refreshOtaEntrance() {
        if (CommonLibConfig.isGlobalType()) {
            mGlobalOtaViewModel.checkDeviceFirmwareUpgrade(device)
        } else {
            mFAQOtaViewModel.checkDeviceFirmwareUpgrade(device)
        }
    }

    private fun setListeners() {
        toolbar.tv_title.isAllCaps =  true

        //返回按钮点击响应
        toolbar.iv_back.setOnClickListener {
            findNavController().popBackStack()
        }
        cl_upload_receipt.setSafeOnClickListener {
            // If a receipt photo exists, it opens full screen. Otherwise the upload choices are
            // shown. The last argument is true when isExistWarranty is false or null.
            if (!TextUtils.isEmpty(photoUrl)) {
                BigImageActivity.start(
                    this@GlobalRegistrationDetailsFragment, photoUrl!!, getString(R.string.proof_of_purchase), !CommonLibConfig.isGlobalType(),
                    device.isExistWarranty != true
                )
            } else {
                showActionDialog()
            }
        }

        toolbar.iv_right_two.setOnClickListener {
            // Contacting support and its analytics event fire only inside doLoginCheck.
            doLoginCheck {
                CommonRxBus.send(CommonEvent(20))
                FbAnalyzeUtils.logEvent(
                    "contactSupport_click", androidx.core.util.Pair("source", "device info")
                )
            }
        }

        //popDeleteMenu
        toolbar.iv_right_one.setOnClickListener {
            showPopMenu()
        }
        tv_save_changes.setSafeOnClickListener {
            // The loading overlay is shown before the update request starts.
            showFullScreenLoading()
            mViewModelGlobal.updateDevice(device)
        }

        cl_buy_channel.setSafeOnClickListener {
        }

        tv_copy_sn.setSafeOnClickListener {
            // Copies the serial as currently displayed in tv_sn, not read from the device object.
            copyTextToClip(tv_sn.text.toString())
            showToast(R.string.device_copy_succ)
        }
        tv_apply_for_warranty.setOnClickListener {
            CommonRxBus.send(
                CommonEvent(
                    28, WarrantyBean(
                        device.fullName, device.warrantyPeriod, device.warrantyId, device.serialNumber
                    )
                )
            )
        }
    }

    private fun showPopMenu() {
        // A new PopupWindow replaces the stored one on every tap. Only the latest can be dismissed
        // through popupWindow.
        popupWindow = PopupWindow(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.common_layout_pop_menu, null)
        // Non-global builds recolour the menu arrow, card, icon and text to the dark theme.
        if (!CommonLibConfig.isGlobalType()) {
            contentView.iv_arrow_Top.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_ff3b3b3b))
            contentView.cv_delete.setCardBackgroundColor(resources.getColor(R.color.bg_color_ff3b3b3b))
            contentView.iv_menu_delete.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            contentView.tv_delete.setTextColor(resources.getColor(R.color.white))
        }
        popupWindow?.contentView = contentView
        //点击popWindow外部可以关闭弹窗
        popupWindow?.isOutsideTouchable = true
        //背景设置为透明
        popupWindow?.setBackgroundDrawable(ColorDrawable())

        // The y offset of -15 pixels pulls the menu up toward the toolbar icon.
        popupWindow?.showAsDropDown(
            toolbar.iv_right_one,
            0,
            -15
        )
        // The popup is dismissed before the remove dialog opens, so both are never shown together.
        contentView.findViewById<ConstraintLayout>(R.id.cl_delete).setOnClickListener {
            popupWindow?.dismiss()
            showRemoveDeviceDialog(device.name)
        }

    }

    private fun showToast(resourceId: Int) {
        getString(resourceId).toast()
    }

    private fun initNoLinkOptionsPicker() {
        //绑定自有渠道数据item
        var options1Items: LinkedList<String> =
            if (CommonLibConfig.groupVersion.value == "faq_app_global" || CommonLibConfig.groupVersion.value == "dorrefen_app_global") {
                LinkedList(
                    listOf(
                        getString(R.string.device_registration_purchase_source_store),
                        getString(R.string.device_registration_purchase_source_duty_free),
                        getString(R.string.device_registration_purchase_source_online),
                        getString(R.string.device_registration_purchase_source_from_friend),
                        getString(R.string.device_registration_purchase_source_gift),
                        getString(R.string.device_registration_purchase_source_other),
                    )
                )
            } else {
                LinkedList(
                    listOf(
                        "Dorrefen App",
                        "官方网站",
                        "免税店/专柜/实体店",
                        "礼品",
                        "线上商城(天猫/京东/亚马逊等)",
                    )
                )
            }
        var pvOptions: OptionsPickerView<String>? = null

        // Styling follows isGlobalType while the label list and mapping follow groupVersion. The
        // two are checked separately, so either list can appear with either style.
        pvOptions = if (CommonLibConfig.isGlobalType()) {
            OptionsPickerBuilder(context) { options1, options2, options3, v ->
                    val channel = options1Items[options1]
                    val sourceParam =
                        if (CommonLibConfig.groupVersion.value == "faq_app_global" || CommonLibConfig.groupVersion.value == "dorrefen_app_global") {
                            // The picker shows translated labels, so the chosen label is mapped
                            // back to a purchase-source value for the two global group versions.
                            // The fixed list's label is sent unchanged. The `!!` throws if the
                            // mapper returns null for a label.
                            PurchaseSourcesMapper.toPurchaseSource(channel as String, context)
                        } else {
                            channel
                        }
                    mViewModelGlobal.setPurchaseSource(sourceParam!!)
                    tv_buy_channel?.text = channel
                }.setContentTextSize(20)//设置滚轮文字大小
                .setCancelColor(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setTextColorOut(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setTextColorCenter(resources.getColor(R.color.slate, null))
                .setDividerType(WheelView.DividerType.FILL)
                .setLineSpacingMultiplier(2.2f)
                .setItemVisibleCount(5)
                .isAlphaGradient(false)
                .setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.avenir_medium) })
                .setOutSideColor(0x77000000)
                .setOutSideCancelable(true)
                .build<String>()

        } else {
            OptionsPickerBuilder(context) { options1, options2, options3, v ->
                    val channel = options1Items[options1]
                    val sourceParam =
                        if (CommonLibConfig.groupVersion.value == "faq_app_global" || CommonLibConfig.groupVersion.value == "dorrefen_app_global") {
                            PurchaseSourcesMapper.toPurchaseSource(channel as String, context)
                        } else {
                            channel
                        }
                    mViewModelGlobal.setPurchaseSource(sourceParam!!)
                    tv_buy_channel?.text = channel
                }.setContentTextSize(20)//设置滚轮文字大小
                .setTitleBgColor(resources.getColor(R.color.bg_color_202020, null))
                .setBgColor(resources.getColor(R.color.bg_color_202020, null))
                .setCancelColor(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setSubmitColor(resources.getColor(R.color.color_F7F0D6, null))
                .setTextColorOut(resources.getColor(R.color.bg_color_A9A9A9, null))
                .setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.avenir_medium) })
                .setTextColorCenter(resources.getColor(R.color.white, null))
                .setDividerType(WheelView.DividerType.FILL)
                .setItemVisibleCount(5)
                .isAlphaGradient(false)
                .setOutSideColor(0x77000000)
                .setLineSpacingMultiplier(2.2f)
                .setOutSideCancelable(true)
                .build<String>()

        }
        // Only the first wheel is filled, and the callback reads only options1.
        pvOptions.setNPicker(options1Items, null, null)
        pvOptions.show()
    }
}
