package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.util.Log
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Ppc
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NetworkErrorDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.ConnectDeviceDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.BluetoothConnectDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.CameratLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    // 绑定数据用的viewModel
    lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel

    lateinit var mGlobalOtaViewModel: GlobalOtaViewModel

    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    private var mGlobalOtaStatusFragment: GlobalOtaStatusFragment? = null

    private var faqDeviceOtaFragment: DeviceOtaFragment? = null
    lateinit var mFAQOtaViewModel: FAQOtaViewModel
    var mFAQOtaStatusFragment: FAQOtaStatusFragment? = null

    private var productProperty: Ppc? = null

    private var bluetoothConnectDialogFragment: BluetoothConnectDialogFragment? = null

    private var newConnectingDialog: ConnectDeviceDialog? = null

    private var bleConnectFailedDialog: DialogFragment? = null

    // 拍照或打开相册的launcher
    private val cameratLauncher = CameratLauncher(this)
    private var photoUrl: String? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment reaches
     * STARTED; registering later in the lifecycle throws.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // A null URI means the picker closed with nothing chosen, so nothing is uploaded.
                Log.d("PhotoPicker", "选中的 URI: $uri")
                // The upload runs off the main thread and is cancelled with the fragment's
                // lifecycle.
                lifecycleScope.launch(Dispatchers.IO) {
                    pickMediaUpload(this@GlobalRegistrationDetailsFragment, uri)
                }
            }
        }

    private var popupWindow: PopupWindow? = null

    /**
     * Built once per fragment instance, with a callback that refers back to this fragment.
     */
    private var popUpFragment: PopUpFragment? =
        PopUpFragment.newInstance(PopUpFragmentCallback(this))

    private var networkErrorDialog = NetworkErrorDialogFragment.newInstance()

    companion object {
        // Held in the companion object, so it is shared by every instance for the life of the
        // process.
        var DEVICE_REFRESH: Boolean = false
        private val TAG = GlobalRegistrationDetailsFragment::class.simpleName

        private const val ACTION_CAMERA = "option1"
        private const val ACTION_OPEN_GALLERY = "option2"
        private const val ACTION_OPEN_SETTINGS = "settings"
        private const val ACTION_CANCEL = "cancel"
    }

    private val args: GlobalRegistrationDetailsFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction, when
     * they may not be set yet.
     */
    val device by lazy { args.device }

    val functionNameKey by lazy { args.functionNameKey }

    /**
     * Starts as cancel until another action is chosen.
     */
    private var actionTag: String = ACTION_CANCEL

    override fun initLayoutResId(): Int {
        return R.layout.common_registration_details_fragment
    }

}
