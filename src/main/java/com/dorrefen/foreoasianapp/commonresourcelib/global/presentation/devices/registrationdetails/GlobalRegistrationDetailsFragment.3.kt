package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.launch

class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    /**
     * 注册和详情功能
     */
    lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel
    lateinit var mGlobalOtaViewModel: GlobalOtaViewModel
    lateinit var mFAQOtaViewModel: FAQOtaViewModel

    private var productProperty: Ppc? = null
    private var photoUrl: String? = null

    companion object {
        var DEVICE_REFRESH = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        productProperty = context?.readProductPropertyFromLocal(getDevice().osProductId)

        initView()

        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalRegistrationDetailsViewModel::class.java)
        mGlobalOtaViewModel = ViewModelProvider(this, viewModelFactory).get(GlobalOtaViewModel::class.java)
        mFAQOtaViewModel = ViewModelProvider(this, viewModelFactory).get(FAQOtaViewModel::class.java)
        photoUrl = getDevice().purchaseEvidence

        mViewModelGlobal.setDevice(resources, getDevice())
        tv_save_changes.setVisible(true)
        // Local devices cannot save changes and lose the right toolbar icon; INVISIBLE keeps its
        // layout space, unlike GONE.
        tv_save_changes.isEnabled = !getDevice().isLocal()
        toolbar.findViewById<ImageView>(R.id.iv_right_one).visibility = if (getDevice().isLocal()) View.INVISIBLE else View.VISIBLE

        // Must run after the line above: for a testing device it shows the right toolbar icon
        // again, even when the device is local.
        initTestDeviceView()

        setListeners()
        setObservers()
        setOtaStatusListener()
    }

    override fun onResume() {
        super.onResume()
        setupFaqCareUI()
    }

    private fun setupFaqCareUI() {
        // Copy the latest subscription state of this device from the user's device list
        CommonLibConfig.userDeviceList.value?.find { it.serialNumber == args.device.serialNumber }?.let { device ->
            args.device.isSubscription = device.isSubscription
            args.device.subscription = device.subscription
            args.device.plans = device.plans
        }
        // Runs on every resume, so subscription changes made on the subscription page show up
        // after returning.
        renderFaqcare(getDevice())
    }

    private fun renderFaqcare(device: com.dorrefen.common.model.Device) {
        if (CommonLibConfig.isGlobalType()){
            tv_faqcare.setTextColor(resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_303F49))
            tv_faqcare.background = ContextCompat.getDrawable(requireContext(),R.drawable.shape_gray_e8e8e8_line_bg)
        }else{
            tv_faqcare.setTextColor(resources.getColor(R.color.color_ffffff))
            tv_faqcare.background = ContextCompat.getDrawable(requireContext(),R.drawable.shape_stroke_1dp_393939_solid_303030)
        }
        val planIcon = FaqCareConfig.getPlanIconResId(device.subscription?.planForm)
        // -1 means no plan icon for this planForm; the arrow is added when either a plan icon or a
        // remote care image exists.
        if (planIcon != -1 || !device.subscription?.tips?.careImage.isNullOrBlank()) {
            val rightIcon = if (CommonLibConfig.isGlobalType()){
                R.drawable.icon_slate_arrow_right
            }else{
                R.drawable.icon_white_arrow_right
            }
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size.
            val rightDrawable = ResourcesCompat.getDrawable(resources, rightIcon, null)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            tv_faqcare.setCompoundDrawables(null, null, rightDrawable, null)
        }

        tv_faqcare.textAppendImage(
            text = device.subscription?.showName,
            iconRes = planIcon,
            iconUrl = device.subscription?.tips?.careImage,
            iconWidth = 15,
            iconHeight = 15,
            isSafeCorner = true
        )
        // Content is built above but stays hidden unless isSubscription is 1 and a subscription
        // object exists.
        tv_faqcare.setVisible(device.isSubscription == 1 && device.subscription != null)
        tv_faqcare.setSafeOnClickListener {
            startSubscriptionDetailPage()
        }
    }

    private fun startSubscriptionDetailPage() {
        // currentDeviceType 1 maps to the FAQ theme, 2 to LELO, and any other value to DORREFEN; the
        // theme's index is passed.
        FaqCareNavHostActivity.start(requireActivity(), com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_subscription, bundleOf("eventSource" to "device info", "entranceSource" to "repurchase", "subscriptionId" to getDevice().subscription?.subscriptionId,"themeStyleIndex" to when(CommonLibConfig.currentDeviceType){
            1 -> ThemeStyle.FAQ
            2 -> ThemeStyle.LELO
            else -> ThemeStyle.DORREFEN
        }.index,"extra_enter_anim" to R.anim.slide_in_right,"extra_exit_anim" to R.anim.slide_out_right))
    }

    private fun initTestDeviceView() {
        if (getDevice().testing == 1) {
            toolbar.findViewById<ImageView>(R.id.iv_right_one).setVisible(true)
            // 隐藏注册日期、购买渠道、上传购物凭证、底部按钮
            cl_register_date.visibility = View.GONE
            cl_buy_channel.visibility = View.GONE
            cl_upload_receipt.visibility = View.GONE
            cl_bottom_button.visibility = View.GONE
            iv_test_icon_big.visibility = View.VISIBLE
        } else {
            cl_register_date.visibility = View.VISIBLE
            cl_buy_channel.visibility = View.VISIBLE
            cl_upload_receipt.visibility = View.VISIBLE
            cl_bottom_button.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Launched in the ViewModel's scope, so it runs on every start and is cancelled only when
        // the ViewModel is cleared, not when the view is destroyed.
        mViewModelGlobal.viewModelScope.launch {
            refreshOtaEntrance()
        }

    }

}
