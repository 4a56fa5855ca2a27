/*
 * Shows the screen that follows a successful device registration: it plays an activation
 * animation, shows a status message chosen by device family, and then moves the user on.
 * onViewCreated starts a register-plan request through the view model, sets the texts, restyles
 * the page when the config is not global, and calls playJsonAnim. In global mode the animation
 * JSON comes from the device's activeVideo file, and the product's registration image may be
 * scaled and embedded into it. Otherwise a per-product file is played in faq_anim_view. When the
 * animation ends, or when there is no JSON, complete() closes the activity or routes to the plan
 * chooser, a how-to-use gallery or the device list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.model.showPlan
import com.dorrefen.common.model.showPurchaseEntrance
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim.ShareElementAnimationUtils
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getGroupSubTitle
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.dorrefen.network.PreferencesUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class GlobalActivateFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated before getRegisterPlanList reads it, so no code may touch it
     * before the view exists.
     */
    private lateinit var mViewModelGlobal: GlobalActivateViewModel
    private val args by navArgs<GlobalActivateFragmentArgs>()
    /**
     * The same object as args.device, which setTip and playJsonAnim read directly; both names
     * refer to one navigation argument.
     */
    val device: Device by lazy {
        args.device
    }

    /**
     * A non-null result makes navigateAllDeviceFragment open the plan chooser instead of the
     * device list.
     */
    private fun getPlan(): PlanItem? {
        val item = device.plans?.firstOrNull {
            // Takes the first plan with a register purchase entrance; when isPlanPeriod is 0 the
            // showPlan check is skipped. Null plans or no match give null.
            it.showPurchaseEntrance("register") && (device.isPlanPeriod == 0 || it.showPlan("register"))
        }
        return item
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }

        // Must come before getRegisterPlanList, which reads mViewModelGlobal inside its coroutine.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalActivateViewModel::class.java)

        // The callback is empty, so nothing here waits for the request or reacts to its result.
        getRegisterPlanList {

        }

        // Runs inside onViewCreated, where the fragment's view is already set, so the view?-based
        // lookups in setTip find the text views.
        setTip()

        // FAQ1-series devices get faq_anim_view fixed at 92 by 230 dp.
        if (device.isFAQ1Series()) {
            val view = view.findViewById<LottieAnimationView>(R.id.faq_anim_view) as LottieAnimationView
            view.setWidthAndHeight(DensityUtils.dp2px(92), DensityUtils.dp2px(230))
        }

        // The non-global style is a dark page. It shows faq_anim_view and hides animation_view,
        // which matches the non-global branch of playJsonAnim, where the animation plays into
        // faq_anim_view.
        if (!CommonLibConfig.isGlobalType()) {
            view.findViewById<GlobalToolbar>(R.id.toolbar).setBackgroundColor(Color.BLACK)
            view.findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(Color.WHITE)
            view.findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(Color.WHITE)
            view.findViewById<LottieAnimationView>(R.id.faq_anim_view).setVisible(true)
            view.findViewById<LottieAnimationView>(R.id.animation_view).setVisible(false)
            view.findViewById<TextView>(R.id.tv_status).setTextColor(Color.WHITE)
            view.findViewById<TextView>(R.id.tv_status2).setTextColor(Color.WHITE)
        }

        playJsonAnim()
    }

    /**
     * Picks the title and subtitle for the device family. The when takes the first matching
     * branch, so order matters: a device that is both an FAQ series child and an FAQ type stops at
     * the earlier branch. Any device that matches no branch gets the skin subtitle.
     */
    private fun setTip() {
        when {
            (args.device.isBearSeries() || args.device.isBear2Series() || args.device.isLunamini2()
                    || args.device.isLunamini3() || args.device.isLuna3plus()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.device_activated_subTitle_beauty)
            }

            (args.device.isLuna3() || args.device.isKIWISeries()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.device_activated_subTitle_cleansing)
            }

            (args.device.isUFO1Series() || args.device.isUFO2Series() || args.device.isUFO3Series()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.please_enjoy_the_new_facial_mask_care_experience)
            }

            (args.device.isFAQSeriesChild()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.welcome_used)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.your_faq_device_activated)
            }

            // The peach check receives the product's group subtitle looked up through the context;
            // when the context is null it receives null.
            device.isPeach2Series(this@GlobalActivateFragment.context?.getGroupSubTitle(this@GlobalActivateFragment.device.osProductId)) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.your_peach_device_activated)
            }

            (args.device.isLuna4HairSeries()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.luna4hair_activated_desc)
            }

            (args.device.isIssa4Series() || (args.device.isIssaTeeth())) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.device_activated_subTitle_toothbrush)
            }

            (args.device.isFLIPSeries()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.device_activation_tips_desc_flip)
            }

            (args.device.isUfoLedPanelSeries() || args.device.isUfoPanelPalmSeries()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.UFOLedPanel_activated_desc)
            }

            (args.device.isFaqType()) -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.welcome_used)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.your_faq_device_activated)
            }

            else -> {
                view?.findViewById<TextView>(R.id.tv_status)?.setText(R.string.your_device_has_been_activated)
                view?.findViewById<TextView>(R.id.tv_status2)?.setText(R.string.device_activated_subTitle_skin)
            }
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.global_activite_fragment
    }

    /**
     * Loads the activation animation JSON and plays it. If no JSON can be found, it goes straight
     * to complete().
     */
    private fun playJsonAnim() {

        // With no product id it returns without playing anything and without calling complete().
        device.osProductId ?: return

        // Null when the context is null or no local property exists for this product; a null
        // result leads to the plain animation below.
        val ppc = context?.readProductPropertyFromLocal(device.osProductId)

        if (CommonLibConfig.isGlobalType()) {
            val jsonString = if (!args.device.activeVideo.isNullOrBlank()) {
                context?.let { FileUtil.getJson(it, args.device.activeVideo) }
            } else null

            // A missing or blank activeVideo, or a file that yields no text, skips the animation
            // and calls complete() at once.
            if (jsonString.isNullOrBlank()) {
                complete()
                return
            }

            // Without a registration image name, the JSON is played unchanged.
            val productSucceedRegistrationImage: String? = ppc?.productSucceedRegistrationImage
            if (productSucceedRegistrationImage == null) {
                setComposition(jsonString, requireView().findViewById(R.id.animation_view))
            } else {
                // The property value is used as a preferences key whose stored string is taken as
                // a file path. decodeFile returns null when that file is missing or cannot be
                // decoded.
                val bitmap = BitmapFactory.decodeFile(CommonPreferencesUtil.getString(productSucceedRegistrationImage))
                if (bitmap == null) {
                    Log.d("bitmap", "bitmap====>:$bitmap")
                    setComposition(jsonString, requireView().findViewById(R.id.animation_view))
                } else {
                    // Any JSON or file failure below is logged, and the unmodified animation is
                    // played instead.
                    try {
                        // Embed the scaled registration image into the first Lottie asset
                        val bodymoriJSONObject = JSONObject(jsonString)
                        // Scaled to the first asset's declared w and h, so the embedded image
                        // fills the slot the animation reserves for it.
                        val temp = scaleBitmapByJsonFile(bitmap, jsonString)
                        // Writes the scaled bitmap to a cache file, which is then read back as
                        // base64.
                        val file = getFile(temp)
                        if (file.exists()) {
                            // Replaces the first asset's "p" with an inline PNG data URI, so
                            // Lottie renders the product image from the JSON itself.
                            val json = bodymoriJSONObject.getJSONArray("assets").get(0) as JSONObject
                            val base64 = encodeBase64File(file.absolutePath)
                            json.put("p", "data:image/png;base64,$base64")
                        } else {
                            Log.d("aaaa", "！file.exists")
                        }
                        val s = bodymoriJSONObject.toString()
                        setComposition(s, requireView().findViewById(R.id.animation_view))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setComposition(jsonString, requireView().findViewById(R.id.animation_view))
                    }

                }
            }
        } else {
            // Known product ids map to bundled animation files. Any other id falls back to the
            // device's activeVideo, and a blank activeVideo gives an empty string.
            val fileName = when (device.osProductId) {
                "F0037" -> "FAQ101ActiveVideo.json"
                "F0044" -> "FAQ102RedActiveVideo.json"
                "F005B" -> "FAQ103ActiveVideo.json"
                "F0112" -> "FAQ102GreenActiveVideo.json"
                "F0174" -> "FAQ202ActiveVideo.json"
                else -> ""
            }

            val jsonString = if (fileName.isBlank()) {
                if (!args.device.activeVideo.isNullOrBlank()) {
                    context?.let { FileUtil.getJson(it, args.device.activeVideo) }
                } else
                    ""
            } else {

                FileUtil.getJson(requireContext(), fileName)
            }

            // Null or empty JSON ends the screen through complete() instead of playing.
            if (jsonString.isNullOrEmpty()) {
                complete()
                return
            }
            setComposition(jsonString, requireView().findViewById(R.id.faq_anim_view))
        }
    }

    private fun scaleBitmapByJsonFile(bitmap: Bitmap, jsonString: String): Bitmap {
        val bodymoriJSONObject = JSONObject(jsonString)
        val obj = bodymoriJSONObject.getJSONArray("assets").get(0)
        val json = obj as JSONObject
        val w = json.opt("w")
        val h = json.opt("h")
        if (w != null && h != null) {
            val intW: Int = w.toString().toDouble().toInt()
            val intH: Int = h.toString().toDouble().toInt()
            val bitmapW = bitmap.width
            val bitmapH = bitmap.height
            return try {
                // If scaling throws, the original bitmap is returned, so embedding still goes
                // ahead at its own size.
                scaleImgMax(bitmap, intW, intH)
            } catch (e: Exception) {
                bitmap
            }
        }
        return bitmap
    }

    /**
     * Compresses the bitmap to PNG in memory and copies it in 100 KB chunks to temp.png in the
     * external cache dir. Each call writes to the same name, and FileOutputStream truncates the
     * old content. Write errors are only printed; the file is returned anyway, and the caller
     * checks exists().
     */
    private fun getFile(bitmap: Bitmap): File {
        var baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var file = File(context?.externalCacheDir.toString() + "/temp.png")
        try {
            file.createNewFile()
            var fos = FileOutputStream(file)
            val it = baos.toByteArray().inputStream()
            val b = ByteArray(1024 * 100)
            var size: Int
            while (it.read(b).also { size = it } != -1) {
                fos.write(b, 0, size)
            }
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Scales x and y independently, so the aspect ratio is not kept. For example, a 600×400 bitmap
     * with target 300×300 gets factors 0.5 and 0.75. The last argument turns on bilinear
     * filtering.
     */
    fun scaleImgMax(bitmap: Bitmap, widthSize: Int, heightSize: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        matrix.postScale(widthSize.toFloat() / width, heightSize.toFloat() / height)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Reads the whole file into a buffer sized by its length and returns it as base64. With
     * Base64.DEFAULT the output contains line breaks. Any I/O error gives an empty string.
     */
    fun encodeBase64File(path: String): String {
        val file = File(path)
        try {
            val inputFile = FileInputStream(file)
            val buffer = ByteArray(file.length().toInt())
            inputFile.read(buffer)
            inputFile.close()
            return Base64.encodeToString(buffer, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Loads the JSON with a null cache key, so the composition is not cached, then attaches an end
     * listener and starts playback. Each call adds a new listener to the view.
     */
    private fun setComposition(json: String, animationView: LottieAnimationView) {
        animationView.setAnimationFromJson(json, null)
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.d("aaaa", "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.d("aaaa", "onAnimationEnd")
                // Fades the success text block in over one second after the animation finishes.
                requireView().findViewById<LinearLayout>(R.id.ll_active_success).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_active_success).alpha = 0f
                requireView().findViewById<LinearLayout>(R.id.ll_active_success).animate()?.alpha(1f)?.setDuration(1000)?.start()

                // Waits three seconds, pausing while the fragment is not resumed, before leaving
                // the screen.
                lifecycleScope.launchWhenResumed {
                    delay(3000)
                    complete()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.d("aaaa", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.d("aaaa", "onAnimationRepeat")
            }
        })
        animationView.playAnimation()
    }

    /**
     * Leaves the screen. Non-Bluetooth devices only get the close event and the activity finishes.
     * Bluetooth devices are routed first: an FAQ2 device with a light-laboratory function in its
     * local function list goes through the how-to-use gallery route, and everything else goes
     * through navigateAllDeviceFragment. The returned "order" or "index" decides how the page is
     * closed.
     */
    internal fun complete() {
        if (!device.isBluetoothDevice) {
            CommonRxBus.send(CommonEvent(EventType.CLOSE_REGISTER_DEVICE_PAGE))

            activity?.finish()

            return
        }


        val working = if (device.isFAQ2Series()) {
            // Null when the context is null or no local function list exists, which leads to
            // navigateAllDeviceFragment.
            val allFunctions =
                context?.readProductFunctionsListFromLocal(device.osProductId)?.let { GlobalAllDevicesFragment.filterFunctions(it) }
            val galleryHowToUseStartFragment =
                allFunctions?.find {
                    it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_LIGHT_LABORATORY
                            || it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_LIGHT_LABORATORY_NEW
                }

            if (galleryHowToUseStartFragment == null) {
                navigateAllDeviceFragment()
            } else {
                // This route returns Unit, so working becomes the literal "index" whatever the
                // route ends up opening.
                navigateByIncludeFaq202HowToUseGalleryData(galleryHowToUseStartFragment)

                "index"
            }
        } else {
            navigateAllDeviceFragment()
        }

        when {
            "order".equals(working, true) -> {
                // "order" means the plan chooser activity was opened, so this activity finishes at
                // once.
                CommonRxBus.send(CommonEvent(EventType.CLOSE_REGISTER_DEVICE_PAGE))
                activity?.finish()
            }
            else -> {
                // Otherwise an in-graph navigation has started, and the close event is sent one
                // second later.
                view?.postDelayed(
                    {
                        CommonRxBus.send(CommonEvent(EventType.CLOSE_REGISTER_DEVICE_PAGE))
                    }, 1000
                )
            }

        }
    }


    /**
     * Opens the plan chooser activity and returns "order" when getPlan finds a plan. Otherwise it
     * navigates to the device list with a shared-element transition from the animation view to the
     * device image and returns "index".
     */
    private fun navigateAllDeviceFragment(): String {

        //get order plan
        if (getPlan() != null) {
            activity?.let {
                // finishFlag and the register source values go to the plan chooser in the bundle.
                // complete() finishes this activity itself when "order" comes back.
                FaqCareNavHostActivity.start(
                    it,
                    com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
                    bundleOf(
                        "device" to device,
                        "finishFlag" to true,
                        "source" to "register",
                        "isFromRegister" to true,
                        "entranceSource" to "register",
                    )
                )
            }
            return "order"
        }

        // The shared element starts from the animation view that is visible in the current config.
        val faqAnimViewResId = if (CommonLibConfig.isFaqType()) R.id.faq_anim_view else R.id.animation_view
        val myDeviceImageResId = R.id.my_device_image
        val shareData = ShareElementAnimationUtils.getViewAttrs(view, faqAnimViewResId, myDeviceImageResId, 1250L, 800L, 8, 7, 1, 1)
        navigate(
            R.id.action_globalActivateFragment_to_globalAllDeviceFragment,
            bundleOf("device" to device, "from_register" to true, "heroImage" to shareData),
        )
        return "index"
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Used by the toolbar's left button; it pops the navigation back stack and does not finish the
     * activity.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * A null or empty resource list, or one without a "data" entry, takes the usual route instead.
     */
    private fun navigateByIncludeFaq202HowToUseGalleryData(productFunctions: NewProductFunctions) {
        if (productFunctions.targetPageResources?.any { it.key == "data" } != true) {
            navigateAllDeviceFragment()
            return
        }
        // Each "data" entry is parsed and navigated to in turn. An entry that cannot be parsed
        // falls back to navigateAllDeviceFragment, so several entries lead to several navigation
        // calls.
        productFunctions.targetPageResources?.let { resources ->
            resources.forEach { targetPageResource ->
                if (targetPageResource.key == "data") {
                    (Luna3TreatmentDataParseUtils.getTargetPageSourcesItemV2(targetPageResource.value))?.let { targetPageItem ->
                        navigate(
                            R.id.action_globalActivateFragment_to_galleryHowToUseStartFragment,
                            bundleOf("arg_device" to device, "from_register" to true, "arg_target_page_item" to targetPageItem),
                        )
                    } ?: run {
                        navigateAllDeviceFragment()
                    }
                }
            }
        }
    }

    /**
     * Runs in the view model's scope, so the request is not tied to the fragment's lifecycle. The
     * country comes from preferences and defaults to "US". Nullable device and user fields go
     * through toString(), so a null becomes the text "null".
     */
    private fun getRegisterPlanList(finishCallBack: () -> Unit) {
        mViewModelGlobal.viewModelScope.launch {
            val countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US")
            val bean = RqGetRegisterPlanListBean(
                countryCode,
                device.osProductId.toString(),
                device.purchaseDate.toString(),
                device.serialNumber.toString(),
                mViewModelGlobal.commonEventDisposeUtils.commonUserInterface?.userid.toString()
            )
            // The view model receives the device and the callback along with the request bean.
            mViewModelGlobal.getRegisterPlanList(device, bean, finishCallBack)
        }
    }
}
