package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.view.View
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getWarrantyYears
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.Photo
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PurchaseSourcesMapper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toLocalDateDisplayString
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import java.util.Locale

// Registration details of a device: renders the device details, warranty,
// firmware and product image, and handles the date, evidence photo and
// message dialog.
class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    companion object {
        var DEVICE_REFRESH = false
    }

    lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel

    private fun renderContent(purchaseSources: List<String>, device: Device,
                              purchaseSource: String? = null,
                              purchaseDate: Long? = null,
                              purchaseEvidence: Photo) {

        //set the purchase source
        purchaseSource?.let {
            // Only the two global groups map the stored source to a display string. Other groups
            // show it unchanged.
            tv_buy_channel.text =
                if (CommonLibConfig.groupVersion.value == "faq_app_global" ||
                    CommonLibConfig.groupVersion.value == "dorrefen_app_global"
                ) {
                    PurchaseSourcesMapper.toPurchaseSourceString(
                        it,
                        context
                    )
                } else it
        }

        //set the serial number
        tv_sn.text = device.serialNumber

        // China builds take warranty visibility from local product properties. The claim row shows
        // only when warrantyclaimShow is "1", and then always reads 2 years.
        if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
            val ppc = context?.readProductPropertyFromLocal(device.osProductId)
            if (ppc?.warrantyclaimShow == "1") {
                tv_warranty.text = "2 " + getString(R.string.device_registration_years)
                cl_warranty.visibility = View.VISIBLE
            } else {
                cl_warranty.visibility = View.GONE
            }
        } else {
            //set the warranty
            val warrantyYearCount = device.getWarrantyYears()
            // A count of -1 hides the warranty row. Otherwise 3 renders as "3 " followed by the
            // years string, with digits in the default locale.
            if (warrantyYearCount == -1) cl_warranty.visibility = View.GONE
            else {
                tv_warranty.text =
                    String.format(
                        Locale.getDefault(),
                        "%d %s",
                        warrantyYearCount,
                        getString(R.string.device_registration_years)
                    )
                cl_warranty.visibility = View.VISIBLE
            }
        }

        // The comparison with true treats a null result as no warranty. Once a warranty exists,
        // date, source and receipt become read-only and their arrows, save and big image are
        // hidden.
        if (device.isExistWarranty() == true) {
            cl_register_date.isEnabled = false
            cl_buy_channel.isEnabled = false
            cl_upload_receipt.isEnabled = false
            tv_apply_for_warranty.text = getString(R.string.view_warranty)
            tv_apply_for_warranty.visibility = View.VISIBLE
            tv_save_changes.setVisible(false)
            iv_register_date_arrow.setVisible(false)
            iv_buy_channel_arrow.setVisible(false)
            iv_upload_receipt_arrow.setVisible(false)
            iv_display_big_image.setVisible(false)
        } else {
            // The apply button shows only when support equals 1.
            if (device.isSupportWarranty() == 1) {
                tv_apply_for_warranty.text = getString(R.string.apply_for_warranty)
                tv_apply_for_warranty.visibility = View.VISIBLE
            } else tv_apply_for_warranty.visibility = View.GONE
            cl_register_date.isEnabled = true
            cl_buy_channel.isEnabled = true
            cl_upload_receipt.isEnabled = true
        }

        //set the firmware version
        val firmwareVersion = device.firmware
        // A null or blank firmware hides the row.
        if (firmwareVersion == null || firmwareVersion.isBlank()) {
            cl_firmware_version.visibility = View.GONE
        } else {
            tv_firmware_version.text = device.firmware
            cl_firmware_version.visibility = View.VISIBLE
        }
        //set the device image
        if (CommonLibConfig.isGlobalType()) {
            //pull from local
            val ppc = imageView.context.readProductPropertyFromLocal(device.osProductId)
            if (ppc == null || Glide.with(imageView.context)
                    .load(ppc.productImage)
                    .into(imageView) == null
            )
            //fall back to the device photo
                Glide.with(imageView.context)
                    .load(device.photo)
                    .into(imageView)
        } else {
            imageView.setVisible(false)
            imageView2.setVisible(true)
        }


        // A purchase date passed in from the form wins. The device's stored date is used only when
        // none is passed.
        setDatePicker(purchaseDate ?: device.purchaseDate)
        setPurchaseEvidence(purchaseEvidence)

    }

    private fun setDatePicker(purchaseDate: Long?) {
        //set the register date
        if (purchaseDate != null) {
            val dateStr = purchaseDate.toLocalDateDisplayString()
            tv_register_date.text = dateStr
        }

        if (activity != null) {

        } else showMessage(getString(R.string.popup_error), getString(R.string.device_registration_fragment_not_attached))

    }

    private fun setPurchaseEvidence(purchaseEvidence: Photo) {
        // The local receipt file is used only when it exists and isReady() holds. Otherwise
        // photoUrl is used, which may be null. The same path goes to the view model and the upload
        // area, so both show the same source.
        val filePath =
            if (purchaseEvidence.file != null && purchaseEvidence.isReady()) purchaseEvidence.file!!.absolutePath
            else photoUrl //file path

        mViewModelGlobal.setTempPhotoUrl(filePath)
        refreshUploadReceiptArea(imageUrl = filePath)
    }


    private lateinit var popUpFragment: PopUpFragment

    private fun showMessage(title: String, message: String) {
        // Each call replaces the held dialog reference with a new instance.
        popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
            onDialogButtonClick(dialogFragment, tag)
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses. dismissAllowingStateLoss avoids an exception when state is
        // already saved.
        if (tag.compareTo("ok") == 0) {
            fragment.dismissAllowingStateLoss()
        }
    }

    private var photoUrl: String? = null

}
